/*
 * Draws the pieces of a settings screen with Compose: a tappable row with an icon and a label, a
 * language dropdown, a sign-in prompt, a card wrapper, a profile header with an avatar, and a
 * switch row for auto-translation. Each function opens a restart group, works out a dirty bit set
 * from its arguments, and then either skips or emits layout nodes by hand, pairing every
 * startReusableNode() with an endNode(). Each one ends by registering a restart lambda that lets
 * Compose run it again with the same arguments. Two statics are shared by all calls:
 * signInButtonContent and the lazily built cachedLanguageIcon.
 */
package app.ui.settings;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.navigation.state.SizeModifiers;

import app.dispatch.Colors;

import app.auth.ContentLambda;
import app.auth.TripScreenLambda;

import app.chat.ButtonContent;

import app.ui.ComposeLambda;

import app.ui.booking.BookingLambda;

import com.cylelix.app.R;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.SwitchTokens;

import androidx.navigation3.runtime.SwitchingComposableLambda;

import foundation.Borders;

import graphics.Brushes;
import graphics.ColorSupport;

import imageview.AsyncImages;

import layout.LayoutModifiers;

import material.ButtonStyles;
import material.ColorPalette;
import material.IconKt;
import material.MenuUi;
import material.ScaffoldKt;
import material.Surfaces;
import material.Switches;
import material.TextUi;

import runtime.ComposerUpdater;

import style.TextAlignment;

import textstyle.TextStyles;

import vector.ImageVectorBuilder;

/**
 * This holder is built once when the class loads and is shared by every call; signInButtonContent
 * is used by SignInPrompt.
 */
public abstract class SettingsComponentsKt {
    public static final ComposableLambda signInButtonContent;
    // The language icon of LanguagePicker, built on first use. material-icons keeps its own copy in a
    // private field, which Java cannot reach.
    private static ImageVector cachedLanguageIcon;

    static {
        app.async.jobs.ScreenContentLambda buttonLabel = new app.async.jobs.ScreenContentLambda(23);
        // The key identifies this lambda to Compose. Passing false turns off tracking of its
        // block, which fits a block that is set once here and never replaced. Because of this, one
        // instance can be handed to every SignInPrompt call.
        signInButtonContent = new ComposableLambdaImpl(-306775729, false, buttonLabel);
    }

    /**
     * Builds a full-width, transparent Surface that calls onClick when tapped. Its content comes
     * from LabeledIconContent, which is built with icon, tint and text, so this function only
     * wires the click target and the skip logic. The changed argument carries the caller's
     * knowledge of which arguments are stable.
     */
    public static final void LabeledIconRow(String text, ImageVector icon, long tint, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1147151827);
        // Each parameter has a three-bit slot starting at bit 1: text at 2/4, icon at 16/32, tint
        // at 128/256, onClick at 1024/2048. The lower value means unchanged and the higher value
        // means changed. If nothing changed, dirty is 2+16+128+1024 = 1170.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changed(tint) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 (force) and the low bit of each slot. Only 1170, where every argument
        // is unchanged and nothing is forced, allows a skip. If tint changes, dirty is
        // 2+16+256+1024 = 1298, and 1298 & 0x493 = 1042, which is not 1170, so the body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long containerColor = Colors.transparent;
            // Shifting dirty right by 9 moves onClick's slot (bits 10 to 12) down to bits 1 to 3,
            // and & 0xe keeps just that slot. Surface's first argument, also onClick, therefore
            // receives its own changed state.
            Surfaces.surface(onClick, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, containerColor, 0L, 0.0F, 0.0F, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1033112126, true, new LabeledIconContent(icon, tint, text), composer, 54), composer, dirty >> 9 & 0xe | 0x6030, 1004);
        } else {
            // Leaves the nodes from the previous run in place and moves the composer past this
            // group without running the body.
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing in the body read state that could trigger a
        // recomposition, so no restart lambda needs to be stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored lambda keeps the original arguments so Compose can call this function
            // again on its own when a read state changes.
            scope.updateScope(new LabeledIconRowUpdate(text, icon, tint, onClick, changed));
        }
    }

    /**
     * Lays out a row with the globe icon and the localized "language" label on the left and a text
     * button on the right. Tapping the button sets the remembered expanded flag to true, and the
     * dropdown menu below it shows the ten languages. The picked code is reported through
     * onLanguageSelected, which is passed on to the menu content. This function does not store the
     * selection; the caller passes it back as selectedLanguage.
     */
    public static final void LanguagePicker(String selectedLanguage, Function1 onLanguageSelected, Composer composer, int changed) {
        composer.startRestartGroup(-1875354969);
        int dirty = changed | (composer.changed(selectedLanguage) ? 4 : 2) | (composer.changedInstance(onLanguageSelected) ? 32 : 16);
        // selectedLanguage uses bits 2/4 and onLanguageSelected uses bits 16/32, and 0x13 keeps
        // bit 0 plus the low bit of both slots. If both are unchanged, dirty is 18, so 18 & 0x13 =
        // 18 and a skip is allowed. If selectedLanguage changes, dirty is 4+16 = 20, and 20 & 0x13
        // = 16, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Remembered slots are read by position. This function reads three in a fixed order:
            // expanded, the open callback, then the dismiss callback. Adding or reordering a
            // rememberedValue() call would hand each reader another one's object.
            Object rememberedExpanded = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedExpanded == empty) {
                // On the first composition the slot holds the empty marker, so a false state is
                // created and stored. Later runs get the same MutableState back, which keeps the
                // menu's open or closed state across recompositions.
                rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            // Language code and display name pairs offered in the dropdown
            Pair[] languageEntries = new Pair[10];
            languageEntries[0] = new Pair("en", "English");
            languageEntries[1] = new Pair("sr", "Serbian");
            languageEntries[2] = new Pair("fr", "French");
            languageEntries[3] = new Pair("de", "German");
            languageEntries[4] = new Pair("es", "Spanish");
            languageEntries[5] = new Pair("zh", "Chinese");
            languageEntries[6] = new Pair("ka", "Georgian");
            languageEntries[7] = new Pair("vi", "Vietnamese");
            languageEntries[8] = new Pair("th", "Thai");
            languageEntries[9] = new Pair("ru", "Russian");
            // The list is rebuilt on every run of the body. The array order becomes the list order
            // that the button content and the menu content both receive.
            List languages = CollectionsKt.listOf(languageEntries);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = LayoutModifiers.paddingAxes(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 8, 1);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // SpaceBetween with two children puts the label row at the start and the box holding
            // the button at the end. Any space left over sits between them.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
            // The key hash of the current position is given to the node, so state saved for this
            // node can be found again after it is recreated.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // While inserting (the first composition of this spot), a new layout node is created
            // from the factory. Otherwise the existing node is reused, and the setters below
            // update it only where values differ.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, key hash, reconcile step and modifier are
            // applied in the same sequence for every node in this file. Each node repeats this
            // block right after its startReusableNode().
            ComposerUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, compositeKeyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerUpdater.reconcile(composer, applyNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, materialized, setModifier);
            // This inner row only groups the icon, the spacer and the label at the start. Its
            // modifier is the bare companion, so it takes just the width its children need.
            MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap labelLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, labelRowPolicy, setMeasurePolicy);
            ComposerUpdater.set(composer, labelLocalMap, setLocalMap);
            ComposerUpdater.set(composer, labelKeyHash, setCompositeKeyHash);
            ComposerUpdater.reconcile(composer, applyNode);
            ComposerUpdater.set(composer, labelMaterialized, setModifier);
            // Built once and cached as the shared language icon
            ImageVector languageIcon = cachedLanguageIcon;
            // The icon is built once, on the first run that finds the static null, and is reused
            // by every later LanguagePicker call. The check and the store are not guarded by a
            // lock.
            if (languageIcon == null) {
                // The path coordinates below are in the 24 by 24 viewport declared here. Each
                // moveTo starts a subpath and each close() ends it.
                ImageVector.Builder iconBuilder = ImageVectorBuilder.create("Filled.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = VectorKt.getDefaultFillType();
                SolidColor fill = ColorSupport.solidColor(Colors.black);
                PathBuilder path = new PathBuilder();
                path.moveTo(11.99F, 2.0F);
                path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                path.close();
                path.moveTo(18.92F, 8.0F);
                path.horizontalLineToRelative(-2.95F);
                path.curveToRelative(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                path.curveToRelative(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                path.close();
                path.moveTo(12.0F, 4.04F);
                path.curveToRelative(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                path.horizontalLineToRelative(-3.82F);
                path.curveToRelative(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                path.close();
                path.moveTo(4.26F, 14.0F);
                path.curveTo(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                path.reflectiveCurveToRelative(0.1F, -1.36F, 0.26F, -2.0F);
                path.horizontalLineToRelative(3.38F);
                path.curveToRelative(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                path.curveToRelative(0.0F, 0.68F, 0.06F, 1.34F, 0.14F, 2.0F);
                path.lineTo(4.26F, 14.0F);
                path.close();
                path.moveTo(5.08F, 16.0F);
                path.horizontalLineToRelative(2.95F);
                path.curveToRelative(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                path.curveToRelative(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                path.close();
                path.moveTo(8.03F, 8.0F);
                path.lineTo(5.08F, 8.0F);
                path.curveToRelative(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                path.curveTo(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                path.close();
                path.moveTo(12.0F, 19.96F);
                path.curveToRelative(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                path.horizontalLineToRelative(3.82F);
                path.curveToRelative(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                path.close();
                path.moveTo(14.34F, 14.0F);
                path.lineTo(9.66F, 14.0F);
                path.curveToRelative(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                path.curveToRelative(0.0F, -0.68F, 0.07F, -1.35F, 0.16F, -2.0F);
                path.horizontalLineToRelative(4.68F);
                path.curveToRelative(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                path.curveToRelative(0.0F, 0.68F, -0.07F, 1.34F, -0.16F, 2.0F);
                path.close();
                path.moveTo(14.59F, 19.56F);
                path.curveToRelative(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                path.horizontalLineToRelative(2.95F);
                path.curveToRelative(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                path.close();
                path.moveTo(16.36F, 14.0F);
                path.curveToRelative(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                path.curveToRelative(0.0F, -0.68F, -0.06F, -1.34F, -0.14F, -2.0F);
                path.horizontalLineToRelative(3.38F);
                path.curveToRelative(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                path.reflectiveCurveToRelative(-0.1F, 1.36F, -0.26F, 2.0F);
                path.horizontalLineToRelative(-3.38F);
                path.close();
                // All subpaths are added as one path with a single solid fill, so the fill type
                // chosen by the builder decides how overlapping subpaths are painted.
                ImageVectorBuilder.addPath(iconBuilder, path.getNodes(), fill);
                languageIcon = iconBuilder.build();
                cachedLanguageIcon = languageIcon;
            }
            // The icon has no content description and is tinted with the theme's primary color,
            // read from the local color scheme on each run.
            IconKt.Icon(languageIcon, null, null, ColorPalette.primaryColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 4);
            SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 16), composer, 0);
            // The label comes from a string resource, so it follows the app's locale. The language
            // names in the list above are fixed English text.
            String label = StringResources_androidKt.stringResource(R.string.ui_language, composer, 0);
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            TextUi.text(label, null, 0L, 0L, null, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            // This closes the label row. The two endNode() calls at the end close the box and then
            // the outer row, in reverse order of their startReusableNode() calls.
            composer.endNode();
            // This box is the right-hand child of the outer row. Both the TextButton and the
            // dropdown menu are emitted inside it, between its startReusableNode() and the first
            // of the two endNode() calls.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, boxPolicy, setMeasurePolicy);
            ComposerUpdater.set(composer, boxLocalMap, setLocalMap);
            ComposerUpdater.set(composer, boxKeyHash, setCompositeKeyHash);
            ComposerUpdater.reconcile(composer, applyNode);
            ComposerUpdater.set(composer, boxMaterialized, setModifier);
            // This callback and the one at rememberedDismiss differ only in the value they set (true
            // and false). Both wrap the same expanded state and are each created once, when the slot
            // holds the empty marker.
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == empty) {
                // The lambda captures the expanded MutableState rather than a plain value. Because
                // it is remembered, it keeps working across recompositions without being
                // recreated.
                rememberedOpen = (Function0) () -> { expanded.setValue(true); return Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedOpen);
            }
            // The button's content lambda is given the language list and selectedLanguage, and the
            // remember key keeps one lambda instance for this position.
            ButtonKt.TextButton((Function0) rememberedOpen, null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(670833422, true, new SwitchingComposableLambda(9, languages, selectedLanguage), composer, 54), composer, 805306374, 510);
            // Reading the state here during composition subscribes this restart group to it. After
            // the open or dismiss callback changes the value, the body runs again and passes the
            // new flag to the menu.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = (Function0) () -> { expanded.setValue(false); return Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedDismiss);
            }
            // The menu content gets the list, the selection callback and the expanded state, so
            // the content itself can close the menu after a choice. Dismissing from outside goes
            // through rememberedDismiss.
            MenuUi.dropdownMenu(isExpanded, (Function0) rememberedDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(2069187958, true, new BookingLambda(languages, onLanguageSelected, expanded, 5), composer, 54), composer, 48);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original selectedLanguage, changed and
            // onLanguageSelected, with 15 as an extra argument. It is built only when a scope
            // exists.
            scope.updateScope((Function2) new TripScreenLambda(selectedLanguage, changed, 15, onLanguageSelected));
        }
    }

    /**
     * Centers a column holding a faded person icon, a heading, an explanatory line and a
     * full-width button. The button calls onSignIn when tapped, and its content is the shared
     * signInButtonContent.
     */
    public static final void SignInPrompt(Function0 onSignIn, Composer composer, int changed) {
        composer.startRestartGroup(-1540379019);
        int dirty = changed | (composer.changedInstance(onSignIn) ? 4 : 2);
        // onSignIn is the only tracked argument, with bits 2/4. If dirty is 2 (same instance), 2 &
        // 3 = 2 and a skip is allowed. A new lambda instance gives 4, 4 & 3 = 0, and the body
        // runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // This 32 serves both as the column's padding and as the spacer height above the
            // button, so changing it changes both gaps.
            float verticalPadding = 32;
            Modifier columnModifier = LayoutModifiers.paddingAxes(fullWidth, 0.0F, verticalPadding, 1);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ImageVector avatarIcon = PersonKt.getPerson(Icons.Filled.INSTANCE);
            Modifier avatarSize = SizeModifiers.size(modifierCompanion, 100);
            ProvidableCompositionLocal<ColorScheme> colorsLocal = ColorSchemeKt.getLocalColorScheme();
            // The person icon is 100 in size and drawn in the primary color at 20% alpha.
            IconKt.Icon(avatarIcon, null, avatarSize, ColorSupport.withAlpha(0.2F, ColorPalette.primaryColor((ColorScheme) composer.consume(colorsLocal))), composer, 432, 0);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 24), composer, 0);
            ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
            // Only the font weight is replaced here. The rest of headlineSmall is copied over as
            // it is.
            TextStyle titleStyle = TextStyles.copy(((Typography) composer.consume(typographyLocal)).getHeadlineSmall(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, 16777211);
            TextUi.text("Sign in to plan your next hop", null, 0L, 0L, null, null, 0L, TextAlignment.box(3), 0L, 0, false, 0, 0,
                    titleStyle, composer, 6, 0, 130046);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8), composer, 0);
            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
            long secondaryColor = ColorPalette.onSurfaceVariantColor((ColorScheme) composer.consume(colorsLocal));
            // This 16 sets the description's horizontal padding and is also reused as the button's
            // corner radius below.
            float horizontalPadding = 16;
            TextUi.text("Create a profile to manage your trips, properties, and personalized translations.",
                    LayoutModifiers.paddingAxes(modifierCompanion, horizontalPadding, 0.0F, 2), secondaryColor, 0L, null, null, 0L, TextAlignment.box(3), 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0,
                    130040);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, verticalPadding), composer, 0);
            // The button spans the full width and has a fixed height of 56, whatever its content.
            Modifier buttonModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 56);
            RoundedCornerShape buttonShape = shapes.RoundedCornerShapeKt.roundedCornerShape(horizontalPadding);
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            // dirty & 0xe passes onSignIn's slot straight through as the changed state of Button's
            // first argument, which is the same callback.
            ButtonKt.Button(onSignIn, buttonModifier, false, buttonShape, ButtonStyles.colors(ColorPalette.primaryColor((ColorScheme) composer.consume(colorsLocal)), 0L, composer, 14), null, null, null, null, (Function3) signInButtonContent, composer,
                    dirty & 0xe | 0x30000030, 484);
            // Closes the column started above. Every child between the start and this call belongs
            // to it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives changed and onSignIn, so a restart reuses the same
            // callback.
            scope.updateScope(new ButtonContent(changed, onSignIn));
        }
    }

    /**
     * Wraps content in a full-width Card with corner radius 24 and a container color of
     * surfaceVariant at 30% alpha. The content is called with the card's column scope, so it can
     * use column-only modifiers.
     */
    public static final void SettingsCard(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(299746130);
        // No argument is compared with the previous run here, so the decision uses only the
        // caller's flags. changed = 2 gives 2 & 3 = 2 and allows a skip, while changed = 0 gives 0
        // and runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The wrapper lambda is remembered under a fixed key and simply forwards the column
            // scope, composer and flags to content. The card is therefore rebuilt only when this
            // group runs.
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), shapes.RoundedCornerShapeKt.roundedCornerShape(24), material.CardKt.cardColors(ColorSupport.withAlpha(0.3F, ColorPalette.surfaceVariantColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), composer, 0), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1548606880, true, (Function3) (column, composerArg, changedArg) -> ((Function3) content).invoke(column, composerArg, changedArg), composer, 54), composer, 196614, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ORing 1 sets the force bit, so the restarted call runs its body instead of skipping
            // because of its own arguments.
            scope.updateScope((composerArg, changedArg) -> { SettingsCard(content, composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Stacks a circular avatar, a name line and an email line in a centered column. The avatar is
     * either the loaded photo or a placeholder icon. Null name or email fall back to fixed texts,
     * so callers may pass nulls for a signed-out user.
     */
    public static final void ProfileHeader(String name, String email, String photoUrl, Composer composer, int changed) {
        composer.startRestartGroup(-1532274714);
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(email) ? 32 : 16) | (composer.changed(photoUrl) ? 256 : 128);
        // The three string arguments use bits 2/4, 16/32 and 128/256. If none changed, dirty is
        // 146 and matches. If only email changed, dirty is 2+32+128 = 162, and 162 & 0x93 = 130,
        // so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, compositeKeyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerUpdater.reconcile(composer, applyNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, materialized, setModifier);
            Modifier avatarSize = SizeModifiers.size(modifierCompanion, 120);
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            // The 120 box is clipped to a circle before the background is added, so the gradient
            // fills only the circle.
            Modifier clipped = ClipKt.clip(avatarSize, circleShape);
            // Gradient background behind the avatar
            Color[] gradientColors = new Color[2];
            ProvidableCompositionLocal<ColorScheme> colorsLocal = ColorSchemeKt.getLocalColorScheme();
            long gradientStart = ColorPalette.primaryContainerColor((ColorScheme) composer.consume(colorsLocal));
            gradientColors[0] = ColorSupport.box(gradientStart);
            long gradientEnd = ColorPalette.secondaryContainerColor((ColorScheme) composer.consume(colorsLocal));
            gradientColors[1] = ColorSupport.box(gradientEnd);
            List colorList = CollectionsKt.listOf(gradientColors);
            // The two gradient stops come from primaryContainer and secondaryContainer, read on each pass.
            Modifier withBackground = BackgroundKt.background(clipped, Brushes.linearGradient(colorList, 0L, 9187343241974906880L), RectangleShapeKt.getRectangleShape(), 1.0F);
            // The border is 2 wide in primary at 20% alpha and uses the same circle shape. then()
            // puts it after the background in the modifier chain.
            long borderColor = ColorSupport.withAlpha(0.2F, ColorPalette.primaryColor((ColorScheme) composer.consume(colorsLocal)));
            SolidColor borderBrush = ColorSupport.solidColor(borderColor);
            Modifier avatarModifier = withBackground.then(Borders.border(Modifier.Companion, 2, borderBrush, circleShape));
            // Center alignment keeps the 64 placeholder icon in the middle of the 120 circle,
            // while the photo fills the whole box.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, boxPolicy, setMeasurePolicy);
            ComposerUpdater.set(composer, boxLocalMap, setLocalMap);
            ComposerUpdater.set(composer, boxKeyHash, setCompositeKeyHash);
            ComposerUpdater.reconcile(composer, applyNode);
            ComposerUpdater.set(composer, boxMaterialized, setModifier);
            // A null photoUrl shows a 64-size placeholder icon inside the 120-size circle. Each
            // branch opens with its own key and closes with endReplaceGroup() before the box's endNode(), so
            // the key/close pairs must stay inside their branch.
            if (photoUrl != null) {
                composer.startReplaceGroup(-849622355);
                // Shifting dirty right by 6 moves photoUrl's slot (bits 7 to 9) to bits 1 to 3,
                // and & 0xe passes it as the changed state of asyncImage's first argument, which
                // is the URL.
                AsyncImages.asyncImage(photoUrl, "Profile Picture", SizeKt.fillMaxSize(Modifier.Companion, 1.0F), composer, dirty >> 6 & 0xe | 0x1801b0, 4024);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-849351043);
                IconKt.Icon(PersonKt.getPerson(Icons.Filled.INSTANCE), null, SizeModifiers.size(modifierCompanion, 64), ColorPalette.onPrimaryContainerColor((ColorScheme) composer.consume(colorsLocal)), composer, 432, 0);
                composer.endReplaceGroup();
            }
            // Closes the avatar box. The spacer and the two text lines that follow are children of
            // the outer column.
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 16), composer, 0);
            // A null name shows "Guest Traveler". An empty string is not replaced and is shown as
            // is.
            String displayName = name == null ? "Guest Traveler" : name;
            ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getHeadlineSmall();
            TextUi.text(displayName, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            // A null email shows "Not signed in", while a non-null email is shown in the
            // onSurfaceVariant color at bodyMedium size.
            String displayEmail = email == null ? "Not signed in" : email;
            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
            TextUi.text(displayEmail, null, ColorPalette.onSurfaceVariantColor((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // Closes the outer column opened at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls ProfileHeader again with the same three strings and sets
            // the force bit.
            scope.updateScope((composerArg, changedArg) -> { ProfileHeader(name, email, photoUrl, composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows a row with the given icon, a two-line description and a Switch. The switch shows
     * enabled and calls onEnabledChange with the new value. The state lives with the caller, so
     * the switch moves only when the caller passes the new value back in.
     */
    public static final void AutoTranslateSettings(boolean enabled, Function1 onEnabledChange, ImageVector icon, Composer composer, int changed) {
        composer.startRestartGroup(533457393);
        // The arguments use the slots at bits 128/256, 1024/2048 and 16384/32768, so the slots at
        // bits 2/4 and 16/32 are not set by any changed() call here.
        int dirty = (composer.changed(enabled) ? 256 : 128) | changed | (composer.changedInstance(onEnabledChange) ? 2048 : 1024) | (composer.changed(icon) ? 16384 : 8192);
        // 0x2493 checks bit 0 and the low bits 1, 4, 7, 10 and 13. With changed = 0 and nothing
        // changed, dirty is 128+1024+8192 = 9344, which does not equal 9362. A skip therefore also
        // needs bits 1 and 4 (2+16) from the caller's changed.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier rowModifier = LayoutModifiers.paddingAxes(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 8, 1);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, compositeKeyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerUpdater.reconcile(composer, applyNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, materialized, setModifier);
            ProvidableCompositionLocal<ColorScheme> colorsLocal = ColorSchemeKt.getLocalColorScheme();
            // Shifting dirty right by 12 moves icon's slot (bits 13 to 15) to bits 1 to 3, so Icon
            // receives the icon's changed state for its first argument.
            IconKt.Icon(icon, null, null, ColorPalette.primaryColor((ColorScheme) composer.consume(colorsLocal)), composer, dirty >> 12 & 0xe | 0x30, 4);
            SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 16), composer, 0);
            // The weight is the constant 1.0, so this check passes and nothing is thrown. A weight
            // of zero or less here would throw.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // With fill set to true, the text column takes all the width left after the icon, the
            // spacer and the switch, which pushes the switch to the row's end.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposerUpdater.set(composer, columnLocalMap, setLocalMap);
            ComposerUpdater.set(composer, columnKeyHash, setCompositeKeyHash);
            ComposerUpdater.reconcile(composer, applyNode);
            ComposerUpdater.set(composer, columnMaterialized, setModifier);
            ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getBodyLarge();
            TextUi.text("Auto-translate content", null, 0L, 0L, null, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870,
                    0, 131006);
            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            TextUi.text("Automatically translate property descriptions and reviews", null, ColorPalette.onSurfaceVariantColor((ColorScheme) composer.consume(colorsLocal)), 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            // Closes the text column. The switch that follows becomes the row's last child.
            composer.endNode();
            // Switch colors: accent when checked, theme tokens otherwise
            long checkedThumb = ColorPalette.primaryColor((ColorScheme) composer.consume(colorsLocal));
            long checkedTrack = ColorPalette.primaryContainerColor((ColorScheme) composer.consume(colorsLocal));
            // The same color fills both the checked border and the disabled checked border slots
            // of SwitchColors.
            long borderColor = Colors.transparent;
            // These token reads resolve to colors from the current color scheme, so the unchecked
            // and disabled colors follow the theme while the checked colors use primary and
            // primaryContainer.
            long checkedIcon = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getSelectedIconColor(), composer, 0);
            long uncheckedThumb = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getUnselectedHandleColor(), composer, 0);
            long uncheckedTrack = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getUnselectedTrackColor(), composer, 0);
            long uncheckedBorder = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getUnselectedFocusTrackOutlineColor(), composer, 0);
            long uncheckedIcon = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getUnselectedIconColor(), composer, 0);
            long disabledCheckedThumbBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledSelectedHandleColor(), composer, 0);
            // Each disabled color takes a base token, applies that token's own factor with withAlpha,
            // then combines the result with the surface colour through compositeOver.
            long disabledCheckedThumb = ColorSupport.compositeOver(ColorSupport.withAlpha(SwitchTokens.INSTANCE.getDisabledSelectedHandleOpacity(), disabledCheckedThumbBase), ColorPalette.surfaceColor((ColorScheme) composer.consume(colorsLocal)));
            long disabledCheckedTrackBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledSelectedTrackColor(), composer, 0);
            // One opacity is shared by three disabled colors: checked track, unchecked track and
            // unchecked border.
            float disabledTrackOpacity = SwitchTokens.INSTANCE.getDisabledTrackOpacity();
            long disabledCheckedTrack = ColorSupport.compositeOver(ColorSupport.withAlpha(disabledTrackOpacity, disabledCheckedTrackBase), ColorPalette.surfaceColor((ColorScheme) composer.consume(colorsLocal)));
            long disabledCheckedIconBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledSelectedIconColor(), composer, 0);
            long disabledCheckedIcon = ColorSupport.compositeOver(ColorSupport.withAlpha(SwitchTokens.INSTANCE.getDisabledSelectedIconOpacity(), disabledCheckedIconBase), ColorPalette.surfaceColor((ColorScheme) composer.consume(colorsLocal)));
            long disabledUncheckedThumbBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedHandleColor(), composer, 0);
            long disabledUncheckedThumb = ColorSupport.compositeOver(ColorSupport.withAlpha(SwitchTokens.INSTANCE.getDisabledUnselectedHandleOpacity(), disabledUncheckedThumbBase), ColorPalette.surfaceColor((ColorScheme) composer.consume(colorsLocal)));
            long disabledUncheckedTrack = ColorSupport.compositeOver(ColorSupport.withAlpha(disabledTrackOpacity, ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedTrackColor(), composer, 0)), ColorPalette.surfaceColor((ColorScheme) composer.consume(colorsLocal)));
            long disabledUncheckedBorder = ColorSupport.compositeOver(ColorSupport.withAlpha(disabledTrackOpacity, ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedTrackOutlineColor(), composer, 0)), ColorPalette.surfaceColor((ColorScheme) composer.consume(colorsLocal)));
            long disabledUncheckedIconBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedIconColor(), composer, 0);
            long disabledUncheckedIcon = ColorSupport.compositeOver(ColorSupport.withAlpha(SwitchTokens.INSTANCE.getDisabledUnselectedIconOpacity(), disabledUncheckedIconBase), ColorPalette.surfaceColor((ColorScheme) composer.consume(colorsLocal)));
            // Switches.colors takes sixteen long values in a fixed order. A swap between two of
            // them still compiles but changes which part of the switch gets which color. dirty >>
            // 6 & 0x7e passes enabled's and onEnabledChange's slots as Switch's first two changed
            // slots.
            SwitchKt.Switch(enabled, onEnabledChange, null, null, false, Switches.colors(checkedThumb, checkedTrack, borderColor, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon,
                    disabledCheckedThumb, disabledCheckedTrack, borderColor, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon), null, composer,
                    dirty >> 6 & 0x7e, 92);
            // Closes the outer row. This is the last node this function emits.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps enabled, onEnabledChange, icon and changed for a later
            // re-run.
            scope.updateScope(new ContentLambda(enabled, onEnabledChange, icon, changed));
        }
    }
}
