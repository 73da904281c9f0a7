package app.chat

import com.cylelix.app.data.ChatMessage

/**
 * State class for the chat screen.
 */
data class ChatUiState(
    val messages: List<ChatMessage>,
    val currentUserId: String?,
    val isLoading: Boolean,
    val autoTranslate: Boolean,
    val currentLanguage: String
) {
    companion object {
        /** A copy for Java callers: a set bit of [keep] (bit 0 = messages ...) keeps that field. */
        @JvmStatic
        fun copy(
            state: ChatUiState, messages: List<ChatMessage>?, currentUserId: String?, isLoading: Boolean,
            autoTranslate: Boolean, currentLanguage: String?, keep: Int,
        ): ChatUiState = ChatUiState(
            if (keep and 1 != 0) state.messages else messages!!,
            if (keep and 2 != 0) state.currentUserId else currentUserId,
            if (keep and 4 != 0) state.isLoading else isLoading,
            if (keep and 8 != 0) state.autoTranslate else autoTranslate,
            if (keep and 16 != 0) state.currentLanguage else currentLanguage!!,
        )
    }
}
