package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.backend.FirebaseServices;
import app.backend.PropertySearchCoroutine;
import app.util.TypedHolder;
import coroutines.CoroutineUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PropertyReviewsViewModel extends ViewModel {
    public final TypedHolder reviewRepository;
    public final String propertyId;
    public final FirebaseServices propertyRepository;
    public final StateFlow<ReviewState> stateFlow;
    public final MutableStateFlow<ReviewState> uiState;

    public PropertyReviewsViewModel(String propertyId, FirebaseServices propertyRepository, TypedHolder reviewRepository) {
        // A null propertyId throws NullPointerException here, before any field is set.
        propertyId.getClass();
        this.propertyId = propertyId;
        this.propertyRepository = propertyRepository;
        this.reviewRepository = reviewRepository;
        this.uiState = StateFlowKt.MutableStateFlow(ReviewIdleState.instance);
        // Both fields are built on the same mutable holder, so the two always report one state,
        // starting at ReviewIdleState.instance.
        this.stateFlow = FlowKt.asStateFlow(this.uiState);
        // Runs last, so both state fields are already set when this is handed to
        // PropertySearchCoroutine.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new PropertySearchCoroutine(this, null, 4), 3);
    }
}
