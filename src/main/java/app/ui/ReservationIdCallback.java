package app.ui;

import com.cylelix.app.data.HostReservationModel;

/**
 * Every kind runs the same code, so kind has no effect. The reservation id is read from model at
 * call time, not at construction, and passed to onReservationId.
 */
public final class ReservationIdCallback implements lb.a_2 {

    public final int kind;
    public final lb.l_2 onReservationId;
    public final HostReservationModel model;

    public ReservationIdCallback(lb.l_2 onReservationId, HostReservationModel model, int kind) {
        this.kind = kind;
        this.onReservationId = onReservationId;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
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
        return ya.z_2.a;
    }
}
