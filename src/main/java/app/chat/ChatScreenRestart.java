/*
 * A Function2 that composes ChatScreen again from the values captured at construction. invoke
 * takes a Composer and a boxed int, then calls ChatScreen with the five captured strings and the
 * back handler.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restarts ChatScreen with the strings and back handler captured at construction.
 */
public final class ChatScreenRestart implements Function2 {

    public final String propertyId;
    public final String guestId;
    public final String hostId;
    public final String otherUserName;
    public final String otherUserAvatarUrl;
    public final Function0 onBack;

    /**
     * The mask argument is not stored.
     */
    public ChatScreenRestart(String propertyId, String guestId, String hostId, String otherUserName, String otherUserAvatarUrl, Function0 onBack, int mask) {
        this.propertyId = propertyId;
        this.guestId = guestId;
        this.hostId = hostId;
        this.otherUserName = otherUserName;
        this.otherUserAvatarUrl = otherUserAvatarUrl;
        this.onBack = onBack;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The incoming int is only null-checked. The flags handed to ChatScreen always come from
        // updateChangedFlags(1), whatever value was passed in.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComposablesKt.ChatScreen(this.propertyId, this.guestId, this.hostId, this.otherUserName, this.otherUserAvatarUrl, this.onBack, composer, flags);
        return Unit.INSTANCE;
    }
}
