package app.auth;

import app.navigation.state.c_2;
import app.navigation.state.q1;

import app.dispatch.d0_2;
import app.dispatch.v_2;

import android.content.res.Configuration;

import app.ui.booking.ComposableBody;

import e1.p_2;
import e1.u_2;
import e1.v1_2;

import t1.r_2;

import t2.n0_2;

import z0.b8_2;

/**
 * The six content lambdas are built once in the static initializer, each with a fixed key, and
 * shared by every caller.
 */
public abstract class LoginComposables {
    public static final m1.e_2 lambda1;
    public static final m1.e_2 lambda2;
    public static final m1.e_2 lambda3;
    public static final m1.e_2 lambda4;
    public static final m1.e_2 lambda5;
    public static final m1.e_2 lambda6;

    static {
        lambda1 = new m1.e_2(-1467910651, new ComposableBody(1), false);
        lambda2 = new m1.e_2(1650663388, new c_2(12), false);
        lambda3 = new m1.e_2(687443482, new c_2(13), false);
        lambda4 = new m1.e_2(646169363, new c_2(14), false);
        lambda5 = new m1.e_2(-1590191663, new c_2(15), false);
        lambda6 = new m1.e_2(1718215597, new ComposableBody(2), false);
    }

    public static final void primaryButton(int changed, p_2 composerParam, lb.a_2 onClick, r_2 modifier,
            boolean isLoading) {
        u_2 composer = (u_2) composerParam;
        composer.c0(1229022076);
        int dirty = changed | (composer.h(onClick) ? 4 : 2) | (composer.g(isLoading) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // Night mode from the current configuration
            boolean isDark = (((Configuration) composer.j(n0_2.a)).uiMode & 0x30) == 32;
            long containerColor = isDark ? d0_2.d(4279440148L) : v_2.e;
            long contentColor = d0_2.d(isDark ? 4293125091L : 4280229663L);
            long borderColor = d0_2.d(isDark ? 4287533455L : 4285822837L);
            // isLoading goes inverted to b8_2.b and unchanged to GoogleSignInContent, whose
            // loading branch draws m6_2.a in place of the logo and label.
            b8_2.b(onClick, q1.d(q1.c(modifier, 1.0F), 44), !isLoading, h0.e_2.a(20), containerColor, contentColor,
                    0.0F, 0.0F, u.m_2.a(1, borderColor), null,
                    m1.k_2.d(1266623431, new GoogleSignInContent(contentColor, isLoading), composer), composer,
                    dirty & 0xe, 704);
        } else {
            composer.U();
        }
        // When s() returns a scope, its d is set to a kind 0 ContentLambda that calls
        // primaryButton again with the same onClick, modifier and isLoading.
        v1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ContentLambda(onClick, modifier, isLoading, changed, 0);
        }
    }
}
