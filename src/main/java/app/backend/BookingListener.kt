/*
 * Two Firestore snapshot listeners that feed producer channels. Each closes the channel on an
 * error and maps every document it can convert to an (id, object) pair. It then launches a
 * coroutine in the producer scope that runs the matching loader, which sends the result. A null
 * snapshot without an error is ignored.
 */
package app.backend

import com.cylelix.app.data.HostReservationModel
import com.cylelix.app.data.Property
import com.cylelix.app.data.Reservation
import com.cylelix.app.data.TripPresentationModel
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Listens to the signed-in guest's bookings: on every change the bookings are turned into trips
 * (TripPresentationLoader) and sent into [scope]. A listener error closes the flow with it.
 */
class BookingListener(
    private val scope: ProducerScope<Any?>,
    private val service: ReservationRepository,
) : EventListener<QuerySnapshot> {
    @Suppress("UNCHECKED_CAST")
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            scope.close(error)
            return
        }
        // mapNotNull drops documents for which toObject returns null, so a snapshot of 3 documents
        // with one such document yields 2 bookings.
        val bookings = value?.documents?.mapNotNull { doc ->
            doc.toObject(Reservation::class.java)?.let { doc.id to it }
        } ?: return
        // Launching in the producer scope ties each load to the flow, so cancelling the collector
        // also cancels pending loads. Snapshots that arrive close together each start their own
        // load.
        scope.launch {
            TripPresentationLoader(bookings, scope as ProducerScope<List<TripPresentationModel>>, service).load()
        }
    }
}

/**
 * Listens to the host's properties: on every change the bookings of those properties are loaded
 * with their guests (HostReservationsLoader) and the list is sent into [scope]. A listener error
 * closes the flow with it.
 */
@Suppress("UNCHECKED_CAST")
fun hostReservationsListener(
    scope: ProducerScope<Any?>,
    service: ReservationRepository,
    ownerId: String,
): EventListener<QuerySnapshot> = EventListener { value, error ->
    if (error != null) {
        scope.close(error)
        return@EventListener
    }
    val properties = value?.documents?.mapNotNull { doc ->
        doc.toObject(Property::class.java)?.let { doc.id to it }
    } ?: return@EventListener
    val propertyIds = ArrayList(properties.map { it.first })
    scope.launch {
        HostReservationsLoader(
            propertyIds,
            scope as ProducerScope<List<HostReservationModel>>,
            service,
            properties.toMap(),
            ownerId,
        ).load()
    }
}
