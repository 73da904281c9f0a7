package app.ui;

import androidx.lifecycle.ViewModel;

import app.backend.FirebaseServices;

import zb.u0_2;

public final class ReservationViewModel extends ViewModel {

    public final a1.v_2 repository;
    public final FirebaseServices service;
    public final u0_2 uiState;
    public final zb.g0_2 stateFlow;
    public final zb.k0_2 events;
    public final zb.f0_2 eventFlow;

    public ReservationViewModel(a1.v_2 repository, FirebaseServices service) {
        this.repository = repository;
        this.service = service;

        // All four text fields start empty. stateFlow wraps uiState and eventFlow wraps events,
        // and each is built once per view model.
        CreatePropertyUiState initialState = new CreatePropertyUiState("", "", "", "", za.r_2.a, false, null);
        this.uiState = zb.l0_2.c(initialState);
        stateFlow = new zb.g0_2(this.uiState);
        events = zb.l0_2.b(7, null);
        eventFlow = new zb.f0_2(events);
    }
}
