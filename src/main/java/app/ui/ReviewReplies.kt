package app.ui

import androidx.lifecycle.viewModelScope
import com.cylelix.app.data.Review
import kotlinx.coroutines.launch

/** Sends the host's reply to [review] (reviews/{id}.hostReply, with the reply's language). */
fun PropertyReviewsViewModel.submitReply(review: Review, reply: String) = submitReply(review.reviewId, reply)

fun PropertyReviewsViewModel.submitReply(reviewId: String, reply: String) {
    viewModelScope.launch { reviewRepository.replyToReview(reviewId, reply) }
}
