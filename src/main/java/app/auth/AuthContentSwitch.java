package app.auth;

import app.navigation.state.q1;

import app.dispatch.v_2;

import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.scene.BackStackAwareLifecycleNavEntryDecoratorKt;

import app.listing.GoogleSignInUiState;

import d3.m0_2;

import e1.a3_2;
import e1.b1_2;
import e1.p_2;
import e1.u_2;
import e1.z2_2;

import h3.t_2;

import lb.q_2;

import ya.z_2;

import z0.k9_2;
import z0.l9_2;
import z0.m6_2;
import z0.o0_2;
import z0.p0_2;
import z0.t8_2;

/**
 * The slot selects what is drawn. The state must hold LoginUiState for slots 0 to 2,
 * GoogleSignInUiState for slot 3, and the nav-entry state for the default; any other type throws
 * ClassCastException on the cast.
 */
public final class AuthContentSwitch implements q_2 {
    public final int slot;
    public final b1_2 state;

    public AuthContentSwitch(int slot, b1_2 state) {
        this.slot = slot;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.slot) {
            case 0:
                {
                    p_2 composerScope = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Runs unless bits 0x11 equal exactly 0x10. For example, 0x10 skips, while
                    // 0x11 or 0x00 draws.
                    boolean dirty = (changed & 0x11) != 0x10;
                    int skipping = changed & 1;
                    u_2 composer = (u_2) composerScope;
                    if (composer.R(skipping, dirty)) {
                        z2_2 uiState = this.state;
                        // Each branch passes its own a0 key and closes with q(false). Keep the
                        // keys distinct if branches are added.
                        if (((LoginUiState) uiState.getValue()).isLoading) {
                            composer.a0(445530933);
                            m6_2.a(q1.i(t1.o.a, 22), v_2.e, (float) 2.5, 0L, 0, 0.0F, composer, 438, 56);
                            composer.q(false);
                        } else {
                            composer.a0(445818179);
                            t8_2.b(((LoginUiState) uiState.getValue()).isRegistering ? "Create Account" : "Sign In", null, 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0,
                                    m0_2.a(((k9_2) composer.j(l9_2.a)).m, 0L, 0L, t_2.l, null, 0L, 0L, null, 16777211), composer, 0,
                                    0, 131070);
                            composer.q(false);
                        }
                    } else {
                        composer.U();
                    }
                    return z_2.a;
                }
            case 1:
                {
                    p_2 composerScope = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean dirty = (changed & 0x11) != 0x10;
                    int skipping = changed & 1;
                    u_2 composer = (u_2) composerScope;
                    if (composer.R(skipping, dirty)) {
                        Boolean isRegistering = ((LoginUiState) this.state.getValue()).isRegistering;
                        Object transitionSpec = composer.M();
                        if (transitionSpec == e1.o.a) {
                            transitionSpec = new a0.o(15);
                            composer.k0(transitionSpec);
                        }
                        r.k_2.a(isRegistering, null, (lb.l_2) transitionSpec, null, "auth_toggle", null, LoginComposables.lambda6, composer, 1597824);
                    } else {
                        composer.U();
                    }
                    return z_2.a;
                }
            case 2:
                {
                    p_2 composerScope = (p_2) composerArg;
                    // This slot has no skip check and always draws. A null message is rendered as
                    // an empty string.
                    String errorMessage = ((LoginUiState) this.state.getValue()).errorMessage;
                    String text = errorMessage == null ? "" : errorMessage;
                    a3_2 key = p0_2.a;
                    u_2 composer = (u_2) composerScope;
                    t8_2.b(text, null, ((o0_2) composer.j(key)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((k9_2) composer.j(l9_2.a)).l, composerScope, 0, 0, 131066);
                    return z_2.a;
                }
            case 3:
                {
                    p_2 composerScope = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean dirty = (changed & 0x11) != 0x10;
                    int skipping = changed & 1;
                    u_2 composer = (u_2) composerScope;
                    if (composer.R(skipping, dirty)) {
                        // Shows a spinner once isSuccess is set, and "Publish Listing" until then.
                        if (((GoogleSignInUiState) this.state.getValue()).isSuccess) {
                            composer.a0(-1813462778);
                            long indicatorColor = v_2.e;
                            m6_2.a(q1.i(t1.o.a, 24), indicatorColor, 2, 0L, 0, 0.0F, composer, 438, 56);
                            composer.q(false);
                        } else {
                            composer.a0(-1813206160);
                            t_2 fontWeight = t_2.l;
                            t8_2.b("Publish Listing", null, 0L, c8.a_2.w(18), null, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 1597446, 0, 262062);
                            composer.q(false);
                        }
                    } else {
                        composer.U();
                    }
                    return z_2.a;
                }
            default:
                {
                    // The scope argument is only used in this slot and must be a NavEntry.
                    NavEntry entry = (NavEntry) scopeArg;
                    p_2 composerScope = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    return BackStackAwareLifecycleNavEntryDecoratorKt.b(this.state, entry, composerScope, changed);
                }
        }
    }
}
