package app.chat;

import app.navigation.state.Arrangements;
import app.navigation.state.InsetsKind;
import app.navigation.state.LayoutWeight;
import app.navigation.state.RowLayout;
import app.navigation.state.RowMeasurePolicy;
import app.navigation.state.SizeModifiers;

import app.async.jobs.FunctionHolder;

import app.dispatch.Colors;

import b0.Preconditions;

import com.example.cylelix.theme.ColorKt;

import e1.Composer;
import e1.ComposerHelpers;
import e1.ComposerImpl;
import e1.ComposerRoot;
import e1.EmptyValue;
import e1.MutableStateHolder;

import h0.RoundedShape;
import h0.Shapes;

import lb.NoArgFunction;
import lb.OneArgFunction;
import lb.TwoArgFunction;

import m1.LocalMap;

import s2.NodeFactory;
import s2.NodeSetters;

import t1.Alignments;
import t1.ModifierMaterializer;
import t1.ModifierRoot;
import t1.Modifier;
import t1.VerticalAlignment;

import tb.StringChecks;

import ya.UnitValue;

import z0.ColorPalette;
import z0.Surfaces;
import z0.TextFieldColorSet;
import z0.TextFieldPalette;
import z0.TextFields;
import z0.ThemeLocals;

/**
 * Composable for the message input area. Kind 0 draws a themed surface whose content is a kind 1
 * instance holding the same view model and text state. Kind 1 lays out the text field and send
 * button in one row.
 */
public final class TripScreenContent implements TwoArgFunction {
    public final int kind;
    public final TripViewModel viewModel;
    public final MutableStateHolder messageText;

    public TripScreenContent(TripViewModel tripViewModel, MutableStateHolder messageText, int kind) {
        this.kind = kind;
        this.viewModel = tripViewModel;
        this.messageText = messageText;
    }

    @Override // lb.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        boolean active = false;
        UnitValue unit = UnitValue.INSTANCE;
        MutableStateHolder messageText = this.messageText;
        TripViewModel tripViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2) {
                    active = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(changed & 1, active)) {
                    // The inner content is remembered under a fixed key, so recomposing the
                    // surface reuses the kind 1 lambda rather than allocating a new one.
                    Surfaces.surface(null, null, ((ColorPalette) composerImpl.consume(ThemeLocals.colorPalette)).containerColor, 0L, 8, 0.0f, m1.ComposableLambdas.rememberLambda(225438900, new TripScreenContent(tripViewModel, messageText, 1), composerImpl), composerImpl, 12607488, 107);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2) {
                    active = true;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldSkip(changed2 & 1, active)) {
                    ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                    // Fill the width first, then pad by the insets, so the row keeps full width
                    // while its contents stay clear of the inset area.
                    Modifier modifier = app.navigation.state.LayoutModifiers.insetsPadding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), new InsetsKind(1));
                    // The same 8 serves as vertical padding and as the spacer width between field
                    // and button.
                    float spacing = (float) 8;
                    Modifier padded = app.navigation.state.LayoutModifiers.padding(modifier, 16, spacing);
                    VerticalAlignment alignment = Alignments.centerVertically;
                    RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.start, alignment, composerImpl2, 48);
                    int hashCode = Long.hashCode(composerImpl2.compoundKeyHash);
                    LocalMap localMap = composerImpl2.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl2, padded);
                    NodeFactory factory = NodeSetters.factory;
                    // Row layout node: create or reuse it, then apply its properties
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(factory);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposerHelpers.set(composerImpl2, measurePolicy, NodeSetters.setMeasurePolicy);
                    ComposerHelpers.set(composerImpl2, localMap, NodeSetters.setLocalMap);
                    ComposerHelpers.setHash(composerImpl2, hashCode, NodeSetters.setHash);
                    ComposerHelpers.reconcile(composerImpl2, NodeSetters.onAttach);
                    ComposerHelpers.set(composerImpl2, materialized, NodeSetters.setModifier);
                    String str = (String) messageText.getValue();
                    // The weight is the constant 1.0, so this check always passes. A weight of
                    // zero or less throws here.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the text field take whatever width is left after the
                    // 8 spacer and the 48 button.
                    LayoutWeight weight = new LayoutWeight(1.0f, true);
                    RoundedShape shape = Shapes.rounded(24);
                    TextFieldColorSet colorSet = TextFieldColorSet.INSTANCE;
                    long frogGreen = ColorKt.getFrogGreen();
                    long lightGray = Colors.lightGray;
                    TextFieldPalette colors = TextFieldColorSet.colors(0L, 0L, 0L, 0L, 0L, frogGreen, lightGray, 0L, 0L, composerImpl2, 2147477503);
                    // This handler captures only messageText, so it is built once and kept; it
                    // writes each edit back into that state.
                    Object onValueChange = composerImpl2.rememberedValue();
                    EmptyValue empty = ComposerRoot.empty;
                    if (onValueChange == empty) {
                        onValueChange = new TripStateUpdater(1, messageText);
                        composerImpl2.updateRememberedValue(onValueChange);
                    }
                    TextFields.outlinedTextField(str, (OneArgFunction) onValueChange, weight, false, null, null, ChatComposablesKt.placeholderContent, null, null, null, null, null, null, false, 4, 0, shape, colors, composerImpl2, 12582960, 100663296, 1834872);
                    app.navigation.state.LayoutModifiers.spacer(composerImpl2, SizeModifiers.width(spacing));
                    // The send handler captures the view model and is rebuilt whenever a different
                    // view model arrives, so it never calls a stale one.
                    boolean modelChanged = composerImpl2.changed(tripViewModel);
                    Object onSend = composerImpl2.rememberedValue();
                    if (modelChanged || onSend == empty) {
                        onSend = new FunctionHolder(3, tripViewModel, messageText);
                        composerImpl2.updateRememberedValue(onSend);
                    }
                    // Blank text, including whitespace only, disables the button and draws it
                    // light gray. Otherwise it is enabled and green.
                    z0.IconButtons.iconButton((NoArgFunction) onSend, u.BackgroundModifiers.background(SizeModifiers.size(modifierRoot, 48), !StringChecks.isBlank((String) messageText.getValue()) ? ColorKt.getFrogGreen() : lightGray, Shapes.circle), !StringChecks.isBlank((String) messageText.getValue()), null, null, ChatComposablesKt.sendButtonContent, composerImpl2, 1572864, 56);
                    // Closes the row node opened by startReusableNode.
                    composerImpl2.end(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
