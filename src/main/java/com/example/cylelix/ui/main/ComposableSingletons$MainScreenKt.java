package com.example.cylelix.ui.main;

import app.dispatch.t0_2;
import app.dispatch.v_2;

import com.cylelix.app.R;

import e1.p_2;
import e1.u_2;

import g2.f_2;
import g2.g_2;
import g2.i0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.t8_2;
import z0.w3_2;

import za.w_2;

/**
 * Holds ten shared composable lambdas: an icon and a label for each of the five bottom-bar
 * destinations (explore, trips, listings, bookings and profile). Each field is created once in the
 * static initializer and reused on every call.
 */
public final class ComposableSingletons$MainScreenKt {
    public static final ComposableSingletons$MainScreenKt INSTANCE = new ComposableSingletons$MainScreenKt();
    /**
     * The first integer given to each m1.e_2 equals the number in its getter's name, with a
     * leading underscore for a minus sign. For example, -1497907036 pairs with
     * getLambda$_1497907036$app. The a0.c_2 arguments run from 20 to 29 in field order, one per
     * lambda.
     */
    private static Function2 exploreIconLambda = new m1.e_2(-1497907036, new a0.c_2(20), false);
    private static Function2 exploreLabelLambda = new m1.e_2(-896817369, new a0.c_2(21), false);
    private static Function2 tripsIconLambda = new m1.e_2(1117875149, new a0.c_2(22), false);
    private static Function2 tripsLabelLambda = new m1.e_2(-1055539824, new a0.c_2(23), false);
    private static Function2 listingsIconLambda = new m1.e_2(1907898811, new a0.c_2(24), false);
    private static Function2 listingsLabelLambda = new m1.e_2(-1287002882, new a0.c_2(25), false);
    private static Function2 bookingsIconLambda = new m1.e_2(2067045156, new a0.c_2(26), false);
    private static Function2 bookingsLabelLambda = new m1.e_2(-1626832473, new a0.c_2(27), false);
    private static Function2 profileIconLambda = new m1.e_2(189742815, new a0.c_2(28), false);
    private static Function2 profileLabelLambda = new m1.e_2(-931799774, new a0.c_2(29), false);

    /**
     * These static entry points forward to the private bodies below. The $0 to $9 suffixes follow
     * the order in which the fields are declared, not the order of these methods.
     */
    public static Unit listingsLabel(p_2 $composer, int $changed) {
        return listingsLabelLambda$lambda$5($composer, $changed);
    }

    public static Unit tripsLabel(p_2 $composer, int $changed) {
        return tripsLabelLambda$lambda$3($composer, $changed);
    }

    public static Unit profileIcon(p_2 $composer, int $changed) {
        return profileIconLambda$lambda$8($composer, $changed);
    }

    public static Unit listingsIcon(p_2 $composer, int $changed) {
        return listingsIconLambda$lambda$4($composer, $changed);
    }

    public static Unit bookingsLabel(p_2 $composer, int $changed) {
        return bookingsLabelLambda$lambda$7($composer, $changed);
    }

    public static Unit exploreLabel(p_2 $composer, int $changed) {
        return exploreLabelLambda$lambda$1($composer, $changed);
    }

    public static Unit tripsIcon(p_2 $composer, int $changed) {
        return tripsIconLambda$lambda$2($composer, $changed);
    }

    public static Unit bookingsIcon(p_2 $composer, int $changed) {
        return bookingsIconLambda$lambda$6($composer, $changed);
    }

    public static Unit profileLabel(p_2 $composer, int $changed) {
        return profileLabelLambda$lambda$9($composer, $changed);
    }

    public static Unit exploreIcon(p_2 $composer, int $changed) {
        return exploreIconLambda$lambda$0($composer, $changed);
    }

    public final Function2 getLambda$_1497907036$app() {
        return exploreIconLambda;
    }

    public final Function2 getLambda$_896817369$app() {
        return exploreLabelLambda;
    }

    public final Function2 getLambda$1117875149$app() {
        return tripsIconLambda;
    }

    public final Function2 getLambda$_1055539824$app() {
        return tripsLabelLambda;
    }

    public final Function2 getLambda$1907898811$app() {
        return listingsIconLambda;
    }

    public final Function2 getLambda$_1287002882$app() {
        return listingsLabelLambda;
    }

    public final Function2 getLambda$2067045156$app() {
        return bookingsIconLambda;
    }

    public final Function2 getLambda$_1626832473$app() {
        return bookingsLabelLambda;
    }

    public final Function2 getLambda$189742815$app() {
        return profileIconLambda;
    }

    public final Function2 getLambda$_931799774$app() {
        return profileLabelLambda;
    }

    private static final Unit exploreIconLambda$lambda$0(p_2 $composer, int $changed) {
        u_2 composer = (u_2) $composer;
        // Each body draws only when this guard holds, and otherwise calls composer.U() instead. An
        // icon and its label always use the same string resource, so a destination's icon
        // description and label text match.
        if (composer.R($changed & 1, ($changed & 3) != 2)) {
            w3_2.b(u0.d_2.n(), w_2.n(composer, R.string.nav_explore), null, 0L, composer, 0, 12);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit exploreLabelLambda$lambda$1(p_2 $composer, int $changed) {
        u_2 composer = (u_2) $composer;
        if (composer.R($changed & 1, ($changed & 3) != 2)) {
            t8_2.b(w_2.n(composer, R.string.nav_explore), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit tripsIconLambda$lambda$2(p_2 $composer, int $changed) {
        u_2 composer = (u_2) $composer;
        if (composer.R($changed & 1, ($changed & 3) != 2)) {
            w3_2.b(u0.b_2.h(), w_2.n(composer, R.string.nav_trips), null, 0L, composer, 0, 12);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit tripsLabelLambda$lambda$3(p_2 $composer, int $changed) {
        u_2 composer = (u_2) $composer;
        if (composer.R($changed & 1, ($changed & 3) != 2)) {
            t8_2.b(w_2.n(composer, R.string.nav_trips), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit listingsIconLambda$lambda$4(p_2 $composer, int $changed) {
        u_2 composer = (u_2) $composer;
        if (composer.R($changed & 1, ($changed & 3) != 2)) {
            // The vector is built on first use and cached in the shared icon holder.
            f_2 icon = u0.c_2.a;
            // Only a null here triggers a build. Once u0.c_2.a holds a vector, every later call
            // reuses it unchanged.
            if (icon == null) {
                g2.e_2 builder = new g2.e_2("AutoMirrored.Filled.FormatListBulleted", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                int fillType = i0_2.a;
                t0_2 fill = new t0_2(v_2.b);
                g_2 path = new g_2(0);
                // Points stay inside the 24 by 24 box passed to the builder. The three groups
                // starting at x=4 begin 6 units apart vertically (10.5, 4.5, 16.5), each ending
                // with e(). The last three groups use x from 7 to 21.
                path.l(4.0F, 10.5F);
                path.g(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.n(0.67F, 1.5F, 1.5F, 1.5F);
                path.n(1.5F, -0.67F, 1.5F, -1.5F);
                path.n(-0.67F, -1.5F, -1.5F, -1.5F);
                path.e();
                path.l(4.0F, 4.5F);
                path.g(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.m(3.17F, 7.5F, 4.0F, 7.5F);
                path.m(5.5F, 6.83F, 5.5F, 6.0F);
                path.m(4.83F, 4.5F, 4.0F, 4.5F);
                path.e();
                path.l(4.0F, 16.5F);
                path.g(-0.83F, 0.0F, -1.5F, 0.68F, -1.5F, 1.5F);
                path.n(0.68F, 1.5F, 1.5F, 1.5F);
                path.n(1.5F, -0.68F, 1.5F, -1.5F);
                path.n(-0.67F, -1.5F, -1.5F, -1.5F);
                path.e();
                path.l(7.0F, 19.0F);
                path.i(14.0F);
                path.p(-2.0F);
                path.j(7.0F, 17.0F);
                path.p(2.0F);
                path.e();
                path.l(7.0F, 13.0F);
                path.i(14.0F);
                path.p(-2.0F);
                path.j(7.0F, 11.0F);
                path.p(2.0F);
                path.e();
                path.l(7.0F, 5.0F);
                path.p(2.0F);
                path.i(14.0F);
                path.j(21.0F, 5.0F);
                path.j(7.0F, 5.0F);
                path.e();
                // The list handed over is path.b, so every call on path above feeds this one icon.
                g2.e_2.a(builder, path.b, fill);
                icon = builder.b();
                u0.c_2.a = icon;
            }
            w3_2.b(icon, w_2.n(composer, R.string.nav_listings), null, 0L, composer, 0, 12);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit listingsLabelLambda$lambda$5(p_2 $composer, int $changed) {
        u_2 composer = (u_2) $composer;
        if (composer.R($changed & 1, ($changed & 3) != 2)) {
            t8_2.b(w_2.n(composer, R.string.nav_listings), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit bookingsIconLambda$lambda$6(p_2 $composer, int $changed) {
        u_2 composer = (u_2) $composer;
        if (composer.R($changed & 1, ($changed & 3) != 2)) {
            // The vector is built on first use and cached in the shared icon holder.
            f_2 icon = u0.d_2.a_3;
            if (icon == null) {
                g2.e_2 builder = new g2.e_2("AutoMirrored.Filled.ListAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = i0_2.a;
                t0_2 fill = new t0_2(v_2.b);
                g_2 path = new g_2(0);
                ArrayList nodes = path.b;
                path.l(19.0F, 5.0F);
                path.p(14.0F);
                path.j(5.0F, 19.0F);
                path.j(5.0F, 5.0F);
                path.i(14.0F);
                // This node goes straight into nodes, the same list the path calls append to. Its
                // place in the outline therefore depends on it sitting between i(14.0F) and
                // j(3.9F, 3.0F).
                nodes.add(new g2.w_2(1.1F, -2.0F));
                path.j(3.9F, 3.0F);
                path.g(-0.5F, 0.0F, -0.9F, 0.4F, -0.9F, 0.9F);
                path.p(16.2F);
                path.g(0.0F, 0.4F, 0.4F, 0.9F, 0.9F, 0.9F);
                path.i(16.2F);
                path.g(0.4F, 0.0F, 0.9F, -0.5F, 0.9F, -0.9F);
                path.j(21.0F, 3.9F);
                path.g(0.0F, -0.5F, -0.5F, -0.9F, -0.9F, -0.9F);
                path.e();
                path.l(11.0F, 7.0F);
                path.i(6.0F);
                path.p(2.0F);
                path.i(-6.0F);
                path.j(11.0F, 7.0F);
                path.e();
                path.l(11.0F, 11.0F);
                path.i(6.0F);
                path.p(2.0F);
                path.i(-6.0F);
                path.p(-2.0F);
                path.e();
                path.l(11.0F, 15.0F);
                path.i(6.0F);
                path.p(2.0F);
                path.i(-6.0F);
                path.e();
                path.l(7.0F, 7.0F);
                path.i(2.0F);
                path.p(2.0F);
                path.j(7.0F, 9.0F);
                path.e();
                path.l(7.0F, 11.0F);
                path.i(2.0F);
                path.p(2.0F);
                path.j(7.0F, 13.0F);
                path.e();
                path.l(7.0F, 15.0F);
                path.i(2.0F);
                path.p(2.0F);
                path.j(7.0F, 17.0F);
                path.e();
                g2.e_2.a(builder, nodes, fill);
                icon = builder.b();
                u0.d_2.a_3 = icon;
            }
            w3_2.b(icon, w_2.n(composer, R.string.nav_bookings), null, 0L, composer, 0, 12);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit bookingsLabelLambda$lambda$7(p_2 $composer, int $changed) {
        u_2 composer = (u_2) $composer;
        if (composer.R($changed & 1, ($changed & 3) != 2)) {
            t8_2.b(w_2.n(composer, R.string.nav_bookings), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit profileIconLambda$lambda$8(p_2 $composer, int $changed) {
        u_2 composer = (u_2) $composer;
        if (composer.R($changed & 1, ($changed & 3) != 2)) {
            w3_2.b(u0.c_2.s(), w_2.n(composer, R.string.nav_profile), null, 0L, composer, 0, 12);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit profileLabelLambda$lambda$9(p_2 $composer, int $changed) {
        u_2 composer = (u_2) $composer;
        if (composer.R($changed & 1, ($changed & 3) != 2)) {
            t8_2.b(w_2.n(composer, R.string.nav_profile), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
