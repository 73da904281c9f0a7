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

public final class ReviewsViewModel extends ViewModel {
    public final TaggedHolder auth;

    public final FirebaseFirestore firestore;
    public final MutableStateFlow mutableState;

    public final StateFlow state;

    /**
     * mutableState starts at ReviewsInitialState.instance, and state exposes it. The coroutine is
     * launched once, here in the constructor, with this view model.
     */
    public ReviewsViewModel(TaggedHolder firebaseAuth, FirebaseFirestore firebaseFirestore) {
        this.auth = firebaseAuth;
        this.firestore = firebaseFirestore;
        this.mutableState = StateFlowKt.MutableStateFlow(ReviewsInitialState.instance);
        this.state = FlowKt.asStateFlow(this.mutableState);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new PropertySearchCoroutine(this, null, 3), 3);
    }
}
