package host

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import app.backend.dataStore
import com.cylelix.app.data.Property
import com.cylelix.app.data.Reservation
import com.cylelix.app.data.Review
import com.example.cylelix.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import localservers.GeocoderServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import androidx.test.core.app.ApplicationProvider
import preferences.UserPreferencesRepository
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

// A host signed in with host mode on: the app opens on the Listings tab.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HostJobsTest {
    // The data and host mode are in place before the activity starts (rule order 0 before 1);
    // host mode, kept in the JVM-wide store, is cleared after.
    @get:Rule(order = 0)
    val signInAsHostWithPropertiesAndHostMode = object : ExternalResource() {
        override fun before() = seed()
        override fun after() = runBlocking<Unit> { preferences.context.dataStore.edit { it.clear() } }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val firestore get() = FirebaseFirestore.getInstance()
    private val preferences get() = UserPreferencesRepository(ApplicationProvider.getApplicationContext())
    private lateinit var hostId: String

    private fun seed() = runBlocking<Unit> {
        GeocoderServer.start()
        hostId = FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@example.com", "secret1").await().user!!.uid
        firestore.collection("users").document("guest-marko").set(mapOf("displayName" to "Marko", "photoUrl" to "")).await()
        firestore.collection("properties").document("canal-lyon")
            .set(Property(title = "Canal house", price = 95.0, locationName = "Lyon", hostId = hostId)).await()
        firestore.collection("properties").document("other-host")
            .set(Property(title = "Someone else's barn", price = 50.0, hostId = "host-other")).await()
        firestore.collection("reviews").document("review-1")
            .set(Review(propertyId = "canal-lyon", guestId = "guest-marko", guestName = "Marko", rating = 5, text = "Lovely and calm.")).await()
        firestore.collection("bookings").document("booking-1")
            .set(Reservation(propertyId = "canal-lyon", userId = "guest-marko", startDate = 1767225600000, endDate = 1767484800000, totalPrice = 285.0)).await()
        preferences.context.dataStore.edit { it.clear(); it[preferences.flagTwo] = true }
    }

    private fun waitFor(text: String) = compose.waitUntil(30_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun <T> document(path: String, type: Class<T>): T? = runBlocking { firestore.collection(path.substringBefore('/')).document(path.substringAfter('/')).get().await().toObject(type) }

    private fun waitForStatus(status: String) = compose.waitUntil(30_000) {
        document("bookings/booking-1", Reservation::class.java)?.status == status
    }

    @Test
    fun listingsShowOnlyTheHostsOwnProperties() {
        waitFor("Canal house")
        compose.onNodeWithText("Edit Listing").assertExists()
        assertTrue(compose.onAllNodesWithText("Someone else's barn").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aNewListingWithPhotosIsGeocodedUploadedAndListed() {
        waitFor("Canal house")
        compose.onNodeWithContentDescription("Create Listing").performClick()
        waitFor("Property Details")
        compose.onNodeWithText("Title").performTextInput("Loft by the Seine")
        compose.onNodeWithText("Description").performTextInput("A bright loft.")
        compose.onNodeWithText("Price per night").performTextInput("120")
        compose.onNodeWithText("Location").performTextInput("Paris")
        compose.onNodeWithText("Select Photos").performClick()
        val photos = (1..2).map { n -> Uri.fromFile(File(compose.activity.cacheDir, "photo$n.jpg").apply { writeBytes(byteArrayOf(n.toByte())) }) }
        val picked = Intent().apply { clipData = ClipData.newRawUri(null, photos[0]).apply { addItem(ClipData.Item(photos[1])) } }
        val shadow = shadowOf(compose.activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, picked)
        waitFor("Photos (2/5)")
        compose.onNodeWithText("Publish Listing").performClick()

        // Published, the screen goes back to the listings.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Property Details").fetchSemanticsNodes().isEmpty() }
        val loft = runBlocking { firestore.collection("properties").whereEqualTo("title", "Loft by the Seine").get().await() }
            .toObjects(Property::class.java).single()
        assertEquals(hostId, loft.hostId)
        assertEquals(120.0, loft.price, 0.0)
        assertEquals(48.8566, loft.geoloc["lat"] as Double, 1e-4)
        assertEquals(2, loft.imageUrls.size)
        assertTrue(loft.imageUrls.all { File(Uri.parse(it).path!!).isFile })
    }

    @Test
    fun theHostRepliesToAReviewOfTheirProperty() {
        waitFor("Canal house")
        compose.onNodeWithText("Edit Listing").performClick()
        waitFor("Lovely and calm.")
        compose.onNodeWithText("Reply").performClick()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Thank you, Marko!")
        compose.onNodeWithText("Send").performClick()
        compose.waitUntil(30_000) { document("reviews/review-1", Review::class.java)?.hostReply == "Thank you, Marko!" }
    }

    @Test
    fun theHostAcceptsThenCancelsABookingAndMessagesTheGuest() {
        waitFor("Canal house")
        compose.onNodeWithText("Bookings").performClick()
        waitFor("Marko")
        compose.onNodeWithText("Accept").performClick()
        waitForStatus("confirmed")
        waitFor("Cancel")
        compose.onNodeWithText("Cancel").performClick()
        waitForStatus("CANCELLED")
        compose.onNodeWithText("Message Guest").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Bookings").fetchSemanticsNodes().isEmpty() }
        waitFor("Marko")
    }
}
