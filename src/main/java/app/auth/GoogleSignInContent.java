package app.auth;

import app.navigation.state.e0_2;
import app.navigation.state.k1_2;
import app.navigation.state.m1_2;
import app.navigation.state.q1;
import app.navigation.state.q_2;

import com.cylelix.app.R;

import d3.m0_2;

import e1.u_2;
import e1.v_2;

import h3.t_2;

import lb.p_2;

import q2.q0_2;

import s2.x_2;

import t1.r_2;

import ya.z_2;

import z0.k9_2;
import z0.l9_2;
import z0.m6_2;
import z0.t8_2;
import z0.w3_2;

/**
 * Content of the Google sign-in button, inside one box: m6_2.a while isLoading, otherwise a row
 * with the Google logo and the "Continue with Google" text.
 */
public final class GoogleSignInContent implements p_2 {
    public final boolean isLoading;
    public final long textColor;

    /**
     * The parameters come in the opposite order to the fields, and primaryButton passes the
     * content color first.
     */
    public GoogleSignInContent(long textColor, boolean isLoading) {
        this.isLoading = isLoading;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int changed = (Integer) second;
        u_2 composer = (u_2) first;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            e0_2 fillModifier = q1.b;
            q0_2 boxPolicy = q_2.d(t1.c_2.e, false);
            // The key and local map are read before e0 opens the node, and the setters below write
            // them to it.
            int compositeKey = Long.hashCode(composer.T);
            m1.i localMap = composer.l();
            r_2 boxModifier = t1.a_2.c(composer, fillModifier);
            x_2 nodeFactory = s2.e_2.b;
            composer.e0();
            // S picks between k with the node factory and n0; the setters after this run in both
            // cases.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            s2.d_2 setMeasurePolicy = s2.e_2.e;
            v_2.B(composer, boxPolicy, setMeasurePolicy);
            s2.d_2 setLocalMap = s2.e_2.d;
            v_2.B(composer, localMap, setLocalMap);
            Integer key = compositeKey;
            s2.d_2 setCompositeKey = s2.e_2.f;
            v_2.t(composer, key, setCompositeKey);
            s2.c_2 applyNode = s2.e_2.g;
            v_2.x(composer, applyNode);
            s2.d_2 setModifier = s2.e_2.c;
            v_2.B(composer, boxModifier, setModifier);
            t1.o emptyModifier = t1.o.a;
            // The two branches pass different keys to a0, and each closes its own group with
            // q(false).
            if (this.isLoading) {
                composer.a0(1343288931);
                m6_2.a(q1.i(emptyModifier, 20), this.textColor, 2, 0L, 0, 0.0F, composer, 390, 56);
                composer.q(false);
            } else {
                composer.a0(1343542728);
                t1.i verticalAlignment = t1.c_2.o;
                m1_2 rowPolicy = k1_2.a(a0.k_2.e, verticalAlignment, composer, 54);
                int rowKey = Long.hashCode(composer.T);
                m1.i rowLocalMap = composer.l();
                r_2 rowModifier = t1.a_2.c(composer, emptyModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                v_2.B(composer, rowPolicy, setMeasurePolicy);
                v_2.B(composer, rowLocalMap, setLocalMap);
                // This does the same key and apply steps as for the box above, combined in one
                // call.
                u.l_2.i(rowKey, composer, setCompositeKey, composer, applyNode);
                v_2.B(composer, rowModifier, setModifier);
                w3_2.a(u0.d_2.t(composer, R.drawable.ic_google_logo), null, q1.i(emptyModifier, 20), a2.v_2.j,
                        composer, 3512);
                a0.e_2.d(composer, q1.m(12));
                m0_2 baseStyle = ((k9_2) composer.j(l9_2.a)).m;
                t_2 fontWeight = t_2.f;
                t8_2.b("Continue with Google", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        m0_2.a(baseStyle, 0L, c8.a_2.w(14), fontWeight, null, c8.a_2.w(0), 0L, null, 16777081),
                        composer, 6, 0, 131070);
                // This q(true) ends the row node and must come before the q(false) that ends the
                // a0 group. The final q(true) ends the box opened at e0.
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        return z_2.a;
    }
}
