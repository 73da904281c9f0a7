package app.ui;

import app.navigation.state.k1_2;
import app.navigation.state.m1_2;
import app.navigation.state.q1;
import app.navigation.state.v0;

import android.content.Context;

import androidx.lifecycle.s0_2;

import com.example.cylelix.theme.ColorKt;
import com.cylelix.app.R;
import com.cylelix.app.data.Property;

import e1.a3_2;

import q2.q0_2;

import z0.b8_2;
import z0.k9_2;
import z0.l9_2;
import z0.p0_2;
import z0.t8_2;

/**
 * Renders one of several property detail layouts from the same Property; variant picks which one
 * invoke emits.
 */
public final class PropertyDetailContent implements lb.q_2 {

    public final int variant;

    public final Property property;

    /**
     * variant is fixed here; values other than 0, 1 and 2 all take the default branch, which shows
     * the image header.
     */
    public PropertyDetailContent(Property property, int variant) {
        this.variant = variant;
        this.property = property;
    }

    /**
     * composerArg must be an e1.u_2 and changedArg an Integer. A null changedArg throws on
     * unboxing, and any other type fails the cast. Every branch returns unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        e1.h_2 emptySlot = e1.o.a;
        t1.o modifier = t1.o.a;
        ya.z_2 unit = ya.z_2.a;
        Property property = this.property;
        switch (variant) {
            case 0: {
                e1.u_2 composer = (e1.u_2) composerArg;
                int changed = (Integer) changedArg;
                // Only bits 0 and 4 are tested, and the body is skipped only when bit 4 is set and
                // bit 0 is clear. For example, changed 16 gives false, while 17 or 0 give true.
                boolean shouldCompose = (changed & 0x11) != 16;
                if (composer.R(changed & 1, shouldCompose)) {
                    float padding = 12;
                    // padding is used both for the row inset and for the image's h0.e_2.a shape
                    // below, so changing it changes both.
                    t1.r_2 rowModifier = q1.c(a0.e_2.n(modifier, padding), 1.0F);
                    t1.i verticalAlignment = t1.c_2.o;
                    m1_2 rowPolicy = k1_2.a(a0.k_2.a, verticalAlignment, composer, 48);
                    int compositeKey = Long.hashCode(composer.T);
                    m1.i locals = composer.l();
                    t1.r_2 materialized = t1.a_2.c(composer, rowModifier);
                    s2.x_2 constructor = s2.e_2.b;
                    // Every container below repeats this sequence: branch on composer.S, then set
                    // the policy, the locals, the composite key and the modifier, each with its
                    // own values.
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    s2.d_2 setMeasurePolicy = s2.e_2.e;
                    e1.v_2.B(composer, rowPolicy, setMeasurePolicy);
                    s2.d_2 setLocals = s2.e_2.d;
                    e1.v_2.B(composer, locals, setLocals);
                    s2.d_2 setCompositeKey = s2.e_2.f;
                    e1.v_2.t(composer, compositeKey, setCompositeKey);
                    s2.c_2 applyCompositeKey = s2.e_2.g;
                    e1.v_2.x(composer, applyCompositeKey);
                    s2.d_2 setModifier = s2.e_2.c;
                    e1.v_2.B(composer, materialized, setModifier);
                    f6.q_2.c(za.k_2.b0(property.getImageUrls()), null, x1.g_2.a(q1.i(modifier, 80), h0.e_2.a(padding)), composer, 1572912, 4024);
                    a0.e_2.d(composer, q1.m(16));
                    // The weight is the literal 1.0F, so this message can only be raised if that
                    // literal is changed to zero or less.
                    if (!(1.0F > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    v0 weight = new v0(1.0F, true);
                    a0.x_2 columnPolicy = a0.v_2.a(a0.k_2.c, t1.c_2.q, composer, 0);
                    int columnKey = Long.hashCode(composer.T);
                    m1.i columnLocals = composer.l();
                    t1.r_2 columnMaterialized = t1.a_2.c(composer, weight);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    e1.v_2.B(composer, columnPolicy, setMeasurePolicy);
                    e1.v_2.B(composer, columnLocals, setLocals);
                    u.l_2.i(columnKey, composer, setCompositeKey, composer, applyCompositeKey);
                    e1.v_2.B(composer, columnMaterialized, setModifier);
                    String title = property.getTitle();
                    a3_2 typographyLocal = l9_2.a;
                    d3.m0_2 titleStyle = ((k9_2) composer.j(typographyLocal)).h;
                    t8_2.b(title, null, 0L, 0L, null, h3.t_2.l, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 1572864, 24576, 114622);
                    String locationName = property.getLocationName();
                    d3.m0_2 locationStyle = ((k9_2) composer.j(typographyLocal)).l;
                    t8_2.b(locationName, null, ((z0.o0_2) composer.j(p0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, locationStyle, composer, 0, 0, 131066);
                    a0.e_2.d(composer, q1.d(modifier, 8));
                    HostScreens.LoadingPlaceholder(composer, 6);
                    // The two calls match the column and then the row opened above, innermost
                    // first.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                e1.u_2 composer = (e1.u_2) composerArg;
                int changed = (Integer) changedArg;
                // This is the same skip test as case 0.
                boolean shouldCompose = (changed & 0x11) != 16;
                if (composer.R(changed & 1, shouldCompose)) {
                    t1.r_2 columnModifier = a0.e_2.n(modifier, 20);
                    a0.f_2 verticalArrangement = a0.k_2.c;
                    t1.h_2 horizontalAlignment = t1.c_2.q;
                    a0.x_2 columnPolicy = a0.v_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    m1.i locals = composer.l();
                    t1.r_2 materialized = t1.a_2.c(composer, columnModifier);
                    s2.x_2 constructor = s2.e_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    s2.d_2 setMeasurePolicy = s2.e_2.e;
                    e1.v_2.B(composer, columnPolicy, setMeasurePolicy);
                    s2.d_2 setLocals = s2.e_2.d;
                    e1.v_2.B(composer, locals, setLocals);
                    s2.d_2 setCompositeKey = s2.e_2.f;
                    e1.v_2.t(composer, compositeKey, setCompositeKey);
                    s2.c_2 applyCompositeKey = s2.e_2.g;
                    e1.v_2.x(composer, applyCompositeKey);
                    s2.d_2 setModifier = s2.e_2.c;
                    e1.v_2.B(composer, materialized, setModifier);
                    long badgeColor = a2.v_2.b(0.1F, ColorKt.getFrogGreen());
                    b8_2.a(null, h0.e_2.a(8), badgeColor, 0L, 0.0F, 0.0F, HostScreens.surfaceContent, composer, 12582912, 121);
                    float spacing = 12;
                    // spacing also sets the button's h0.e_2.a shape at the end, so both change
                    // together.
                    a0.e_2.d(composer, q1.d(modifier, spacing));
                    String title = property.getTitle();
                    a3_2 typographyLocal = l9_2.a;
                    d3.m0_2 titleStyle = ((k9_2) composer.j(typographyLocal)).f;
                    t8_2.b(title, null, 0L, 0L, null, h3.t_2.m, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    String locationName = property.getLocationName();
                    d3.m0_2 locationStyle = ((k9_2) composer.j(typographyLocal)).k;
                    long secondaryColor = a2.v_2.c;
                    t8_2.b(locationName, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, locationStyle, composer, 384, 0, 131066);
                    float sectionSpacing = 16;
                    // sectionSpacing is used above and below the divider, which keeps the gaps
                    // equal.
                    a0.e_2.d(composer, q1.d(modifier, sectionSpacing));
                    z0.u_2.i(null, (float) 0.5, a2.v_2.b(0.5F, a2.v_2.d), composer, 432, 1);
                    a0.e_2.d(composer, q1.d(modifier, sectionSpacing));
                    t1.r_2 rowModifier = q1.c(modifier, 1.0F);
                    m1_2 rowPolicy = k1_2.a(a0.k_2.g, t1.c_2.o, composer, 54);
                    int rowKey = Long.hashCode(composer.T);
                    m1.i rowLocals = composer.l();
                    t1.r_2 rowMaterialized = t1.a_2.c(composer, rowModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    e1.v_2.B(composer, rowPolicy, setMeasurePolicy);
                    e1.v_2.B(composer, rowLocals, setLocals);
                    u.l_2.i(rowKey, composer, setCompositeKey, composer, applyCompositeKey);
                    e1.v_2.B(composer, rowMaterialized, setModifier);
                    a0.x_2 priceColumnPolicy = a0.v_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int priceKey = Long.hashCode(composer.T);
                    m1.i priceLocals = composer.l();
                    t1.r_2 priceMaterialized = t1.a_2.c(composer, modifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    e1.v_2.B(composer, priceColumnPolicy, setMeasurePolicy);
                    e1.v_2.B(composer, priceLocals, setLocals);
                    u.l_2.i(priceKey, composer, setCompositeKey, composer, applyCompositeKey);
                    e1.v_2.B(composer, priceMaterialized, setModifier);
                    t8_2.b("Price per night", null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((k9_2) composer.j(typographyLocal)).n, composer, 390, 0, 131066);
                    // No formatting beyond string concatenation is applied; a price of 120 gives
                    // "$120".
                    String price = "$" + property.getPrice();
                    d3.m0_2 priceStyle = ((k9_2) composer.j(typographyLocal)).g;
                    h3.t_2 bold = h3.t_2.l;
                    t8_2.b(price, null, ColorKt.getFrogGreen(), 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer, 1572864, 0, 131002);
                    // These three calls close, in order, the price column, the row and the outer
                    // column opened above. Adding or removing a container means adjusting their
                    // count.
                    composer.q(true);
                    // The handler is replaced only while the stored value equals emptySlot, so
                    // later passes reuse the same instance.
                    Object onClick = composer.M();
                    if (onClick == emptySlot) {
                        onClick = new kotlinx.serialization.json.a_2(2);
                        composer.k0(onClick);
                    }
                    z0.u_2.m((lb.a_2) onClick, null, false, h0.e_2.a(spacing), null, null, null, HostScreens.buttonContent, composer, 805306374, 502);
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                e1.u_2 composer = (e1.u_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 0x11) != 16;
                if (composer.R(changed & 1, shouldCompose)) {
                    // This branch draws nothing itself and hands the property to
                    // ViewModelScreens.PropertyTitle.
                    ViewModelScreens.PropertyTitle(property, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                e1.u_2 composer = (e1.u_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 0x11) != 16;
                if (composer.R(changed & 1, shouldCompose)) {
                    // With at least one image URL the pager with page dots is shown. An empty list
                    // shows the fixed placeholder instead.
                    boolean noImages = property.getImageUrls().isEmpty();
                    a2.m0_2 rectangle = a2.d0_2.b;
                    if (!noImages) {
                        // The two branches open groups with different keys; the matching q(false)
                        // calls close them at the end of each branch.
                        composer.a0(-1883032008);
                        boolean propertyChanged = composer.h(property);
                        Object pageCount = composer.M();
                        // The provider is rebuilt when property differs from the last pass, so a
                        // new property never reuses the old page source.
                        if (propertyChanged || pageCount == emptySlot) {
                            pageCount = new s0_2(property, 6);
                            composer.k0(pageCount);
                        }
                        lb.a_2 pageCountProvider = (lb.a_2) pageCount;
                        float pagerDefault = e0.h0_2.a;
                        Object[] inputs = new Object[0];
                        n2.x_2 saver = e0.c_2.J;
                        // Non-short-circuit | is used, so all three checks run on every pass, even
                        // when an earlier one is already true.
                        boolean stateChanged = composer.d(0) | composer.c(0.0F) | composer.f(pageCountProvider);
                        Object stateInit = composer.M();
                        if (stateChanged || stateInit == emptySlot) {
                            stateInit = new e0.e0_2(0, pageCountProvider);
                            composer.k0(stateInit);
                        }
                        e0.c_2 pagerState = (e0.c_2) p1.k_2.e(inputs, saver, (lb.a_2) stateInit, composer, 0);
                        // This is assigned on every pass, so the pager reads the current provider
                        // even when pagerState was not recreated.
                        pagerState.I.setValue(pageCountProvider);
                        q0_2 boxPolicy = a0.q_2.d(t1.c_2.a, false);
                        int compositeKey = Long.hashCode(composer.T);
                        m1.i locals = composer.l();
                        t1.r_2 materialized = t1.a_2.c(composer, modifier);
                        s2.x_2 constructor = s2.e_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        s2.d_2 setMeasurePolicy = s2.e_2.e;
                        e1.v_2.B(composer, boxPolicy, setMeasurePolicy);
                        s2.d_2 setLocals = s2.e_2.d;
                        e1.v_2.B(composer, locals, setLocals);
                        s2.d_2 setCompositeKey = s2.e_2.f;
                        e1.v_2.t(composer, compositeKey, setCompositeKey);
                        s2.c_2 applyCompositeKey = s2.e_2.g;
                        e1.v_2.x(composer, applyCompositeKey);
                        s2.d_2 setModifier = s2.e_2.c;
                        e1.v_2.B(composer, materialized, setModifier);
                        d9.c0_2.d(pagerState, q1.d(q1.c(modifier, 1.0F), 250), null, null, 0.0F, null, null, false, null, null, null, m1.k_2.d(963239662, new c0.i(property, 1), composer), composer, 48);
                        t1.r_2 indicatorModifier = a0.u_2.a(q1.c(q1.d(modifier, 50), 1.0F), t1.c_2.l);
                        m1_2 indicatorPolicy = k1_2.a(a0.k_2.e, t1.c_2.n, composer, 6);
                        int indicatorKey = Long.hashCode(composer.T);
                        m1.i indicatorLocals = composer.l();
                        t1.r_2 indicatorMaterialized = t1.a_2.c(composer, indicatorModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        e1.v_2.B(composer, indicatorPolicy, setMeasurePolicy);
                        e1.v_2.B(composer, indicatorLocals, setLocals);
                        u.l_2.i(indicatorKey, composer, setCompositeKey, composer, applyCompositeKey);
                        e1.v_2.B(composer, indicatorMaterialized, setModifier);
                        // This group wraps only the dot loop and is closed by the q(false) right
                        // after it.
                        composer.a0(-1746629952);
                        int size = property.getImageUrls().size();
                        // One dot is drawn per image URL. size is at least 1 here, because the
                        // empty case took the other branch.
                        for (int page = 0; page < size; page++) {
                            // The current page's dot is drawn opaque, the others half transparent
                            long dotColor = pagerState.l() == page ? a2.v_2.e : a2.v_2.b(0.5F, a2.v_2.e);
                            a0.q_2.a(q1.i(u.m_2.e(x1.g_2.a(a0.e_2.n(modifier, 2), h0.e_2.a), dotColor, rectangle), 8), composer, 0);
                        }
                        composer.q(false);
                        composer.q(true);
                        composer.q(true);
                        // This closes the group opened at the start of the non-empty branch, after
                        // the indicator row and the box.
                        composer.q(false);
                    } else {
                        composer.a0(-1881004360);
                        // The placeholder uses the same full-width chain with 250 as the pager, so
                        // the header takes the same space with or without images.
                        t1.r_2 placeholderModifier = u.m_2.e(q1.d(q1.c(modifier, 1.0F), 250), ((z0.o0_2) composer.j(p0_2.a)).r, rectangle);
                        q0_2 boxPolicy = a0.q_2.d(t1.c_2.e, false);
                        int compositeKey = Long.hashCode(composer.T);
                        m1.i locals = composer.l();
                        t1.r_2 materialized = t1.a_2.c(composer, placeholderModifier);
                        s2.x_2 constructor = s2.e_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        e1.v_2.B(composer, boxPolicy, s2.e_2.e);
                        e1.v_2.B(composer, locals, s2.e_2.d);
                        e1.v_2.t(composer, compositeKey, s2.e_2.f);
                        e1.v_2.x(composer, s2.e_2.g);
                        e1.v_2.B(composer, materialized, s2.e_2.c);
                        // The request reads the Context from the composition each pass and loads
                        // the raw resource froggy.
                        p6.h_2 request = new p6.h_2((Context) composer.j(t2.n0_2.b));
                        request.c = R.raw.froggy;
                        request.f = new g6.t_2();
                        request.b();
                        f6.q_2.c(request.a(), "Froggy Placeholder", q1.i(modifier, 64), composer, 432, 4088);
                        composer.q(true);
                        // This closes the group opened at the start of the empty-images branch.
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
