/*
 * Guest review tied to a property, reservation and guest; defaults give a no-argument constructor,
 * and timestamp defaults to the object's creation time in epoch milliseconds.
 */
package com.cylelix.app.data

data class Review(
    val reviewId: String = "",
    val propertyId: String = "",
    val reservationId: String = "",
    val guestId: String = "",
    val guestName: String = "",
    val rating: Int = 0,
    val text: String = "",
    val originalLanguage: String = "",
    // The host's reply fields are optional
    val hostReply: String? = null,
    val replyOriginalLanguage: String? = null,
    val timestamp: Long = System.currentTimeMillis()
)
