package com.cylelix.app.data

// Data class for presenting trip info in the UI
data class TripPresentationModel(
    val reservationId: String, val propertyId: String, val propertyTitle: String,
    val propertyImageUrl: String, val startDate: Long, val endDate: Long,
    val totalPrice: Double, val status: String, val hostId: String,
    val hostName: String, val hostPhotoUrl: String
)
