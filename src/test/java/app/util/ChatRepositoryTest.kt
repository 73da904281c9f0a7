/*
 * Tests the chat operations of a TypedHolder of kind 3 against Firestore under Robolectric. It
 * checks that a thread is found or created by property, guest and host ids, that messages are
 * sent, and that the live list is read through subscribeMessages. Each test uses its own property
 * and user ids, so threads left by one test never match the other's lookups.
 */
package app.util

import android.app.Application
import android.os.Looper
import app.backend.subscribeMessages
import com.cylelix.app.data.ChatMessage
import com.cylelix.app.data.ChatThread
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat repository (TypedHolder kind 3) on the Firestore stand-in: threads, sending, the live list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRepositoryTest {
    /**
     * A fresh holder per test instance, since JUnit builds a new instance for each test.
     */
    private val chat = TypedHolder(3)

    @Test
    fun aThreadIsCreatedOnceForTheSamePropertyGuestAndHost() = runBlocking {
        // The same three ids give back the same non-empty id. Changing only the property id gives
        // a different thread.
        val threadId = chat.findOrCreateThread("p1", "guest1", "host1")
        assertTrue(threadId.isNotEmpty())
        assertEquals(threadId, chat.findOrCreateThread("p1", "guest1", "host1"))
        assertNotEquals(threadId, chat.findOrCreateThread("p2", "guest1", "host1"))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun sentMessagesAreStoredAndArriveInTheLiveListOldestFirst() = runBlocking {
        val threadId = chat.findOrCreateThread("p3", "guest2", "host2")
        assertTrue(chat.sendMessage(threadId, "guest2", "Hello", "en"))
        Thread.sleep(5) // distinct timestamps, so the order is the sending order
        assertTrue(chat.sendMessage(threadId, "host2", "Bonjour", "fr"))

        // After two sends, the thread document's last-message text holds the second message.
        val thread = FirebaseFirestore.getInstance().collection("chat_threads").document(threadId)
            .get().await().toObject(ChatThread::class.java)!!
        assertEquals("Bonjour", thread.lastMessageText)

        val received = mutableListOf<Any?>()
        // Unconfined starts the collector at once on this thread. Every value the callbackFlow
        // emits is appended, and the last one is taken as the full list.
        val job = launch(Dispatchers.Unconfined) {
            callbackFlow<Any?> { subscribeMessages(chat, threadId) }.collect { received += it }
        }
        // Idling the main looper delivers the pending Firestore listener callbacks into received.
        shadowOf(Looper.getMainLooper()).idle()
        val messages = received.last() as List<ChatMessage>
        assertEquals(listOf("Hello", "Bonjour"), messages.map { it.text })
        assertEquals(listOf("guest2", "host2"), messages.map { it.senderId })
        assertEquals("fr", messages[1].originalLanguage)
        // runBlocking waits for its child jobs, so the endless collector must be cancelled for the
        // test to return.
        job.cancel()
    }
}
