/*
 * Adapts a single MutableState to the Function1 callbacks that Compose UI code takes, with kind
 * choosing how the argument meets the state. Most kinds write the argument into the state: text, a
 * trip model or layout coordinates. Kinds 3 and 9 instead treat the state as a function and call
 * it. Kind 0 fills a lazy list from the messages of a ChatUiState held in the state, and kind 10
 * copies an error string from the state into semantics.
 */
package app.chat;

import com.cylelix.app.data.ChatMessage;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;


import androidx.compose.foundation.lazy.LazyListScope;

import com.cylelix.app.data.TripPresentationModel;


import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.text.StringsKt;

import kotlin.Unit;

import androidx.compose.ui.geometry.Offset;

import kotlin.collections.CollectionsKt;

public final class TripStateUpdater implements Function1 {
    public final int kind;
    public final MutableState state;

    public TripStateUpdater(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        MutableState state = this.state;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LazyListScope scope = (LazyListScope) value;
                scope.getClass();
                // toList takes a copy of the messages, so the key lambda and item content below
                // index one fixed list even if the state later holds a new one.
                List messages = CollectionsKt.toList((Iterable) ((ChatUiState) state.getValue()).getMessages());
                Function1<ChatMessage, Object> keyFunction = message -> message.getMessageId();
                int size = messages.size();
                // Keys come from each message's id, so item state stays attached to its message
                // when the list shifts. Lazy list keys must be unique, so two messages with the
                // same id are not allowed here.
                Function1<Integer, Object> keys = index -> keyFunction.invoke((ChatMessage) messages.get(index));
                Function1<Integer, Object> types = index -> null;
                // ListItemContent receives the same copied list and the state, so item bodies and
                // keys agree on which message sits at each index.
                ListItemContent itemContent = new ListItemContent(messages, state, 0);
                scope.items(size, keys, types, (Function4) new ComposableLambdaImpl(802480018, true, itemContent));
                return unit;
            case 1:
                String messageText = (String) value;
                // getClass acts as a null check: a null argument throws NullPointerException
                // before the state is written. Kinds 2, 4 and 5 do the same.
                messageText.getClass();
                state.setValue(messageText);
                return unit;
            case 2:
                String replyText = (String) value;
                replyText.getClass();
                state.setValue(replyText);
                return unit;
            case 3:
                Offset event = (Offset) value;
                ((Function1) state.getValue()).invoke(event);
                return unit;
            case 4:
                String comment = (String) value;
                comment.getClass();
                state.setValue(comment);
                return unit;
            case 5:
                TripPresentationModel trip = (TripPresentationModel) value;
                trip.getClass();
                state.setValue(trip);
                return unit;
            case 6:
                // Kinds 6, 7 and 8 and the default case store the coordinates as given, with no
                // null check.
                state.setValue((LayoutCoordinates) value);
                return unit;
            case 7:
                state.setValue((LayoutCoordinates) value);
                return unit;
            case 8:
                state.setValue((LayoutCoordinates) value);
                return unit;
            case 9:
                Object result = ((Function1) state.getValue()).invoke(((Number) value).floatValue());
                // The stored function is called with the argument converted to a float, and its
                // Number result is returned boxed as a Float.
                return Float.valueOf(((Number) result).floatValue());
            case 10:
                // Material3 DateInputTextField's semantics lambda: error(text) for a non-blank error text.
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                // The error is set only for non-blank text. Blank or whitespace-only text leaves
                // the semantics receiver unchanged.
                if (true ^ StringsKt.isBlank((CharSequence) state.getValue())) {
                    String errorText = (String) state.getValue();
                    receiver.set(SemanticsProperties.INSTANCE.getError(), errorText);
                }
                return unit;
            default:
                state.setValue((LayoutCoordinates) value);
                return unit;
        }
    }
}
