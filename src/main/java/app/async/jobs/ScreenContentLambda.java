/*
 * Packs thirty small Compose callbacks into one Function3, and the final index picks which body
 * invoke runs. Cases 0 and 1 are layout measure blocks: each enlarges the child's constraints by
 * an inset and reports a smaller size. Cases 6 and 26 build modifiers, one an animated shimmer
 * gradient and one a draw-behind in the primary color. Every other index emits UI, such as button
 * labels, icon-plus-text rows, a shimmer placeholder card, a publishing progress column or a card.
 * The emitting cases share one protocol: cast the three Object arguments, ask the composer whether
 * to execute, and otherwise skip to the group end.
 */
package app.async.jobs;

import com.example.cylelix.theme.ColorKt;
import com.cylelix.app.R;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import animation.TransitionKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.unit.Constraints;
import constraints.ConstraintsKt;
import kotlin.Unit;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import effects.ShimmerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.BackgroundKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;
import app.dispatch.Colors;
import graphics.Brushes;
import graphics.ColorSupport;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material.icons.Icons;
import icons.AddPhotoIconKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.material.icons.automirrored.filled.MessageKt;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.foundation.layout.Arrangement;
import app.navigation.state.Arrangements;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import app.navigation.state.SizeModifiers;
import androidx.compose.foundation.layout.SpacerKt;
import layout.LayoutModifiers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.CardKt;
import material.ColorPalette;
import material.IconKt;
import androidx.compose.material3.TypographyKt;
import material.ProgressIndicator;
import material.TextUi;
import androidx.compose.material3.Typography;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import measure.Measuring;
import androidx.compose.ui.node.ComposeUiNode;
import runtime.ColorDrawLambda;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import screens.ComposableSingletons;
import shapes.RoundedCornerShapeKt;
import style.TextAlignment;
import kotlin.collections.MapsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.SolidColor;
import vector.ImageVectorBuilder;

/**
 * Implements the untyped three-argument function, so every argument arrives as Object and is cast
 * inside the chosen case. Pairing an index with the wrong kind of caller, for example giving case
 * 0 a RowScope, fails with ClassCastException at the first cast rather than at construction.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Chooses the branch of invoke. It is final, so one instance runs the same body on every call.
     * Values 0 to 28 reach a dedicated case; any other value, including negatives, runs the
     * default "Review" label.
     */
    public final int index;

    /**
     * Takes the index without any range check; an unknown value is accepted and only shows up
     * later as the default branch.
     */
    public ScreenContentLambda(int index) {
        this.index = index;
    }

    /**
     * Emits a plain "Cancel" label and is reached from invoke through case 28. Its body matches
     * case 16, so both indices render the same text.
     */
    private final Object cancelLabel(Object receiver, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Dereferences the scope so that a null receiver throws NullPointerException here, before
        // any composer call; the scope is not otherwise used.
        scope.getClass();
        // False only when bit 4 of changed is set and bit 0 is clear. For example, changed 16
        // gives 16 & 0x11 = 16, so false; changed 17 gives 17, so true; changed 0 gives 0, so
        // true.
        boolean parametersChanged = (changed & 0x11) != 16;
        // The low bit is passed to shouldExecute together with the change test; the composer uses
        // the pair to decide between running the body and skipping it.
        int forceFlag = changed & 1;
        Composer impl = (Composer) composer;
        // Exactly one of the two branches must run: either the text is emitted into this group, or
        // skipToGroupEnd moves the composer past content already recorded for it. Leaving both out
        // would break the group structure the caller opened.
        if (impl.shouldExecute(parametersChanged, forceFlag)) {
            // Only the label string is supplied; every other styling argument is null or zero, and
            // the trailing integers are the flag words the text call expects.
            TextUi.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        // Returned because Function3 must produce a value; callers of a composable body ignore it.
        return Unit.INSTANCE;
    }

    /**
     * In cases 0 and 1 the three arguments are the measure scope, the measurable and the
     * constraints. Elsewhere they are the receiver, the composer and the change flags. Cases 0 and
     * 1 return a measure result, cases 6 and 26 return a modifier, and all others return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Read once into a local; each case below is chosen only by this value.
        int lambdaIndex = index;
        // Built on every call whatever the index; only cases 0 and 1 use it, as the alignment-line
        // map of their layout result.
        Map emptyMap = MapsKt.emptyMap();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Constant false used as the else arm in many cases, so "test ? true : noChanges"
        // evaluates exactly like the test by itself.
        boolean noChanges = false;
        switch (lambdaIndex) {
            case 0:
                {
                    // Measures with the inset added to the width, then reports a layout narrowed by it.
                    MeasureScope measureScope = (MeasureScope) receiver;
                    Measurable measurable = (Measurable) composerArg;
                    Constraints constraints = (Constraints) changedArg;
                    // Converts the start inset from density-independent units to whole pixels in
                    // the current measure scope; the rounding fixes the offset used both for
                    // measuring and for placement.
                    int inset = Measuring.roundToPx(measureScope, NavDefaults.Start);
                    // Unwraps the constraints to their packed long form, which the offset helper
                    // takes as input.
                    long value = ConstraintsKt.value(constraints);
                    // Doubled so that both sides are covered. With an inset of 8 px, totalInset is
                    // 16: a 300 px width allowance becomes 316, and a child that takes 316 px is
                    // reported as 300.
                    int totalInset = inset * 2;
                    Placeable placeable = Measuring.measure(measurable, ConstraintsKt.offset(value, totalInset, 0));
                    int height = placeable.getHeight();
                    // The reported width is the placeable's width minus both insets, so the
                    // placeable is wider than the space the parent reserves; ShiftedPlacement
                    // receives the single inset and the placeable to place it.
                    return measureScope.layout(placeable.getWidth() - totalInset, height, emptyMap,
                            new ShiftedPlacement(inset, 1, placeable));
                }
            case 1:
                {
                    // Measures with the inset added to the height, then reports a layout shortened by it.
                    MeasureScope measureScope = (MeasureScope) receiver;
                    Measurable measurable = (Measurable) composerArg;
                    Constraints constraints = (Constraints) changedArg;
                    // Uses the end inset here, where case 0 uses the start inset, and widens only
                    // the vertical bound.
                    int inset = Measuring.roundToPx(measureScope, NavDefaults.End);
                    long value = ConstraintsKt.value(constraints);
                    int totalInset = inset * 2;
                    Placeable placeable = Measuring.measure(measurable, ConstraintsKt.offset(value, 0, totalInset));
                    // Both insets come off the height: a child measured at 120 px with a 12 px
                    // inset (24 total) reports 96 px tall, while the width is passed through
                    // unchanged.
                    int height = placeable.getHeight() - totalInset;
                    // The placement mode argument is 0 here and 1 in case 0, and ShiftedPlacement
                    // receives the inset and placeable as before.
                    return measureScope.layout(placeable.getWidth(), height, emptyMap, new ShiftedPlacement(inset, 0, placeable));
                }
            case 2:
                {
                    // Same label protocol as cancelLabel; the text is "Retry", identical to case
                    // 4.
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, changed & 1)) {
                        TextUi.text("Retry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                                262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    BoxScope scope = (BoxScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, changed & 1)) {
                        // Reads titleLarge from the typography composition local; reading through
                        // consume ties this body to that local, so a theme change recomposes it.
                        TextStyle titleLarge = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                        long frogGreen = ColorKt.getFrogGreen();
                        // The title gets the green theme color and padding on one axis only, with
                        // the other axis at zero.
                        TextUi.text("Featured Destinations", LayoutModifiers.paddingAxes(modifierCompanion, 0.0F, 8, 1),
                                frogGreen, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleLarge, impl, 54, 0,
                                131064);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Duplicate of case 2: a second index that renders the same "Retry" label.
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, changed & 1)) {
                        TextUi.text("Retry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                                262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Shimmering placeholder card: an image area followed by three text lines.
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        // Builds the outer column's measure policy with top arrangement and start
                        // alignment; the inner column below reuses the same two values.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
                        // Reduces the 64-bit composite key to an int, the form the node's key-hash
                        // setter takes.
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        // Resolves any composed modifier elements against this composer before the
                        // result is attached to the node.
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifierCompanion);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        // Opens the outer node. On first composition a new node is created from
                        // the constructor; on later passes the existing node is reused, and the
                        // setters below update it in place.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        // The setter functions are fetched once and reused for both the outer and
                        // inner nodes, so each node receives the same kinds of property in the
                        // same order: policy, locals, key hash, reconcile step, then modifier.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUpdater.set(impl, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUpdater.set(impl, localMap, setLocals);
                        Integer keyHashValue = keyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUpdater.set(impl, keyHashValue, setKeyHash);
                        Function1<ComposeUiNode, Unit> nodeAssertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        // Runs the deactivated-node check between the key-hash and modifier
                        // updates, following the same order as the inner node below.
                        ComposerUpdater.reconcile(impl, nodeAssertion);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUpdater.set(impl, materialized, setModifier);
                        // Image placeholder: full width, 200 tall, with only its top corners
                        // rounded by 16 and the shimmer applied after clipping, so the gradient
                        // stays inside the rounded shape.
                        Modifier imageArea = SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 200);
                        float large = 16;
                        BoxKt.Box(ShimmerKt.shimmer(ClipKt.clip(imageArea,
                                RoundedCornerShapeKt.topRoundedCornerShape(large, large))), impl, 0);
                        // The inner column holds the three text-line placeholders, padded 16 on
                        // every side.
                        Modifier padded = LayoutModifiers.paddingAll(modifierCompanion, large);
                        MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
                        int innerKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocalMap = impl.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = ComposedModifierKt.materializeModifier(impl, padded);
                        // Second node, nested inside the outer one because the outer node is still
                        // open; it is created or reused the same way.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        ComposerUpdater.set(impl, innerPolicy, setMeasurePolicy);
                        ComposerUpdater.set(impl, innerLocalMap, setLocals);
                        // The int key hash is boxed automatically to match the setter's Integer
                        // parameter.
                        ComposerUpdater.set(impl, innerKeyHash, setKeyHash);
                        ComposerUpdater.reconcile(impl, nodeAssertion);
                        ComposerUpdater.set(impl, innerMaterialized, setModifier);
                        // Title placeholder line: 70% of the width and 28 tall, with corners
                        // rounded by 4.
                        Modifier titleLine = SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 0.7F), 28);
                        float small = 4;
                        BoxKt.Box(ShimmerKt.shimmer(ClipKt.clip(titleLine,
                                RoundedCornerShapeKt.roundedCornerShape(small))), impl, 0);
                        // Gap of 8 between the title line and the second line.
                        SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8), impl, 0);
                        // Second line at 50% width; its height reuses the value 16 held in large.
                        BoxKt.Box(ShimmerKt.shimmer(ClipKt.clip(
                                SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 0.5F), large),
                                RoundedCornerShapeKt.roundedCornerShape(small))), impl, 0);
                        // A larger gap of 16 comes before the last line.
                        SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, large), impl, 0);
                        // Last line: 40% of the width and 24 tall.
                        BoxKt.Box(ShimmerKt.shimmer(ClipKt.clip(
                                SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 0.4F), 24),
                                RoundedCornerShapeKt.roundedCornerShape(small))), impl, 0);
                        // The two endNode calls close the inner column and then the outer one, one
                        // for each startReusableNode. Removing either one leaves an open node in
                        // the tree.
                        impl.endNode();
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Animated diagonal gradient used as the shimmer background.
                    Modifier modifier = (Modifier) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    modifier.getClass();
                    Composer impl = (Composer) composer;
                    // The replaceable group opened here must be closed by the endReplaceableGroup()
                    // below on every path; a return between them would leave the composer
                    // unbalanced.
                    impl.startReplaceableGroup(1200532881);
                    // Three stops: the same light gray at 60%, 20% and 60% alpha, so the gradient
                    // shows a faint band between two stronger edges.
                    Color[] shimmerColors = new Color[3];
                    long baseColor = Colors.lightGray;
                    long edge = ColorSupport.withAlpha(0.6F, baseColor);
                    shimmerColors[0] = ColorSupport.box(edge);
                    long middle = ColorSupport.withAlpha(0.2F, baseColor);
                    shimmerColors[1] = ColorSupport.box(middle);
                    long trailingEdge = ColorSupport.withAlpha(0.6F, baseColor);
                    shimmerColors[2] = ColorSupport.box(trailingEdge);
                    List colorList = CollectionsKt.listOf(shimmerColors);
                    // One infinite transition drives a float from 0 to 2000 over 1200 ms with
                    // linear easing, repeating without end. Reading its value during composition
                    // subscribes this block, so the gradient is rebuilt as the value changes.
                    State translate = InfiniteTransitionKt.animateFloat(
                            InfiniteTransitionKt.rememberInfiniteTransition(null, impl, 0, 1), 0.0F, 2000.0F,
                            TransitionKt.infiniteRepeatable(AnimationSpecKt.tween(1200, 0, EasingKt.getLinearEasing()), 4), null, impl,
                            29112, 16);
                    // The start point trails the current value by 1000 on both axes, so the
                    // gradient always lies along a diagonal of length 1000 per axis.
                    float startX = ((Number) translate.getValue()).floatValue() - 1000.0F;
                    float startY = ((Number) translate.getValue()).floatValue() - 1000.0F;
                    // Packs x into the high 32 bits and y into the low 32 bits of one long, the
                    // packed offset form the gradient takes. The 0xffffffffL mask stops a
                    // sign-extended y from overwriting the x bits. With the value at 1500, the
                    // start is (500, 500) and the end is (1500, 1500).
                    long startOffset = (long) Float.floatToRawIntBits(startX) << 32
                            | Float.floatToRawIntBits(startY) & 0xffffffffL;
                    State state = translate;
                    // The end point is the raw animated value on both axes. As the value runs from
                    // 0 to 2000, the band sweeps from (-1000, -1000)..(0, 0) to (1000,
                    // 1000)..(2000, 2000).
                    float endX = ((Number) state.getValue()).floatValue();
                    float endY = ((Number) state.getValue()).floatValue();
                    long endOffset = (long) Float.floatToRawIntBits(endX) << 32
                            | Float.floatToRawIntBits(endY) & 0xffffffffL;
                    // Paints the gradient behind the incoming modifier in a rectangle at full
                    // alpha; the shape is clipped only where callers clip, as case 5 does.
                    Modifier background = BackgroundKt.background(modifier,
                            Brushes.linearGradient(colorList, startOffset, endOffset), RectangleShapeKt.getRectangleShape(), 1.0F);
                    impl.endReplaceableGroup();
                    // Returned after the group is closed; this case yields a modifier, not Unit.
                    return background;
                }
            case 7:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // The icon vector is built on first use and cached.
                        ImageVector icon = AddPhotoIconKt.addAPhoto;
                        if (icon == null) {
                            // A 24 by 24 viewport on a 24 by 24 size, with black fill applied to
                            // the whole path.
                            ImageVector.Builder builder = ImageVectorBuilder.create("Filled.AddAPhoto", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor fill = ColorSupport.solidColor(Colors.black);
                            PathBuilder path = new PathBuilder();
                            // First subpath: a plus sign centered near (4, 5), with arms reaching
                            // from x 0 to 8 and from y 1 to 9.
                            path.moveTo(3.0F, 4.0F);
                            path.verticalLineTo(1.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(6.0F);
                            path.horizontalLineTo(0.0F);
                            path.verticalLineTo(4.0F);
                            path.horizontalLineTo(3.0F);
                            path.close();
                            // Second subpath: a camera body from (3, 4) to (23, 22), with rounded
                            // right and bottom corners and a stepped notch where it meets the plus
                            // sign.
                            path.moveTo(6.0F, 10.0F);
                            path.verticalLineTo(7.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineTo(4.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.lineToRelative(1.83F, 2.0F);
                            path.horizontalLineTo(21.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                            path.verticalLineToRelative(12.0F);
                            path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.verticalLineTo(10.0F);
                            path.horizontalLineTo(6.0F);
                            path.close();
                            // Third subpath: a circle of radius 5 centered at (13, 14), traced as
                            // four quarter curves.
                            path.moveTo(13.0F, 19.0F);
                            path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                            path.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
                            path.reflectiveCurveToRelative(-5.0F, 2.24F, -5.0F, 5.0F);
                            path.reflectiveCurveTo(10.24F, 19.0F, 13.0F, 19.0F);
                            path.close();
                            // Fourth subpath: a smaller circle of radius 3.2 around the same
                            // center; the four subpaths are filled according to the default fill
                            // type.
                            path.moveTo(9.8F, 14.0F);
                            path.curveToRelative(0.0F, 1.77F, 1.43F, 3.2F, 3.2F, 3.2F);
                            path.reflectiveCurveToRelative(3.2F, -1.43F, 3.2F, -3.2F);
                            path.reflectiveCurveToRelative(-1.43F, -3.2F, -3.2F, -3.2F);
                            path.reflectiveCurveTo(9.8F, 12.23F, 9.8F, 14.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                            icon = builder.build();
                            AddPhotoIconKt.addAPhoto = icon;
                        }
                        // The icon is drawn with a null content description, followed by an 8-unit
                        // gap and the label.
                        IconKt.Icon(icon, null, null, 0L, impl, 48, 12);
                        SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 8), impl, 0);
                        TextUi.text("Select Photos", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                impl, 6, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // The same change test as the other cases; the conditional only adds the
                    // constant false as its else arm.
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // The column is padded 24, centers its children horizontally and spaces
                        // them 16 apart.
                        Modifier padded = LayoutModifiers.paddingAll(modifierCompanion, 24);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(16),
                                centerHorizontally, impl, 54);
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        ComposerUpdater.set(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUpdater.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposerUpdater.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerUpdater.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerUpdater.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
                        // A circular indicator in the theme green, with the other arguments left
                        // at zero or null.
                        ProgressIndicator.circular(null, ColorKt.getFrogGreen(), 0.0F, 0L, 0, 0.0F,
                                impl, 48, 61);
                        TextUi.text("Publishing listing...", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0,
                                false, 0, 0, null, impl, 1572870, 0, 262078);
                        // A single endNode matches the single startReusableNode above; the
                        // indicator and text are children of this column.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // Bold at 16 sp, the same styling as the login label in case 23.
                        FontWeight bold = FontWeight.Companion.getBold();
                        TextUi.text("Create Your First Listing", null, 0L, TextUnitKt.getSp(16),
                                null, bold, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597446, 0, 262062);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // A bold label with no icon; compare case 11, which pairs a send icon with
                        // different text.
                        TextUi.text("Send Response", null, 0L, 0L, null, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0,
                                null, impl, 1572870, 0, 262078);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // An 18-unit send icon with an 8-unit gap before the bold text.
                        IconKt.Icon(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), null, SizeModifiers.size(modifierCompanion, 18), 0L, impl, 432, 8);
                        SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 8), impl, 0);
                        TextUi.text("Write a Response", null, 0L, 0L, null, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0,
                                0, null, impl, 1572870, 0, 262078);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // The receiver is a lazy-list item scope, so this body is one item of a lazy
                    // list. A spacer of 8 comes before the heading.
                    LazyItemScope scope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8), impl, 0);
                        // titleLarge from the current typography, with bold weight passed
                        // separately on top of it.
                        TextStyle titleLarge = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                        TextUi.text("Guest Reviews", null, 0L, 0L, null, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0,
                                titleLarge, impl, 1572870, 0, 131006);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    LazyItemScope scope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // Empty-state message in gray using bodyMedium, spanning the full width
                        // with 32 padding on every side.
                        TextStyle bodyMedium = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        long gray = Colors.gray;
                        TextUi.text("No reviews for this property yet.",
                                LayoutModifiers.paddingAll(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 32), gray, 0L, null,
                                null, 0L, TextAlignment.box(3), 0L, 0, false, 0, 0, bodyMedium, impl, 438, 0, 130040);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    LazyItemScope scope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // A full-width card padded 16 on one axis, with corners rounded by the
                        // same 16 and a white container color; its body is the shared cardContent
                        // lambda.
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        float spacing = 16;
                        CardKt.Card(LayoutModifiers.paddingAxes(fullWidth, 0.0F, spacing, 1),
                                RoundedCornerShapeKt.roundedCornerShape(spacing),
                                material.CardKt.cardColors(Colors.white, impl, 6), null, null, ComposableSingletons.cardContent, impl,
                                196614, 24);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // The plain-label cases from here on differ only in their text.
                        TextUi.text("Edit Listing", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                                6, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // Same text as cancelLabel, which index 28 reaches.
                        TextUi.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                                262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // Same label as case 22.
                        TextUi.text("Cancel Booking", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                impl, 6, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        TextUi.text("Keep Booking", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                                6, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // An 18-unit message icon with a 4-unit gap, half the gap case 11 uses,
                        // then the label.
                        IconKt.Icon(MessageKt.getMessage(Icons.AutoMirrored.Filled.INSTANCE), null, SizeModifiers.size(modifierCompanion, 18), 0L, impl,
                                432, 8);
                        SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 4), impl, 0);
                        TextUi.text("Message Guest", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                impl, 6, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        TextUi.text("Reject", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                                262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        TextUi.text("Accept", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                                262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // Duplicate of case 17.
                        TextUi.text("Cancel Booking", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                impl, 6, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        FontWeight bold = FontWeight.Companion.getBold();
                        // Bold at 16 sp, matching case 9.
                        TextUi.text("Log In / Sign Up", null, 0L, TextUnitKt.getSp(16), null,
                                bold, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597446, 0, 262062);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // The label comes from a string resource looked up through the composer on
                        // each execution rather than from a literal; case 25 renders the same
                        // resource.
                        TextUi.text(StringResources_androidKt.stringResource(R.string.ui_book_now, impl, 0), null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // Identical to case 24.
                        TextUi.text(StringResources_androidKt.stringResource(R.string.ui_book_now, impl, 0), null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    // Draws behind the content in the scheme's primary color; the draw lambda is remembered per color.
                    Modifier modifier = (Modifier) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    Composer impl = (Composer) composer;
                    impl.startReplaceableGroup(-2126899193);
                    // Reads the color scheme composition local, which ties this block to theme
                    // changes.
                    long primary = ColorPalette.primaryColor((ColorScheme) impl.consume(ColorSchemeKt.getLocalColorScheme()));
                    // Must run before rememberedValue on every pass: the changed check and the
                    // remembered read each take the next slot in the group, so reordering or
                    // skipping one misaligns them.
                    boolean colorChanged = impl.changed(primary);
                    Object rememberedValue = impl.rememberedValue();
                    // Rebuilds the draw lambda on first composition, when the slot is still empty,
                    // and whenever the primary color differs from the last pass. Otherwise the
                    // stored lambda is reused.
                    if (colorChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ColorDrawLambda(primary, 1);
                        impl.updateRememberedValue(rememberedValue);
                    }
                    // The draw-behind is built on a fresh modifier and appended to the incoming
                    // one with then, so existing elements keep their order ahead of it.
                    Modifier result = modifier.then(
                            DrawModifierKt.drawBehind(modifierCompanion, (Function1) rememberedValue));
                    impl.endReplaceableGroup();
                    return result;
                }
            case 27:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // Same icon, size and gap as case 19, with "Message Host" as the label.
                        IconKt.Icon(MessageKt.getMessage(Icons.AutoMirrored.Filled.INSTANCE), null, SizeModifiers.size(modifierCompanion, 18), 0L, impl,
                                432, 8);
                        SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 4), impl, 0);
                        TextUi.text("Message Host", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                                6, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                // The only case that delegates to a separate method; the Cancel body it runs
                // matches case 16.
                return cancelLabel(receiver, composerArg, changedArg);
            default:
                {
                    // Runs for every index not listed above, including negatives and values of 29
                    // or more.
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(parametersChanged, forceFlag)) {
                        // Plain "Review" label with the same argument pattern as the other
                        // plain-label cases.
                        TextUi.text("Review", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                                262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
