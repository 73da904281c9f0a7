package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.backend.FirebaseServices;
import app.backend.PropertySearchCoroutine;
import app.core.AppContext;

public final class ListingViewModel extends ViewModel {
    public final AppContext context;
    public final String listingId;
    public final FirebaseServices repository;
    public final zb.g0_2 stateFlow;
    public final zb.u0_2 stateFlow_mutable;

    public ListingViewModel(String listingId, FirebaseServices repository, AppContext context) {
        // A null listingId throws NullPointerException here, before any field is set.
        listingId.getClass();
        this.listingId = listingId;
        this.repository = repository;
        this.context = context;
        this.stateFlow_mutable = zb.l0_2.c(ReviewIdleState.INSTANCE);
        // Both fields are built on the same mutable holder, so the two always report one state,
        // starting at ReviewIdleState.INSTANCE.
        this.stateFlow = new zb.g0_2(this.stateFlow_mutable);
        // Runs last, so both state fields are already set when this is handed to
        // PropertySearchCoroutine.
        wb.e0_2.A(ViewModelKt.getViewModelScope(this), null, null, new PropertySearchCoroutine(this, null, 4), 3);
    }
}
