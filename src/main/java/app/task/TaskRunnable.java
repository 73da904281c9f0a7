/*
 * Runs one of 23 deferred actions, chosen by the integer kind that a constructor stores, against a
 * single target object that each branch casts to the type it needs. Kinds 0 to 22 each have their
 * own switch branch, and any other value falls to a default branch that replays a view's last
 * motion event. Some branches run once. Kind 12 re-posts this same instance with postOnAnimation,
 * so one runnable drives an ongoing scroll until its stop conditions hold. The class holds no
 * state beyond kind and target; every effect lands on the target or on objects reached through it.
 */
package app.task;

import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import f4.t0_2;

import app.task.n0_2;

import h9.n1_2;

import app.store.c2_2;
import app.store.f2_2;
import app.store.g3_2;
import app.store.i3_2;
import app.store.i4_2;
import app.store.k1_2;
import app.store.m2_2;
import app.store.n2_2;
import app.store.p4;
import app.store.q1;
import app.store.v2;

import java.io.IOException;
import java.net.Socket;
import java.util.WeakHashMap;
import java.util.logging.Level;

import l.o1_2;

import m8.a4_2;
import m8.b1_2;
import m8.d1_2;
import m8.d3_2;
import m8.e4_2;
import m8.k2_2;
import m8.l3_2;
import m8.m3_2;
import m8.n4_2;
import m8.p3_2;
import m8.q3_2;
import m8.r3_2;
import m8.u3_2;
import m8.x0;
import m8.y2_2;

/**
 * Runnable that performs one of several deferred actions on its target, selected by kind.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Picks the switch branch in run; it cannot change after construction, so one instance always
     * repeats the same action.
     */
    public final int kind;
    /**
     * Each branch casts this to its own expected type, so a target that does not match the kind
     * throws ClassCastException when run executes.
     */
    public Object target;

    public TaskRunnable(int taskId) {
        this.kind = taskId;
    }

    public TaskRunnable(Object target, int taskId) {
        this.kind = taskId;
        this.target = target;
    }

    /**
     * The boolean only selects this overload; the kind is always 19, whose branch expects an x0
     * target.
     */
    public TaskRunnable(x0 target, boolean ignored) {
        this.kind = 19;
        this.target = target;
    }

    /**
     * The second argument only selects this overload; the kind is always 21, whose branch expects
     * an a4_2 target.
     */
    public TaskRunnable(a4_2 target, c8.b_2 ignored) {
        this.kind = 21;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(kind){
            case 0: {
                n0_2 n = (n0_2) target;
                Window.Callback cb = n.b;
                Menu menu = n.p();
                k.l_2 mh;
                // Only a k.l_2 menu gets the w/v bracket around the rebuild; for other menus mh
                // stays null and both calls are skipped.
                if (menu instanceof k.l_2) {
                    mh = (k.l_2) menu;
                }else {
                    mh = null;
                }
                if (mh != null) {
                    mh.w();
                }

                try {
                    menu.clear();
                    // Rebuilds panel 0 from scratch; if creation or preparation returns false the
                    // menu is cleared again rather than left half filled.
                    if (!cb.onCreatePanelMenu(0, menu) || !cb.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (mh != null) {
                        mh.v();
                    }

                }
                break;
            }
            case 1:
                ((j9.k0_2) target).a.onReady();
                break;

            case 2:
                ((j9.q0_2) target).a.g();
                break;

            case 3: {
                q1 subchannel = (q1) ((j9.f0_2) target).b;
                v2 transport;
                // Both q and r are cleared before the shutdown call, so the subchannel no longer
                // refers to the transport it is closing.
                subchannel.q = null;
                transport = subchannel.r;
                subchannel.r = null;
                transport.b(n1_2.n.g("InternalSubchannel closed transport due to address change"));
                break;
            }

            case 4:
                ((n2_2) ((u7.j_2) target).a).R();
                break;

            case 5: {
                n2_2 nm = ((f2_2) target).e;
                nm.n.d();
                // n.d() always runs, while w.z() runs only when x is set.
                if (nm.x) {
                    nm.w.z();
                }
                break;
            }

            case 6: {
                q1 qq = ((m2_2) target).g;
                // Hands a k1_2 built with n2_2.i0 to the subchannel's own executor instead of
                // running it on this thread.
                qq.k.execute(new k1_2(qq, n2_2.i0, 0));
                break;
            }

            case 7: {
                i3_2 m = (i3_2) target;
                // k is cleared before h.b() is checked, so e() sees no pending reference.
                m.k = null;
                if (m.h.b()) {
                    m.e();
                }
                break;
            }

            case 8:
                ((h9.h_2) ((g3_2) target).c).A();
                break;

            case 9: {
                c2_2 cm = (c2_2) target;
                // u.g() is skipped once z is set.
                if (!cm.z) {
                    cm.u.g();
                }
                break;
            }

            case 10: {
                i4_2 ii = (i4_2) target;
                ((c2_2) ii.c.c).s(ii.b);
                break;
            }

            case 11:
                ((p4) target).z();
                break;

            case 12: {
                k4.c_2 e = (k4.c_2) target;
                o1_2 view = e.c;
                k4.a_2 scroller = e.a;
                if (e.s) {
                    // On the first frame q is still set, so the start and last-step times are
                    // reset to now, g to -1 and h to 0.5 before any delta is computed.
                    if (e.q) {
                        e.q = false;
                        long openTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.e = openTime;
                        scroller.g = -1;
                        scroller.f = openTime;
                        scroller.h = 0.5f;
                    }

                    // Scrolling stops, and this runnable stops re-posting itself, once g is
                    // positive and now has passed g + i, or when e.e() reports false.
                    if ((scroller.g > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i) || !e.e()) {
                        e.s = false;
                        break;
                    }

                    // A pending r sends one synthetic ACTION_CANCEL (action 3) to the view, and
                    // the event is recycled right after use.
                    if (e.r) {
                        e.r = false;
                        long now = SystemClock.uptimeMillis();
                        MotionEvent aft = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                        view.onTouchEvent(aft);
                        aft.recycle();
                    }

                    if (scroller.f != 0) {
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float on = scroller.a(currentTime);
                        long os = currentTime - scroller.f;
                        scroller.f = currentTime;
                        // The factor 4x - 4x² is 0 at x = 0 and x = 1 and peaks at 1 when x = 0.5.
                        // With on = 0.5, 16 ms elapsed and d = 2, the delta is 16 × 1 × 2 = 32
                        // pixels.
                        float scrollDelta = os * ((on * 4.0F) + (-4.0f * on * on)) * scroller.d;
                        e.u.scrollListBy((int) scrollDelta);
                        WeakHashMap wm = t0_2.a;
                        // Re-posting this same instance makes the scroll continue on the next
                        // animation frame while e.s stays true.
                        view.postOnAnimation(this);
                    }else {
                        com.google.firebase.firestore.core.c_2.h("Cannot compute scroll delta before calling start()");
                    }

                }
                break;
            }

            case 13: {
                k9.c_2 d = (k9.c_2) target;
                k9.n_2 transport = d.d;
                // Pending buffered bytes are flushed first, then the sink is closed, then the
                // socket. Each step has its own try, so an IOException in one is passed to
                // transport.o and the later closes still run.
                try{
                        {
                            wc.k0_2 sink = d.m;
                            if (sink != null) {
                                wc.k_2 buffer = d.b;
                                if (buffer.b > 0L) {
                                    sink.write(buffer, buffer.b);
                                }
                            }
                        }
                } catch (IOException e_) {
                    transport.o(e_);
                }

                try{
                        {
                            wc.k0_2 sink = d.m;
                            if (sink != null) {
                                sink.close();
                            }
                        }
                } catch (IOException e_) {
                    transport.o(e_);
                }

                try{
                        {
                            Socket s = d.n;
                            if (s != null) {
                                s.close();
                            }
                        }
                } catch (IOException e_) {
                    transport.o(e_);
                }
                break;
            }

            case 14: {
                j9.c_2 pm = (j9.c_2) target;
                long value = pm.a;
                // The max keeps the old value if doubling overflows to a smaller number. For
                // example, 4 becomes 8, but Long.MAX_VALUE stays unchanged.
                long newValue = Math.max(2L * value, value);
                j9.d_2 backoff = (j9.d_2) pm.b;
                // compareAndSet succeeds only if nobody changed the value since it was read, so
                // concurrent runs raise it and log at most once per observed value.
                if (backoff.b.compareAndSet(value, newValue)) {
                    j9.d_2.c.log(Level.WARNING, "Increased {0} to {1}", new Object[]{backoff.a, newValue});
                }
                break;
            }

            case 15: {
                k9.n_2 _m = (k9.n_2) target;
                // Submits t to executor o before taking lock k; setting C to Integer.MAX_VALUE and
                // calling s() then happen together under that lock.
                _m.o.execute(_m.t);
                synchronized (((k9.n_2) target).k) {
                    k9.n_2 _mm = (k9.n_2) target;
                    _mm.C = Integer.MAX_VALUE;
                    _mm.s();
                }
                break;
            }

            case 16: {
                o1_2 om = (o1_2) target;
                // Clearing p before drawableStateChanged lets the refreshed drawable state no
                // longer see it.
                om.p = null;
                om.drawableStateChanged();
                break;
            }

            case 17: {
                SearchView.SearchAutoComplete ms = (SearchView.SearchAutoComplete) target;
                // The keyboard is shown only when f was set, and f is cleared afterwards so one
                // request shows it once.
                if(!ms.f) {
                    break;
                }else {
                    ((InputMethodManager) ms.getContext().getSystemService("input_method")).showSoftInput(ms, 0);
                    ms.f = false;
                }
                break;
            }

            case 18:
                ((Toolbar) target).u();
                break;

            case 19:
                ((x0) target).a.C();
                break;


            case 20: {

                p3_2 jk = ((p3_2) target);
                a1.v_2 mkm = jk.c;
                long i = jk.a;
                long j = jk.b;
                m3_2 tracker = (m3_2) (mkm.c);
                tracker.y();
                q3_2 session = tracker.f;
                tracker.zzj().q.a("Application going to the background");
                tracker.w().x.a(true);
                tracker.y();
                tracker.d = true;
                m8.n1_2 measurement = (m8.n1_2) (tracker.a);
                // Nothing is passed to the session when L() is true. Otherwise flag O0 chooses the
                // order: session.e(false, false, j) before c.a(), or c.a() first.
                if(!measurement.k.L()){
                    if(measurement.k.J(null, m8.x_2.O0)){
                        session.e(false, false, j);
                        ((r3_2) session.c).a();
                    }else{
                        ((r3_2) session.c).a();
                        session.e(false, false, j);
                    }
                }
                // The log records i, while j is the time passed to session.e.
                tracker.zzj().p.b("Application backgrounded at: timestamp_millis", i);
                m8.e_2 config = measurement.k;
                m8.f0_2 flag = m8.x_2.c1;
                // Flag c1 is checked on the tracker's config and again on the component owner's
                // config; both must be on before the service work runs.
                if(config.J(null, flag)){
                    k2_2 component = tracker.z();
                    component.y();
                    component.C();
                    m8.n1_2 owner = (m8.n1_2) component.a;
                    if(owner.k.J(null, flag)){
                        d3_2 service = owner.m();
                        service.y();
                        service.C();
                        // Skip when the service is available but reports a version below 242600
                        if(!service.O() || service.x().C0() >= 242600){
                            d3_2 current = owner.m();
                            current.y();
                            current.C();
                            e4_2 metadata = current.R(true);
                            current.F(new m8.g3_2(current, metadata, 2));
                        }
                    }
                }
                break;
            }


            case 21: {
                m8.a4_2 h = (m8.a4_2) target;
                h.zzl().y();
                // Each component is built, has D() called, and only then is stored on h. The
                // counts v and w are compared afterwards, and a mismatch is logged before q is
                // set.
                h.o_2 = new d1_2(h);
                m8.i database = new m8.i(h);
                database.D();
                h.c = database;
                m8.e_2 config = app.task.O();
                com.google.android.gms.common.internal.g0_2.i(h.a);
                config.d = h.a;
                l3_2 prefs = new l3_2(h);
                prefs.D();
                h.m = prefs;
                n4_2 uploadComponent = new n4_2(h);
                uploadComponent.D();
                h.f = uploadComponent;
                y2_2 storeComponent = new y2_2(h);
                storeComponent.D();
                h.l = storeComponent;
                u3_2 serviceComponent = new u3_2(h);
                serviceComponent.D();
                h.e = serviceComponent;
                h.d = new x0(h);
                if(h.v != h.w) {
                    h.zzj().f.c("Not all upload components initialized", h.v, h.w);
                }
                h.q = true;
                h.zzl().y();
                m8.i toCheck = h.c;
                a4_2.u(toCheck);
                // K0 runs on the database before stale-row cleanup, and both go through a4_2.u
                // first.
                toCheck.K0();
                m8.i toClean = h.c;
                a4_2.u(toClean);
                toClean.y();
                toClean.C();
                if(toClean.k0()){
                    m8.f0_2 maxAgeFlag = m8.x_2.h0;
                    // A max age of 0 turns cleanup off. With now = 10000 and max age 3000, a row
                    // stamped 6000 differs by 4000 and is deleted, while one stamped 8000 is kept.
                    if(((Long) (maxAgeFlag.a(null))).longValue() != 0){
                        SQLiteDatabase db = toClean.F();
                        ((m8.n1_2) toClean.a).r.getClass();
                        String now = String.valueOf(System.currentTimeMillis());
                        String maxAge = String.valueOf(maxAgeFlag.a(null));
                        int delete = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[] { now, maxAge });
                        if(delete > 0){
                            toClean.zzj().r.b("Deleted stale trigger uris. rowsDeleted", delete);
                        }
                    }
                }
                // A stored time of 0 is treated as unset and replaced with the current wall-clock
                // time, so an existing value is never overwritten.
                if(h.m.l.a() == 0){
                    b1_2 timePref = h.m.l;
                    ((b8.b_2) (h.zzb())).getClass();
                    timePref.b(System.currentTimeMillis());
                }
                app.task.C();
                break;
            }

            case 22: {
                m8.n1_2 _n = ((m8.n1_2) target);
                m8.n1_2.b(_n.p);
                _n.p.y();
                // Only when H0() returns 1 is a new thread started, running an m8.q1 of kind 3
                // that holds t; any other value just logs.
                if ((_n.p.H0() == 1L)) {
                    m8.n1_2.c(_n.t);
                    m8.q1 q = new m8.q1(3);
                    q.b = _n.t;
                    new Thread(q).start();
                }else {
                    m8.n1_2.d(_n.m);
                    m8.q0_2 q = _n.m;
                    q.m.a("registerTrigger called but app not eligible");
                    break;
                }
                break;
            }


            default: {
                t2.u_2 view = (t2.u_2) target;
                // Removes any other pending post of this runnable before replaying, so only the
                // latest scheduling acts.
                view.removeCallbacks(this);
                MotionEvent lastEvent = view.x0;
                if(lastEvent==null){
                    break;
                }
                boolean mouse = false;
                // Tool type 3 is a mouse. For a mouse, ACTION_UP (1) and ACTION_HOVER_EXIT (10)
                // are not replayed; for other tools, only ACTION_UP is skipped.
                if(lastEvent.getToolType(0)== 3){
                    mouse = true;
                }

                int action = lastEvent.getActionMasked();
                if(mouse ? action != 10 && action != 1 : action != 1){
                    // Hover enter (9) and hover move (7) are replayed as hover move (7); every
                    // other action is replayed as ACTION_MOVE (2), with y0 passed through.
                    view.J(lastEvent, action != 7 && action != 9 ? 2 : 7, view.y0, false);
                }
                break;
            }
        }
    }
}
