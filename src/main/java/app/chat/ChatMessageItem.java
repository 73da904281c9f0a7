package app.chat;

import com.cylelix.app.data.ChatMessage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Composable that draws one message bubble from the values captured at construction.
 */
public final class ChatMessageItem implements Function2 {
    public final ChatMessage message;
    public final boolean fromUser;
    public final boolean selected;
    public final String timestamp;

    /**
     * The mask argument is not stored.
     */
    public ChatMessageItem(ChatMessage chatMessage, boolean fromUser, boolean selected, String timestamp, int mask) {
        this.message = chatMessage;
        this.fromUser = fromUser;
        this.selected = selected;
        this.timestamp = timestamp;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComposablesKt.MessageBubble(this.message, this.fromUser, this.selected, this.timestamp, composer, flags);
        return Unit.INSTANCE;
    }
}
