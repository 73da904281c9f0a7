package app.trips.ui

import com.cylelix.app.data.TripPresentationModel

/**
 * What the trips tab shows: loading, signed out, an error, the bookings, or none (Empty).
 */
sealed interface TripsUiState

/** The bookings of the signed-in guest are being loaded. */
object ReservationsLoading : TripsUiState

/** Nobody is signed in, so there are no bookings to ask for. */
object ReservationsNotSignedIn : TripsUiState

/** Loading the bookings failed with [message]. */
class ReservationsError(@JvmField val message: String) : TripsUiState

/** The guest's bookings, each joined with its property and host. */
class TripsSuccess(@JvmField val trips: List<*>) : TripsUiState {
    /** The guest is signed in but has no bookings (the screen's NoTripsContent). */
    object Empty : TripsUiState
}
