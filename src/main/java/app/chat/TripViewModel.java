package app.chat;

import app.async.jobs.MultiCaseSuspendLambda;
import app.async.jobs.TaggedHolder;

import preferences.UserPreferencesRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.util.TypedHolder;

import wb.CoroutineUtils;

import za.EmptyList;

import zb.MutableUiStateFlow;
import zb.ReadOnlyStateFlow;
import zb.StateFlows;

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
    public final MutableUiStateFlow uiState;
    public final ReadOnlyStateFlow uiStateFlow;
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
        MutableUiStateFlow state = StateFlows.create(
                new ChatUiState(EmptyList.INSTANCE, null, true, false, "en")
        );
        this.uiState = state;
        // A read-only view over the same flow, so only this view model can write to the state.
        this.uiStateFlow = new ReadOnlyStateFlow(state);
        // Runs in viewModelScope, so the job is cancelled when the view model is cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new MultiCaseSuspendLambda(this, null, 13), 3);
    }
}
