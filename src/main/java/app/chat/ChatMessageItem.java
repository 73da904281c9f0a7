/*
 * Holds one chat message together with the sender flag, the auto-translate switch and the
 * language, and on each call hands all four to MessageBubble with the Composer it receives.
 */
package app.chat;

import com.cylelix.app.data.ChatMessage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restarts MessageBubble with the values captured at construction.
 */
public final class ChatMessageItem implements Function2 {
    public final ChatMessage message;
    public final boolean isFromCurrentUser;
    public final boolean autoTranslate;
    public final String currentLanguage;

    /**
     * The mask argument is not stored, so only the four captured values reach MessageBubble.
     */
    public ChatMessageItem(ChatMessage message, boolean isFromCurrentUser, boolean autoTranslate, String currentLanguage, int mask) {
        this.message = message;
        this.isFromCurrentUser = isFromCurrentUser;
        this.autoTranslate = autoTranslate;
        this.currentLanguage = currentLanguage;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).getClass();
        // The incoming changed value is only cast, so a non-Number throws ClassCastException, and
        // MessageBubble receives flags computed from 1 instead of that value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComposablesKt.MessageBubble(this.message, this.isFromCurrentUser, this.autoTranslate, this.currentLanguage, composer, flags);
        return Unit.INSTANCE;
    }
}
