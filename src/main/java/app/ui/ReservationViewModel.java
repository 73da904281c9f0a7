package app.ui;

import androidx.lifecycle.ViewModel;

import app.backend.FirebaseServices;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReservationViewModel extends ViewModel {

    public final a1.v_2 repository;
    public final FirebaseServices service;
    public final MutableStateFlow uiState;
    public final kotlinx.coroutines.flow.StateFlow stateFlow;
    public final kotlinx.coroutines.flow.MutableSharedFlow events;
    public final kotlinx.coroutines.flow.SharedFlow eventFlow;

    public ReservationViewModel(a1.v_2 repository, FirebaseServices service) {
        this.repository = repository;
        this.service = service;

        // All four text fields start empty. stateFlow wraps uiState and eventFlow wraps events,
        // and each is built once per view model.
        CreatePropertyUiState initialState = new CreatePropertyUiState("", "", "", "", kotlin.collections.CollectionsKt.emptyList(), false, null);
        this.uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialState);
        stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
        events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);
    }
}
