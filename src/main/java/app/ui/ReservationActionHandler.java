/*
 * Turns a reservation id into a status change that runs in the background. Each call launches a
 * SetReservationStatusCoroutine in the view model's viewModelScope, so the work is cancelled when
 * the view model is cleared.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReservationActionHandler implements Function1<Object, Object> {
    /**
     * Chooses the status code passed to the coroutine: kind 0 sends 0, kind 1 sends 2, and any
     * other kind sends 1.
     */
    public final int kind;
    public final HostBookingsViewModel viewModel;

    public ReservationActionHandler(HostBookingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object reservationIdArg) {
        int kind = this.kind;
        HostBookingsViewModel viewModel = this.viewModel;
        String reservationId = (String) reservationIdArg;
        switch (kind) {
            case 0:
                {
                    // Throws NullPointerException for a null id before anything is launched.
                    reservationId.getClass();
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SetReservationStatusCoroutine(viewModel, reservationId, 0), 3);
                    break;
                }
            case 1:
                {
                    reservationId.getClass();
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SetReservationStatusCoroutine(viewModel, reservationId, 2), 3);
                    break;
                }
            default:
                {
                    reservationId.getClass();
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SetReservationStatusCoroutine(viewModel, reservationId, 1), 3);
                    break;
                }
        }
        // Returns before the status change finishes, so callers get no result or error from it.
        return Unit.INSTANCE;
    }
}
