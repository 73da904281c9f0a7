package app.ui;

import app.chat.TripStateUpdater;

import com.cylelix.app.data.HostReservationModel;

import e1.b1_2;

import java.util.List;

import q2.q0_2;

/**
 * One class carries three composable bodies. kind picks the body, and the Object-typed fields are
 * cast back to what that body expects, so the constructor used must match the kind.
 */
public final class ReservationScreenContent implements lb.p_2 {

    // Selects which of the three bundled composable bodies this instance runs.
    public final int kind;
    public final Object value;
    public final Object onAction;
    public final ya.e_2 content;
    public final Object extra;
    public final ya.e_2 callback;

    /**
     * Always sets kind 2, the default branch, so the fields must hold modifier, state, content,
     * footer and callback in that order.
     */
    public ReservationScreenContent(t1.r_2 modifier, b1_2 state, m1.e_2 content, p0.c_2 footer, lb.a_2 callback) {
        this.kind = 2;
        this.value = modifier;
        this.onAction = state;
        this.content = content;
        this.extra = footer;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    List reservations = (List) this.value;
                    lb.l_2 onSelect = (lb.l_2) this.onAction;
                    lb.l_2 onCancel = (lb.l_2) this.content;
                    lb.l_2 onStateChange = (lb.l_2) this.extra;
                    lb.l_2 onRetry = (lb.l_2) this.callback;
                    e1.p_2 composer = (e1.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    HostScreens.ReservationList(reservations, onSelect, onCancel, onStateChange, onRetry, composer, e1.v_2.E(1));
                    break;
                }
            case 1:
                {
                    HostReservationModel model = (HostReservationModel) this.value;
                    lb.l_2 onSelect = (lb.l_2) this.onAction;
                    lb.l_2 onCancel = (lb.l_2) this.content;
                    lb.l_2 onStateChange = (lb.l_2) this.extra;
                    lb.a_2 onClick = (lb.a_2) this.callback;
                    e1.p_2 composer = (e1.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    HostScreens.ReservationCard(model, onSelect, onCancel, onStateChange, onClick, composer, e1.v_2.E(3073));
                    break;
                }
            default:
                {
                    t1.r_2 modifier = (t1.r_2) this.value;
                    b1_2 state = (b1_2) this.onAction;
                    m1.e_2 content = (m1.e_2) this.content;
                    p0.c_2 footer = (p0.c_2) this.extra;
                    lb.a_2 callback = (lb.a_2) this.callback;
                    e1.p_2 composer = (e1.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    // These bits of changed go to R; when R returns false, U runs instead and
                    // nothing below is emitted.
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    e1.u_2 composerImpl = (e1.u_2) composer;
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        // Remembered once per composition and reused afterwards.
                        Object updater = composerImpl.M();
                        // The updater captures the state given on the first pass; a different
                        // state on a later pass is not picked up.
                        if (updater == e1.o.a) {
                            updater = new TripStateUpdater(7, state);
                            composerImpl.k0(updater);
                        }
                        t1.r_2 trackedModifier = q2.z_2.m(modifier, (lb.l_2) updater);
                        q0_2 measurePolicy = a0.q_2.d(t1.c_2.a, true);
                        int compositeKey = Long.hashCode(composerImpl.T);
                        m1.i locals = composerImpl.l();
                        t1.r_2 materialized = t1.a_2.c(composerImpl, trackedModifier);
                        s2.f_2.i.getClass();
                        s2.x_2 nodeFactory = s2.e_2.b;
                        composerImpl.e0();
                        // The setter calls below run after either branch, so they apply both to a
                        // node made from nodeFactory and to the one n0 continues with.
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        e1.v_2.B(composerImpl, measurePolicy, s2.e_2.e);
                        e1.v_2.B(composerImpl, locals, s2.e_2.d);
                        e1.v_2.t(composerImpl, compositeKey, s2.e_2.f);
                        e1.v_2.x(composerImpl, s2.e_2.g);
                        e1.v_2.B(composerImpl, materialized, s2.e_2.c);
                        // content is invoked before footer, so its output comes first; both run
                        // before q(true).
                        content.invoke(composerImpl, Integer.valueOf(0));
                        footer.b(callback, composerImpl, 6);
                        composerImpl.q(true);
                    } else {
                        composerImpl.U();
                    }
                    return ya.z_2.a;
                }
        }
        return ya.z_2.a;
    }

    /**
     * flags is ignored. Kind 0 needs a List as value and kind 1 a HostReservationModel; the
     * callback must be an lb.l_2 for kind 0 and an lb.a_2 for kind 1.
     */
    public ReservationScreenContent(Object value, lb.l_2 onAction, lb.l_2 content, lb.l_2 extra, ya.e_2 callback, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.onAction = onAction;
        this.content = content;
        this.extra = extra;
        this.callback = callback;
    }
}
