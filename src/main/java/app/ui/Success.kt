/*
 * Loaded review state: a property together with its reviews.
 */
package app.ui

import com.cylelix.app.data.Property
import com.cylelix.app.data.Review

data class Success(
    val property: Property,
    val reviews: List<Review>
) : ReviewState()
