package app.backend

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.p_2
import androidx.lifecycle.viewModelScope
import app.auth.AuthUiState
import app.detail.PropertyDetailViewModel
import app.events.UiEvent
import app.ui.booking.HomeViewModel
import app.jobs.JobRunner
import app.lifecycle.LifecycleBinding
import app.store.VersionedData
import app.store.VersionedState
import app.trips.ui.SearchViewModel
import app.trips.ui.TripsSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

/**
 * Runs one of several small coroutine bodies, selected by [kind].
 */
class HomeViewModelTask(val kind: Int, val value: Any?, val target: Any?) {
    /**
     * Each kind casts value and target to its own pair of types, so a mismatched pair throws
     * ClassCastException.
     */
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val mutablePreferences = value as MutablePreferences
                val preferences = target as ListOwner
                // A missing flag counts as false, so the first toggle stores true.
                val valueNew = !(mutablePreferences[preferences.flagTwo] ?: false)
                mutablePreferences[preferences.flagTwo] = valueNew
                return Unit
            }
            1 -> {
                val lifecycleBinding = value as LifecycleBinding
                lifecycleBinding.owner = target as p_2
                lifecycleBinding.bind()
                return Unit
            }
            2 -> {
                val language = value as String
                Log.d("HomeViewModel", "Language changed to: $language")
                val homeViewModel = target as HomeViewModel
                // The field and uiState are both updated before the reload below runs.
                homeViewModel.currentLanguage = language
                homeViewModel.uiState.value = homeViewModel.uiState.value.copy(currentLanguage = language)
                val value2 = homeViewModel.uiState.value
                // A blank query reloads the full list. Otherwise the current search is rerun.
                if (value2.searchQuery.isBlank()) {
                    homeViewModel.loadProperties()
                } else {
                    homeViewModel.search(false)
                }
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val mutableStateHolder = target as MutableState<AuthUiState>
                if (mutableStateHolder.value.isSuccess) {
                    ((value as Function0<*>).invoke())
                }
                return Unit
            }
            4 -> {
                val event = value as UiEvent?
                if (event is UiEvent) {
                    (target as Function0<*>).invoke()
                } else {
                    // A null event throws instead of being ignored.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            5 -> {
                val propertyDetailViewModel2 = value as PropertyDetailViewModel
                val str = target as String
                propertyDetailViewModel2.viewModelScope.launch {
                    propertyDetailViewModel2.loadProperty(str)
                }
                return Unit
            }
            6 -> {
                val list = value as List<*>
                val searchViewModel = target as SearchViewModel
                // An empty list becomes TripsSuccess.Empty rather than a TripsSuccess with no
                // items.
                if (list.isEmpty()) {
                    searchViewModel.results.value = TripsSuccess.Empty
                } else {
                    searchViewModel.results.value = TripsSuccess(list)
                }
                return Unit
            }
            7 -> {
                val pagedResult = value as VersionedState
                // True only for VersionedData whose version is not newer than the target's.
                // Versions 3 and 3 give true, while 4 and 3 give false.
                return pagedResult is VersionedData && pagedResult.version <= (target as VersionedState).version
            }
            8 -> {
                val coroutineScope = value as CoroutineScope
                val jobRunner = target as JobRunner
                // The previous job is taken out of the slot and handed to runAfter by the new job.
                val previousJob = jobRunner.activeJob.getAndSet(null)
                val newJob = coroutineScope.launch { jobRunner.runAfter(previousJob) }
                // Store the new job unless another one was stored in the meantime
                do {
                    // Succeeds only while the slot is still empty. The loop retries while it stays
                    // null and returns false once another job has filled it.
                    if (jobRunner.activeJob.compareAndSet(null, newJob)) {
                        return true
                    }
                } while (jobRunner.activeJob.get() == null)
                return false
            }
            else -> {
                val context = (value as CoroutineScope).coroutineContext
                // Runs the blocking function in the scope's context, and cancellation interrupts
                // that thread.
                return runInterruptible(context) { (target as Function0<*>).invoke() }
            }
        }
    }
}
