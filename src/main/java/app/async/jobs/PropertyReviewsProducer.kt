/*
 * Runs as the body of a callbackFlow. It casts the repository's held value to Firestore and
 * registers a snapshot listener on reviews whose propertyId matches. It hands the producer scope
 * to SnapshotListener with selector 1, so each snapshot goes downstream from there. Any kind other
 * than 6 throws before anything is registered.
 */
package app.async.jobs

import app.backend.SnapshotListener
import app.util.TypedHolder
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The callbackFlow block of a property's reviews (kind 6), as the detail screen
 * (MultiCaseSuspendLambda case 22) and the manage-property screen (PropertySearchCoroutine case 4)
 * build it: `callbackFlow(PropertyReviewsProducer(reviewRepository, propertyId, null, 6))`.
 * [reviewRepository] is the review repository (TypedHolder kind 4, whose value is Firestore).
 * Every snapshot of the property's reviews is sent as a list, newest first (SnapshotListener); the
 * listener is removed when the flow's collector goes away. The continuation is not kept.
 */
class PropertyReviewsProducer(
    private val reviewRepository: Any?,
    private val propertyId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        when (kind) {
            6 -> {
                val firestore = (reviewRepository as TypedHolder).value as FirebaseFirestore
                val registration = firestore.collection("reviews")
                    .whereEqualTo("propertyId", propertyId)
                    .addSnapshotListener(SnapshotListener(scope, 1))
                // A callbackFlow block that returns without awaitClose fails the flow. Suspending
                // here keeps the listener alive until the channel closes, and only then does
                // remove stop further snapshots.
                scope.awaitClose { registration.remove() }
            }
            else -> throw IllegalArgumentException("PropertyReviewsProducer has no kind $kind")
        }
    }
}
