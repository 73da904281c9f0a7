/*
 * Drives the whole MainActivity under Robolectric. Each test creates and signs in a guest, then
 * seeds Firestore with hosts, properties, confirmed bookings and chat_threads documents holding a
 * messages subcollection. It then goes from Explore to Trips to Message Host and checks what the
 * chat shows and what it writes back.
 */
package app.chat

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import app.backend.dataStore
import com.cylelix.app.data.ChatMessage
import com.cylelix.app.data.ChatThread
import com.cylelix.app.data.Property
import com.cylelix.app.data.Reservation
import com.example.cylelix.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.UserPreferencesRepository
import testing.waitFor

/** Job 1.10: a guest opens the chat with the host from a trip, reads the host's message translated, and replies. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ChatScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use builds a repository on the running activity's application context; the
     * tests use only its context and keys.
     */
    private val preferences get() = UserPreferencesRepository(compose.activity.applicationContext)

    // The settings store outlives a test in this JVM.
    @After
    fun clearSettings() = runBlocking<Unit> { preferences.context.dataStore.edit { it.clear() } }


    @Test
    fun aGuestReadsTheHostsMessageTranslatedAndReplies() = runBlocking<Unit> {
        // Auto-translation is switched on before the chat opens, so the host's French message
        // should show its stored English translation.
        preferences.context.dataStore.edit { it[preferences.autoTranslateUgcKey] = true }
        val guest = FirebaseAuth.getInstance().createUserWithEmailAndPassword("marko@example.com", "secret1").await().user!!
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("users").document("host-ana").set(mapOf("displayName" to "Ana")).await()
        firestore.collection("properties").document("canal")
            .set(Property(id = "canal", title = "Canal house", price = 95.0, hostId = "host-ana")).await()
        // The confirmed booking is what puts this trip, and its Message Host button, on the Trips
        // tab.
        firestore.collection("bookings").add(Reservation("canal", guest.uid, 1_000L, 2_000L, 95.0, "CONFIRMED")).await()
        val thread = firestore.collection("chat_threads").add(ChatThread(propertyId = "canal", guestId = guest.uid, hostId = "host-ana")).await()
        // The message carries its own en translation; the screen is expected to show that text and
        // name the original language.
        thread.collection("messages").add(
            ChatMessage(senderId = "host-ana", text = "Bienvenue !", originalLanguage = "fr", timestamp = 1L,
                translations = mapOf("en" to "Welcome!")),
        ).await()

        // Explore, recognised by its search hint, is where the app starts.
        compose.waitFor("Search by city")
        compose.onNodeWithText("Trips").performClick()
        compose.waitFor("Canal house")
        compose.onNodeWithText("Message Host").performClick()
        compose.waitFor("Welcome!")
        compose.onNodeWithText("Translated from fr").assertExists()

        compose.onNode(hasSetTextAction()).performTextInput("Is the canal quiet?")
        compose.onNodeWithContentDescription("Send").performClick()
        // Waits until the reply is on screen and the input shows its placeholder again, which it
        // does once the field is empty after sending.
        compose.waitUntil(30_000) {
            compose.onAllNodes(hasText("Is the canal quiet?")).fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodes(hasText("Type a message...")).fetchSemanticsNodes().isNotEmpty()
        }
        // Sorted by timestamp, the reply must come after the host's message stamped 1, so it is
        // the last element.
        val sent = thread.collection("messages").orderBy("timestamp", Query.Direction.ASCENDING).get().await().toObjects(ChatMessage::class.java).last()
        assertEquals(guest.uid to "Is the canal quiet?", sent.senderId to sent.text)
    }

    @Test
    fun eachTripOpensItsOwnConversation() = runBlocking<Unit> {
        val guest = FirebaseAuth.getInstance().createUserWithEmailAndPassword("marko@example.com", "secret1").await().user!!
        val firestore = FirebaseFirestore.getInstance()
        // Two trips, each with its own host, property, booking and thread, and a single message
        // starting with See you at the.
        for ((id, title, note) in listOf(Triple("canal", "Canal house", "See you at the canal"), Triple("loft", "Seine loft", "See you at the loft"))) {
            firestore.collection("users").document("host-$id").set(mapOf("displayName" to "Host of $title")).await()
            firestore.collection("properties").document(id).set(Property(id = id, title = title, price = 95.0, hostId = "host-$id")).await()
            firestore.collection("bookings").add(Reservation(id, guest.uid, 1_000L, 2_000L, 95.0, "CONFIRMED")).await()
            firestore.collection("chat_threads").add(ChatThread(propertyId = id, guestId = guest.uid, hostId = "host-$id")).await()
                .collection("messages").add(ChatMessage(senderId = "host-$id", text = note, originalLanguage = "en", timestamp = 1L)).await()
        }

        compose.waitFor("Search by city")
        compose.onNodeWithText("Trips").performClick()
        compose.waitFor("Seine loft")
        // The order of the trip cards is not fixed, so the test opens the first one and records
        // which conversation it showed.
        compose.onAllNodes(hasText("Message Host"))[0].performClick()
        compose.waitFor("See you at the")
        val first = if (compose.onAllNodes(hasText("See you at the canal")).fetchSemanticsNodes().isEmpty()) "loft" else "canal"
        // Back returns to Explore, so Trips is opened again before the second card.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitFor("Search by city")
        compose.onNodeWithText("Trips").performClick()
        compose.waitFor("Message Host")
        compose.onAllNodes(hasText("Message Host"))[1].performClick()
        val second = if (first == "canal") "loft" else "canal"
        compose.waitFor("See you at the $second")
        // The second conversation must show only its own message, not the one opened before.
        compose.onNodeWithText("See you at the $first").assertDoesNotExist()
    }
}
