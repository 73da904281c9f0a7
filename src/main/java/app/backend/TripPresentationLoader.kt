package app.backend

import com.cylelix.app.data.Property
import com.cylelix.app.data.Reservation
import com.cylelix.app.data.TripPresentationModel
import com.cylelix.app.data.User
import com.google.firebase.firestore.FieldPath
import kotlinx.coroutines.tasks.await

class TripPresentationLoader(
    private val inputList: List<Pair<String, Reservation>>,
    private val callback: yb.t_2<List<TripPresentationModel>>,
    private val repository: ReservationRepository
) {
    /**
     * Builds one model per reservation whose property could be loaded, then passes the whole list
     * to the callback once.
     */
    suspend fun load() {
        val properties = mutableMapOf<String, Property>()
        // Several reservations can share a property, so each id is fetched only once.
        val propertyIds = inputList.map { it.second.propertyId }.distinct()

        // Ids are queried in groups of 10 per whereIn call. For example, 25 ids make three queries
        // of 10, 10 and 5.
        propertyIds.chunked(10).forEach { chunk ->
            try {
                val snapshot = repository.firestore.collection("properties")
                    .whereIn(FieldPath.documentId(), chunk)
                    .get()
                    .await()
                for (doc in snapshot.documents) {
                    doc.toObject(Property::class.java)?.let { properties[doc.id] = it }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val hostNames = mutableMapOf<String, User>()
        // Hosts are looked up only for properties that actually loaded.
        val hostIds = properties.values.map { it.hostId }.distinct()

        hostIds.chunked(10).forEach { chunk ->
            try {
                val snapshot = repository.firestore.collection("users")
                    .whereIn(FieldPath.documentId(), chunk)
                    .get()
                    .await()
                for (doc in snapshot.documents) {
                    doc.toObject(User::class.java)?.let { hostNames[doc.id] = it }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The result keeps the order of inputList and leaves out any reservation whose property is
        // missing.
        val presentationModels = inputList.mapNotNull { (bookingId, reservation) ->
            properties[reservation.propertyId]?.let { property ->
                val host = hostNames[property.hostId]

                TripPresentationModel(
                    bookingId = bookingId,
                    propertyId = reservation.propertyId,
                    propertyTitle = property.title,
                    mainImageUrl = property.imageUrls.firstOrNull() ?: "",
                    startDate = reservation.startDate,
                    endDate = reservation.endDate,
                    totalPrice = reservation.totalPrice,
                    status = reservation.status,
                    hostId = property.hostId,
                    hostName = host?.displayName ?: "Host",
                    hostPhotoUrl = host?.photoUrl ?: ""
                )
            }
        }

        callback.i(presentationModels)
    }

    // Copies the source channel into both target channels in packets of up to 4096 bytes.
    suspend fun pipe(r: io.ktor.utils.io.r_2, w1: io.ktor.utils.io.o, w2: io.ktor.utils.io.o) {
        try {
            while (!r.p() && (!w1.q() || !w2.q())) {
                r.y(4096L).use { packet ->
                    try {
                        w1.T(packet.O())
                        w2.T(packet.O())
                    } catch (cause: Throwable) {
                        r.i(cause)
                        w1.i(cause)
                        w2.i(cause)
                    }
                }
            }
            r.o()?.let { throw it }
        } catch (cause: Throwable) {
            w1.i(cause)
            w2.i(cause)
        } finally {
            ad.f_2.n(w1)
            w2.i(null)
        }
    }
}
