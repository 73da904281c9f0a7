/*
 * Streams one thread's messages in ascending timestamp order into the producer channel through a
 * kind-0 SnapshotListener, removing the Firestore registration once the channel's consumer closes
 * it.
 */
package app.backend

import app.util.TypedHolder
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Query
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.subscribeMessages(
    chats: TypedHolder,
    threadId: String,
) {
    val registration = chats
        .let { it.value as CollectionReference }
        .document(threadId)
        .collection("messages")
        .orderBy("timestamp", Query.Direction.ASCENDING)
        .addSnapshotListener(SnapshotListener(this, 0))
    awaitClose {
        registration.remove()
    }
}
