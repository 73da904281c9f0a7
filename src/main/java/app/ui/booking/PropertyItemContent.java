package app.ui.booking;

import app.navigation.state.q1;
import app.navigation.state.q_2;

import app.dispatch.d0_2;

import android.net.Uri;

import app.property.PropertyItemKt;

import app.ui.CreatePropertyUiState;
import app.ui.HostScreens;
import app.ui.PropertyActionLambda;
import app.ui.ReservationViewModel;

import com.cylelix.app.data.Property;

import e1.b1_2;
import e1.o;
import e1.p_2;
import e1.u_2;
import e1.v_2;

import lb.r_2;

import q2.q0_2;

import s2.x_2;

import ya.z_2;

import java.util.List;

/**
 * kind 0 expects Property items, an l_2 handler and a HomeUiState in state. Any other kind expects
 * Uri items, a ReservationViewModel and a CreatePropertyUiState. A mismatch fails at the casts.
 */
public final class PropertyItemContent implements r_2 {
    public final int kind;
    public final List properties;
    public final Object handler;
    public final b1_2 state;

    public PropertyItemContent(List list, Object obj, b1_2 stateHolder, int kind) {
        this.kind = kind;
        this.properties = list;
        this.handler = obj;
        this.state = stateHolder;
    }

    @Override
    public final Object e(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                c0.d_2 itemScope = (c0.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                p_2 composer = (p_2) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                lb.l_2 oneArgFunction = (lb.l_2) this.handler;
                u_2 composerImpl = (u_2) composer;
                // Compose change flags for the item scope and the index
                int scopeBits = changedFlags & 6;
                int dirty;
                if (scopeBits == 0) {
                    int scopeChange;
                    if (composerImpl.f(itemScope)) {
                        scopeChange = 4;
                    } else {
                        scopeChange = 2;
                    }
                    dirty = changedFlags | scopeChange;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    if (composerImpl.d(index)) {
                        dirty |= 32;
                    } else {
                        dirty |= 16;
                    }
                }
                // 147 keeps bits 1, 2, 16 and 128. Example: flags 0, with f and d both false, give
                // dirty 18, and 18 & 147 is not 146. When R returns false the body is skipped and
                // U is called.
                if (!composerImpl.R(dirty & 1, (dirty & 147) != 146)) {
                    composerImpl.U();
                } else {
                    Property property = (Property) this.properties.get(index);
                    // This a0 opens a group that the q(false) below must close, whatever happens
                    // in between.
                    composerImpl.a0(336374022);
                    String lang = ((HomeUiState) this.state.getValue()).lang;
                    boolean changed = composerImpl.f(oneArgFunction) | composerImpl.h(property);
                    Object rememberedValue = composerImpl.M();
                    // The click action is rebuilt only when the handler or the property changed,
                    // or when nothing is stored yet. Otherwise the stored instance is reused.
                    if (changed || rememberedValue == o.a) {
                        rememberedValue = new PropertyClickAction(oneArgFunction, property, 0);
                        composerImpl.k0(rememberedValue);
                    }
                    PropertyItemKt.PropertyItem(property, lang, (lb.a_2) rememberedValue, composerImpl, Property.$stable);
                    composerImpl.q(false);
                }
                return z_2.a;
            }
            default: {
                c0.d_2 itemScope = (c0.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                p_2 composer = (p_2) composerArg;
                int dirty = ((Number) changedArg).intValue();
                ReservationViewModel reservationViewModel = (ReservationViewModel) this.handler;
                u_2 composerImpl = (u_2) composer;
                int scopeBits = dirty & 6;
                if (scopeBits == 0) {
                    int scopeChange;
                    if (composerImpl.f(itemScope)) {
                        scopeChange = 4;
                    } else {
                        scopeChange = 2;
                    }
                    dirty |= scopeChange;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composerImpl.d(index) ? 32 : 16;
                }
                if (!composerImpl.R(dirty & 1, (dirty & 147) != 146)) {
                    composerImpl.U();
                } else {
                    Uri uri = (Uri) this.properties.get(index);
                    composerImpl.a0(-968039404);
                    t1.o companion = t1.o.a;
                    t1.r_2 clippedModifier = x1.g_2.a(q1.i(companion, 120), h0.e_2.a(12));
                    q0_2 measurePolicy = q_2.d(t1.c_2.a, false);
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    m1.i currentCompositionLocalMap = composerImpl.l();
                    t1.r_2 materializedModifier = t1.a_2.c(composerImpl, clippedModifier);
                    x_2 nodeConstructor = s2.e_2.b;
                    // e0, the S branch and the v_2 setters must run in this order. The q(true)
                    // further down ends this node before the outer q(false).
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.n0();
                    }
                    v_2.B(composerImpl, measurePolicy, s2.e_2.e);
                    v_2.B(composerImpl, currentCompositionLocalMap, s2.e_2.d);
                    v_2.t(composerImpl, compoundKeyHash, s2.e_2.f);
                    v_2.x(composerImpl, s2.e_2.g);
                    v_2.B(composerImpl, materializedModifier, s2.e_2.c);
                    f6.q_2.c(uri, null, q1.b, composerImpl, 1573296, 4024);
                    // The remove action exists only while not publishing. Both branches open and
                    // close their own a0 group, so the sequence stays balanced either way.
                    if (!((CreatePropertyUiState) this.state.getValue()).isPublishing) {
                        composerImpl.a0(1891890156);
                        boolean changed = composerImpl.h(reservationViewModel) | composerImpl.h(uri);
                        Object rememberedValue = composerImpl.M();
                        // The action is rebuilt only for a new view model or Uri, or when nothing
                        // is stored yet.
                        if (changed || rememberedValue == o.a) {
                            rememberedValue = new PropertyActionLambda(0, reservationViewModel, uri);
                            composerImpl.k0(rememberedValue);
                        }
                        z0.u_2.j((lb.a_2) rememberedValue,
                                u.m_2.e(x1.g_2.a(q1.i(a0.e_2.n(a0.u_2.a(companion, t1.c_2.c), 4), 24), h0.e_2.a),
                                a2.v_2.b(0.6F, a2.v_2.b), d0_2.b), false, null, null, HostScreens.dashboardSlot13, composerImpl, 1572864, 60);
                        composerImpl.q(false);
                    } else {
                        composerImpl.a0(1892857883);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                    composerImpl.q(false);
                }
                return z_2.a;
            }
        }
    }
}
