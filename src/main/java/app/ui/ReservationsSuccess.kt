/*
 * A LoadState subclass holding a reservation list; its toString labels it Success.
 */
package app.ui

import com.cylelix.app.data.HostReservationModel

data class ReservationsSuccess(@JvmField val reservations: List<HostReservationModel>): LoadState() {
    override fun toString(): String = "Success(reservations=$reservations)"
}
