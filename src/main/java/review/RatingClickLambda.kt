/*
 * Writes its star number into the shared rating state when clicked, so readers recompose.
 */
package review

import androidx.compose.runtime.MutableState

/** A star of the review form: clicking star [star] sets the rating to it. */
class RatingClickLambda(private val star: Int, private val rating: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        rating.value = star
    }
}
