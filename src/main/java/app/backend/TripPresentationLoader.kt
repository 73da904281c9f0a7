/*
 * Turns booking ids paired with reservations into trip models and sends them to a producer scope's
 * channel. It first loads the properties the bookings use from Firestore, then the hosts of those
 * properties, each in groups of up to ten document ids. If a property group fails, the channel is
 * closed with the error. If a host group fails, the error is only printed, and those trips get a
 * default host name and an empty photo. A separate pipe method copies one byte channel into two
 * others.
 */
package app.backend

import com.cylelix.app.data.Property
import com.cylelix.app.data.Reservation
import com.cylelix.app.data.TripPresentationModel
import com.cylelix.app.data.User
import com.google.firebase.firestore.FieldPath
import io.ktor.utils.io.close
import io.ktor.utils.io.core.copy
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.writePacket
import kotlinx.coroutines.tasks.await

class TripPresentationLoader(
    private val bookings: List<Pair<String, Reservation>>,
    private val collector: kotlinx.coroutines.channels.ProducerScope<List<TripPresentationModel>>,
    private val repository: ReservationRepository
) {
    /**
     * Builds one model per reservation whose property could be loaded, then passes the whole list
     * to the collector once.
     */
    suspend fun load() {
        // Keyed by document id, so lookups below match reservation.propertyId directly.
        val properties = mutableMapOf<String, Property>()
        // distinct avoids fetching the same property twice: three bookings on two properties give
        // two ids and one query.
        val propertyIds = bookings.map { it.second.propertyId }.distinct()

        propertyIds.chunked(10).forEach { chunk ->
            try {
                val snapshot = repository.firestore.collection("properties")
                    .whereIn(FieldPath.documentId(), chunk)
                    .get()
                    .await()
                for (doc in snapshot.documents) {
                    // A document that cannot map to Property is skipped, so its bookings are
                    // dropped later.
                    doc.toObject(Property::class.java)?.let { properties[doc.id] = it }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The flow ends with the error instead of a trip list that lacks this group.
                collector.close(e)
                // forEach is inline, so this returns from load itself, skipping later groups and
                // the send.
                return
            }
        }

        val hostsById = mutableMapOf<String, User>()
        // Only hosts of properties that actually loaded are fetched.
        val hostIds = properties.values.map { it.hostId }.distinct()

        hostIds.chunked(10).forEach { chunk ->
            try {
                val snapshot = repository.firestore.collection("users")
                    .whereIn(FieldPath.documentId(), chunk)
                    .get()
                    .await()
                for (doc in snapshot.documents) {
                    doc.toObject(User::class.java)?.let { hostsById[doc.id] = it }
                }
            } catch (e: Exception) {
                // The channel stays open here, because missing hosts only change names and photos.
                e.printStackTrace()
            }
        }

        // The result keeps the order of bookings and leaves out any reservation whose property is
        // missing.
        val presentationModels = bookings.mapNotNull { (bookingId, reservation) ->
            properties[reservation.propertyId]?.let { property ->
                val host = hostsById[property.hostId]

                TripPresentationModel(
                    reservationId = bookingId,
                    propertyId = reservation.propertyId,
                    propertyTitle = property.title,
                    propertyImageUrl = property.imageUrls.firstOrNull() ?: "",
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

        // Sends the list once, even when it is empty; load does not close the channel on success.
        collector.send(presentationModels)
    }

    // Copies the source channel into both target channels in packets of up to 4096 bytes.
    suspend fun pipe(source: io.ktor.utils.io.ByteReadChannel, firstTarget: io.ktor.utils.io.ByteWriteChannel, secondTarget: io.ktor.utils.io.ByteWriteChannel) {
        try {
            // Keeps copying while the source has data and at least one target still accepts
            // writes.
            while (!source.isClosedForRead && (!firstTarget.isClosedForWrite || !secondTarget.isClosedForWrite)) {
                source.readRemaining(4096L).use { packet ->
                    try {
                        // Each target gets its own copy because writePacket consumes the packet it
                        // is given.
                        firstTarget.writePacket(packet.copy())
                        secondTarget.writePacket(packet.copy())
                    } catch (cause: Throwable) {
                        source.cancel(cause)
                        firstTarget.close(cause)
                        secondTarget.close(cause)
                    }
                }
            }
            // A source failure is rethrown so the catch below passes it to both targets.
            source.closedCause?.let { throw it }
        } catch (cause: Throwable) {
            firstTarget.close(cause)
            secondTarget.close(cause)
        } finally {
            firstTarget.flushAndClose()
            secondTarget.close(null)
        }
    }
}
