package app.chat;

import com.cylelix.app.data.ChatMessage;

import e1.Composer;
import e1.ComposerHelpers;

import lb.TwoArgFunction;

import ya.UnitValue;

/**
 * Composable that draws one message bubble from the values captured at construction.
 */
public final class ChatMessageItem implements TwoArgFunction {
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

    @Override // lb.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        int flags = ComposerHelpers.updateChangedFlags(1);
        ChatComposablesKt.messageBubble(this.message, this.fromUser, this.selected, this.timestamp, composer, flags);
        return UnitValue.INSTANCE;
    }
}
