/*
 * Zero-argument click action that reads the reservation id from the held model and passes it to
 * the given one-argument callback.
 */
package app.ui;

import com.cylelix.app.data.HostReservationModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReservationIdCallback implements Function0 {

    /**
     * Every branch runs the same steps, so kind does not change the outcome.
     */
    public final int kind;
    public final Function1 onReservationId;
    public final HostReservationModel model;

    public ReservationIdCallback(Function1 onReservationId, HostReservationModel model, int kind) {
        this.kind = kind;
        this.onReservationId = onReservationId;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The id is fetched on each call rather than at construction, so it reflects
                    // the model's value at click time.
                    String reservationId = this.model.getReservationId();
                    this.onReservationId.invoke(reservationId);
                    break;
                }
            case 1:
                {
                    String reservationId = this.model.getReservationId();
                    this.onReservationId.invoke(reservationId);
                    break;
                }
            default:
                {
                    String reservationId = this.model.getReservationId();
                    this.onReservationId.invoke(reservationId);
                    break;
                }
        }
        // Whatever the callback returns is discarded.
        return Unit.INSTANCE;
    }
}
