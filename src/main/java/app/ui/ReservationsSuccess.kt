package app.ui

import com.cylelix.app.data.HostReservationModel

data class ReservationsSuccess(val reservations: List<HostReservationModel>): HostReservationsState() {
    /**
     * toString prints the label Success rather than the class name.
     */
    override fun toString(): String = "Success(reservations=$reservations)"
}
