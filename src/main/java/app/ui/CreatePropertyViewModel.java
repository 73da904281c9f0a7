/*
 * Holds the create-property screen's UI state and its one-shot events as Kotlin flows, beside an
 * auth holder and Firebase services supplied by the caller. The mutable flows are paired with
 * read-only views for observers.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import app.async.jobs.TaggedHolder;
import app.backend.FirebaseServices;
import app.events.UiEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CreatePropertyViewModel extends ViewModel {

    public final TaggedHolder auth;
    public final FirebaseServices repository;
    public final MutableStateFlow<CreatePropertyUiState> uiState;
    public final kotlinx.coroutines.flow.StateFlow<CreatePropertyUiState> stateFlow;
    public final kotlinx.coroutines.flow.MutableSharedFlow<UiEvent> events;
    public final kotlinx.coroutines.flow.SharedFlow<UiEvent> eventFlow;

    public CreatePropertyViewModel(TaggedHolder auth, FirebaseServices repository) {
        this.auth = auth;
        this.repository = repository;

        // Starts from four empty strings, an empty list, false and null for the last field.
        CreatePropertyUiState initialState = new CreatePropertyUiState("", "", "", "", kotlin.collections.CollectionsKt.emptyList(), false, null);
        this.uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialState);
        // Read-only view of uiState, so collectors of stateFlow cannot set the value through it.
        stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
        // No replay, no extra buffer and SUSPEND, so an event reaches only collectors active when
        // it is emitted, and emit suspends until they take it.
        events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);
    }
}
