package app.backend

import android.net.Uri
import app.trips.ui.SearchViewModel
import com.cylelix.app.data.Review
import kotlinx.coroutines.tasks.await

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

suspend fun addReview(
    viewModel: SearchViewModel,
    propertyId: String,
    bookingId: String, // Using as reservation_id
    rating: Int,
    comment: String,
) {
    // We need the current authenticated user.
    val user = viewModel.authHolder.auth.currentUser ?: return
    
    // The reviewer name is "Guest" when the account has no display name.
    val review = Review(
        property_id = propertyId,
        reservation_id = bookingId,
        reviewer_id = user.uid,
        reviewer_name = user.displayName ?: "Guest",
        rating = rating,
        comment = comment
    )

    // The review is added before the reservation is marked COMPLETED.
    viewModel.reviewRepository.addReview(review)

    // Update reservation status
    viewModel.reservationRepository.updateStatus(bookingId, "COMPLETED")
}
