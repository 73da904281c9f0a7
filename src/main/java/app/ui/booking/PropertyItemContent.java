/*
 * Renders one item of a lazy list as a Compose Function4 that takes the item scope, index,
 * composer and change flags. Kind 0 draws a property row whose click action is remembered per
 * handler and property. Other kinds draw a clipped box holding a Uri image, with an icon button at
 * its top end. Both paths derive dirty bits from the scope and the index, skip the body when the
 * composer says nothing needs to run, and wrap their content in a replace group.
 */
package app.ui.booking;

import app.navigation.state.SizeModifiers;

import android.net.Uri;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import foundation.Backgrounds;

import graphics.ColorSupport;
import app.dispatch.Colors;

import imageview.AsyncImages;

import layout.LayoutModifiers;

import app.property.PropertyItemKt;

import app.ui.CreatePropertyUiState;
import app.ui.HostScreens;
import app.ui.PropertyActionLambda;
import app.ui.CreatePropertyViewModel;

import com.cylelix.app.data.Property;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import runtime.ComposerUpdater;

import java.util.List;

/**
 * kind 0 expects Property items, a Function1 handler and a HomeUiState in state. Any other kind expects
 * Uri items, a CreatePropertyViewModel and a CreatePropertyUiState. A mismatch fails at the casts.
 */
public final class PropertyItemContent implements Function4 {
    public final int kind;
    public final List items;
    /**
     * Typed only as Object because its meaning depends on kind; it is cast on each invocation.
     */
    public final Object handler;
    /**
     * Read on each invocation, so every pass sees the current value; kind 0 takes the language
     * from it.
     */
    public final MutableState state;

    public PropertyItemContent(List items, Object handler, MutableState state, int kind) {
        this.kind = kind;
        this.items = items;
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Function1 onClick = (Function1) this.handler;
                // Compose change flags for the item scope and the index
                int scopeBits = changedFlags & 6;
                int dirty;
                if (scopeBits == 0) {
                    int scopeChange;
                    // A changed scope adds 4 and an unchanged one adds 2. Either way the scope
                    // bits become non-zero, so the caller's own bits are kept when they are
                    // already set.
                    if (composer.changed(itemScope)) {
                        scopeChange = 4;
                    } else {
                        scopeChange = 2;
                    }
                    dirty = changedFlags | scopeChange;
                } else {
                    dirty = changedFlags;
                }
                // The index uses the next pair of bits: 32 when changed and 16 when not. These are
                // added only when the caller left both clear.
                if ((changedFlags & 48) == 0) {
                    if (composer.changed(index)) {
                        dirty |= 32;
                    } else {
                        dirty |= 16;
                    }
                }
                // 147 keeps bits 1, 2, 16 and 128. Example: flags 0, with both changed calls false,
                // give dirty 18, and 18 & 147 is not 146. When shouldExecute returns false the body
                // is skipped and skipToGroupEnd is called.
                if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The list is read only in the executing branch; an index outside the list
                    // throws here.
                    Property property = (Property) this.items.get(index);
                    // This startReplaceGroup opens a group that the endReplaceGroup below must
                    // close, whatever happens in between.
                    composer.startReplaceGroup(336374022);
                    // The language is read from the current HomeUiState on each pass, so
                    // PropertyItem is always given the latest value.
                    String lang = ((HomeUiState) this.state.getValue()).language;
                    // Using | rather than || makes both checks run on every pass, so each one
                    // reads and stores its own slot in the same order each time.
                    boolean changed = composer.changed(onClick) | composer.changedInstance(property);
                    Object rememberedValue = composer.rememberedValue();
                    // A new PropertyClickAction is made on the first pass, when the slot is empty,
                    // or when the handler or the property instance changes. Otherwise the
                    // remembered one is reused, and PropertyItem receives the same callback object
                    // across recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new PropertyClickAction(onClick, property, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    PropertyItemKt.PropertyItem(property, lang, (Function0) rememberedValue, composer, Property.$stable);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                // Unlike kind 0, the flags are updated in place here; the resulting bits and the
                // skip rule are the same.
                int dirty = ((Number) changedArg).intValue();
                CreatePropertyViewModel reservationViewModel = (CreatePropertyViewModel) this.handler;
                int scopeBits = dirty & 6;
                if (scopeBits == 0) {
                    int scopeChange;
                    if (composer.changed(itemScope)) {
                        scopeChange = 4;
                    } else {
                        scopeChange = 2;
                    }
                    dirty |= scopeChange;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Each item must be a Uri for these kinds; any other type fails this cast.
                    Uri uri = (Uri) this.items.get(index);
                    composer.startReplaceGroup(-968039404);
                    Modifier.Companion companion = Modifier.Companion;
                    // The size and rounded clip go on the box itself, so both the image and the
                    // button are drawn within the rounded bounds.
                    Modifier clippedModifier = ClipKt.clip(SizeModifiers.size(companion, 120), shapes.RoundedCornerShapeKt.roundedCornerShape(12));
                    // Children sit at the top start unless they set their own alignment, as the
                    // button does with TopEnd.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node starts, because the setters below apply them to that node.
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clippedModifier);
                    Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode, the getInserting branch and the ComposerUpdater setters must run in this
                    // order. The endNode further down ends this node before the outer endReplaceGroup.
                    composer.startReusableNode();
                    // On the first composition a new node is created; on later passes the existing
                    // node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerUpdater.set(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // The image fills the clipped box.
                    AsyncImages.asyncImage(uri, null, SizeKt.fillMaxSize(Modifier.Companion, 1f), composer, 1573296, 4024);
                    // The remove action exists only while not publishing. Both branches open and
                    // close their own replace group, so the sequence stays balanced either way.
                    if (!((CreatePropertyUiState) this.state.getValue()).isPublishing()) {
                        composer.startReplaceGroup(1891890156);
                        // As above, | keeps both checks running on every pass.
                        boolean changed = composer.changedInstance(reservationViewModel) | composer.changedInstance(uri);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new PropertyActionLambda(0, reservationViewModel, uri);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The button is aligned to the box's top end, padded, sized, clipped to a
                        // circle and drawn over semi-transparent black.
                        IconButtonKt.IconButton((Function0) rememberedValue,
                                Backgrounds.background(ClipKt.clip(SizeModifiers.size(LayoutModifiers.paddingAll(BoxScopeInstance.INSTANCE.align(companion, Alignment.Companion.getTopEnd()), 4), 24), RoundedCornerShapeKt.getCircleShape()),
                                ColorSupport.withAlpha(0.6F, Colors.black), RectangleShapeKt.getRectangleShape()), false, null, null, null, HostScreens.removePhotoIcon, composer, 1572864, 60);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1892857883);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
