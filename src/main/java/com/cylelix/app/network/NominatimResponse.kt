package com.cylelix.app.network

import kotlinx.serialization.Serializable

/** One place found by a Nominatim search; the coordinates come as decimal strings. */
@Serializable
data class NominatimResponse(val lat: String, val lon: String)
