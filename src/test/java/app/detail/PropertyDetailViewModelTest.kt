package app.detail

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.async.jobs.TaggedHolder
import app.backend.HomeViewModelTask
import app.backend.ReservationRepository
import app.backend.dataStore
import app.util.TypedHolder
import com.cylelix.app.data.Property
import com.cylelix.app.data.Reservation
import com.cylelix.app.data.Review
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.UserPreferencesRepository

/** Jobs 1.3 (view a property: details, translation, reviews) and 1.4 (book it) through the detail view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PropertyDetailViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val firestore = FirebaseFirestore.getInstance()
    private val preferences = UserPreferencesRepository(context)

    @Before
    fun seed() = runBlocking {
        val villa = Property(
            id = "villa", title = "Sea villa", price = 120.0, locationName = "Split", description = "By the sea",
            translations = mapOf("fr" to mapOf("title" to "Villa de mer", "description" to "Au bord de la mer")),
        )
        firestore.collection("properties").document("villa").set(villa).await()
        val reviews = firestore.collection("reviews")
        reviews.add(Review(propertyId = "villa", guestName = "Bo", rating = 4, text = "Nice", timestamp = 1_000L)).await()
        reviews.add(Review(propertyId = "villa", guestName = "Ana", rating = 5, text = "Lovely", timestamp = 2_000L)).await()
        reviews.add(Review(propertyId = "elsewhere", guestName = "Cy", rating = 1, text = "Other place", timestamp = 3_000L)).await()
        setLanguage("en", autoTranslate = false)
    }

    private suspend fun setLanguage(language: String, autoTranslate: Boolean) {
        context.dataStore.edit {
            it[preferences.language] = language
            it[preferences.flagOne] = autoTranslate
        }
    }

    private fun openDetail(propertyId: String): PropertyDetailViewModel {
        val viewModel = DetailViewModelFactory(
            TaggedHolder(2), preferences, ReservationRepository(), TypedHolder(4), TaggedHolder(0),
        ).create(PropertyDetailViewModel::class.java, androidx.lifecycle.viewmodel.CreationExtras.Empty) as PropertyDetailViewModel
        // What the screen's LaunchedEffect(propertyId) runs.
        runBlocking { HomeViewModelTask(5, viewModel, propertyId).run() }
        return viewModel
    }

    /** Runs the main looper until the state satisfies [done]. */
    private fun PropertyDetailViewModel.waitFor(what: String, done: (PropertyDetailUiState) -> Boolean): PropertyDetailUiState {
        val end = System.currentTimeMillis() + 10_000
        while (!done(stateEmitter.value)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what: ${stateEmitter.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return stateEmitter.value
    }

    @Test
    fun showsThePropertyWithItsReviewsNewestFirst() {
        val state = openDetail("villa").waitFor("property and reviews") { it.property != null && it.reviews.size == 2 }
        assertFalse(state.isLoading)
        assertNull(state.errorMessage)
        assertEquals("Sea villa", state.title)
        assertEquals("By the sea", state.description)
        assertFalse(state.isTranslated)
        assertEquals(listOf("Lovely", "Nice"), state.reviews.map { it.text })
    }

    @Test
    fun showsTheTranslationForTheAppLanguageWhenAutoTranslateIsOn() {
        runBlocking { setLanguage("fr", autoTranslate = true) }
        val state = openDetail("villa").waitFor("translated title") { it.property != null && it.isTranslated }
        assertEquals("Villa de mer", state.title)
        assertEquals("Au bord de la mer", state.description)
    }

    @Test
    fun anUnknownPropertyShowsNotFound() {
        val state = openDetail("no-such-place").waitFor("error") { it.errorMessage != null }
        assertEquals("Property not found", state.errorMessage)
        assertFalse(state.isLoading)
    }

    @Test
    fun bookingWritesAPendingBookingForTheSignedInGuest() {
        val auth = FirebaseAuth.getInstance()
        runBlocking { auth.createUserWithEmailAndPassword("guest@froggy.test", "secret123").await() }
        val uid = auth.currentUser!!.uid
        val viewModel = openDetail("villa")
        viewModel.waitFor("signed-in property") { it.property != null && it.isSignedIn }

        var askedToSignIn = false
        PropertyBookingAction(86_400_000L, 4 * 86_400_000L, viewModel, 360.0) { askedToSignIn = true }.invoke()
        viewModel.waitFor("booking confirmed") { it.bookingAgrees }
        assertFalse(askedToSignIn)

        val bookings = runBlocking { firestore.collection("bookings").whereEqualTo("userId", uid).get().await() }
        assertEquals(
            listOf(Reservation("villa", uid, 86_400_000L, 4 * 86_400_000L, 360.0, "pending")),
            bookings.toObjects(Reservation::class.java),
        )

        viewModel.clearBookingStatus()
        val cleared = viewModel.stateEmitter.value
        assertFalse(cleared.bookingAgrees)
        assertNull(cleared.bookingError)
    }

    @Test
    fun bookingWithoutAUserAsksToSignInAndWritesNothing() {
        FirebaseAuth.getInstance().signOut()
        val viewModel = openDetail("villa")
        viewModel.waitFor("property") { it.property != null }

        var askedToSignIn = false
        PropertyBookingAction(86_400_000L, 2 * 86_400_000L, viewModel, 120.0) { askedToSignIn = true }.invoke()
        assertTrue(askedToSignIn)
        val bookings = runBlocking { firestore.collection("bookings").get().await() }
        assertEquals(0, bookings.size())
    }
}
