/*
 * Loads every booking for a set of property ids, joins each with its property and guest user, and
 * sends one list of HostReservationModel into a producer channel. load() queries bookings in
 * chunks, then fetches the distinct guests by document id in chunks, then builds the models from
 * the two maps. A bookings query failure closes the channel with that error, while a users query
 * failure only leaves those guests with fallback values.
 */
package app.backend

import com.cylelix.app.data.HostReservationModel
import com.cylelix.app.data.Property
import com.cylelix.app.data.Reservation
import com.cylelix.app.data.User
import com.google.firebase.firestore.FieldPath
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.tasks.await

class HostReservationsLoader(
    private val propertyIds: ArrayList<String>,
    private val collector: ProducerScope<List<HostReservationModel>>,
    private val service: ReservationRepository,
    private val propertiesById: Map<String, Property>,
    private val currentUserId: String
) {
    suspend fun load() {
        val reservationDocs = mutableListOf<Pair<String, Reservation>>()
        // Firestore "in" queries accept at most 10 values, so the ids are queried in chunks
        val propertyChunks = propertyIds.chunked(10)

        for (chunk in propertyChunks) {
            // A failing chunk ends the flow with its error instead of a list that lacks its bookings.
            try {
                val bookingsSnapshot = service.firestore.collection("bookings")
                    .whereIn("propertyId", chunk)
                    .get()
                    .await()
                for (doc in bookingsSnapshot.documents) {
                    // Documents that cannot be mapped to Reservation are skipped rather than
                    // failing the load.
                    val booking = doc.toObject(Reservation::class.java) ?: continue
                    reservationDocs.add(doc.id to booking)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                collector.close(e)
                return
            }
        }

        if (reservationDocs.isEmpty()) {
            // With no bookings there are no guests to look up, so an empty list is sent at once.
            collector.trySend(emptyList())
            return
        }

        // Distinct ids mean a guest with several bookings is fetched once, e.g. 23 bookings from
        // 12 guests give two queries of 10 and 2.
        val userIds = reservationDocs.map { it.second.userId }.distinct()
        val usersById = mutableMapOf<String, User>()

        for (chunk in userIds.chunked(10)) {
            try {
                val snapshot = service.firestore.collection("users")
                    .whereIn(FieldPath.documentId(), chunk)
                    .get()
                    .await()

                for (doc in snapshot.documents) {
                    val user = doc.toObject(User::class.java) ?: continue
                    usersById[doc.id] = user
                }
            } catch (e: Exception) {
                // The error is swallowed and later chunks are still tried, so guests from a failed
                // chunk fall back to "Guest" and an empty photo URL.
                e.printStackTrace()
            }
        }

        // Bookings whose propertyId is not in propertiesById are dropped from the result.
        val list = reservationDocs.mapNotNull { (docId, booking) ->
            val property = propertiesById[booking.propertyId] ?: return@mapNotNull null
            val user = usersById[booking.userId]
            HostReservationModel(
                reservationId = docId,
                propertyTitle = property.title,
                guestName = user?.displayName ?: "Guest",
                guestPhotoUrl = user?.photoUrl ?: "",
                startDate = booking.startDate,
                endDate = booking.endDate,
                totalPrice = booking.totalPrice,
                status = booking.status,
                propertyId = booking.propertyId,
                guestId = booking.userId,
                hostId = currentUserId
            )
        }

        // trySend does not suspend, and its result is not checked.
        collector.trySend(list)
    }
}
