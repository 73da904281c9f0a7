/*
 * Writes reservations to the Firestore "bookings" collection, either adding a new document or
 * changing one document's status field. Each call awaits the write, returns true on success, and
 * prints any exception and returns false.
 */
package app.backend

import com.cylelix.app.data.Reservation
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

class ReservationRepository {
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    suspend fun addReservation(reservation: Reservation): Boolean {
        return try {
            firestore.collection("bookings").add(reservation).await()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    suspend fun updateStatus(id: String, newStatus: String): Boolean {
        return try {
            // Firestore rejects an update when no document has this id, so that case returns
            // false.
            firestore.collection("bookings").document(id).update("status", newStatus).await()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
