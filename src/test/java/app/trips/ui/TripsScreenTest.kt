/*
 * Tests the Trips tab in the running app. Before each test the settings store is cleared, a new
 * guest account is created and signed in, and host Ana's user document and two properties are
 * written. book adds a booking under a fixed document id, so status can read it back after the
 * screen acts on it.
 */
package app.trips.ui

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.backend.dataStore
import com.cylelix.app.data.Property
import com.cylelix.app.data.Reservation
import com.cylelix.app.data.Review
import com.cylelix.app.data.User
import com.example.cylelix.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.waitFor

// The guest's Trips tab in the whole app: a signed-in guest, two properties of host Ana.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class TripsScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use fetches the current Firestore instance.
     */
    private val db get() = FirebaseFirestore.getInstance()
    private lateinit var uid: String

    @Before
    fun signInAGuest() = runBlocking<Unit> {
        ApplicationProvider.getApplicationContext<android.content.Context>().dataStore.edit { it.clear() }
        // Creating the account also signs it in, so the app opens with this guest.
        uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("guest@froggy.test", "secret1").await().user!!.uid
        db.collection("users").document("host-ana").set(User(displayName = "Ana")).await()
        db.collection("properties").document("loft").set(Property(title = "Loft by the Seine", hostId = "host-ana")).await()
        db.collection("properties").document("canal").set(Property(title = "Canal house", hostId = "host-ana")).await()
    }

    private fun book(id: String, propertyId: String, status: String, userId: String = uid) = runBlocking<Unit> {
        // Every booking gets the same stay, with the two instants 259,200,000 ms (three days)
        // apart, and the same 285.0 price; only the property, guest and status vary.
        db.collection("bookings").document(id).set(Reservation(propertyId, userId, 1_767_225_600_000, 1_767_484_800_000, 285.0, status)).await()
    }

    /**
     * The !! fails the test if the booking document is missing.
     */
    private fun status(id: String) = runBlocking { db.collection("bookings").document(id).get().await().toObject(Reservation::class.java)!!.status }


    private fun openTrips() {
        compose.waitFor("Search by city")
        compose.onNodeWithText("Trips").performClick()
    }

    @Test
    fun theGuestSeesOnlyTheirOwnBookingsWithPropertyHostAndStatus() {
        book("b1", "loft", "pending")
        book("b2", "canal", "confirmed")
        // b3 belongs to another guest and must not appear, so only two cards show the host line.
        book("b3", "canal", "pending", userId = "someone-else")
        openTrips()
        compose.waitFor("Loft by the Seine")
        compose.onNodeWithText("Canal house").assertExists()
        compose.onNodeWithText("PENDING").assertExists()
        compose.onNodeWithText("CONFIRMED").assertExists()
        // Each listed booking shows its host's name, taken from the users document.
        assertEquals(2, compose.onAllNodes(hasText("Host: Ana", substring = true)).fetchSemanticsNodes().size)
    }

    @Test
    fun cancellingATripMarksItCancelledInFirestoreAndInTheList() {
        book("b1", "loft", "pending")
        openTrips()
        compose.waitFor("Loft by the Seine")
        compose.onNodeWithText("Cancel Booking").performClick()
        compose.waitFor("Cancel Booking?")
        // The dialog's confirm button has the same text as the card's, so the match is limited to
        // nodes inside the dialog.
        compose.onNode(hasText("Cancel Booking") and hasAnyAncestor(isDialog())).performClick()
        compose.waitFor("CANCELLED")
        assertEquals("CANCELLED", status("b1"))
        // A cancelled trip no longer offers cancelling.
        compose.onNodeWithText("Cancel Booking").assertDoesNotExist()
    }

    @Test
    fun reviewingAStayStoresTheReviewAndCompletesTheBooking() {
        book("b2", "canal", "confirmed")
        openTrips()
        compose.waitFor("Canal house")
        compose.onNodeWithText("Review").performClick()
        compose.waitFor("How was your stay at Canal house?")
        // The five stars are the only buttons without a text or a description.
        val stars = compose.onAllNodes(hasClickAction() and !hasText("", substring = true) and !hasContentDescription("", substring = true) and !hasSetTextAction())
        stars.assertCountEquals(5)
        // Index 3 is the fourth star, hence rating 4 below.
        stars[3].performClick()
        compose.onNodeWithText("Your Experience").performTextInput("Quiet and clean.")
        compose.onNodeWithText("Submit Review").performClick()
        compose.waitFor("COMPLETED")
        assertEquals("COMPLETED", status("b2"))
        // single() requires that exactly one review was written.
        val review = runBlocking { db.collection("reviews").get().await().toObjects(Review::class.java).single() }
        // The review links the property, the booking id b2 and the guest's uid to the chosen
        // rating and text.
        assertEquals(listOf("canal", "b2", uid, 4, "Quiet and clean."), listOf(review.propertyId, review.reservationId, review.guestId, review.rating, review.text))
        // A completed stay no longer offers a review.
        compose.onNodeWithText("Review").assertDoesNotExist()
    }
}
