/*
 * Creates a property listing by geocoding the address, uploading the photos on the IO dispatcher
 * and adding a Property to the "properties" collection. Any exception along the way comes back as
 * a failed Result instead of being thrown.
 */
package app.backend

import com.cylelix.app.data.Property
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

suspend fun addProperty(
    services: FirebaseServices,
    address: String,
    photoUris: List<String>,
    title: String,
    pricePerDay: Double,
    description: String,
    hostId: String
): Result<Unit> = try {
    // Geocoding
    var lat = 0.0
    var lng = 0.0
    val geocodeResults = services.geocoding.searchCity(address)
    if (geocodeResults.isNotEmpty()) {
        lat = geocodeResults[0].lat.toDouble()
        lng = geocodeResults[0].lon.toDouble()
    }

    // Upload photos
    val uploadedUrls = withContext(Dispatchers.IO) {
        photoUris.uploadPhotos(services)
    }

    val location = mapOf("lat" to lat, "lng" to lng)

    val property = Property(
        title = title,
        price = pricePerDay,
        imageUrls = uploadedUrls,
        locationName = address,
        description = description,
        hostId = hostId,
        geoloc = location
    )

    // The write runs only after every photo upload has returned, so the stored imageUrls are the
    // uploaded ones.
    services.firestore.collection("properties")
        .add(property)
        .await()

    Result.success(Unit)
} catch (e: Exception) {
    Result.failure(e)
}
