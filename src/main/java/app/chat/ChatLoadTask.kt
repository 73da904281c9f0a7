/*
 * A coroutine block that collects one preference flow for the chat view model. invoke suspends for
 * as long as the flow keeps emitting, so it ends only when the flow completes or the launching
 * scope is cancelled.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One of the chat view model's two preference loaders, launched when the chat opens: kind 0
 * follows the auto-translate setting, kind 1 the app language. Each value goes into the UI state
 * through the StateFlowCollector of the same kind.
 */
class ChatLoadTask(private val viewModel: ChatViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    /** The shape `(viewModel, null, kind)` that MultiCaseSuspendLambda calls; the middle value is unused. */
    constructor(viewModel: ChatViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.store
        // Every kind other than 0 follows the language flow.
        if (kind == 0) {
            store.autoTranslateUgc.collect(StateFlowCollector(viewModel, 0))
        } else {
            store.languageFlow.collect(StateFlowCollector(viewModel, 1))
        }
    }
}
