/*
 * A FlowCollector that writes into the chat view model's MutableStateFlow. update applies each
 * change to the current state atomically, so collectors that write different fields keep each
 * other's changes.
 */
package app.chat

import com.cylelix.app.data.ChatMessage
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Folds a value from the chat's sources into the view model's UI state: selector 0 takes the
 * signed-in user (FirebaseUser or null) as currentUserId, selector 1 a message list, which also
 * ends loading.
 */
class ChatStateUpdater(private val viewModel: ChatViewModel, private val selector: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (selector == 0) {
            viewModel.uiState.update { it.copy(currentUserId = (value as FirebaseUser?)?.uid) }
        } else {
            // Loading ends at the first message list that arrives, even when that list is empty.
            viewModel.uiState.update { it.copy(messages = value as List<ChatMessage>, isLoading = false) }
        }
    }
}
