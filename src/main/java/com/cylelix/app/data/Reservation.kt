/*
 * Booking record; defaults give a no-argument constructor, with status starting at "pending".
 */
package com.cylelix.app.data

data class Reservation(
    val propertyId: String = "",
    val userId: String = "",
    val startDate: Long = 0L,
    val endDate: Long = 0L,
    val totalPrice: Double = 0.0,
    val status: String = "pending"
)
