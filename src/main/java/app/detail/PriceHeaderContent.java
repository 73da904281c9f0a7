package app.detail;

import app.navigation.state.k1_2;
import app.navigation.state.m1_2;
import app.navigation.state.q1;

import app.common.StateCallbackLambda;

import com.example.cylelix.theme.ColorKt;
import com.cylelix.app.R;
import com.cylelix.app.data.Property;

import d3.m0_2;

import e1.a3_2;
import e1.b1_2;
import e1.u_2;
import e1.v_2;

import h3.t_2;

import lb.p_2;

import s2.x_2;

import t1.o;
import t1.r_2;

import u.l_2;

import ya.z_2;

import z0.a0_2;
import z0.b8_2;
import z0.k9_2;
import z0.l9_2;
import z0.o0_2;
import z0.p0_2;
import z0.t8_2;

import za.w_2;

/**
 * Booking bar content of the property detail screen. Mode 0 shows the bar while a
 * property is loaded; any other mode lays out the price, its per-night label and the button.
 */
public final class PriceHeaderContent implements p_2 {
    public final b1_2 propertyState;
    public final b1_2 tripState;
    /**
     * Mode 0 builds the outer bar and creates a mode-1 instance for its inner content.
     */
    public final int mode; // 0 = outer, otherwise inner

    public PriceHeaderContent(b1_2 propertyState, b1_2 tripState, int mode) {
        this.mode = mode;
        this.propertyState = propertyState;
        this.tripState = tripState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int mode = this.mode;
        z_2 unit = z_2.a;
        b1_2 tripState = this.tripState;
        b1_2 propertyState = this.propertyState;
        switch (mode) {
            case 0:
                {
                    // Outer content: the bar surface, only while a property is loaded.
                    e1.p_2 composer = (e1.p_2) o1;
                    int changed = (Integer) o2;
                    // shouldRender is false only when bits 0–1 of changed are exactly 2. For
                    // example, changed = 6 gives 6 & 3 = 2.
                    boolean shouldRender = (changed & 3) != 2;
                    u_2 composerImpl = (u_2) composer;
                    if (composerImpl.R(changed & 1, shouldRender)) {
                        // The bar exists only while a property is loaded. Each branch pairs a0
                        // with its own key and a matching q(false).
                        if (((PropertyDetailUiState) propertyState.getValue()).property != null) {
                            composerImpl.a0(744291613);
                            // The inner content shares the same propertyState and tripState as
                            // this outer instance.
                            b8_2.a(null, null, ((o0_2) composerImpl.j(p0_2.a)).p, 0L, 0.0F, 8,
                                    m1.k_2.d(-1167171724, new PriceHeaderContent(propertyState, tripState, 1), composerImpl),
                                    composerImpl, 12779520, 91);
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(745665316);
                            composerImpl.q(false);
                        }
                    } else {
                        // When R returns false, the content is not rebuilt and only U() is called.
                        composerImpl.U();
                    }
                    return unit;
                }
            default:
                {
                    // Inner content: price row with the per-night label, then the button.
                    e1.p_2 composer = (e1.p_2) o1;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    u_2 composerImpl = (u_2) composer;
                    if (composerImpl.R(skipBit, shouldRender)) {
                        o modifier = o.a;
                        // The outer row fills the width with 16 of padding. It holds the price
                        // column and then the button.
                        r_2 rowModifier = a0.e_2.n(q1.c(modifier, 1.0F), 16);
                        m1_2 rowMeasurePolicy = k1_2.a(a0.k_2.g, t1.c_2.o, composerImpl, 54);
                        int rowHash = Long.hashCode(composerImpl.T);
                        m1.i rowLocals = composerImpl.l();
                        r_2 rowMaterialized = t1.a_2.c(composerImpl, rowModifier);
                        x_2 nodeFactory = s2.e_2.b;
                        // Each node is set up in the same order: measure policy, locals, hash,
                        // then modifier.
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        s2.d_2 setMeasurePolicy = s2.e_2.e;
                        v_2.B(composerImpl, rowMeasurePolicy, setMeasurePolicy);
                        s2.d_2 setLocals = s2.e_2.d;
                        v_2.B(composerImpl, rowLocals, setLocals);
                        Integer rowHashValue = rowHash;
                        s2.d_2 setHash = s2.e_2.f;
                        v_2.t(composerImpl, rowHashValue, setHash);
                        s2.c_2 applyHash = s2.e_2.g;
                        v_2.x(composerImpl, applyHash);
                        s2.d_2 setModifier = s2.e_2.c;
                        v_2.B(composerImpl, rowMaterialized, setModifier);
                        // The column stacks the price above the per-night label.
                        a0.x_2 columnMeasurePolicy = a0.v_2.a(a0.k_2.c, t1.c_2.q, composerImpl, 0);
                        int columnHash = Long.hashCode(composerImpl.T);
                        m1.i columnLocals = composerImpl.l();
                        r_2 columnMaterialized = t1.a_2.c(composerImpl, modifier);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        v_2.B(composerImpl, columnMeasurePolicy, setMeasurePolicy);
                        v_2.B(composerImpl, columnLocals, setLocals);
                        l_2.i(columnHash, composerImpl, setHash, composerImpl, applyHash);
                        v_2.B(composerImpl, columnMaterialized, setModifier);
                        // There is no null check here. Mode 1 is only created by mode 0 after it
                        // has checked that the property is non-null.
                        Property property = ((PropertyDetailUiState) propertyState.getValue()).property;
                        String price = "$" + property.getPrice();
                        a3_2 typography = l9_2.a;
                        m0_2 priceStyle = ((k9_2) composerImpl.j(typography)).g;
                        t8_2.b(price, null, 0L, 0L, null, t_2.l, 0L, null, 0L, 0, false, 0, 0, priceStyle, composerImpl, 1572864, 0, 131006);
                        t8_2.b(tb.g_2.H0(tb.g_2.y0(tb.g_2.H0(w_2.n(composerImpl, R.string.ui_per_night)).toString(), "/"))
                                .toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((k9_2) composerImpl.j(typography)).k, composerImpl, 0, 0, 131070);
                        // This closes the column opened above, so the button below becomes the
                        // row's second child.
                        composerImpl.q(true);
                        // The callback is built only when the slot holds e1.o.a, then stored with
                        // k0, so recompositions reuse the same StateCallbackLambda on tripState.
                        Object onClick = composerImpl.M();
                        if (onClick == e1.o.a) {
                            onClick = new StateCallbackLambda(9, tripState);
                            composerImpl.k0(onClick);
                        }
                        lb.a_2 onClickAction = (lb.a_2) onClick;
                        h0.d_2 shape = h0.e_2.a(8);
                        z0.u_2.b(onClickAction, null, false, shape, a0_2.a(ColorKt.getFrogGreen(), 0L, composerImpl, 14), null, null, null,
                                PropertyDetailContent.buttonContent, composerImpl, 805306374, 486);
                        // This closes the row node.
                        composerImpl.q(true);
                    } else {
                        composerImpl.U();
                    }
                    return unit;
                }
        }
    }
}
