package app.chat

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine that collects one of the chat repository's flows into the view model;
 * [source] selects which flow is collected.
 */
fun collectChatState(viewModel: TripViewModel, source: Int): suspend CoroutineScope.() -> Unit = {
    when (source) {
        // Any source other than 0 collects messages; the updater gets the matching selector.
        0 -> viewModel.chatRepository.currentUser.collect(ChatStateUpdater(viewModel, 0))
        else -> viewModel.chatRepository.messages.collect(ChatStateUpdater(viewModel, 1))
    }
}
