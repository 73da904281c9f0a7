package app.chat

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
            store.autoTranslateUgc.collect(StateFlowCollector(viewModel, 0))
        } else {
            store.languageFlow.collect(StateFlowCollector(viewModel, 1))
        }
    }
}
