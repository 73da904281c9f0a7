/*
 * A suspend block that writes one fixed status for reservationId through the owner's repository:
 * kind 0 writes "confirmed", kind 1 writes "CANCELLED", and every other kind writes "rejected".
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

// Updates the reservation's status; [kind] selects the status written.
class SetReservationStatusCoroutine(val owner: HostBookingsViewModel, val reservationId: String, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.repository.updateStatus(reservationId, "confirmed")
            1 -> owner.repository.updateStatus(reservationId, "CANCELLED")
            else -> owner.repository.updateStatus(reservationId, "rejected")
        }
    }
}
