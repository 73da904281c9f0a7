package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.backend.FirebaseServices;
import app.backend.PropertySearchCoroutine;
import app.core.AppContext;
import coroutines.CoroutineUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ListingViewModel extends ViewModel {
    public final AppContext context;
    public final String listingId;
    public final FirebaseServices repository;
    public final StateFlow stateFlow;
    public final MutableStateFlow stateFlow_mutable;

    public ListingViewModel(String listingId, FirebaseServices repository, AppContext context) {
        // A null listingId throws NullPointerException here, before any field is set.
        listingId.getClass();
        this.listingId = listingId;
        this.repository = repository;
        this.context = context;
        this.stateFlow_mutable = StateFlowKt.MutableStateFlow(ReviewIdleState.INSTANCE);
        // Both fields are built on the same mutable holder, so the two always report one state,
        // starting at ReviewIdleState.INSTANCE.
        this.stateFlow = FlowKt.asStateFlow(this.stateFlow_mutable);
        // Runs last, so both state fields are already set when this is handed to
        // PropertySearchCoroutine.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new PropertySearchCoroutine(this, null, 4), 3);
    }
}
