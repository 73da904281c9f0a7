/*
 * Holds ten composable lambdas that draw the main screen's five navigation destinations: explore,
 * trips, listings, bookings and profile, each with an icon and a text label. Each static field
 * wraps a public static method reference in composableLambdaInstance. That method forwards to a
 * private body, which reads the destination's string resource through the passed Composer and
 * draws either IconKt.Icon or TextUi.text. The instance getters hand out the stored fields, so
 * each call returns the same lambda object. No method here reassigns the fields after class
 * initialization.
 */
package com.example.cylelix.ui.main;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.FormatListBulletedKt;
import androidx.compose.material.icons.automirrored.filled.ListAltKt;
import androidx.compose.material.icons.filled.ExploreKt;
import androidx.compose.material.icons.filled.FlightKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import com.cylelix.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.IconKt;
import material.TextUi;

public final class ComposableSingletons$MainScreenKt {
    /**
     * This is the only instance, and callers reach the getters through it. The getters read only
     * static fields, so the instance carries no state of its own.
     */
    public static final ComposableSingletons$MainScreenKt INSTANCE = new ComposableSingletons$MainScreenKt();
    /**
     * The first integer given to each composableLambdaInstance equals the number in its getter's name, with a
     * leading underscore for a minus sign. For example, -1497907036 pairs with
     * getLambda$_1497907036$app. The a0.c_2 arguments run from 20 to 29 in field order, one per
     * lambda.
     */
    private static Function2 exploreIconLambda = ComposableLambdaKt.composableLambdaInstance(-1497907036, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MainScreenKt::exploreIcon);
    /**
     * The fields come in icon-then-label pairs per destination, in the order explore, trips,
     * listings, bookings, profile. The getters below follow the same order, and every field passes
     * false as the second argument.
     */
    private static Function2 exploreLabelLambda = ComposableLambdaKt.composableLambdaInstance(-896817369, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MainScreenKt::exploreLabel);
    private static Function2 tripsIconLambda = ComposableLambdaKt.composableLambdaInstance(1117875149, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MainScreenKt::tripsIcon);
    private static Function2 tripsLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1055539824, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MainScreenKt::tripsLabel);
    private static Function2 listingsIconLambda = ComposableLambdaKt.composableLambdaInstance(1907898811, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MainScreenKt::listingsIcon);
    private static Function2 listingsLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1287002882, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MainScreenKt::listingsLabel);
    private static Function2 bookingsIconLambda = ComposableLambdaKt.composableLambdaInstance(2067045156, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MainScreenKt::bookingsIcon);
    private static Function2 bookingsLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1626832473, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MainScreenKt::bookingsLabel);
    private static Function2 profileIconLambda = ComposableLambdaKt.composableLambdaInstance(189742815, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MainScreenKt::profileIcon);
    private static Function2 profileLabelLambda = ComposableLambdaKt.composableLambdaInstance(-931799774, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MainScreenKt::profileLabel);

    /**
     * Each public static method is the target of one field's method reference and only forwards to
     * its private body. The number after lambda$ in the body's name is the field's position: 0 for
     * exploreIcon through 9 for profileLabel. For example, listingsLabel is the sixth field and
     * calls lambda$5.
     */
    public static Unit listingsLabel(Composer $composer, int $changed) {
        return listingsLabelLambda$lambda$5($composer, $changed);
    }

    public static Unit tripsLabel(Composer $composer, int $changed) {
        return tripsLabelLambda$lambda$3($composer, $changed);
    }

    public static Unit profileIcon(Composer $composer, int $changed) {
        return profileIconLambda$lambda$8($composer, $changed);
    }

    public static Unit listingsIcon(Composer $composer, int $changed) {
        return listingsIconLambda$lambda$4($composer, $changed);
    }

    public static Unit bookingsLabel(Composer $composer, int $changed) {
        return bookingsLabelLambda$lambda$7($composer, $changed);
    }

    public static Unit exploreLabel(Composer $composer, int $changed) {
        return exploreLabelLambda$lambda$1($composer, $changed);
    }

    public static Unit tripsIcon(Composer $composer, int $changed) {
        return tripsIconLambda$lambda$2($composer, $changed);
    }

    public static Unit bookingsIcon(Composer $composer, int $changed) {
        return bookingsIconLambda$lambda$6($composer, $changed);
    }

    public static Unit profileLabel(Composer $composer, int $changed) {
        return profileLabelLambda$lambda$9($composer, $changed);
    }

    public static Unit exploreIcon(Composer $composer, int $changed) {
        return exploreIconLambda$lambda$0($composer, $changed);
    }

    /**
     * Each getter returns its stored field, so repeated calls yield the identical Function2 rather
     * than a fresh wrapper.
     */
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

    private static final Unit exploreIconLambda$lambda$0(Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        // Each body draws only when this guard holds, and otherwise calls composer.skipToGroupEnd() instead. An
        // icon and its label always use the same string resource, so a destination's icon
        // description and label text match.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The localized string resolved here serves as the icon's content description. Explore
            // uses the filled explore glyph from Icons.Filled.
            IconKt.Icon(ExploreKt.getExplore(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.nav_explore, composer, 0), null, 0L, composer, 0, 12);
        } else {
            // The skip branch leaves the icon emitted on an earlier pass in place instead of
            // drawing it again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit exploreLabelLambda$lambda$1(Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        // Worked case: a $changed of 2 gives (2 & 3) == 2, so false is passed and the composer may
        // skip. A $changed of 0, 1 or 3 passes true and the label is drawn. The low bit, $changed
        // & 1, is handed over as the flags argument.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Only the text and the composer carry values. Every other argument is null, 0 or
            // false, and all five label bodies pass the same final 262142.
            TextUi.text(StringResources_androidKt.stringResource(R.string.nav_explore, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            // Skipping keeps the previously emitted label text unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit tripsIconLambda$lambda$2(Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Trips uses the filled flight glyph, and Icons.Filled.INSTANCE is the receiver its
            // extension getter needs.
            IconKt.Icon(FlightKt.getFlight(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.nav_trips, composer, 0), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit tripsLabelLambda$lambda$3(Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The label and the icon above both read R.string.nav_trips. Changing one id without
            // the other breaks the icon and label match.
            TextUi.text(StringResources_androidKt.stringResource(R.string.nav_trips, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit listingsIconLambda$lambda$4(Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The library getter builds the vector on first use and caches it.
            ImageVector icon = FormatListBulletedKt.getFormatListBulleted(Icons.AutoMirrored.Filled.INSTANCE);
            // Listings and bookings take their vectors from the AutoMirrored set, so they flip in
            // right-to-left layouts. The explore, trips and profile icons come from Icons.Filled
            // and do not flip.
            IconKt.Icon(icon, StringResources_androidKt.stringResource(R.string.nav_listings, composer, 0), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit listingsLabelLambda$lambda$5(Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The same mask and default arguments apply as in the other label bodies, with only
            // the resource id changed.
            TextUi.text(StringResources_androidKt.stringResource(R.string.nav_listings, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit bookingsIconLambda$lambda$6(Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The library getter builds the vector on first use and caches it.
            ImageVector icon = ListAltKt.getListAlt(Icons.AutoMirrored.Filled.INSTANCE);
            // Bookings pairs ListAlt with R.string.nav_bookings, the same id its label body reads.
            IconKt.Icon(icon, StringResources_androidKt.stringResource(R.string.nav_bookings, composer, 0), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit bookingsLabelLambda$lambda$7(Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            TextUi.text(StringResources_androidKt.stringResource(R.string.nav_bookings, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit profileIconLambda$lambda$8(Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Profile is the last pair and uses the filled person glyph.
            IconKt.Icon(PersonKt.getPerson(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.nav_profile, composer, 0), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit profileLabelLambda$lambda$9(Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // This is the profile label, the last of the ten bodies, and it follows the same guard
            // and skip pattern as the rest.
            TextUi.text(StringResources_androidKt.stringResource(R.string.nav_profile, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return Unit.INSTANCE because the Function2 contract requires a return
        // value.
        return Unit.INSTANCE;
    }
}
