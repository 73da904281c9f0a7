package app.chat

import app.backend.PreferenceCollector
import app.backend.dataStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One of the chat view model's two preference loaders, launched when the chat opens: kind 0
 * follows the auto-translate setting, kind 1 the app language. Each value goes into the UI state
 * through the StateFlowCollector of the same kind.
 */
class ChatLoadTask(private val viewModel: TripViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    /** The decompiled callers' shape `(viewModel, null, kind)`: the middle value was the continuation. */
    constructor(viewModel: TripViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.store
        if (kind == 0) {
            // PreferenceCollector kind 1 reads the auto-translate flag (false when never stored).
            store.context.dataStore.data.collect(PreferenceCollector(StateFlowCollector(viewModel, 0), store, 1))
        } else {
            store.languageFlow.collect(StateFlowCollector(viewModel, 1))
        }
    }
}
