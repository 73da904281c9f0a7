/*
 * Draws the chat's message bar by calling Compose's runtime API directly. Kind 0 reads the colour
 * scheme from the composition and wraps a Surface around a remembered kind 1 lambda, passing the
 * same view model and text state down. Kind 1 builds a Row node by hand. It places an outlined
 * text field bound to messageText, an 8 dp spacer and a 48 dp round send button. Both handlers are
 * remembered, so recomposition reuses them. Any kind other than 0 draws the row.
 */
package app.chat;

import app.navigation.state.SizeModifiers;

import app.async.jobs.ActionTask;

import app.dispatch.Colors;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.example.cylelix.theme.ColorKt;

import foundation.Backgrounds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import layout.LayoutModifiers;

import material.ColorPalette;
import material.OutlinedTextFieldColors;
import material.Surfaces;

import runtime.ComposerUpdater;

import shapes.RoundedCornerShapeKt;

/**
 * Composable for the message input area. Kind 0 draws a themed surface whose content is a kind 1
 * instance holding the same view model and text state. Kind 1 lays out the text field and send
 * button in one row.
 */
public final class MessageInputContent implements Function2 {
    /**
     * Only 0 selects the surface; every other value selects the row.
     */
    public final int kind;
    public final ChatViewModel viewModel;
    /**
     * The same state object is shared by both kinds. The text field writes it, and it is also
     * handed to the send handler.
     */
    public final MutableState messageText;

    public MessageInputContent(ChatViewModel chatViewModel, MutableState messageText, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
        this.messageText = messageText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // active starts false and is set only when the flags allow skipping to be ruled out; both
        // branches use it.
        boolean active = false;
        Unit unit = Unit.INSTANCE;
        MutableState messageText = this.messageText;
        ChatViewModel chatViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // A value of 2 in the low two bits of changed means no parameter changed. Any
                // other value, such as 0 or 1, sets active and forces the body to run.
                if ((changed & 3) != 2) {
                    active = true;
                }
                Composer composerImpl = (Composer) composer;
                // Bit 0 of changed also goes to shouldExecute. When the body is skipped,
                // skipToGroupEnd keeps the previously composed output.
                if (composerImpl.shouldExecute(active, changed & 1)) {
                    // The inner content is remembered under a fixed key, so recomposing the
                    // surface reuses the kind 1 lambda rather than allocating a new one.
                    Surfaces.surface(null, null, ColorPalette.surfaceColor((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 8, 0.0f, ComposableLambdaKt.rememberComposableLambda(225438900, true, new MessageInputContent(chatViewModel, messageText, 1), composerImpl, 54), composerImpl, 12607488, 107);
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
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(active, changed2 & 1)) {
                    Modifier.Companion modifierRoot = Modifier.Companion;
                    // Fill the width first, then pad by the insets, so the row keeps full width
                    // while its contents stay clear of the inset area.
                    Modifier modifier = WindowInsetsPadding_androidKt.imePadding(SizeKt.fillMaxWidth(modifierRoot, 1.0f));
                    // The same 8 serves as vertical padding and as the spacer width between field
                    // and button.
                    float spacing = (float) 8;
                    // The 16 and the shared 8 are added on top of the IME inset padding, so the
                    // spacing stays the same whether or not the keyboard is shown.
                    Modifier padded = LayoutModifiers.padding(modifier, 16, spacing);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Children start at the start edge and are centred on the cross axis, so the
                    // text field and the 48 dp button line up on their centres.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl2, 48);
                    // The composite key hash identifies this node's place in the composition; it
                    // is set on the node below, together with the locals and the modifier.
                    int hashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed modifiers against this composer
                    // before the result is set on the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl2, padded);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // Row layout node: create or reuse it, then apply its properties
                    composerImpl2.startReusableNode();
                    // On first insertion a new layout node is created from the factory; on
                    // recomposition the existing node is reused.
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(factory);
                    } else {
                        composerImpl2.useNode();
                    }
                    // These setters must run while the row node is current, that is, between
                    // startReusableNode and endNode.
                    ComposerUpdater.set(composerImpl2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUpdater.set(composerImpl2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerUpdater.set(composerImpl2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.reconcile(composerImpl2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerUpdater.set(composerImpl2, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Reading the state during composition subscribes this scope, so an edit to
                    // messageText recomposes the row and the field shows the new text.
                    String str = (String) messageText.getValue();
                    // The weight is the constant 1.0, so this check always passes. A weight of
                    // zero or less throws here.
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the text field take whatever width is left after the
                    // 8 spacer and the 48 button.
                    Modifier weight = RowScopeInstance.INSTANCE.weight(modifierRoot, 1.0f, true);
                    RoundedCornerShape shape = RoundedCornerShapeKt.roundedCornerShape(24);
                    OutlinedTextFieldDefaults colorSet = OutlinedTextFieldDefaults.INSTANCE;
                    long frogGreen = ColorKt.getFrogGreen();
                    // Both colours are read once here. lightGray serves the field's colours and is
                    // also the disabled button's background.
                    long lightGray = Colors.lightGray;
                    // frogGreen and lightGray are the only colours passed; the other colour
                    // arguments are left to the mask.
                    TextFieldColors colors = OutlinedTextFieldColors.colors(0L, 0L, 0L, 0L, 0L, frogGreen, lightGray, 0L, 0L, composerImpl2, 2147477503);
                    // This handler captures only messageText, so it is built once and kept; it
                    // writes each edit back into that state.
                    Object onValueChange = composerImpl2.rememberedValue();
                    // Composer.Empty marks a slot with nothing remembered yet, which holds only
                    // the first time this group is composed.
                    Object empty = Composer.Companion.getEmpty();
                    if (onValueChange == empty) {
                        onValueChange = new TripStateUpdater(1, messageText);
                        composerImpl2.updateRememberedValue(onValueChange);
                    }
                    // placeholderContent is a shared top-level lambda, so no new placeholder
                    // lambda is allocated on each composition.
                    OutlinedTextFieldKt.OutlinedTextField(str, (Function1) onValueChange, weight, false, false, null, null, (Function2) ChatComposablesKt.placeholderContent, null, null, null, null, null, false, null, null, null, false, 4, 0, null, shape, colors, composerImpl2, 12582960, 100663296, 0, 1834872);
                    SpacerKt.Spacer(SizeModifiers.width(modifierRoot, spacing), composerImpl2, 0);
                    // The send handler captures the view model and is rebuilt whenever a different
                    // view model arrives, so it never calls a stale one.
                    boolean modelChanged = composerImpl2.changed(chatViewModel);
                    // Slots are read positionally, so the calls to changed and rememberedValue
                    // must keep this order on every composition.
                    Object onSend = composerImpl2.rememberedValue();
                    if (modelChanged || onSend == empty) {
                        onSend = new ActionTask(3, chatViewModel, messageText);
                        composerImpl2.updateRememberedValue(onSend);
                    }
                    // Blank text, including whitespace only, disables the button and draws it
                    // light gray. Otherwise it is enabled and green.
                    IconButtonKt.IconButton((Function0) onSend, Backgrounds.background(SizeModifiers.size(modifierRoot, 48), !StringsKt.isBlank((String) messageText.getValue()) ? ColorKt.getFrogGreen() : lightGray, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), !StringsKt.isBlank((String) messageText.getValue()), null, null, null, (Function2) ChatComposablesKt.sendIconContent, composerImpl2, 1572864, 56);
                    // Closes the row node opened by startReusableNode.
                    composerImpl2.endNode();
                } else {
                    // On a skip the row and its children stay as they were last composed.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
