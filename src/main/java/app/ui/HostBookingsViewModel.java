package app.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.async.jobs.TaggedHolder;
import app.backend.ReservationRepository;
import app.work.FlowEmitBlock;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class HostBookingsViewModel extends ViewModel {

    public final ReservationRepository repository;

    public final StateFlow<LoadState> state;

    /**
     * The list state is derived from authRepository.second through transform, which is handed this view
     * model. EmptyState.INSTANCE (still loading) is passed as its starting value.
     */
    public HostBookingsViewModel(ReservationRepository reservationRepository, TaggedHolder authRepository) {
        this.repository = reservationRepository;
        Flow authFlow = (Flow) authRepository.second;
        FlowEmitBlock transform = new FlowEmitBlock(this, 1);
        this.state = FlowKt.stateIn(FlowKt.transformLatest(authFlow, (Function3) transform), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), EmptyState.INSTANCE);
    }
}
