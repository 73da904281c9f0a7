/*
 * Runs MainActivity as a signed-in host with host mode on, covering the host's listings,
 * publishing with photos, reviews, and booking handling. The order-0 rule seeds Firebase Auth,
 * Firestore and the DataStore before the compose rule launches the activity. The seed holds three
 * properties (two of them the host's), one review and one pending booking. Helpers read Firestore
 * documents in blocking calls so they can be polled inside waitUntil. Other helpers fill the
 * listing form and feed picked photos back to the activity through Robolectric's activity-result
 * shadow.
 */
package host

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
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
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import localservers.AlgoliaServer
import localservers.GeocoderServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.UserPreferencesRepository
import java.time.LocalDate
import testing.pickDatesAndBook
import testing.waitFor

// A host signed in with host mode on: the app opens on the Listings tab.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HostJobsTest {
    // The data and host mode are in place before the activity starts (rule order 0 before 1);
    // host mode, kept in the JVM-wide store, is cleared after.
    @get:Rule(order = 0)
    val signInAsHostWithPropertiesAndHostMode = object : ExternalResource() {
        // Runs inside the rule, so the seed completes before the order-1 rule starts MainActivity.
        override fun before() = seed()
        // Only the DataStore is cleared afterwards. Auth and Firestore are left as they are.
        override fun after() = runBlocking<Unit> { preferences.context.dataStore.edit { it.clear() } }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Read on each access rather than stored, so every use gets the current instance.
     */
    private val firestore get() = FirebaseFirestore.getInstance()
    /**
     * Builds a new repository on every access, from the application context, which exists before
     * the activity does.
     */
    private val preferences get() = UserPreferencesRepository(ApplicationProvider.getApplicationContext())
    /**
     * Set in seed from the created user, then used to check ownership of listings and bookings.
     */
    private lateinit var hostId: String

    private fun seed() = runBlocking<Unit> {
        GeocoderServer.start()
        // Creating the user also signs it in, which makes it the host the app opens with.
        hostId = FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@example.com", "secret1").await().user!!.uid
        // A user profile with a display name, so booking and review cards can show the guest by
        // name.
        firestore.collection("users").document("guest-marko").set(mapOf("displayName" to "Marko", "photoUrl" to "")).await()
        // The first two properties carry hostId, and the third belongs to another host, so the
        // Listings tab should show exactly two.
        firestore.collection("properties").document("canal-lyon")
            .set(Property(title = "Canal house", price = 95.0, locationName = "Lyon", hostId = hostId)).await()
        firestore.collection("properties").document("danube-novi-sad")
            .set(Property(title = "Flat on the Danube", price = 60.0, locationName = "Novi Sad", hostId = hostId)).await()
        firestore.collection("properties").document("other-host")
            .set(Property(title = "Someone else's barn", price = 50.0, hostId = "host-other")).await()
        // The review is tied to canal-lyon, so only that property's management screen shows it.
        firestore.collection("reviews").document("review-1")
            .set(Review(propertyId = "canal-lyon", guestId = "guest-marko", guestName = "Marko", rating = 5, text = "Lovely and calm.")).await()
        // A booking with no status given. The rejection test later reads it back as pending.
        firestore.collection("bookings").document("booking-1")
            .set(Reservation(propertyId = "canal-lyon", userId = "guest-marko", startDate = 1767225600000, endDate = 1767484800000, totalPrice = 285.0)).await()
        // The store is cleared first, so the only stored preference is host mode on.
        preferences.context.dataStore.edit { it.clear(); it[preferences.hostModeKey] = true }
    }


    /**
     * The path is split at its first slash into collection and document id, as in
     * bookings/booking-1. A missing document gives null.
     */
    private fun <T> document(path: String, type: Class<T>): T? = runBlocking { firestore.collection(path.substringBefore('/')).document(path.substringAfter('/')).get().await().toObject(type) }

    /**
     * Polls Firestore for up to 30 seconds. The comparison is exact, so the case must match what
     * the app stores, for example confirmed or CANCELLED.
     */
    private fun waitForStatus(status: String, booking: String = "booking-1") = compose.waitUntil(30_000) {
        document("bookings/$booking", Reservation::class.java)?.status == status
    }

    /**
     * Needs at least one photo, because photos[0] starts the ClipData.
     */
    private fun pickPhotos(vararg photos: Uri) {
        compose.onNodeWithText("Select Photos").performClick()
        // The first Uri starts the ClipData and each further one is added as an item, the way a
        // multi-select picker returns them.
        val picked = Intent().apply { clipData = ClipData.newRawUri(null, photos[0]).apply { photos.drop(1).forEach { addItem(ClipData.Item(it)) } } }
        val shadow = shadowOf(compose.activity)
        // The activity result is delivered as RESULT_OK with the picked data, answering the intent
        // that Select Photos started.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, picked)
    }

    /**
     * Writes a one-byte file named after n into the cache, so each photo is a distinct, readable
     * file.
     */
    private fun photo(n: Int) = Uri.fromFile(File(compose.activity.cacheDir, "photo$n.jpg").apply { writeBytes(byteArrayOf(n.toByte())) })

    /**
     * The fields are found by their label text. The title and location defaults give a Paris
     * listing.
     */
    private fun fillForm(price: String, title: String = "Loft by the Seine", location: String = "Paris") {
        compose.onNodeWithText("Title").performTextInput(title)
        compose.onNodeWithText("Description").performTextInput("A bright loft.")
        compose.onNodeWithText("Price per night").performTextInput(price)
        compose.onNodeWithText("Location").performTextInput(location)
    }

    /**
     * Counts every property document. The seed leaves 3, so each published listing adds one.
     */
    private fun propertyCount() = runBlocking { firestore.collection("properties").get().await() }.size()

    @Test
    fun listingsShowOnlyTheHostsOwnProperties() {
        compose.waitFor("Canal house")
        compose.waitFor("Flat on the Danube")
        // Both of the host's properties have an edit button, and the other host's barn is not
        // listed.
        assertEquals(2, compose.onAllNodesWithText("Edit Listing").fetchSemanticsNodes().size)
        assertTrue(compose.onAllNodesWithText("Someone else's barn").fetchSemanticsNodes().isEmpty())
    }

    /**
     * Opens the form, fills it, picks the photos, waits for the photo counter to match, then
     * publishes.
     */
    private fun publish(title: String, vararg photos: Uri, location: String = "Paris") {
        compose.onNodeWithContentDescription("Create Listing").performClick()
        compose.waitFor("Property Details")
        fillForm(price = "120", title = title, location = location)
        pickPhotos(*photos)
        // The counter shows the number of photos kept out of a maximum of 5, so this confirms the
        // pick arrived.
        compose.waitFor("Photos (${photos.size}/5)")
        // Leaving the form is the sign that publishing finished.
        compose.onNodeWithText("Publish Listing").performClick()
        // Published, the screen goes back to the listings.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Property Details").fetchSemanticsNodes().isEmpty() }
    }

    /**
     * Checks the stored document after a publish. The location is geocoded into geoloc, the price
     * is parsed, and each photo is stored as a Uri to an existing file. A second publish then
     * brings the count from 3 to 5.
     */
    @Test
    fun newListingsWithPhotosAreGeocodedUploadedStoredAndListed() {
        compose.waitFor("Canal house")
        publish("Loft by the Seine", photo(1), photo(2))
        val loft = runBlocking { firestore.collection("properties").whereEqualTo("title", "Loft by the Seine").get().await() }
            .toObjects(Property::class.java).single()
        assertEquals(hostId, loft.hostId)
        assertEquals(120.0, loft.price, 0.0)
        // The lat is the local geocoder's answer for Paris, the same one GeocodingServiceTest
        // checks.
        assertEquals(48.8566, loft.geoloc["lat"] as Double, 1e-4)
        assertEquals(2, loft.imageUrls.size)
        // Each stored image URL parses to a file path that exists on disk.
        assertTrue(loft.imageUrls.all { File(Uri.parse(it).path!!).isFile })

        // The Listings tab, made again, lists it; the form opens empty for a second listing.
        compose.onNodeWithText("Bookings").performClick()
        compose.onNodeWithText("Listings").performClick()
        compose.waitFor("Loft by the Seine")
        publish("Studio by the Seine", photo(3))
        assertEquals(5, propertyCount())
    }

    @Test
    fun aPublishedListingOpensFromExploreAndACitySearchAndIsBookedUnderItsDocumentId() {
        // Algolia is needed here, because the city search goes through it.
        AlgoliaServer.start()
        compose.waitFor("Canal house")
        publish("Lakeside loft", photo(1), location = "Belgrade")
        // The document id that Firestore gave the new listing. The booking must refer to this id.
        val loftId = runBlocking { firestore.collection("properties").whereEqualTo("title", "Lakeside loft").get().await() }.documents.single().id

        compose.onNodeWithText("Profile").performClick()
        // Host mode off brings back the Explore tab, whose featured list should include the new
        // listing.
        compose.onNodeWithText("Switch to traveling").performClick()
        compose.waitFor("Search by city")
        compose.waitFor("Lakeside loft")
        compose.onNodeWithText("Lakeside loft").performClick()
        compose.waitFor("A bright loft.")
        compose.onNodeWithContentDescription("Back").performClick()

        compose.waitFor("Search by city")
        compose.onNodeWithText("Search by city").performTextInput("Belgrade")
        compose.onNodeWithContentDescription("Search").performClick()
        // The seeded Lyon house must disappear while the loft shows, so the Belgrade search really
        // filtered.
        compose.waitUntil(30_000) {
            compose.onAllNodesWithText("Canal house").fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodesWithText("Lakeside loft").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Lakeside loft").performClick()
        compose.waitFor("A bright loft.")
        // Two nights from the 10th at a price of 120 gives the expected total of 240.0.
        compose.pickDatesAndBook(LocalDate.now().withDayOfMonth(10), 2, "Total: 240.0 (2 nights)")
        compose.waitFor("Booking Confirmed!")
        // The host is still the signed-in user, so the booking is stored under hostId.
        val booking = runBlocking { firestore.collection("bookings").whereEqualTo("userId", hostId).get().await() }
        assertEquals(listOf(loftId), booking.toObjects(Reservation::class.java).map { it.propertyId })
    }

    /**
     * Reviews are scoped per property: replying on one property's screen updates that review, and
     * another property's screen shows none of it.
     */
    @Test
    fun theHostRepliesToAReviewWhichShowsOnItsCardAndEachManagedPropertyShowsItsOwnReviews() {
        compose.waitFor("Canal house")
        // The first edit button is taken to be the Canal house, because its screen shows the
        // seeded review.
        compose.onAllNodesWithText("Edit Listing")[0].performClick()
        compose.waitFor("Lovely and calm.")
        compose.onNodeWithText("Marko").assertExists()
        compose.onNodeWithText("Write a Response").performClick()
        // The reply field is taken to be the first editable node once Write a Response is open.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Thank you, Marko!")
        compose.onNodeWithText("Send Response").performClick()
        // The reply must reach Firestore before its text is checked on screen.
        compose.waitUntil(30_000) { document("reviews/review-1", Review::class.java)?.hostReply == "Thank you, Marko!" }
        compose.waitFor("Your Response")
        compose.onNodeWithText("Thank you, Marko!").assertExists()
        // Once a reply exists, the card no longer offers one.
        assertTrue(compose.onAllNodesWithText("Write a Response").fetchSemanticsNodes().isEmpty())

        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitFor("Flat on the Danube")
        // The second edit button opens the Danube flat, which has no reviews.
        compose.onAllNodesWithText("Edit Listing")[1].performClick()
        compose.waitFor("No reviews for this property yet.")
        compose.onNodeWithText("Flat on the Danube").assertExists()
        // Neither the first property's title nor its review leaks onto this screen.
        assertTrue(compose.onAllNodesWithText("Canal house").fetchSemanticsNodes().isEmpty())
        assertTrue(compose.onAllNodesWithText("Lovely and calm.").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun theHostAcceptsThenCancelsABookingAndMessagesTheGuest() {
        // Moves the seeded booking from pending to confirmed to CANCELLED, then opens a chat with
        // the guest.
        compose.waitFor("Canal house")
        compose.onNodeWithText("Bookings").performClick()
        compose.waitFor("Marko")
        compose.onNodeWithText("Accept").performClick()
        waitForStatus("confirmed")
        // Cancel Booking only appears once the booking is confirmed.
        compose.waitFor("Cancel Booking")
        compose.onNodeWithText("Cancel Booking").performClick()
        waitForStatus("CANCELLED")
        compose.onNodeWithText("Message Guest").performClick()
        // Leaving the Bookings screen shows that the chat opened. The guest's name appears there
        // too.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Bookings").fetchSemanticsNodes().isEmpty() }
        compose.waitFor("Marko")
    }

    @Test
    fun aHostWithoutListingsIsOfferedToCreateTheFirst() {
        compose.waitFor("Canal house")
        // Creating a second account signs it in, leaving a host with no listings.
        runBlocking { FirebaseAuth.getInstance().createUserWithEmailAndPassword("new-host@example.com", "secret1").await() }
        compose.onNodeWithText("Bookings").performClick()
        // Rebuilding the Listings tab loads the new user's listings, which are empty.
        compose.onNodeWithText("Listings").performClick()
        compose.waitFor("Create Your First Listing")
        compose.onNodeWithText("Create Your First Listing").performClick()
        compose.waitFor("Property Details")
    }

    @Test
    fun theFormKeepsAtMostFivePhotosAndRefusesAnIncompleteFormOrABadPrice() {
        compose.waitFor("Canal house")
        compose.onNodeWithContentDescription("Create Listing").performClick()
        compose.waitFor("Property Details")
        // An empty form is refused before anything else is checked.
        compose.onNodeWithText("Publish Listing").performClick()
        compose.waitFor("Please fill in all fields and add at least one image.")

        // Six photos are picked but only five are kept.
        pickPhotos(*(1..6).map(::photo).toTypedArray())
        compose.waitFor("Photos (5/5)")
        // Removing one brings the count from 5 to 4.
        compose.onAllNodes(hasContentDescription("Remove"))[0].performClick()
        compose.waitFor("Photos (4/5)")

        // Everything is filled in now, so only the price of 0 is refused.
        fillForm(price = "0")
        compose.onNodeWithText("Publish Listing").performClick()
        compose.waitFor("Please enter a valid price.")
        // Nothing is published, so the count stays at the seeded 3.
        assertEquals(3, propertyCount())
    }

    @Test
    fun aPhotoThatCannotBeUploadedLeavesTheFormWithItsErrorAndStoresNothing() {
        compose.waitFor("Canal house")
        compose.onNodeWithContentDescription("Create Listing").performClick()
        compose.waitFor("Property Details")
        fillForm(price = "120")
        // This file is never written, so the upload has nothing to read.
        pickPhotos(Uri.fromFile(File(compose.activity.cacheDir, "missing.jpg")))
        compose.waitFor("Photos (1/5)")
        compose.onNodeWithText("Publish Listing").performClick()
        // The error names the file. The form and its Publish button stay, and no property is
        // added.
        compose.waitFor("missing.jpg")
        compose.onNodeWithText("Publish Listing").assertExists()
        compose.onNodeWithText("Property Details").assertExists()
        assertEquals(3, propertyCount())
    }

    @Test
    fun aRejectedBookingKeepsOnlyMessageGuestAndAGuestWithoutProfileIsGuest() {
        // A second booking on the same property, by a user with no profile document.
        runBlocking {
            firestore.collection("bookings").document("booking-2")
                .set(Reservation(propertyId = "canal-lyon", userId = "guest-unknown", startDate = 1767225600000, endDate = 1767484800000, totalPrice = 190.0)).await()
        }
        compose.waitFor("Canal house")
        compose.onNodeWithText("Bookings").performClick()
        compose.waitFor("Marko")
        // A guest with no profile is shown as Guest.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Guest").fetchSemanticsNodes().isNotEmpty() }
        // The second Reject belongs to booking-2, as the status check right after confirms.
        compose.onAllNodesWithText("Reject")[1].performClick()
        waitForStatus("rejected", booking = "booking-2")
        // Only booking-1 still offers Reject. Both bookings keep Message Guest, and neither shows
        // Cancel Booking, since none is confirmed.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Reject").fetchSemanticsNodes().size == 1 }
        assertEquals(2, compose.onAllNodesWithText("Message Guest").fetchSemanticsNodes().size)
        assertTrue(compose.onAllNodesWithText("Cancel Booking").fetchSemanticsNodes().isEmpty())
        // Rejecting one booking leaves the other pending.
        assertEquals("pending", document("bookings/booking-1", Reservation::class.java)?.status)
    }
}
