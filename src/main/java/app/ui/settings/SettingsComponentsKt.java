package app.ui.settings;

import app.navigation.state.f1_2;
import app.navigation.state.k1_2;
import app.navigation.state.m1_2;
import app.navigation.state.q1;
import app.navigation.state.q_2;
import app.navigation.state.v0;

import app.dispatch.d0_2;
import app.dispatch.h0_2;
import app.dispatch.t0_2;
import app.dispatch.v_2;

import app.auth.ContentLambda;
import app.auth.TripScreenLambda;

import app.chat.ButtonContent;

import app.ui.ComposeLambda;
import app.ui.SlotContent;

import app.ui.booking.BookingLambda;
import app.ui.booking.HomeComposables;

import c0.m_2;

import com.example.cylelix.ui.main.MainScreenLambda;
import com.cylelix.app.R;

import d0.c1_2;

import d3.m0_2;

import e1.a3_2;
import e1.b1_2;
import e1.p_2;
import e1.u_2;
import e1.v1_2;

import g2.i0_2;

import h3.t_2;

import java.util.List;

import lb.l_2;

import m1.k_2;

import q2.q0_2;

import s2.x_2;

import t1.i;
import t1.o;
import t1.r_2;

import u.i1_2;
import u.s_2;

import z0.a0_2;
import z0.b8_2;
import z0.c8_2;
import z0.f8_2;
import z0.k9_2;
import z0.l9_2;
import z0.o0_2;
import z0.p0_2;
import z0.t8_2;
import z0.v6;
import z0.w3_2;

import za.w_2;

/**
 * These three holders are built once when the class loads and are shared by every call.
 * topBarContent is used by ActionCard and signInButtonContent by SignInPrompt.
 */
public abstract class SettingsComponentsKt {
    public static final m1.e_2 composableContent;
    public static final m1.e_2 topBarContent;
    public static final m1.e_2 signInButtonContent;

    static {
        SlotContent content8 = new SlotContent(8, (byte) 0);
        composableContent = new m1.e_2(1322059929, content8, false);
        SlotContent content9 = new SlotContent(9, (byte) 0);
        topBarContent = new m1.e_2(-1234464012, content9, false);
        a1.a_2 buttonLabel = new a1.a_2(23);
        signInButtonContent = new m1.e_2(-306775729, buttonLabel, false);
    }

    public static final void LabeledIconRow(String text, g2.f_2 icon, long tint, lb.a_2 onClick, p_2 composer, int changed) {
        u_2 composerImpl = (u_2) composer;
        composerImpl.c0(-1147151827);
        // Each parameter owns a pair of bits in dirty. text sets 4 or 2, icon 32 or 16, tint 256
        // or 128, onClick 2048 or 1024. Adding a parameter needs the next pair, 16384 or 8192, and
        // a wider mask below.
        int dirty = changed | (composerImpl.f(text) ? 4 : 2) | (composerImpl.f(icon) ? 32 : 16) | (composerImpl.e(tint) ? 256 : 128) | (composerImpl.h(onClick) ? 2048 : 1024);
        // Mask 0x493 is 1 + 2 + 16 + 128 + 1024: bit 0 plus the lower flag of each of the four
        // parameters. The result equals 1170 only when bit 0 is clear and every parameter kept its
        // lower flag. Example: with changed = 0 and all four checks false, dirty & 0x493 is 1170
        // and the else branch runs. If only the text check is true, the result is 1168 and the
        // first branch runs.
        if (composerImpl.R(dirty & 1, (dirty & 0x493) != 1170)) {
            long containerColor = v_2.i;
            b8_2.b(onClick, q1.c(o.a, 1.0F), false, null, containerColor, 0L, 0.0F, 0.0F, null, null,
                    k_2.d(-1033112126, new LabeledIconContent(icon, tint, text), composerImpl), composerImpl, dirty >> 9 & 0xe | 0x6030, 1004);
        } else {
            composerImpl.U();
        }
        v1_2 scope = composerImpl.s();
        if (scope != null) {
            // The stored callback gets the original changed, not dirty, so the next call
            // recomputes the parameter flags from scratch.
            scope.d = new LabeledIconRowUpdate(text, icon, tint, onClick, changed);
        }
    }

    public static final void LanguagePicker(String selectedLanguage, l_2 onLanguageSelected, p_2 composer, int changed) {
        u_2 composerImpl = (u_2) composer;
        composerImpl.c0(-1875354969);
        int dirty = changed | (composerImpl.f(selectedLanguage) ? 4 : 2) | (composerImpl.h(onLanguageSelected) ? 32 : 16);
        if (composerImpl.R(dirty & 1, (dirty & 0x13) != 18)) {
            // The state is created only while the slot still holds the empty marker. Later passes
            // reuse the same object, so the menu is not reset to false on every pass.
            Object rememberedExpanded = composerImpl.M();
            e1.h_2 empty = e1.o.a;
            if (rememberedExpanded == empty) {
                rememberedExpanded = e1.v_2.v(Boolean.FALSE);
                composerImpl.k0(rememberedExpanded);
            }
            b1_2 expanded = (b1_2) rememberedExpanded;
            // Language code and display name pairs offered in the dropdown
            ya.k_2[] languageEntries = new ya.k_2[10];
            // The array order is the order the list is passed to both the anchor content and the
            // menu content. Codes are not checked for duplicates.
            languageEntries[0] = new ya.k_2("en", "English");
            languageEntries[1] = new ya.k_2("sr", "Serbian");
            languageEntries[2] = new ya.k_2("fr", "French");
            languageEntries[3] = new ya.k_2("de", "German");
            languageEntries[4] = new ya.k_2("es", "Spanish");
            languageEntries[5] = new ya.k_2("zh", "Chinese");
            languageEntries[6] = new ya.k_2("ka", "Georgian");
            languageEntries[7] = new ya.k_2("vi", "Vietnamese");
            languageEntries[8] = new ya.k_2("th", "Thai");
            languageEntries[9] = new ya.k_2("ru", "Russian");
            List languages = u0.d_2.p(languageEntries);
            o modifierCompanion = o.a;
            r_2 rowModifier = a0.e_2.p(q1.c(modifierCompanion, 1.0F), 0.0F, 8, 1);
            i centerVertically = t1.c_2.o;
            m1_2 rowPolicy = k1_2.a(a0.k_2.g, centerVertically, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            m1.i localMap = composerImpl.l();
            r_2 materialized = t1.a_2.c(composerImpl, rowModifier);
            x_2 nodeFactory = s2.e_2.b;
            // The node steps run in a fixed order: create or reuse the node, then set the measure
            // policy, the local map, the composite key, apply, and the modifier. Every nested
            // layout in this file repeats that order.
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            s2.d_2 setMeasurePolicy = s2.e_2.e;
            e1.v_2.B(composerImpl, rowPolicy, setMeasurePolicy);
            s2.d_2 setLocalMap = s2.e_2.d;
            e1.v_2.B(composerImpl, localMap, setLocalMap);
            Integer compositeKey = compositeKeyHash;
            s2.d_2 setCompositeKeyHash = s2.e_2.f;
            e1.v_2.t(composerImpl, compositeKey, setCompositeKeyHash);
            s2.c_2 applyNode = s2.e_2.g;
            e1.v_2.x(composerImpl, applyNode);
            s2.d_2 setModifier = s2.e_2.c;
            e1.v_2.B(composerImpl, materialized, setModifier);
            m1_2 labelRowPolicy = k1_2.a(a0.k_2.a, centerVertically, composerImpl, 48);
            int labelKeyHash = Long.hashCode(composerImpl.T);
            m1.i labelLocalMap = composerImpl.l();
            r_2 labelMaterialized = t1.a_2.c(composerImpl, modifierCompanion);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            e1.v_2.B(composerImpl, labelRowPolicy, setMeasurePolicy);
            e1.v_2.B(composerImpl, labelLocalMap, setLocalMap);
            // This takes the same key hash, key setter and node-apply step that the outer row runs
            // one by one.
            u.l_2.i(labelKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyNode);
            e1.v_2.B(composerImpl, labelMaterialized, setModifier);
            // Built once and cached as the shared language icon
            g2.f_2 languageIcon = u0.a_2.c;
            if (languageIcon == null) {
                // The path coordinates run from 2 to 22 and stay inside the 24 by 24 size passed
                // to the builder.
                g2.e_2 iconBuilder = new g2.e_2("Filled.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = i0_2.a;
                t0_2 fill = new t0_2(v_2.b);
                g2.g_2 path = new g2.g_2(0);
                path.l(11.99F, 2.0F);
                path.f(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.n(4.47F, 10.0F, 9.99F, 10.0F);
                path.f(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                path.m(17.52F, 2.0F, 11.99F, 2.0F);
                path.e();
                path.l(18.92F, 8.0F);
                path.i(-2.95F);
                path.g(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                path.g(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                path.e();
                path.l(12.0F, 4.04F);
                path.g(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                path.i(-3.82F);
                path.g(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                path.e();
                path.l(4.26F, 14.0F);
                path.f(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                path.n(0.1F, -1.36F, 0.26F, -2.0F);
                path.i(3.38F);
                path.g(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                path.g(0.0F, 0.68F, 0.06F, 1.34F, 0.14F, 2.0F);
                path.j(4.26F, 14.0F);
                path.e();
                path.l(5.08F, 16.0F);
                path.i(2.95F);
                path.g(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                path.g(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                path.e();
                path.l(8.03F, 8.0F);
                path.j(5.08F, 8.0F);
                path.g(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                path.f(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                path.e();
                path.l(12.0F, 19.96F);
                path.g(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                path.i(3.82F);
                path.g(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                path.e();
                path.l(14.34F, 14.0F);
                path.j(9.66F, 14.0F);
                path.g(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                path.g(0.0F, -0.68F, 0.07F, -1.35F, 0.16F, -2.0F);
                path.i(4.68F);
                path.g(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                path.g(0.0F, 0.68F, -0.07F, 1.34F, -0.16F, 2.0F);
                path.e();
                path.l(14.59F, 19.56F);
                path.g(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                path.i(2.95F);
                path.g(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                path.e();
                path.l(16.36F, 14.0F);
                path.g(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                path.g(0.0F, -0.68F, -0.06F, -1.34F, -0.14F, -2.0F);
                path.i(3.38F);
                path.g(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                path.n(-0.1F, 1.36F, -0.26F, 2.0F);
                path.i(-3.38F);
                path.e();
                g2.e_2.a(iconBuilder, path.b, fill);
                languageIcon = iconBuilder.b();
                // The static field is set only after the path is fully built, so later calls skip
                // the builder entirely.
                u0.a_2.c = languageIcon;
            }
            w3_2.b(languageIcon, null, null, ((o0_2) composerImpl.j(p0_2.a)).a, composerImpl, 48, 4);
            a0.e_2.d(composerImpl, q1.m(16));
            String label = w_2.n(composerImpl, R.string.ui_language);
            m0_2 titleStyle = ((k9_2) composerImpl.j(l9_2.a)).j;
            t8_2.b(label, null, 0L, 0L, null, t_2.f, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
            // This closes the label row. The two q(true) calls at the end close the box and then
            // the outer row, in reverse order of their e0() calls.
            composerImpl.q(true);
            q0_2 boxPolicy = q_2.d(t1.c_2.a, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            m1.i boxLocalMap = composerImpl.l();
            r_2 boxMaterialized = t1.a_2.c(composerImpl, modifierCompanion);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            e1.v_2.B(composerImpl, boxPolicy, setMeasurePolicy);
            e1.v_2.B(composerImpl, boxLocalMap, setLocalMap);
            u.l_2.i(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyNode);
            e1.v_2.B(composerImpl, boxMaterialized, setModifier);
            // This callback and the one at rememberedDismiss differ only in the first argument (7
            // and 8). Both wrap the same expanded state and are each created once, when the slot
            // holds the empty marker.
            Object rememberedOpen = composerImpl.M();
            if (rememberedOpen == empty) {
                rememberedOpen = new m_2(7, expanded);
                composerImpl.k0(rememberedOpen);
            }
            z0.u_2.o((lb.a_2) rememberedOpen, null, false, null, null, null,
                    k_2.d(670833422, new androidx.navigation3.runtime.d_2(9, languages, selectedLanguage), composerImpl), composerImpl, 805306374, 510);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object rememberedDismiss = composerImpl.M();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new m_2(8, expanded);
                composerImpl.k0(rememberedDismiss);
            }
            // expanded is handed to the menu content along with onLanguageSelected, so the content
            // reads and changes the same state that isExpanded was read from.
            z0.m_2.a(isExpanded, (lb.a_2) rememberedDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    k_2.d(2069187958, new BookingLambda(languages, onLanguageSelected, expanded, 5), composerImpl), composerImpl, 48);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.U();
        }
        v1_2 scope = composerImpl.s();
        if (scope != null) {
            // As above, the original changed is stored, so the parameter checks run again on the
            // next call.
            scope.d = new TripScreenLambda(selectedLanguage, changed, 15, onLanguageSelected);
        }
    }

    public static final void SignInPrompt(lb.a_2 onSignIn, p_2 composer, int changed) {
        u_2 composerImpl = (u_2) composer;
        composerImpl.c0(-1540379019);
        int dirty = changed | (composerImpl.h(onSignIn) ? 4 : 2);
        // Only onSignIn is checked here. It sets 4 or 2, and (dirty & 3) != 2 fails only when bit
        // 0 is clear and the lower flag 2 is set.
        if (composerImpl.R(dirty & 1, (dirty & 3) != 2)) {
            o modifierCompanion = o.a;
            r_2 fullWidth = q1.c(modifierCompanion, 1.0F);
            // This one value is used for the column's padding and for the spacer above the button.
            // Changing it moves both.
            float verticalPadding = 32;
            r_2 columnModifier = a0.e_2.p(fullWidth, 0.0F, verticalPadding, 1);
            t1.h_2 centerHorizontally = t1.c_2.r;
            a0.x_2 columnPolicy = a0.v_2.a(a0.k_2.c, centerHorizontally, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            m1.i localMap = composerImpl.l();
            r_2 materialized = t1.a_2.c(composerImpl, columnModifier);
            x_2 nodeFactory = s2.e_2.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            e1.v_2.B(composerImpl, columnPolicy, s2.e_2.e);
            e1.v_2.B(composerImpl, localMap, s2.e_2.d);
            e1.v_2.t(composerImpl, compositeKeyHash, s2.e_2.f);
            e1.v_2.x(composerImpl, s2.e_2.g);
            e1.v_2.B(composerImpl, materialized, s2.e_2.c);
            g2.f_2 avatarIcon = u0.c_2.s();
            r_2 avatarSize = q1.i(modifierCompanion, 100);
            a3_2 colorsLocal = p0_2.a;
            w3_2.b(avatarIcon, null, avatarSize, v_2.b(0.2F, ((o0_2) composerImpl.j(colorsLocal)).a), composerImpl, 432, 0);
            a0.e_2.d(composerImpl, q1.d(modifierCompanion, 24));
            a3_2 typographyLocal = l9_2.a;
            m0_2 titleStyle = m0_2.a(((k9_2) composerImpl.j(typographyLocal)).f, 0L, 0L, t_2.m, null, 0L, 0L, null, 16777211);
            t8_2.b("Sign in to plan your next hop", null, 0L, 0L, null, null, 0L, new p3.k_2(3), 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, 6, 0, 130046);
            a0.e_2.d(composerImpl, q1.d(modifierCompanion, 8));
            m0_2 bodyStyle = ((k9_2) composerImpl.j(typographyLocal)).k;
            long secondaryColor = ((o0_2) composerImpl.j(colorsLocal)).s;
            // This one value is used for the body text's padding and for the button's corner
            // shape. Changing it changes both.
            float horizontalPadding = 16;
            t8_2.b("Create a profile to manage your trips, properties, and personalized translations.",
                    a0.e_2.p(modifierCompanion, horizontalPadding, 0.0F, 2), secondaryColor, 0L, null, null, 0L, new p3.k_2(3), 0L, 0, false, 0, 0, bodyStyle, composerImpl, 54, 0,
                    130040);
            a0.e_2.d(composerImpl, q1.d(modifierCompanion, verticalPadding));
            r_2 buttonModifier = q1.d(q1.c(modifierCompanion, 1.0F), 56);
            h0.d_2 buttonShape = h0.e_2.a(horizontalPadding);
            f1_2 contentPadding = a0_2.a;
            z0.u_2.b(onSignIn, buttonModifier, false, buttonShape, a0_2.a(((o0_2) composerImpl.j(colorsLocal)).a, 0L, composerImpl, 14), null, null, null, signInButtonContent, composerImpl,
                    dirty & 0xe | 0x30000030, 484);
            composerImpl.q(true);
        } else {
            composerImpl.U();
        }
        v1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ButtonContent(changed, onSignIn);
        }
    }

    public static final void IconContainer(m1.e_2 content, p_2 composer, int changed) {
        u_2 composerImpl = (u_2) composer;
        composerImpl.c0(299746130);
        if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
            z0.u_2.d(q1.c(o.a, 1.0F), h0.e_2.a(24), z0.u_2.p(v_2.b(0.3F, ((o0_2) composerImpl.j(p0_2.a)).r), composerImpl, 0), null,
                    k_2.d(1548606880, new MainScreenLambda(content, 2), composerImpl), composerImpl, 196614, 24);
        } else {
            composerImpl.U();
        }
        v1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new c1_2(content, changed, 1);
        }
    }

    public static final void ProfileHeader(String name, String email, String photoUrl, p_2 composer, int changed) {
        u_2 composerImpl = (u_2) composer;
        composerImpl.c0(-1532274714);
        int dirty = changed | (composerImpl.f(name) ? 4 : 2) | (composerImpl.f(email) ? 32 : 16) | (composerImpl.f(photoUrl) ? 256 : 128);
        // 0x93 is 1 + 2 + 16 + 128, one lower flag each for name, email and photoUrl. 146 is that
        // value without bit 0.
        if (composerImpl.R(dirty & 1, (dirty & 0x93) != 146)) {
            t1.h_2 centerHorizontally = t1.c_2.r;
            a0.x_2 columnPolicy = a0.v_2.a(a0.k_2.c, centerHorizontally, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            m1.i localMap = composerImpl.l();
            o modifierCompanion = o.a;
            r_2 materialized = t1.a_2.c(composerImpl, modifierCompanion);
            x_2 nodeFactory = s2.e_2.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            s2.d_2 setMeasurePolicy = s2.e_2.e;
            e1.v_2.B(composerImpl, columnPolicy, setMeasurePolicy);
            s2.d_2 setLocalMap = s2.e_2.d;
            e1.v_2.B(composerImpl, localMap, setLocalMap);
            Integer compositeKey = compositeKeyHash;
            s2.d_2 setCompositeKeyHash = s2.e_2.f;
            e1.v_2.t(composerImpl, compositeKey, setCompositeKeyHash);
            s2.c_2 applyNode = s2.e_2.g;
            e1.v_2.x(composerImpl, applyNode);
            s2.d_2 setModifier = s2.e_2.c;
            e1.v_2.B(composerImpl, materialized, setModifier);
            r_2 avatarSize = q1.i(modifierCompanion, 120);
            h0.d_2 circleShape = h0.e_2.a;
            r_2 clipped = x1.g_2.a(avatarSize, circleShape);
            // Gradient background behind the avatar
            v_2[] gradientColors = new v_2[2];
            a3_2 colorsLocal = p0_2.a;
            long gradientStart = ((o0_2) composerImpl.j(colorsLocal)).c;
            gradientColors[0] = new v_2(gradientStart);
            long gradientEnd = ((o0_2) composerImpl.j(colorsLocal)).h;
            gradientColors[1] = new v_2(gradientEnd);
            List colorList = u0.d_2.p(gradientColors);
            // The two gradient stops come from colors fields c and h, read on each pass.
            r_2 withBackground = u.m_2.d(clipped, new h0_2(colorList, 0L, 9187343241974906880L));
            long borderColor = v_2.b(0.2F, ((o0_2) composerImpl.j(colorsLocal)).a);
            t0_2 borderBrush = new t0_2(borderColor);
            r_2 avatarModifier = withBackground.f(new s_2(2, borderBrush, circleShape));
            q0_2 boxPolicy = q_2.d(t1.c_2.e, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            m1.i boxLocalMap = composerImpl.l();
            r_2 boxMaterialized = t1.a_2.c(composerImpl, avatarModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            e1.v_2.B(composerImpl, boxPolicy, setMeasurePolicy);
            e1.v_2.B(composerImpl, boxLocalMap, setLocalMap);
            u.l_2.i(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyNode);
            e1.v_2.B(composerImpl, boxMaterialized, setModifier);
            // A null photoUrl shows a 64-size placeholder icon inside the 120-size circle. Each
            // branch opens with its own key and closes with q(false) before the box's q(true), so
            // the key/close pairs must stay inside their branch.
            if (photoUrl != null) {
                composerImpl.a0(-849622355);
                // dirty >> 6 & 0xe turns photoUrl's pair (256 or 128) into 4 or 2.
                f6.q_2.c(photoUrl, "Profile Picture", q1.b, composerImpl, dirty >> 6 & 0xe | 0x1801b0, 4024);
                composerImpl.q(false);
            } else {
                composerImpl.a0(-849351043);
                w3_2.b(u0.c_2.s(), null, q1.i(modifierCompanion, 64), ((o0_2) composerImpl.j(colorsLocal)).d, composerImpl, 432, 0);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            a0.e_2.d(composerImpl, q1.d(modifierCompanion, 16));
            // Only null is replaced. An empty name is shown as given, and the same holds for email
            // below.
            String displayName = name == null ? "Guest Traveler" : name;
            a3_2 typographyLocal = l9_2.a;
            m0_2 titleStyle = ((k9_2) composerImpl.j(typographyLocal)).f;
            t8_2.b(displayName, null, 0L, 0L, null, t_2.m, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
            String displayEmail = email == null ? "Not signed in" : email;
            m0_2 bodyStyle = ((k9_2) composerImpl.j(typographyLocal)).k;
            t8_2.b(displayEmail, null, ((o0_2) composerImpl.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
            composerImpl.q(true);
        } else {
            composerImpl.U();
        }
        v1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new HomeComposables(changed, 4, name, email, photoUrl);
        }
    }

    public static final void ActionCard(ActionItem item, lb.a_2 onBack, r_2 modifier, p_2 composer, int changed) {
        u_2 composerImpl = (u_2) composer;
        composerImpl.c0(1854331184);
        // 0x180 is always ORed in, so the modifier slot never depends on a check of its own.
        // Because bit 128 is always set, the mask 0x93 yields 146 only when bit 0 is clear, item
        // gave 2 and onBack gave 16.
        int dirty = changed | (composerImpl.h(item) ? 4 : 2) | (composerImpl.h(onBack) ? 32 : 16) | 0x180;
        r_2 usedModifier;
        if (composerImpl.R(dirty & 1, (dirty & 0x93) != 146)) {
            // The state is derived from item.state on every pass. The content lambda gets both the
            // item and this derived state.
            b1_2 state = e1.v_2.l(item.state, composerImpl);
            i1_2 scrollState = u.m_2.l(composerImpl);
            m1.e_2 content = k_2.d(1456300927, new ComposeLambda(scrollState, onBack, item, state), composerImpl);
            v6.a(null, topBarContent, null, null, null, 0, 0L, 0L, null, content, composerImpl, 805306416, 509);
            // In this branch the stored callback below receives o.a rather than the modifier
            // argument. Only the else branch forwards the caller's modifier.
            usedModifier = o.a;
        } else {
            composerImpl.U();
            usedModifier = modifier;
        }
        v1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new HomeComposables(item, onBack, usedModifier, changed, 5);
        }
    }

    public static final void AutoTranslateSettings(boolean enabled, l_2 onEnabledChange, g2.f_2 icon, p_2 composer, int changed) {
        u_2 composerImpl = (u_2) composer;
        composerImpl.c0(533457393);
        // This pair layout starts at 256/128, so bits 4/2 and 32/16 come only from changed.
        // enabled uses 256/128, onEnabledChange 2048/1024 and icon 16384/8192.
        int dirty = (composerImpl.g(enabled) ? 256 : 128) | changed | (composerImpl.h(onEnabledChange) ? 2048 : 1024) | (composerImpl.f(icon) ? 16384 : 8192);
        // 0x2493 is 1 + 2 + 16 + 128 + 1024 + 8192 and 9362 is the same value without bit 0. The
        // first branch is skipped only when all three parameters kept their lower flags.
        if (composerImpl.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            r_2 rowModifier = a0.e_2.p(q1.c(o.a, 1.0F), 0.0F, 8, 1);
            i centerVertically = t1.c_2.o;
            m1_2 rowPolicy = k1_2.a(a0.k_2.a, centerVertically, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            m1.i localMap = composerImpl.l();
            r_2 materialized = t1.a_2.c(composerImpl, rowModifier);
            x_2 nodeFactory = s2.e_2.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            s2.d_2 setMeasurePolicy = s2.e_2.e;
            e1.v_2.B(composerImpl, rowPolicy, setMeasurePolicy);
            s2.d_2 setLocalMap = s2.e_2.d;
            e1.v_2.B(composerImpl, localMap, setLocalMap);
            Integer compositeKey = compositeKeyHash;
            s2.d_2 setCompositeKeyHash = s2.e_2.f;
            e1.v_2.t(composerImpl, compositeKey, setCompositeKeyHash);
            s2.c_2 applyNode = s2.e_2.g;
            e1.v_2.x(composerImpl, applyNode);
            s2.d_2 setModifier = s2.e_2.c;
            e1.v_2.B(composerImpl, materialized, setModifier);
            a3_2 colorsLocal = p0_2.a;
            // dirty >> 12 & 0xe turns icon's pair into 4 or 2 (16384 >> 12 = 4, 8192 >> 12 = 2).
            w3_2.b(icon, null, null, ((o0_2) composerImpl.j(colorsLocal)).a, composerImpl, dirty >> 12 & 0xe | 0x30, 4);
            a0.e_2.d(composerImpl, q1.m(16));
            // This is always true for the constant 1.0F. The message call is reached only if the
            // weight below is changed to zero or less.
            if (!(1.0F > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero");
            }
            v0 weight = new v0(1.0F, true);
            a0.x_2 columnPolicy = a0.v_2.a(a0.k_2.c, t1.c_2.q, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            m1.i columnLocalMap = composerImpl.l();
            r_2 columnMaterialized = t1.a_2.c(composerImpl, weight);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            e1.v_2.B(composerImpl, columnPolicy, setMeasurePolicy);
            e1.v_2.B(composerImpl, columnLocalMap, setLocalMap);
            u.l_2.i(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyNode);
            e1.v_2.B(composerImpl, columnMaterialized, setModifier);
            a3_2 typographyLocal = l9_2.a;
            m0_2 titleStyle = ((k9_2) composerImpl.j(typographyLocal)).j;
            t8_2.b("Auto-translate content", null, 0L, 0L, null, t_2.f, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572870,
                    0, 131006);
            m0_2 bodyStyle = ((k9_2) composerImpl.j(typographyLocal)).l;
            t8_2.b("Automatically translate property descriptions and reviews", null, ((o0_2) composerImpl.j(colorsLocal)).s, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 6, 0, 131066);
            composerImpl.q(true);
            // Switch colors: accent when checked, theme tokens otherwise
            long checkedThumb = ((o0_2) composerImpl.j(colorsLocal)).a;
            long checkedTrack = ((o0_2) composerImpl.j(colorsLocal)).c;
            // The same color fills both the checked border and the disabled checked border slots
            // of c8_2.
            long borderColor = v_2.i;
            long checkedIcon = p0_2.e(d1.i0_2.p, composerImpl);
            long uncheckedThumb = p0_2.e(d1.i0_2.w, composerImpl);
            long uncheckedTrack = p0_2.e(d1.i0_2.z, composerImpl);
            long uncheckedBorder = p0_2.e(d1.i0_2.v, composerImpl);
            long uncheckedIcon = p0_2.e(d1.i0_2.y, composerImpl);
            long disabledCheckedThumbBase = p0_2.e(d1.i0_2.a, composerImpl);
            // Each disabled color takes a base token, applies that token's own factor with v_2.b,
            // then combines the result with colors field p through d0_2.k.
            long disabledCheckedThumb = d0_2.k(v_2.b(d1.i0_2.b, disabledCheckedThumbBase), ((o0_2) composerImpl.j(colorsLocal)).p);
            long disabledCheckedTrackBase = p0_2.e(d1.i0_2.e, composerImpl);
            float disabledTrackOpacity = d1.i0_2.f;
            long disabledCheckedTrack = d0_2.k(v_2.b(disabledTrackOpacity, disabledCheckedTrackBase), ((o0_2) composerImpl.j(colorsLocal)).p);
            long disabledCheckedIconBase = p0_2.e(d1.i0_2.c, composerImpl);
            long disabledCheckedIcon = d0_2.k(v_2.b(d1.i0_2.d, disabledCheckedIconBase), ((o0_2) composerImpl.j(colorsLocal)).p);
            long disabledUncheckedThumbBase = p0_2.e(d1.i0_2.g, composerImpl);
            long disabledUncheckedThumb = d0_2.k(v_2.b(d1.i0_2.h, disabledUncheckedThumbBase), ((o0_2) composerImpl.j(colorsLocal)).p);
            // The disabled unchecked track and border share disabledTrackOpacity with the disabled
            // checked track.
            long disabledUncheckedTrack = d0_2.k(v_2.b(disabledTrackOpacity, p0_2.e(d1.i0_2.k, composerImpl)), ((o0_2) composerImpl.j(colorsLocal)).p);
            long disabledUncheckedBorder = d0_2.k(v_2.b(disabledTrackOpacity, p0_2.e(d1.i0_2.l, composerImpl)), ((o0_2) composerImpl.j(colorsLocal)).p);
            long disabledUncheckedIconBase = p0_2.e(d1.i0_2.i_2, composerImpl);
            long disabledUncheckedIcon = d0_2.k(v_2.b(d1.i0_2.j, disabledUncheckedIconBase), ((o0_2) composerImpl.j(colorsLocal)).p);
            // dirty >> 6 & 0x7e passes enabled as 4 or 2 (256 >> 6, 128 >> 6) and onEnabledChange
            // as 32 or 16 (2048 >> 6, 1024 >> 6). Bits 1 to 6 cover both.
            f8_2.a(enabled, onEnabledChange, null, false, new c8_2(checkedThumb, checkedTrack, borderColor, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon,
                    disabledCheckedThumb, disabledCheckedTrack, borderColor, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon), composerImpl,
                    dirty >> 6 & 0x7e);
            composerImpl.q(true);
        } else {
            composerImpl.U();
        }
        v1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ContentLambda(enabled, onEnabledChange, icon, changed);
        }
    }
}
