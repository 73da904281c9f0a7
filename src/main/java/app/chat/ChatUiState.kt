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
)
