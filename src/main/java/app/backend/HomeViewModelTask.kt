/*
 * Runs one of several view-model and preference actions chosen by an integer kind, with value and
 * target cast to whatever that kind expects. The secondary constructor and invoke let an instance
 * act as a flow collector: each item builds a fresh task with the same kind and target and runs
 * it. Kinds 0 and 2 through 6 have their own branch; every other kind, including 1, runs target as
 * blocking, interruptible code in the context of the scope given as value.
 */
package app.backend

import preferences.UserPreferencesRepository
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.viewModelScope
import app.auth.AuthUiState
import app.detail.PropertyDetailViewModel
import app.events.UiEvent
import app.ui.booking.HomeViewModel
import app.trips.ui.TripsViewModel
import app.trips.ui.TripsSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlin.coroutines.Continuation

/**
 * Runs one of several small coroutine bodies, selected by [kind].
 */
class HomeViewModelTask(val kind: Int, val value: Any?, val target: Any?) : suspend (Any?) -> Unit {
    /**
     * The collector shape that MultiCaseSuspendLambda uses, `collectLatest(HomeViewModelTask(target, null,
     * kind))`: each collected item becomes [value] of a task run with this [target] and [kind]; the
     * middle value is unused.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(kind, null, target)

    override suspend fun invoke(item: Any?) {
        // A new task is built per item because value is fixed at construction and the collector
        // instance holds none.
        HomeViewModelTask(kind, item, target).run()
    }

    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val mutablePreferences = value as MutablePreferences
                val preferencesRepository = target as UserPreferencesRepository
                // A missing host-mode flag counts as false, so the first toggle stores true.
                val hostMode = !(mutablePreferences[preferencesRepository.hostModeKey] ?: false)
                mutablePreferences[preferencesRepository.hostModeKey] = hostMode
                return Unit
            }
            2 -> {
                val language = value as String
                Log.d("HomeViewModel", "Language changed to: $language")
                val homeViewModel = target as HomeViewModel
                homeViewModel.language = language
                // The language is copied into the UI state, and the refreshed state then decides
                // whether featured properties reload or the current search reruns.
                homeViewModel.uiState.value = homeViewModel.uiState.value.copy(language = language)
                val state = homeViewModel.uiState.value
                if (state.searchQuery.isBlank()) {
                    homeViewModel.loadFeaturedProperties()
                } else {
                    homeViewModel.performSearch(false)
                }
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val uiState = target as MutableState<AuthUiState>
                if (uiState.value.isSuccess) {
                    ((value as Function0<*>).invoke())
                }
                return Unit
            }
            4 -> {
                val event = value as UiEvent?
                if (event is UiEvent) {
                    (target as Function0<*>).invoke()
                } else {
                    // A null event is the only case left here, and it throws.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            5 -> {
                val viewModel = value as PropertyDetailViewModel
                val propertyId = target as String
                // Loading is launched in the view model's own scope, so run returns before the
                // property has loaded.
                viewModel.viewModelScope.launch {
                    viewModel.loadProperty(propertyId)
                }
                return Unit
            }
            6 -> {
                val list = value as List<*>
                val tripsViewModel = target as TripsViewModel
                // An empty list maps to the dedicated Empty result rather than a success wrapping
                // nothing.
                if (list.isEmpty()) {
                    tripsViewModel.results.value = TripsSuccess.Empty
                } else {
                    tripsViewModel.results.value = TripsSuccess(list)
                }
                return Unit
            }
            else -> {
                val context = (value as CoroutineScope).coroutineContext
                // The blocking call runs on the context of the scope passed as value, and its
                // result is what run returns.
                return runInterruptible(context) { (target as Function0<*>).invoke() }
            }
        }
    }
}
