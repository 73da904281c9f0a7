/*
 * Checks ReservationRepository against the Firestore bookings collection, reading back what it
 * wrote through the collection directly rather than through the repository.
 */
package app.backend

import android.app.Application
import com.cylelix.app.data.Reservation
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReservationRepositoryTest {
    private val repository = ReservationRepository()
    private val bookings = FirebaseFirestore.getInstance().collection("bookings")

    @Test
    fun bookingIsStoredPendingAndItsStatusChanges() = runBlocking {
        val booking = Reservation("p1", "guest1", 1_000L, 3_000L, 240.0)
        assertTrue(repository.addReservation(booking))

        // single() fails unless the add produced exactly one booking for guest1.
        val stored = bookings.whereEqualTo("userId", "guest1").get().await().documents.single()
        // The stored booking must match the input except for its status, which addReservation sets
        // to pending.
        assertEquals(booking.copy(status = "pending"), stored.toObject(Reservation::class.java))

        assertTrue(repository.updateStatus(stored.id, "confirmed"))
        val updated = bookings.document(stored.id).get().await().toObject(Reservation::class.java)!!
        assertEquals("confirmed", updated.status)
        // Only the status changes; the price must survive the update exactly, hence the zero
        // tolerance.
        assertEquals(240.0, updated.totalPrice, 0.0)
    }

    @Test
    fun updatingAMissingBookingReturnsFalse() = runBlocking {
        assertFalse(repository.updateStatus("no-such-booking", "confirmed"))
        // The failed update must not have created the document either.
        assertFalse(bookings.document("no-such-booking").get().await().exists())
    }
}
