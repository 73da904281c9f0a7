/*
 * Uploads photos to Firebase Storage and records guest reviews. uploadPhoto stores one file and
 * returns its download URL. addReview reads the signed-in user from the trips view model's auth
 * holder, builds the Review, saves it, and then marks the reservation COMPLETED. AddReviewAction
 * wraps addReview as a coroutine block for launch.
 */
package app.backend

import android.net.Uri
import app.trips.ui.TripsViewModel
import app.async.jobs.TaggedHolder
import com.cylelix.app.data.Review
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Suspends until both Storage tasks finish. A failed upload throws out of await, and the download
 * URL is then never requested.
 */
suspend fun uploadPhoto(
    services: FirebaseServices,
    propertyId: String,
    photoIndex: Int,
    photoUri: Uri
): String {
    // The path is fixed by property and index, so uploading the same index again replaces the
    // earlier image.
    val storageRef = services.storage.reference
        .child("properties/${propertyId}/image_$photoIndex.jpg")

    storageRef.putFile(photoUri).await()

    // The download URL is requested only after the upload has finished.
    return storageRef.downloadUrl.await().toString()
}

// The auth repository keeps FirebaseAuth in its first slot.
private val TaggedHolder.auth: FirebaseAuth
    get() = first as FirebaseAuth

/**
 * If the review repository's addReview throws, updateStatus never runs, and the reservation keeps
 * its earlier status.
 */
suspend fun addReview(
    viewModel: TripsViewModel,
    propertyId: String,
    reservationId: String,
    rating: Int,
    comment: String,
) {
    // Nothing is added without a signed-in user.
    val user = viewModel.authHolder.auth.currentUser ?: return
    
    // The reviewer name is "Guest" when the account has no display name.
    val review = Review(
        propertyId = propertyId,
        reservationId = reservationId,
        guestId = user.uid,
        guestName = user.displayName ?: "Guest",
        rating = rating,
        text = comment
    )

    // The review is added before the reservation is marked COMPLETED.
    viewModel.reviewRepository.addReview(review)

    // Update reservation status
    viewModel.reservationRepository.updateStatus(reservationId, "COMPLETED")
}

/**
 * The coroutine that submits a guest's review of a finished stay: [addReview] run in the trips
 * view model's scope (`viewModelScope.launch(block = AddReviewAction(...))`).
 */
class AddReviewAction(
    private val viewModel: TripsViewModel,
    private val propertyId: String,
    private val reservationId: String,
    private val rating: Int,
    private val comment: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the call runs in whatever coroutine context launch provides.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        addReview(viewModel, propertyId, reservationId, rating, comment)
    }
}
