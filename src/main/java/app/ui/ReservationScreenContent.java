/*
 * One class carries three composable bodies, and its five loosely typed fields mean different
 * things per kind. Kinds 0 and 1 redraw the reservation list or a single reservation card from the
 * stored arguments, with the force bit set. Kind 2 builds a layout node by hand. It reports the
 * node's global position into a MutableState through a remembered TripStateUpdater, and applies a
 * top-start box measure policy, the composition locals, the key hash and the modifier to the node.
 * It then emits the content followed by the footer's context menu inside that node.
 */
package app.ui;

import app.chat.TripStateUpdater;

import com.cylelix.app.data.HostReservationModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import runtime.ComposerUpdater;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ReservationScreenContent implements Function2 {

    // Selects which of the three bundled composable bodies this instance runs.
    public final int kind;
    /**
     * A List for kind 0, a HostReservationModel for kind 1 and a Modifier for kind 2; the wrong
     * type throws ClassCastException when invoked.
     */
    public final Object value;
    /**
     * The accept callback for kinds 0 and 1; for kind 2, the MutableState handed to the
     * TripStateUpdater.
     */
    public final Object onAction;
    /**
     * The reject callback for kinds 0 and 1; for kind 2, the ComposableLambda emitted as the
     * node's first child.
     */
    public final kotlin.Function content;
    /**
     * The cancel callback for kinds 0 and 1; for kind 2, the footer whose ContextMenu is drawn
     * after the content.
     */
    public final Object extra;
    /**
     * The message callback for kinds 0 and 1; for kind 2, the action passed to the footer's
     * ContextMenu.
     */
    public final kotlin.Function callback;

    /**
     * Fixes kind at 2 and stores each argument in the slot that branch reads.
     */
    public ReservationScreenContent(Modifier modifier, MutableState state, ComposableLambda content, BasicTextContextMenuProvider footer, Function0 callback) {
        this.kind = 2;
        this.value = modifier;
        this.onAction = state;
        this.content = content;
        this.extra = footer;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    List reservations = (List) this.value;
                    Function1 onAccept = (Function1) this.onAction;
                    Function1 onReject = (Function1) this.content;
                    Function1 onCancel = (Function1) this.extra;
                    Function1 onMessage = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // updateChangedFlags(1) passes only the force bit, so the list is redrawn
                    // instead of skipped.
                    HostScreens.ReservationList(reservations, onAccept, onReject, onCancel, onMessage, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 1:
                {
                    HostReservationModel model = (HostReservationModel) this.value;
                    Function1 onAccept = (Function1) this.onAction;
                    Function1 onReject = (Function1) this.content;
                    Function1 onCancel = (Function1) this.extra;
                    Function0 onMessage = (Function0) this.callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // 3073 is 3072 with bit 0, the force bit, added.
                    HostScreens.ReservationCard(model, onAccept, onReject, onCancel, onMessage, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                    break;
                }
            default:
                {
                    Modifier modifier = (Modifier) this.value;
                    MutableState state = (MutableState) this.onAction;
                    ComposableLambda content = (ComposableLambda) this.content;
                    BasicTextContextMenuProvider footer = (BasicTextContextMenuProvider) this.extra;
                    Function0 callback = (Function0) this.callback;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // These bits of changed go to shouldExecute; when it returns false, skipToGroupEnd runs instead and
                    // nothing below is emitted.
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        // Remembered once per composition and reused afterwards.
                        Object updater = composerImpl.rememberedValue();
                        if (updater == Composer.Companion.getEmpty()) {
                            // Created only while the slot is empty, so every later pass hands the
                            // same updater to onGloballyPositioned; kind 7 and the state are fixed
                            // at creation.
                            updater = new TripStateUpdater(7, state);
                            composerImpl.updateRememberedValue(updater);
                        }
                        Modifier trackedModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) updater);
                        // Top-start alignment with propagateMinConstraints true, so children
                        // receive the box's minimum constraints.
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                        // Folds the 64-bit composite key hash into an int for the node's key-hash
                        // setter.
                        int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        // Resolves composed modifier elements against this composer before the
                        // result is set on the node.
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, trackedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Must be matched by the endNode below; node creation and every setter
                        // have to run between the two calls.
                        composerImpl.startReusableNode();
                        // The setter calls below run after either branch, so they apply both to a
                        // node made from nodeFactory and to the one useNode continues with.
                        if (composerImpl.getInserting()) {
                            // Inserting means this position is being composed for the first time,
                            // so a new node is built from the factory; otherwise the existing node
                            // is reused.
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposerUpdater.set(composerImpl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        // content is invoked before footer, so its output comes first; both run
                        // before endNode().
                        content.invoke(composerImpl, Integer.valueOf(0));
                        // Emitted after content and still inside the node, so the context menu
                        // becomes the node's later child.
                        footer.ContextMenu(callback, composerImpl, 6);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
        // Reached by kinds 0 and 1 after their break; kind 2 has already returned.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * flags is ignored. Kind 0 needs a List as value and kind 1 a HostReservationModel; the
     * callback must be a Function1 for kind 0 and a Function0 for kind 1.
     */
    public ReservationScreenContent(Object value, Function1 onAction, Function1 content, Function1 extra, kotlin.Function callback, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.onAction = onAction;
        this.content = content;
        this.extra = extra;
        this.callback = callback;
    }
}
