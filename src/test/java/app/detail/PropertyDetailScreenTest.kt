/*
 * Runs the whole app on a seeded villa. A rule ordered before MainActivity clears stored settings
 * and writes the property with French translations plus three reviews, two of them for the villa;
 * it clears settings again afterwards. The tests open the villa from its Explore card, then check
 * back navigation, review order and translation, or a booking that passes through sign-in and
 * lands in Firestore.
 */
package app.detail

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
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
import com.example.cylelix.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.UserPreferencesRepository
import java.time.LocalDate
import java.time.ZoneOffset
import testing.pickDatesAndBook
import testing.waitFor

/** Jobs 1.3 (open a property from Explore: details, translation, reviews) and 1.4 (book it) through the whole app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PropertyDetailScreenTest {
    private val firestore get() = FirebaseFirestore.getInstance()

    // Explore loads its featured list as the app starts, so the data goes in before MainActivity.
    // The settings store outlives a test in this JVM.
    @get:Rule(order = 0)
    val seed = object : ExternalResource() {
        // Clearing first keeps a language or translation setting left by another test from
        // changing what Explore shows.
        override fun before() = runBlocking<Unit> { clearSettings(); seedVilla() }
        override fun after() = runBlocking<Unit> { clearSettings() }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Built on the application context rather than the activity, so the seed rule can use it
     * before the activity exists.
     */
    private val preferences get() = UserPreferencesRepository(ApplicationProvider.getApplicationContext())

    private suspend fun seedVilla() {
        val villa = Property(
            id = "villa", title = "Sea villa", price = 120.0, locationName = "Split", description = "By the sea",
            translations = mapOf("fr" to mapOf("title" to "Villa de mer", "description" to "Au bord de la mer")),
        )
        firestore.collection("properties").document("villa").set(villa).await()
        // Ana's review is newer (2000 against 1000) and should be listed first; the third belongs
        // to another property and must not show.
        firestore.collection("reviews").add(Review(propertyId = "villa", guestName = "Bo", rating = 4, text = "Nice", timestamp = 1_000L)).await()
        firestore.collection("reviews").add(Review(propertyId = "villa", guestName = "Ana", rating = 5, text = "Lovely", timestamp = 2_000L)).await()
        firestore.collection("reviews").add(Review(propertyId = "elsewhere", guestName = "Cy", rating = 1, text = "Other place", timestamp = 3_000L)).await()
    }

    private suspend fun clearSettings() = preferences.context.dataStore.edit { it.clear() }


    /**
     * Top edge in root coordinates; a smaller value is higher on the screen.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    private fun openVilla() {
        compose.waitFor("Sea villa")
        compose.onNodeWithText("Sea villa").performClick()
        // The description marks the detail screen as open.
        compose.waitFor("By the sea")
    }

    @Test
    fun systemBackReturnsFromThePropertyToExplore() {
        openVilla()
        // The back dispatcher is driven on the UI thread, as a real back press would be.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitFor("Search by city")
        // Back must pop to Explore instead of finishing the activity.
        assertFalse(compose.activity.isFinishing)
    }

    @Test
    fun aCardOpensThePropertyWithItsReviewsNewestFirstAndTranslatesIt() = runBlocking<Unit> {
        openVilla()
        compose.onNodeWithText("$120", substring = true).assertExists()
        compose.waitFor("Lovely")
        assertTrue("newest review first", top("Lovely") < top("Nice"))
        compose.onNodeWithText("Other place").assertDoesNotExist()

        // Changing language and auto-translation while the screen is open should switch it to the
        // villa's fr title and description without reopening it.
        preferences.context.dataStore.edit { it[preferences.language] = "fr"; it[preferences.autoTranslateUgcKey] = true }
        compose.waitFor("Au bord de la mer")
        compose.waitFor("Villa de mer")
        compose.onNodeWithText("Translated by AI", substring = true).assertExists()
    }

    @Test
    fun bookingAsksASignedOutGuestToSignInThenStoresAPendingBooking() = runBlocking<Unit> {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("guest@froggy.test", "secret1").await()
        auth.signOut()
        openVilla()

        val checkIn = LocalDate.now().withDayOfMonth(10)
        // Three nights at 120.0 each gives the expected 360.0 total.
        compose.pickDatesAndBook(checkIn, 3, "Total: 360.0 (3 nights)")
        // A signed-out guest is sent to the sign-in screen instead of getting a booking.
        compose.waitFor("Welcome Back")
        listOf("Email" to "guest@froggy.test", "Password" to "secret1").forEach { (label, value) ->
            compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)
        }
        compose.onNode(hasText("Sign In") and hasClickAction()).performClick()

        // After sign-in the app returns to the villa, and the dates are picked and booked again.
        compose.waitFor("By the sea")
        compose.pickDatesAndBook(checkIn, 3, "Total: 360.0 (3 nights)")
        compose.waitFor("Booking Confirmed!")
        // Check-in midnight in UTC as epoch millis; checkout is 3 × 86,400,000 = 259,200,000 ms
        // later.
        val start = checkIn.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val bookings = firestore.collection("bookings").whereEqualTo("propertyId", "villa").get().await()
        // Exactly one pending booking is expected, so the attempt made while signed out must have
        // stored nothing.
        assertEquals(
            listOf(Reservation("villa", auth.currentUser!!.uid, start, start + 3 * 86_400_000L, 360.0, "pending")),
            bookings.toObjects(Reservation::class.java),
        )
    }
}
