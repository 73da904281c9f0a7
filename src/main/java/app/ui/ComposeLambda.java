/*
 * Collects many small two-argument bodies in one Function2 type: composable pieces such as fixed
 * labels, top app bars, a lazily built back-arrow icon and an icon-plus-label row, along with
 * savers for text-field, scroll, state and date-range-picker values, serializer lookups,
 * coroutine-context folds and intrinsic-size queries. A caller picks a body by passing a case
 * index to one of the two constructors. Each invoke call then switches on that stored index and
 * casts both arguments to the types that case expects. Composable cases take a Composer and an
 * Integer of flags and return Unit, while the other cases return whatever they compute. The two
 * static icon fields are the only state shared between instances, and cases 10 and 11 fill them on
 * first use.
 */
package app.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.navigation.state.SizeModifiers;

import androidx.compose.material3.DateRangePickerState;

import androidx.compose.ui.graphics.SolidColor;

import app.profile.ProfileComposables;
import app.trips.ui.TripsContentKt;

import com.example.cylelix.theme.ColorKt;
import com.cylelix.app.R;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.text.TextFieldScrollerPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.compose.foundation.gestures.Orientation;

import material.AppBarKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorSchemeKt;
import material.DatePickerStates;
import material.TextUi;
import material.IconKt;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;

import graphics.ColorSupport;
import app.dispatch.Colors;

import layout.LayoutModifiers;

import material.ColorPalette;

import runtime.ComposerUpdater;

import text.TextRanges;

import vector.ImageVectorBuilder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/**
 * One class holds many two-argument bodies, and the index fixed at construction picks which case
 * invoke runs. Indices 0 to 28 have their own case, and every other value, negative ones included,
 * falls to the default. Index 18 has no case and falls there too.
 */
public final class ComposeLambda implements Function2 {
    /**
     * The case index that picks the body invoke runs.
     */
    public final int index;

    // The back-arrow and sparkle vectors of cases 10 and 11, built on first use. material-icons
    // keeps its own copies in private fields, which Java cannot reach.
    private static ImageVector cachedBackIcon;
    /**
     * Both fields are static, so every instance shares them whatever its index, and once set they
     * are never cleared by this class.
     */
    private static ImageVector cachedSparkIcon;

    // Always selects case 7; the argument is ignored.
    public ComposeLambda(int ignored) {
        // The field is final, so an instance built this way runs case 7 on every invoke for its
        // whole life.
        this.index = 7;
    }

    /**
     * Each case casts first and second to its own types, so passing arguments meant for another
     * case fails with ClassCastException at the cast. In the composable cases, a null second fails
     * with NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // The index is read once into a local. It cannot change anyway, since the field is final.
        int caseIndex = this.index;
        // This empty modifier is the base for the padding in cases 0, 6 and 11 and for the icon
        // size in case 11.
        Modifier.Companion modifier = Modifier.Companion;
        // Only case 17 assigns result. Case 21 returns result unchanged, as null, when no
        // serializer is found.
        Object result = null;
        // Every composable case returns this Unit whether it drew or skipped.
        Unit unit = Unit.INSTANCE;
        // The flag starts false in each call and is set true at most once per case, so nothing
        // carries over between invocations.
        boolean shouldExecute = false;
        // Most cases taking a composer share one shape. The flag is true unless the low two bits
        // of second equal 2, and shouldExecute receives it along with bit 0 of second. For example, second = 6
        // gives bit 0 = 0 and flag false, while second = 3 gives 1 and true.
        switch (caseIndex) {
            // Example for the shared shape: second = 2 gives low bits 2, so the flag stays false
            // and bit 0 is 0, and the composer may then tell the case to skip.
            case 0:
                Composer composer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer.shouldExecute(shouldExecute, 1 & ((Integer) second).intValue())) {
                    // The padding values 8 and 4 are passed as given to the helper and wrap only
                    // this label.
                    Modifier paddedModifier = LayoutModifiers.padding(modifier, 8, 4);
                    // The style is read from the typography composition local, so the label
                    // follows the theme in effect where it is composed.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    long frogGreen = ColorKt.getFrogGreen();
                    // The label has the padded modifier, the frogGreen color, bold weight and the
                    // labelSmall style. Every other parameter is left at zero, null or false, and
                    // the last three integers are the flag values passed as given.
                    TextUi.text("ACTIVE LISTING", paddedModifier, frogGreen, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572918, 0, 131000);
                } else {
                    // When the composer reports that nothing changed, the group is skipped and its
                    // earlier output stays in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Case 1 draws a single fixed hint text with only the composer set, leaving all
            // styling parameters at their empty values.
            case 1:
                Composer replyHintComposer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (replyHintComposer.shouldExecute(shouldExecute, 1 & ((Integer) second).intValue())) {
                    TextUi.text("Write a polite response to your guest...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, replyHintComposer, 6, 0, 262142);
                } else {
                    replyHintComposer.skipToGroupEnd();
                }
                return unit;
            // Case 2 draws the fixed title "Bookings" in semi-bold weight, with no modifier or
            // color of its own.
            case 2:
                Composer bookingsTitleComposer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (bookingsTitleComposer.shouldExecute(shouldExecute, 1 & ((Integer) second).intValue())) {
                    TextUi.text("Bookings", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, bookingsTitleComposer, 1572870, 0, 262078);
                } else {
                    bookingsTitleComposer.skipToGroupEnd();
                }
                return unit;
            // Case 3 draws a medium top app bar whose title slot is the composable stored in
            // HostScreens.bookingsTitle.
            case 3:
                Composer bookingsBarComposer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (bookingsBarComposer.shouldExecute(shouldExecute, 1 & ((Integer) second).intValue())) {
                    ComposableLambda content = HostScreens.bookingsTitle;
                    // The bar colors come from the surface color of the color scheme read from the
                    // composition local, so the bar follows theme changes.
                    AppBarKt.MediumTopAppBar(content, null, null, null, 0.0f, 0.0f, null, AppBarKt.topAppBarColors(ColorPalette.surfaceColor((ColorScheme) bookingsBarComposer.consume(ColorSchemeKt.getLocalColorScheme())), bookingsBarComposer), bookingsBarComposer, 6);
                } else {
                    bookingsBarComposer.skipToGroupEnd();
                }
                return unit;
            // Cases 4 and 5 each draw one fixed sentence with default styling, a title and a body
            // for a cancel prompt.
            case 4:
                Composer cancelTitleComposer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (cancelTitleComposer.shouldExecute(shouldExecute, 1 & ((Integer) second).intValue())) {
                    TextUi.text("Cancel Booking?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cancelTitleComposer, 6, 0, 262142);
                } else {
                    cancelTitleComposer.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer cancelTextComposer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (cancelTextComposer.shouldExecute(shouldExecute, 1 & ((Integer) second).intValue())) {
                    TextUi.text("Are you sure you want to cancel this booking? This may affect your host rating and guest experience.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cancelTextComposer, 6, 0, 262142);
                } else {
                    cancelTextComposer.skipToGroupEnd();
                }
                return unit;
            // Case 6 repeats case 0 with the text "Active" and a different flag value. Any style
            // change meant for both labels has to be made in each case.
            case 6:
                Composer activeBadgeComposer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (activeBadgeComposer.shouldExecute(shouldExecute, 1 & ((Integer) second).intValue())) {
                    Modifier badgePadding = LayoutModifiers.padding(modifier, 8, 4);
                    TextStyle badgeStyle = ((Typography) activeBadgeComposer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    FontWeight badgeWeight = FontWeight.Companion.getBold();
                    long badgeColor = ColorKt.getFrogGreen();
                    TextUi.text("Active", badgePadding, badgeColor, 0L, null, badgeWeight, 0L, null, 0L, 0, false, 0, 0, badgeStyle, activeBadgeComposer, 1572912, 0, 131000);
                } else {
                    activeBadgeComposer.skipToGroupEnd();
                }
                return unit;
            case 7:
                // Unlike the other composable cases, this one runs its body whatever the flags in
                // second say, and hands LoadingPlaceholder fixed flags.
                Composer placeholderComposer = (Composer) first;
                ((Integer) second).intValue();
                // The integer second is unboxed but not used. Every call passes the value derived
                // from 7 to LoadingPlaceholder, whatever the caller's flags.
                HostScreens.LoadingPlaceholder(placeholderComposer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            // Case 8 draws the profile title from the nav_profile string resource in bold, so the
            // text follows the app's resources for the current configuration.
            case 8:
                Composer profileTitleComposer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (profileTitleComposer.shouldExecute(shouldExecute, 1 & ((Integer) second).intValue())) {
                    TextUi.text(StringResources_androidKt.stringResource(R.string.nav_profile, profileTitleComposer, 0), null, 0L, 0L, null, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, profileTitleComposer, 1572864, 0, 262078);
                } else {
                    profileTitleComposer.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer profileBarComposer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (profileBarComposer.shouldExecute(shouldExecute, 1 & ((Integer) second).intValue())) {
                    // The title slot is ProfileComposables.ProfileTitleLambda, and the container
                    // color comes from the scheme's surface color, as in case 3.
                    AppBarKt.CenterAlignedTopAppBar(ProfileComposables.ProfileTitleLambda, null, null, null, 0.0f, null, AppBarKt.topAppBarColors(ColorPalette.surfaceColor((ColorScheme) profileBarComposer.consume(ColorSchemeKt.getLocalColorScheme())), profileBarComposer), profileBarComposer, 6, 190);
                } else {
                    profileBarComposer.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer backIconComposer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (backIconComposer.shouldExecute(shouldExecute, 1 & ((Integer) second).intValue())) {
                    // Build the back-arrow vector once and cache it
                    ImageVector backIcon = cachedBackIcon;
                    // The icon is built on the first call only. Later calls reuse the vector
                    // stored in cachedBackIcon, so any edit to this path shows only when that field is
                    // still null.
                    if (backIcon == null) {
                        // The builder is given the name "AutoMirrored.Rounded.ArrowBack", 24 for
                        // each of the four sizes, and true as the boolean. The sparkle builder in
                        // case 11 passes false there.
                        ImageVector.Builder iconBuilder = ImageVectorBuilder.create("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        // The path is filled with solid black. Any tint comes from the Icon call,
                        // not from the vector.
                        SolidColor fill = ColorSupport.solidColor(Colors.black);
                        // The commands below form one subpath, begun by a single moveTo and ended
                        // by a single close.
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(19.0f, 11.0f);
                        pathBuilder.horizontalLineTo(7.83f);
                        pathBuilder.lineToRelative(4.88f, -4.88f);
                        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.lineToRelative(-6.59f, 6.59f);
                        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.lineToRelative(6.59f, 6.59f);
                        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.lineTo(7.83f, 13.0f);
                        pathBuilder.horizontalLineTo(19.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.close();
                        // All the path nodes are added as one path with the black fill before
                        // build is called.
                        ImageVectorBuilder.addPath(iconBuilder, pathBuilder.getNodes(), fill);
                        backIcon = iconBuilder.build();
                        // The vector is stored before Icon runs, so the very next call already
                        // takes the cached branch.
                        cachedBackIcon = backIcon;
                    }
                    // The text "Back" is the content description passed to Icon, and the icon has
                    // no modifier and a tint of 0.
                    IconKt.Icon(backIcon, "Back", null, 0L, backIconComposer, 48, 12);
                } else {
                    backIconComposer.skipToGroupEnd();
                }
                return unit;
            // Case 11 emits a row layout node and fills it with a sparkle icon, a spacer and a
            // label, all between startReusableNode and endNode.
            case 11:
                Composer aiLabelComposer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (aiLabelComposer.shouldExecute(shouldExecute, 1 & ((Integer) second).intValue())) {
                    Modifier rowModifier = LayoutModifiers.padding(modifier, 8, 4);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The row lays out its children from the start edge and centers them
                    // vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, aiLabelComposer, 48);
                    // The composer's long composite key hash is folded to an int with
                    // Long.hashCode so it can be set on the node.
                    int compositeKey = Long.hashCode(aiLabelComposer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = aiLabelComposer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(aiLabelComposer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be matched by the endNode below. Anything emitted in
                    // between becomes a child of this row.
                    aiLabelComposer.startReusableNode();
                    // On the first composition the node is created from the factory. On later
                    // compositions the existing node is reused.
                    if (aiLabelComposer.getInserting()) {
                        aiLabelComposer.createNode(nodeFactory);
                    } else {
                        aiLabelComposer.useNode();
                    }
                    // The measure policy, composition locals and key hash are set before
                    // reconcile, and the modifier comes last. These updates apply to the row node,
                    // not to its children.
                    ComposerUpdater.set(aiLabelComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUpdater.set(aiLabelComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerUpdater.set(aiLabelComposer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.reconcile(aiLabelComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerUpdater.set(aiLabelComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Build the sparkle vector once and cache it
                    ImageVector sparkIcon = cachedSparkIcon;
                    // As with the back arrow, a vector already held in cachedSparkIcon skips the whole
                    // path below, so path edits show only while that field is null.
                    if (sparkIcon == null) {
                        // Apart from the name and false as the boolean, this builder is set up the
                        // same way as the back-arrow builder.
                        ImageVector.Builder sparkBuilder = ImageVectorBuilder.create("Rounded.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColor sparkFill = ColorSupport.solidColor(Colors.black);
                        PathBuilder sparkPath = new PathBuilder();
                        // The sparkle path has three subpaths, each begun with moveTo and ended
                        // with close, and all three get the same fill.
                        sparkPath.moveTo(19.46f, 8.0f);
                        sparkPath.lineToRelative(0.79f, -1.75f);
                        sparkPath.lineTo(22.0f, 5.46f);
                        sparkPath.curveToRelative(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f);
                        sparkPath.lineToRelative(-1.75f, -0.79f);
                        sparkPath.lineTo(19.46f, 2.0f);
                        sparkPath.curveToRelative(-0.18f, -0.39f, -0.73f, -0.39f, -0.91f, 0.0f);
                        sparkPath.lineToRelative(-0.79f, 1.75f);
                        sparkPath.lineTo(16.0f, 4.54f);
                        sparkPath.curveToRelative(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f);
                        sparkPath.lineToRelative(1.75f, 0.79f);
                        sparkPath.lineTo(18.54f, 8.0f);
                        sparkPath.curveTo(18.72f, 8.39f, 19.28f, 8.39f, 19.46f, 8.0f);
                        sparkPath.close();
                        sparkPath.moveTo(11.5f, 9.5f);
                        sparkPath.lineTo(9.91f, 6.0f);
                        sparkPath.curveTo(9.56f, 5.22f, 8.44f, 5.22f, 8.09f, 6.0f);
                        sparkPath.lineTo(6.5f, 9.5f);
                        sparkPath.lineTo(3.0f, 11.09f);
                        sparkPath.curveToRelative(-0.78f, 0.36f, -0.78f, 1.47f, 0.0f, 1.82f);
                        sparkPath.lineToRelative(3.5f, 1.59f);
                        sparkPath.lineTo(8.09f, 18.0f);
                        sparkPath.curveToRelative(0.36f, 0.78f, 1.47f, 0.78f, 1.82f, 0.0f);
                        sparkPath.lineToRelative(1.59f, -3.5f);
                        sparkPath.lineToRelative(3.5f, -1.59f);
                        sparkPath.curveToRelative(0.78f, -0.36f, 0.78f, -1.47f, 0.0f, -1.82f);
                        sparkPath.lineTo(11.5f, 9.5f);
                        sparkPath.close();
                        sparkPath.moveTo(18.54f, 16.0f);
                        sparkPath.lineToRelative(-0.79f, 1.75f);
                        sparkPath.lineTo(16.0f, 18.54f);
                        sparkPath.curveToRelative(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f);
                        sparkPath.lineToRelative(1.75f, 0.79f);
                        sparkPath.lineTo(18.54f, 22.0f);
                        sparkPath.curveToRelative(0.18f, 0.39f, 0.73f, 0.39f, 0.91f, 0.0f);
                        sparkPath.lineToRelative(0.79f, -1.75f);
                        sparkPath.lineTo(22.0f, 19.46f);
                        sparkPath.curveToRelative(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f);
                        sparkPath.lineToRelative(-1.75f, -0.79f);
                        sparkPath.lineTo(19.46f, 16.0f);
                        sparkPath.curveTo(19.28f, 15.61f, 18.72f, 15.61f, 18.54f, 16.0f);
                        sparkPath.close();
                        // The three subpaths go into the builder as one path, so they share one
                        // fill.
                        ImageVectorBuilder.addPath(sparkBuilder, sparkPath.getNodes(), sparkFill);
                        sparkIcon = sparkBuilder.build();
                        cachedSparkIcon = sparkIcon;
                    }
                    long tint = ColorPalette.onSecondaryContainerColor((ColorScheme) aiLabelComposer.consume(ColorSchemeKt.getLocalColorScheme()));
                    // The icon and the label both take color onSecondaryContainer from the same local, so they stay
                    // the same tint.
                    IconKt.Icon(sparkIcon, "AI Spark", SizeModifiers.size(modifier, 16), tint, aiLabelComposer, 432, 0);
                    // The spacer of width 4 is the only gap between the icon and the label inside
                    // the row.
                    SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 4), aiLabelComposer, 0);
                    // The label uses the labelSmall style from the theme's typography, like the
                    // badges in cases 0 and 6.
                    TextStyle labelStyle = ((Typography) aiLabelComposer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    long labelColor = ColorPalette.onSecondaryContainerColor((ColorScheme) aiLabelComposer.consume(ColorSchemeKt.getLocalColorScheme()));
                    TextUi.text("Translated by AI", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, aiLabelComposer, 6, 0, 131066);
                    // endNode closes the row opened by startReusableNode. Removing it would leave
                    // the node group unbalanced for everything composed after.
                    aiLabelComposer.endNode();
                } else {
                    aiLabelComposer.skipToGroupEnd();
                }
                return unit;
            case 12:
                SaverScope saverScope = (SaverScope) first;
                // Example: an offset of 12.5 with Vertical orientation saves the list [12.5,
                // true], and Horizontal saves [12.5, false].
                TextFieldScrollerPosition scrollerPosition = (TextFieldScrollerPosition) second;
                // The saved form pairs the current getOffset() value with whether the orientation is
                // Vertical, so any other orientation saves false.
                return CollectionsKt.listOf(scrollerPosition.getOffset(), (Orientation) scrollerPosition.getOrientation() == Orientation.Vertical);
            // Case 13 draws the trips title from the nav_trips string resource in bold, in the
            // same way as case 8.
            case 13:
                Composer tripsTitleComposer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (tripsTitleComposer.shouldExecute(shouldExecute, 1 & ((Integer) second).intValue())) {
                    FontWeight bold = FontWeight.Companion.getBold();
                    TextUi.text(StringResources_androidKt.stringResource(R.string.nav_trips, tripsTitleComposer, 0), null, 0L, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, null, tripsTitleComposer, 1572864, 0, 262078);
                } else {
                    tripsTitleComposer.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer tripsBarComposer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (tripsBarComposer.shouldExecute(shouldExecute, 1 & ((Integer) second).intValue())) {
                    // Unlike the bars in cases 3 and 9, this bar does not read the color scheme.
                    // Its container color is the fixed white from app.dispatch.Colors.
                    AppBarKt.TopAppBar(TripsContentKt.tripsTitleLambda, null, null, null, 0.0f, null, AppBarKt.topAppBarColors(app.dispatch.Colors.white, tripsBarComposer), tripsBarComposer, 6, 190);
                } else {
                    tripsBarComposer.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer experienceComposer = (Composer) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (experienceComposer.shouldExecute(shouldExecute, 1 & ((Integer) second).intValue())) {
                    // Case 15 draws the fixed heading "Your Experience" with default styling.
                    TextUi.text("Your Experience", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, experienceComposer, 6, 0, 262142);
                } else {
                    experienceComposer.skipToGroupEnd();
                }
                return unit;
            // The same SaverScope is passed to both savers. Swapping the two entries would change
            // the saved layout that restoring code reads by position.
            case 16:
                // Two entries are saved in this order: the annotatedString under AnnotatedStringSaver, then the selection
                // boxed in TextRange under TextRange.Saver.
                return CollectionsKt.arrayListOf(new Object[]{SaversKt.save(((TextFieldValue) second).getAnnotatedString(), SaversKt.getAnnotatedStringSaver(), (SaverScope) first), SaversKt.save(TextRanges.selection((TextFieldValue) second), SaversKt.getSaver(TextRange.Companion), (SaverScope) first)});
            case 17:
                SaverScope stateSaverScope = (SaverScope) first;
                MutableState mutableState = (MutableState) second;
                // Only SnapshotMutableState states are saved. Any other type raises an IllegalArgumentException, and result stays
                // null on that path.
                if (mutableState instanceof SnapshotMutableState) {
                    // Only the current value is saved, not the whole state object.
                    SnapshotMutableState snapshotState = (SnapshotMutableState) mutableState;
                    Object value = snapshotState.getValue();
                    // The value is passed to the TextFieldValue saver, so the held value is
                    // expected to be a TextFieldValue.
                    Object savedValue = ((Saver) TextFieldValue.Companion.getSaver()).save(stateSaverScope, value);
                    // If the saver returns null, nothing is wrapped and the case returns null.
                    if (savedValue != null) {
                        SnapshotMutationPolicy policy = snapshotState.getPolicy();
                        // The saved form is wrapped in a new mutable state that uses the
                        // original's mutation policy, so the policy is kept with the saved value.
                        result = SnapshotStateKt.mutableStateOf(savedValue, policy);
                    }
                } else {
                    // Message given by the exception raised for any state type other than
                    // SnapshotMutableState.
                    throw new IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return result;
            // No case 18: no caller builds index 18, which falls to the default.
            case 19:
                // Case 19 ignores first and hands second back unchanged, including when second is
                // null.
                return second;
            case 20:
                KClass kClass = (KClass) first;
                List types = (List) second;
                // Serializers are looked up for each type argument in an empty serializers module,
                // so only built-in and class-bound serializers can be found.
                List serializers = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), types, true);
                // The getClass call throws NullPointerException if the lookup returned null,
                // before any serializer is built.
                serializers.getClass();
                // The supplier reads the classifier of the first type argument only when the
                // library calls it. With an empty types list, that call would throw
                // IndexOutOfBoundsException.
                return SerializersKt.parametrizedSerializerOrNull(kClass, serializers, () -> ((KType) types.get(0)).getClassifier());
            case 21:
                KClass kClassOfNullable = (KClass) first;
                List typesOfNullable = (List) second;
                List serializersOfNullable = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), typesOfNullable, true);
                serializersOfNullable.getClass();
                // This lookup repeats case 20 step for step, using the same empty module and the
                // same first-type supplier.
                KSerializer serializer = SerializersKt.parametrizedSerializerOrNull(kClassOfNullable, serializersOfNullable, () -> ((KType) typesOfNullable.get(0)).getClassifier());
                // Unlike case 20, a found serializer is passed through getNullable, and none found
                // gives null.
                return serializer != null ? BuiltinSerializersKt.getNullable(serializer) : result;
            // Case 22 saves a scroll state as its current value alone and does not use the scope.
            // Example: a state scrolled to 240 saves 240.
            case 22:
                SaverScope scrollSaverScope = (SaverScope) first;
                return ((ScrollState) second).getValue();
            case 23:
                Boolean accumulated = (Boolean) first;
                accumulated.booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Case 23 returns the accumulated Boolean unchanged and ignores the element. It
                // throws NullPointerException when first is null, because of the unboxing above.
                return accumulated;
            case 24:
                // Under CoroutineContext.plus, an element whose key is already in the context
                // replaces the existing one. Case 25 does exactly the same.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 25:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 26:
                // The picker state is taken from second, and the scope in first is not used.
                DateRangePickerState pickerState = (DateRangePickerState) second;
                // The array order is the saved layout: start(), end(), the displayed month's millis, range.first, range.last,
                // then displayMode().
                return CollectionsKt.listOf(new Object[]{pickerState.getSelectedStartDateMillis(), pickerState.getSelectedEndDateMillis(), pickerState.getDisplayedMonthMillis(), pickerState.getYearRange().getFirst(), pickerState.getYearRange().getLast(), DatePickerStates.displayMode(pickerState)});
            case 27:
                // Case 27 returns the height the measurable needs at most at the given width. For
                // example, passing 100 asks for its largest height when it is 100 wide.
                return ((IntrinsicMeasurable) first).maxIntrinsicHeight((Integer) second);
            case 28:
                // Case 28 returns the smallest width the measurable can take at the given height.
                return ((IntrinsicMeasurable) first).minIntrinsicWidth((Integer) second);
            // Any index not matched above lands here, so index 18, negative values and values over
            // 28 all query the max intrinsic width.
            default:
                // Cases 27, 28 and this default differ only in the method called on IntrinsicMeasurable.
                return ((IntrinsicMeasurable) first).maxIntrinsicWidth((Integer) second);
        }
    }

    /**
     * Uses index as the case index as given. The byte only sets this overload apart from the
     * one-argument constructor, which always picks case 7.
     */
    public ComposeLambda(int index, byte overloadTag) {
        // No range check is made. Example: index 40 stores 40, and every invoke then runs the
        // default case.
        this.index = index;
    }
}
