package app.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.async.jobs.TaggedHolder;
import app.backend.ReservationRepository;
import app.work.FlowEmitBlock;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class PropertyListViewModel extends ViewModel {

    public final ReservationRepository repository;

    public final StateFlow<LoadState> state;

    /**
     * The list state is derived from firebaseAuth.second through transform, which is handed this view
     * model. EmptyState.INSTANCE (still loading) is passed as its starting value.
     */
    public PropertyListViewModel(ReservationRepository reservationRepository, TaggedHolder firebaseAuth) {
        this.repository = reservationRepository;
        Flow authFlow = (Flow) firebaseAuth.second;
        FlowEmitBlock transform = new FlowEmitBlock(this, 1);
        int defaultConcurrency = FlowKt.getDEFAULT_CONCURRENCY();
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        this.state = FlowKt.stateIn(FlowKt.transformLatest(authFlow, (Function3) transform), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), EmptyState.INSTANCE);
    }
}
