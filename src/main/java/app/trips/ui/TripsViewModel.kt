package app.trips.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.async.jobs.TaggedHolder
import app.backend.PropertySearchCoroutine
import app.backend.ReservationRepository
import app.util.TypedHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The trips tab's view model: the signed-in guest's bookings, cancelling one and reviewing a
 * finished stay.
 *
 * [authHolder] is the auth repository (TaggedHolder's default kind: FirebaseAuth and its user
 * flow), [reviewRepository] the review repository (TypedHolder kind 4).
 */
@Suppress("UNCHECKED_CAST")
class TripsViewModel(
    @JvmField val authHolder: TaggedHolder,
    @JvmField val reservationRepository: ReservationRepository,
    @JvmField val reviewRepository: TypedHolder,
) : ViewModel() {
    /** The trips state; the loading coroutine writes it as `state`, the list collector as `results`. */
    val state = MutableStateFlow<TripsUiState>(ReservationsLoading)

    val results: MutableStateFlow<TripsUiState>
        get() = state

    init {
        // Follows the signed-in user: every change of user reloads that user's bookings
        // (PropertySearchCoroutine case 8, whose body runs MultiCaseSuspendLambda case 25).
        viewModelScope.launch(block = PropertySearchCoroutine(this, null, 8) as suspend CoroutineScope.() -> Unit)
    }
}
