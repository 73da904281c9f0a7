/*
 * Holds the host's listings screen state. uiState is a MutableStateFlow seeded with LoadingState,
 * and state exposes it read-only. The constructor starts one PropertySearchCoroutine in
 * viewModelScope and hands it this view model. That job is cancelled along with the scope when the
 * view model is cleared.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.FirebaseFirestore;

import app.async.jobs.TaggedHolder;
import app.backend.PropertySearchCoroutine;
import coroutines.CoroutineUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HostListingsViewModel extends ViewModel {
    public final TaggedHolder authRepository;

    public final FirebaseFirestore firestore;
    public final MutableStateFlow<LoadState> uiState;

    public final StateFlow<LoadState> state;

    /**
     * uiState starts at LoadingState.instance, and state exposes it. The coroutine is
     * launched once, here in the constructor, with this view model.
     */
    public HostListingsViewModel(TaggedHolder authRepository, FirebaseFirestore firestore) {
        this.authRepository = authRepository;
        this.firestore = firestore;
        this.uiState = StateFlowKt.MutableStateFlow(LoadingState.instance);
        // Consumers see only this read-only view; all updates go through uiState, which is the
        // same underlying flow.
        this.state = FlowKt.asStateFlow(this.uiState);
        // Launched only after both fields and uiState are assigned, because the coroutine is
        // handed this view model and may read them as soon as it starts.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new PropertySearchCoroutine(this, null, 3), 3);
    }
}
