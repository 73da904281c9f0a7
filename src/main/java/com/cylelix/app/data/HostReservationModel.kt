/*
 * Reservation details for a host, combining property title, guest name and photo with dates, price
 * and status; no defaults, so every field must be supplied.
 */
package com.cylelix.app.data

data class HostReservationModel(
    val reservationId: String,
    val propertyTitle: String,
    val guestName: String,
    val guestPhotoUrl: String,
    val startDate: Long,
    val endDate: Long,
    val totalPrice: Double,
    val status: String,
    val propertyId: String,
    val guestId: String,
    val hostId: String
)
