package app.async.jobs;

import com.example.cylelix.theme.ColorKt;
import com.cylelix.app.R;

import java.util.List;

import animation.AnimatedFloatState;
import animation.Easings;
import animation.TransitionKt;
import colors.ColorScheme;
import colors.LocalColorScheme;
import constraints.Constraints;
import constraints.ConstraintsKt;
import core.UnitValue;
import draw.ModifierExtensions;
import effects.ShimmerKt;
import font.FontWeight;
import foundation.BackgroundKt;
import foundation.CompositeKeys;
import functions.OneArgFunction;
import functions.ThreeArgFunction;
import com.example.cylelix.theme.Color;
import graphics.LinearGradientBrush;
import graphics.SolidBrush;
import icons.AddPhotoIconKt;
import app.ui.support.ListFactory;
import icons.MessageBarKt;
import icons.SendKt;
import layout.Arrangement;
import layout.ArrangementVertical;
import layout.BoxKt;
import layout.ColumnLayout;
import layout.ColumnScope;
import layout.MeasurePolicy;
import layout.RowScope;
import layout.SizeKt;
import layout.SpacerKt;
import locals.CompositionLocalMap;
import material.CardKt;
import material.IconKt;
import material.LocalTypography;
import material.ProgressIndicatorKt;
import material.TextKt;
import material.Typography;
import measure.Measurable;
import measure.MeasureScope;
import measure.Placeable;
import node.ComposeConstructor;
import node.ComposeInitializer;
import node.ComposeSetter;
import node.ComposeSetters;
import runtime.ColorDrawLambda;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.ComposerUpdater;
import runtime.SnapshotFloatState;
import scopes.BoxScope;
import screens.ComposableSingletons;
import shapes.RoundedCornerShapeKt;
import style.TextAlign;
import support.MapDefaults;
import support.StringResources;
import text.TextStyle;
import ui.AlignmentHorizontal;
import ui.Alignments;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import units.HostDashboardScreen;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;
import vector.PathFillType;

/**
 * One class serves many bodies, and index picks which one runs in invoke. Each case casts the
 * receiver to its own type (ColumnScope, RowScope, BoxScope, MeasureScope or Modifier), so a
 * mismatched receiver fails with ClassCastException.
 */
public final class ScreenContentLambda implements ThreeArgFunction {
    /**
     * Fixed at construction. Values 0 to 28 select a case; any other value falls through to the
     * default "Review" label.
     */
    public final int index;

    public ScreenContentLambda(int i) {
        this.index = i;
    }

    /**
     * Body for index 28: a "Cancel" label with the same skip logic as the inline cases.
     */
    private final Object cancelLabel(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException on a null receiver before any composition work.
        scope.getClass();
        // Changes count as absent only when bit 0x10 is set and bit 0x1 is clear (changed & 0x11
        // == 16). Any other combination, for example 0, 1 or 17, counts as changed.
        boolean parametersChanged = (changed & 0x11) != 16;
        // The low bit goes to shouldExecute with the change flag; when that returns false, the
        // body is skipped to its group end and emits nothing new.
        int forceFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, parametersChanged)) {
            TextKt.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * In cases 0 and 1 the three arguments are the measure scope, the measurable and the
     * constraints. Elsewhere they are the receiver, the composer and the change flags. Cases 0 and
     * 1 return a measure result, cases 6 and 26 return a modifier, and all others return
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int lambdaIndex = index;
        // A shared empty map passed to layout in cases 0 and 1.
        MapDefaults emptyMap = MapDefaults.Empty;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        // Never reassigned, so "? true : noChanges" in the later cases gives the same result as
        // the plain comparison.
        boolean noChanges = false;
        switch (lambdaIndex) {
            case 0:
                {
                    // Measures with the inset added to the width, then reports a layout narrowed by it.
                    MeasureScope layout = (MeasureScope) receiver;
                    Measurable measurable = (Measurable) composerArg;
                    Constraints constraints = (Constraints) changedArg;
                    // For example, an inset of 16 px gives totalInset 32, and a child measured 432
                    // wide is reported as 400 wide.
                    int inset = layout.roundToPx(NavDefaults.Start);
                    long value = constraints.value;
                    int totalInset = inset * 2;
                    Placeable placeable = measurable.measure(ConstraintsKt.offset(value, totalInset, 0));
                    int height = placeable.height;
                    return layout.layout(placeable.width - totalInset, height, emptyMap,
                            new InsertAllAtIndex(inset, 1, placeable));
                }
            case 1:
                {
                    // Measures with the inset added to the height, then reports a layout shortened by it.
                    MeasureScope layout = (MeasureScope) receiver;
                    Measurable measurable = (Measurable) composerArg;
                    Constraints constraints = (Constraints) changedArg;
                    // This repeats case 0 on the vertical axis, using the End inset.
                    int inset = layout.roundToPx(NavDefaults.End);
                    long value = constraints.value;
                    int totalInset = inset * 2;
                    Placeable placeable = measurable.measure(ConstraintsKt.offset(value, 0, totalInset));
                    int height = placeable.height - totalInset;
                    return layout.layout(placeable.width, height, emptyMap, new InsertAllAtIndex(inset, 0, placeable));
                }
            case 2:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changed & 1, parametersChanged)) {
                        TextKt.Text("Retry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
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
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changed & 1, parametersChanged)) {
                        // titleLarge is read from the current typography local, so the title
                        // follows the theme.
                        TextStyle titleLarge = ((Typography) impl.consume(LocalTypography.Local)).titleLarge;
                        long frogGreen = ColorKt.getFrogGreen();
                        TextKt.Text("Featured Destinations", SpacerKt.symmetricPadding(modifierCompanion, 0.0F, 8, 1),
                                frogGreen, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleLarge, impl, 54, 0,
                                131064);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changed & 1, parametersChanged)) {
                        TextKt.Text("Retry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                                262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Shimmering placeholder card: an image area followed by three text lines.
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        ArrangementVertical top = Arrangement.Top;
                        AlignmentHorizontal start = Alignments.Start;
                        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, impl, 0);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materialize(impl, modifierCompanion);
                        ComposeConstructor constructor = ComposeSetters.Constructor;
                        // Emission order matters here. Start the node, create it when inserting or
                        // reuse the existing one otherwise, then apply the measure policy, locals,
                        // key hash and modifier, and only then emit the children.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        ComposeSetter setMeasurePolicy = ComposeSetters.SetMeasurePolicy;
                        ComposerUpdater.set(impl, columnPolicy, setMeasurePolicy);
                        ComposeSetter setLocals = ComposeSetters.SetResolvedCompositionLocals;
                        ComposerUpdater.set(impl, localMap, setLocals);
                        Integer keyHashValue = keyHash;
                        ComposeSetter setKeyHash = ComposeSetters.SetCompositeKeyHash;
                        ComposerUpdater.update(impl, keyHashValue, setKeyHash);
                        ComposeInitializer nodeAssertion = ComposeSetters.ApplyOnDeactivatedNodeAssertion;
                        ComposerUpdater.reconcile(impl, nodeAssertion);
                        ComposeSetter setModifier = ComposeSetters.SetModifier;
                        ComposerUpdater.set(impl, materialized, setModifier);
                        Modifier imageArea = SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 200);
                        // This one value sets the image corner radius, the inner padding, the
                        // second line's height and the spacer after it; changing it changes all
                        // four.
                        float large = 16;
                        BoxKt.Box(ShimmerKt.shimmer(ModifierExtensions.clip(imageArea,
                                RoundedCornerShapeKt.topRoundedCornerShape(large, large))), impl, 0);
                        Modifier padded = SpacerKt.padding(modifierCompanion, large);
                        MeasurePolicy innerPolicy = ColumnLayout.columnMeasurePolicy(top, start, impl, 0);
                        int innerKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap innerLocalMap = impl.currentCompositionLocalMap();
                        // Only the inner column gets the padding, so the text lines are inset
                        // while the image area above spans the full width.
                        Modifier innerMaterialized = ComposedModifierKt.materialize(impl, padded);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        ComposerUpdater.set(impl, innerPolicy, setMeasurePolicy);
                        ComposerUpdater.set(impl, innerLocalMap, setLocals);
                        CompositeKeys.applyKeyHash(innerKeyHash, impl, setKeyHash, impl, nodeAssertion);
                        ComposerUpdater.set(impl, innerMaterialized, setModifier);
                        // The placeholder lines are 70%, 50% and 40% of the width and 28, 16 and
                        // 24 high, separated by spacers of 8 and 16.
                        Modifier titleLine = SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion, 0.7F), 28);
                        float small = 4;
                        BoxKt.Box(ShimmerKt.shimmer(ModifierExtensions.clip(titleLine,
                                RoundedCornerShapeKt.roundedCornerShape(small))), impl, 0);
                        SpacerKt.Spacer(impl, SizeKt.height(modifierCompanion, 8));
                        BoxKt.Box(ShimmerKt.shimmer(ModifierExtensions.clip(
                                SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion, 0.5F), large),
                                RoundedCornerShapeKt.roundedCornerShape(small))), impl, 0);
                        SpacerKt.Spacer(impl, SizeKt.height(modifierCompanion, large));
                        BoxKt.Box(ShimmerKt.shimmer(ModifierExtensions.clip(
                                SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion, 0.4F), 24),
                                RoundedCornerShapeKt.roundedCornerShape(small))), impl, 0);
                        // There are two closes because two nodes were opened: the first ends the
                        // inner padded column and the second ends the outer column. Dropping
                        // either leaves a node group open.
                        impl.endGroup(true);
                        impl.endGroup(true);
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
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The replaceable group opened here must be closed by the endGroup(false)
                    // below on every path; a return between them would leave the composer
                    // unbalanced.
                    impl.startReplaceableGroup(1200532881);
                    // Both edge colors use the same copy of LightGray and the middle uses a
                    // different one, so a contrasting band sits between two matching edges.
                    Color[] shimmerColors = new Color[3];
                    long baseColor = Color.LightGray;
                    long edge = Color.copy(0.6F, baseColor);
                    shimmerColors[0] = new Color(edge);
                    long middle = Color.copy(0.2F, baseColor);
                    shimmerColors[1] = new Color(middle);
                    long trailingEdge = Color.copy(0.6F, baseColor);
                    shimmerColors[2] = new Color(trailingEdge);
                    List colorList = ListFactory.listOf(shimmerColors);
                    // Climbs linearly from 0 to 2000 over a 1200 tween and repeats without end, so
                    // the band keeps crossing the element while this modifier stays composed.
                    AnimatedFloatState translate = TransitionKt.animateFloat(
                            TransitionKt.rememberInfiniteTransition(impl, 0), 0.0F, 2000.0F,
                            TransitionKt.infiniteRepeatable(TransitionKt.tween(1200, 2, Easings.Linear), 4), impl,
                            29112, 0);
                    // Start and end lie on the same diagonal, 1000 units apart, and slide
                    // together. With the animated value at 0 the gradient runs from (-1000, -1000)
                    // to (0, 0); at 2000 it runs from (1000, 1000) to (2000, 2000).
                    float startX = ((Number) translate.state.getValue()).floatValue() - 1000.0F;
                    float startY = ((Number) translate.state.getValue()).floatValue() - 1000.0F;
                    // Packs x into the high 32 bits and y into the low 32 bits of one long. The
                    // mask on y is required: a negative y, such as -1000 at the start of a cycle,
                    // would otherwise sign-extend and overwrite the x half.
                    long startOffset = (long) Float.floatToRawIntBits(startX) << 32
                            | Float.floatToRawIntBits(startY) & 0xffffffffL;
                    SnapshotFloatState state = translate.state;
                    float endX = ((Number) state.getValue()).floatValue();
                    float endY = ((Number) state.getValue()).floatValue();
                    long endOffset = (long) Float.floatToRawIntBits(endX) << 32
                            | Float.floatToRawIntBits(endY) & 0xffffffffL;
                    Modifier background = BackgroundKt.background(modifier,
                            new LinearGradientBrush(colorList, startOffset, endOffset));
                    impl.endGroup(false);
                    return background;
                }
            case 7:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        // The icon vector is built on first use and cached.
                        ImageVector icon = AddPhotoIconKt.addAPhoto;
                        if (icon == null) {
                            // The 24 by 24 viewport matches the 24-unit coordinates used by the
                            // path below; changing one means rescaling the other.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AddAPhoto", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathFillType.Default;
                            SolidBrush fill = new SolidBrush(Color.Black);
                            PathBuilder path = new PathBuilder(0);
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
                            path.moveTo(13.0F, 19.0F);
                            path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                            path.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
                            path.reflectiveCurveToRelative(-5.0F, 2.24F, -5.0F, 5.0F);
                            path.reflectiveCurveTo(10.24F, 19.0F, 13.0F, 19.0F);
                            path.close();
                            path.moveTo(9.8F, 14.0F);
                            path.curveToRelative(0.0F, 1.77F, 1.43F, 3.2F, 3.2F, 3.2F);
                            path.reflectiveCurveToRelative(3.2F, -1.43F, 3.2F, -3.2F);
                            path.reflectiveCurveToRelative(-1.43F, -3.2F, -3.2F, -3.2F);
                            path.reflectiveCurveTo(9.8F, 12.23F, 9.8F, 14.0F);
                            path.close();
                            // All four closed subpaths go into a single path with a solid black
                            // fill.
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            // The vector is stored only after build returns, so an exception
                            // leaves the field null and the next call builds again.
                            AddPhotoIconKt.addAPhoto = icon;
                        }
                        IconKt.Icon(icon, null, null, 0L, impl, 48, 12);
                        // The gap between icon and label is 8 here, while cases 19 and 27 use 4.
                        SpacerKt.Spacer(impl, SizeKt.width(8));
                        TextKt.Text("Select Photos", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                impl, 6, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Same result as the plain comparison used in cases 2 to 7, because noChanges
                    // is always false.
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        // Padding of 24 surrounds a centered column that puts 16 between the
                        // indicator and the text.
                        Modifier padded = SpacerKt.padding(modifierCompanion, 24);
                        AlignmentHorizontal centerHorizontally = Alignments.CenterHorizontally;
                        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(16),
                                centerHorizontally, impl, 54);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materialize(impl, padded);
                        ComposeConstructor constructor = ComposeSetters.Constructor;
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        ComposerUpdater.set(impl, columnPolicy, ComposeSetters.SetMeasurePolicy);
                        ComposerUpdater.set(impl, localMap, ComposeSetters.SetResolvedCompositionLocals);
                        ComposerUpdater.update(impl, keyHash, ComposeSetters.SetCompositeKeyHash);
                        ComposerUpdater.reconcile(impl, ComposeSetters.ApplyOnDeactivatedNodeAssertion);
                        ComposerUpdater.set(impl, materialized, ComposeSetters.SetModifier);
                        ProgressIndicatorKt.CircularProgressIndicator(null, ColorKt.getFrogGreen(), 0.0F, 0L, 0, 0.0F,
                                impl, 48, 61);
                        TextKt.Text("Publishing listing...", null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 0,
                                false, 0, 0, null, impl, 1572870, 0, 262078);
                        // One close for the single column node opened above, unlike case 5, which
                        // opens two.
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        FontWeight bold = FontWeight.Bold;
                        TextKt.Text("Create Your First Listing", null, 0L, HostDashboardScreen.sendMessageLoadTime(16),
                                null, bold, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597446, 0, 262062);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        TextKt.Text("Send Response", null, 0L, 0L, null, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0,
                                null, impl, 1572870, 0, 262078);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        IconKt.Icon(SendKt.getSend(), null, SizeKt.size(modifierCompanion, 18), 0L, impl, 432, 8);
                        SpacerKt.Spacer(impl, SizeKt.width(8));
                        TextKt.Text("Write a Response", null, 0L, 0L, null, FontWeight.Bold, 0L, null, 0L, 0, false, 0,
                                0, null, impl, 1572870, 0, 262078);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    BoxScope scope = (BoxScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        SpacerKt.Spacer(impl, SizeKt.height(modifierCompanion, 8));
                        TextStyle titleLarge = ((Typography) impl.consume(LocalTypography.Local)).titleLarge;
                        TextKt.Text("Guest Reviews", null, 0L, 0L, null, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0,
                                titleLarge, impl, 1572870, 0, 131006);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        TextStyle bodyMedium = ((Typography) impl.consume(LocalTypography.Local)).bodyMedium;
                        long gray = Color.Gray;
                        TextKt.Text("No reviews for this property yet.",
                                SpacerKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 32), gray, 0L, null,
                                null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyMedium, impl, 438, 0, 130040);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    BoxScope scope = (BoxScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        float spacing = 16;
                        // spacing sets both the padding around the card and its corner radius.
                        CardKt.Card(SpacerKt.symmetricPadding(fullWidth, 0.0F, spacing, 1),
                                RoundedCornerShapeKt.roundedCornerShape(spacing),
                                CardKt.cardColors(Color.White, impl, 6), null, ComposableSingletons.cardContent, impl,
                                196614, 24);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        TextKt.Text("Edit Listing", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                                6, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        TextKt.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                                262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        TextKt.Text("Cancel Booking", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                impl, 6, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        TextKt.Text("Keep Booking", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                                6, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        IconKt.Icon(MessageBarKt.getMessageBar(), null, SizeKt.size(modifierCompanion, 18), 0L, impl,
                                432, 8);
                        SpacerKt.Spacer(impl, SizeKt.width(4));
                        TextKt.Text("Message Guest", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                impl, 6, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        TextKt.Text("Reject", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                                262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        TextKt.Text("Accept", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                                262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        TextKt.Text("Cancel Booking", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                impl, 6, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        FontWeight bold = FontWeight.Bold;
                        TextKt.Text("Log In / Sign Up", null, 0L, HostDashboardScreen.sendMessageLoadTime(16), null,
                                bold, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597446, 0, 262062);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        TextKt.Text(StringResources.stringResource(impl, R.string.ui_book_now), null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        TextKt.Text(StringResources.stringResource(impl, R.string.ui_book_now), null, 0L, 0L, null,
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
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-2126899193);
                    // The color is read from the color scheme local on every call, so a theme
                    // change flows into the check below.
                    long primary = ((ColorScheme) impl.consume(LocalColorScheme.Local)).primary;
                    // This check is evaluated before the remembered value is read and outside the
                    // ||, so the composer sees the same sequence of slot reads on every pass.
                    boolean colorChanged = impl.changed(primary);
                    Object rememberedValue = impl.rememberedValue();
                    // A new draw lambda is built only on the first pass or when the primary color
                    // differs from the last pass. Otherwise the remembered instance is reused and
                    // drawBehind receives the same object.
                    if (colorChanged || rememberedValue == ComposerEmpty.Empty) {
                        rememberedValue = new ColorDrawLambda(primary, 1);
                        impl.updateRememberedValue(rememberedValue);
                    }
                    // The draw-behind modifier is appended after the receiver's own modifiers.
                    Modifier result = modifier.then(
                            ModifierExtensions.drawBehind(modifierCompanion, (OneArgFunction) rememberedValue));
                    impl.endGroup(false);
                    return result;
                }
            case 27:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        IconKt.Icon(MessageBarKt.getMessageBar(), null, SizeKt.size(modifierCompanion, 18), 0L, impl,
                                432, 8);
                        SpacerKt.Spacer(impl, SizeKt.width(4));
                        TextKt.Text("Message Host", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                                6, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                // Delegates to cancelLabel, which renders the same label as case 16.
                return cancelLabel(receiver, composerArg, changedArg);
            // Reached by every index not listed above, including negative ones.
            default:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean parametersChanged = (changed & 0x11) != 16 ? true : noChanges;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, parametersChanged)) {
                        TextKt.Text("Review", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                                262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
