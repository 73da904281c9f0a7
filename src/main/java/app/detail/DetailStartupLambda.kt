/*
 * Runs one of two endless collections, chosen by kind, and stays suspended in it until the
 * launching scope is cancelled. Kind 0 combines the language flow with the auto-translate flow, so
 * a change to either emits a fresh pair. Kind 1 collects the user flow directly. Every emission
 * goes to a StateUpdateCollector of the same kind, which writes it into the view model's state.
 */
package app.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/**
 * The detail view model's two startup jobs. Kind 0 follows the app language together with the
 * auto-translate setting (StateUpdateCollector kind 0 re-translates the title and description);
 * kind 1 follows the signed-in user (StateUpdateCollector kind 1).
 */
class DetailStartupLambda(private val viewModel: PropertyDetailViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    /** The callers' shape `(viewModel, null, kind)`: the middle value is unused. */
    constructor(viewModel: PropertyDetailViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 0 is tested, so every other value, not just 1, takes the user branch.
        if (kind == 0) {
            val preferences = viewModel.preferencesRepository
            val autoTranslate = preferences.autoTranslateUgc
            // TitleFlagSuspendLambda pairs each (language, flag) as kotlin.Pair.
            val pairs = combine(preferences.languageFlow, autoTranslate, TitleFlagSuspendLambda(3, null) as suspend (String, Any?) -> Any?)
            // combine emits nothing until both flows have produced a first value, and after that
            // it emits on each change of either one.
            pairs.collect(StateUpdateCollector(viewModel, 0) as kotlinx.coroutines.flow.FlowCollector<Any?>)
        } else {
            // authRepository is the auth holder: its second value is the flow of the signed-in user.
            val users = viewModel.authRepository.second as Flow<Any?>
            // collect returns only if the user flow completes, so this job normally lives as long
            // as its scope.
            users.collect(StateUpdateCollector(viewModel, 1) as kotlinx.coroutines.flow.FlowCollector<Any?>)
        }
    }
}
