/*
 * Turns Firestore query snapshots into lists sent on a producer channel: kind 0 maps documents to
 * chat messages, other kinds to reviews, and any error closes the channel with that error.
 */
package app.backend

import com.cylelix.app.data.ChatMessage
import com.cylelix.app.data.Review
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards chat messages (kind 0) or reviews (any other kind) from a Firestore query to [scope].
 */
class SnapshotListener(val scope: ProducerScope<Any?>, val kind: Int) : EventListener<QuerySnapshot> {
    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (kind != 0) {
            if (error != null) {
                scope.close(error)
            } else {
                val documents = snapshot?.documents
                val list = if (documents != null) {
                    val reviews = ArrayList<Review>()
                    for (doc in documents) {
                        val review = doc.toObject(Review::class.java)
                        // The document id is copied into reviewId; documents that fail to map are
                        // dropped.
                        val reviewWithId = review?.copy(reviewId = doc.id)
                        if (reviewWithId != null) {
                            reviews.add(reviewWithId)
                        }
                    }
                    // Newest first: e.g. timestamps 5, 9, 2 are sent in the order 9, 5, 2.
                    reviews.sortedByDescending { it.timestamp }
                } else {
                    // A null snapshot without an error still sends an empty list, unlike the
                    // message path below, which sends nothing.
                    emptyList()
                }
                scope.trySend(list)
            }
            return
        }
        if (error != null) {
            scope.close(error)
        } else if (snapshot != null) {
            val messages = ArrayList<ChatMessage>()
            for (doc in snapshot.documents) {
                val chatMessage = doc.toObject(ChatMessage::class.java)
                if (chatMessage != null) {
                    messages.add(chatMessage)
                }
            }
            // trySend does not suspend; if the channel is closed or full, the list is dropped.
            scope.trySend(messages)
        }
    }
}
