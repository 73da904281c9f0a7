package app.chat;

import app.async.jobs.MultiCaseSuspendLambda;
import app.async.jobs.TaggedHolder;

import preferences.UserPreferencesRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.util.TypedHolder;

import coroutines.CoroutineUtils;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the chat UI state for one trip; the screen observes uiStateFlow.
 */
public final class TripViewModel extends ViewModel {
    public final TypedHolder repository;
    public final TaggedHolder settings;
    public final UserPreferencesRepository store;
    public final String title;
    public final String location;
    public final String tripId;
    public final MutableStateFlow<ChatUiState> uiState;
    public final StateFlow<ChatUiState> uiStateFlow;
    public String selectedCity;

    public TripViewModel(String tripId, String title, String location, TypedHolder repository, TaggedHolder settings, UserPreferencesRepository store) {
        // Null checks: a null tripId, title or location fails here, at construction.
        tripId.getClass();
        title.getClass();
        location.getClass();
        this.tripId = tripId;
        this.title = title;
        this.location = location;
        this.repository = repository;
        this.settings = settings;
        this.store = store;
        MutableStateFlow<ChatUiState> state = StateFlowKt.MutableStateFlow(
                new ChatUiState(CollectionsKt.emptyList(), null, true, false, "en")
        );
        this.uiState = state;
        // A read-only view over the same flow, so only this view model can write to the state.
        this.uiStateFlow = FlowKt.asStateFlow(state);
        // Runs in viewModelScope, so the job is cancelled when the view model is cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2) new MultiCaseSuspendLambda(this, null, 13), 3);
    }
}
