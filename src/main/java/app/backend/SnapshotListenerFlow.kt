package app.backend

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SnapshotListenerFlow(
    private val mode: Int, // 0 = hostReservations, 1 = userReservations
    private val service: ReservationRepository,
    private val ownerId: String
) {
    /**
     * Registers the snapshot listener for the selected mode and keeps it until the channel closes.
     */
    suspend fun collect(scope: ProducerScope<Any?>) {
        // Any mode other than 0 falls through to the user-bookings listener.
        when (mode) {
            0 -> {
                // Host reservations: listen to the host's properties
                val propertiesQuery = service.firestore.collection("properties")
                    .whereEqualTo("hostId", ownerId)
                val listenerRegistration = propertiesQuery.addSnapshotListener(
                    hostReservationsListener(scope, service, ownerId)
                )
                // awaitClose suspends until the channel closes, then removes the listener so
                // Firestore stops delivering snapshots.
                scope.awaitClose { listenerRegistration.remove() }
            }
            else -> {
                // User reservations: listen to bookings collection
                val bookingsQuery = service.firestore.collection("bookings")
                    .whereEqualTo("userId", ownerId)
                val listenerRegistration = bookingsQuery.addSnapshotListener(
                    BookingListener(scope, service)
                )
                scope.awaitClose { listenerRegistration.remove() }
            }
        }
    }
}
