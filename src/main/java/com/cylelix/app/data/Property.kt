/*
 * Firestore-mapped property listing in which several Kotlin names differ from the stored field
 * names; title, description and location can be read per language code, falling back to the
 * untranslated fields.
 */
package com.cylelix.app.data

import android.util.Log

import androidx.annotation.Keep

import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.PropertyName

/**
 * Keep protects members from shrinking because Firestore maps them by reflection; the get and set
 * PropertyName pairs bind the var fields to stored names such as pricePerNight.
 */
@Keep
data class Property(
    @DocumentId val propertyId: String = "",
    val id: String = "",
    val title: String = "",
    @get:PropertyName("pricePerNight") @set:PropertyName("pricePerNight") var price: Double = 0.0,
    @get:PropertyName("images") @set:PropertyName("images") var imageUrls: List<String> = emptyList(),
    @get:PropertyName("location") @set:PropertyName("location") var locationName: String = "",
    val description: String = "",
    val hostId: String = "",
    @get:PropertyName("_geoloc") @set:PropertyName("_geoloc") var geoloc: Map<String, Double> = emptyMap(),
    val translations: Map<String, Map<String, String>> = emptyMap()
) {
    init {
        // Skips logging for the empty instance built by the all-default constructor.
        if (id.isNotEmpty() || propertyId.isNotEmpty()) {
            Log.d("PropertyModel", "Property initialized: id=$id, price=$price, images=${imageUrls.size}, location=$locationName")
        }
    }

    fun getTranslatedTitle(languageCode: String): String {
        // Looks up translations[languageCode]["title"]; if either level is missing, for example no
        // "fr" entry, the base title is returned.
        return translations[languageCode]?.get("title") ?: title
    }

    fun getTranslatedDescription(languageCode: String): String {
        return translations[languageCode]?.get("description") ?: description
    }

    fun getTranslatedLocation(languageCode: String): String {
        return translations[languageCode]?.get("location") ?: locationName
    }
    
    // Coordinates read from the geoloc map, 0.0 when missing
    val lat: Double get() = geoloc["lat"] ?: 0.0
    val lng: Double get() = geoloc["lng"] ?: 0.0
}
