/*
 * Helpers for uploading photos and publishing a listing over FirebaseServices. publishListing
 * turns the image Uris into strings and passes everything to addProperty, returning its Result
 * unchanged.
 */
package app.backend

import android.net.Uri
import java.util.UUID

/**
 * Uploads the picked photos to Storage under one new folder (properties/<id>/image_<n>.jpg) and
 * returns their download URLs in the same order.
 */
suspend fun List<String>.uploadPhotos(services: FirebaseServices): List<String> {
    val folderId = UUID.randomUUID().toString()
    // Uploads run one after another in list order, so the URL at position n belongs to photo n. An
    // empty list uploads nothing and returns an empty list.
    return mapIndexed { index, uri -> uploadPhoto(services, folderId, index, Uri.parse(uri)) }
}

/**
 * Publishes a new listing of the signed-in host: geocodes [location], uploads [images] and stores
 * the property (see addProperty).
 */
suspend fun FirebaseServices.publishListing(
    title: String,
    description: String,
    price: Double,
    location: String,
    images: List<Uri>,
    hostId: String,
): Result<Unit> = addProperty(this, location, images.map { it.toString() }, title, price, description, hostId)
