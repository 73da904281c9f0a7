package app.chat

import app.backend.subscribeMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Builds the coroutine that collects one of the chat repository's flows into the view model;
 * [source] selects which flow is collected: 0 the auth state (the auth repository holder's second), any
 * other the messages of the view model's thread (threadId).
 */
fun collectChatState(viewModel: ChatViewModel, source: Int): suspend CoroutineScope.() -> Unit = {
    when (source) {
        // Any source other than 0 collects messages; the updater gets the matching selector.
        0 -> (viewModel.authRepository.second as Flow<Any?>).collect(ChatStateUpdater(viewModel, 0))
        else -> callbackFlow<Any?> { subscribeMessages(viewModel.repository, viewModel.threadId.orEmpty()) }.collect(ChatStateUpdater(viewModel, 1))
    }
}
