/*
 * Renders one row of a lazy reservation list. Compose passes the item scope and index. The row
 * then looks up that reservation, assembles its callbacks and draws a ReservationCard. Accept and
 * reject pass through unchanged. The cancel callback is the setter of the shared MutableState, and
 * the message action is a remembered ReservationIdCallback bound to the row's model.
 */
package app.ui;

import com.cylelix.app.data.HostReservationModel;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ReservationListItem implements Function4 {

    /**
     * Indexed by the row index; an index past its end makes get throw.
     */
    public final List reservations;
    public final Function1 onAccept;
    public final Function1 onReject;
    public final Function1 onMessage;
    /**
     * Its setter, from component2, becomes the card's cancel callback.
     */
    public final MutableState state;

    public ReservationListItem(List reservations, Function1 onAccept, Function1 onReject, Function1 onMessage, MutableState state) {
        this.reservations = reservations;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.onMessage = onMessage;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        // When bits 1 and 2 of changed are clear, the caller gave no verdict on itemScope, so it
        // is compared here: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            flags = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The same applies to index in bits 4 and 5: 32 means changed and 16 means unchanged.
        if ((changed & 0x30) == 0) {
            flags |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // Example: with both changed calls false and changed 0, flags is 18, and 18 & 0x93 is 18, not
        // 146, so hasChanges is true. It becomes false only when bit 128 is also set.
        boolean hasChanges = (flags & 0x93) != 146;
        int forceFlag = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            // Looked up only inside the execute branch, so a skipped row never reads reservations.
            HostReservationModel model = (HostReservationModel) reservations.get(index);
            // Opens a group so the remembered slots below keep a fixed order; it must be closed by
            // the endReplaceGroup after the card.
            composerImpl.startReplaceGroup(1269379159);
            Object stateUpdater = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The setter is fetched only while the slot is empty, so later passes reuse the stored
            // one.
            if (stateUpdater == empty) {
                stateUpdater = state.component2();
                composerImpl.updateRememberedValue(stateUpdater);
            }
            Function1 onCancel = (Function1) stateUpdater;
            Function1 onMessage = this.onMessage;
            // Recreate the click action only when the callback or the item changed.
            boolean inputsChanged = composerImpl.changed(onMessage) | composerImpl.changed(model);
            // The | above is not short-circuiting, so both changed calls always run and record
            // their inputs, even when the first already reports a change.
            Object messageAction = composerImpl.rememberedValue();
            if (inputsChanged || messageAction == empty) {
                // Kind 1 is passed, though every kind of ReservationIdCallback behaves the same.
                messageAction = new ReservationIdCallback(onMessage, model, 1);
                composerImpl.updateRememberedValue(messageAction);
            }
            Function0 onClick = (Function0) messageAction;
            HostScreens.ReservationCard(model, onAccept, onReject, onCancel, onClick, composerImpl, 3072);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
