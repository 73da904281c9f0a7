package app.backend

import com.cylelix.app.network.GeocodingService
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage

/** The property repository's back ends: the database, photo storage and the geocoder. */
class FirebaseServices(
    val firestore: FirebaseFirestore,
    val storage: FirebaseStorage,
    val geocoding: GeocodingService,
)
