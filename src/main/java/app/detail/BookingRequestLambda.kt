/*
 * Runs one booking request as a suspend block. It builds a Reservation from the captured fields,
 * awaits the repository's boolean answer, and folds that answer into the view model's UI state
 * flow in one update. The scope argument is never used; the block suspends only inside
 * addReservation. A success also clears any earlier error, so a retry after a failure leaves no
 * stale message behind.
 */
package app.detail

import com.cylelix.app.data.Reservation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The booking request of the detail screen's Book button (PropertyBookingAction): writes a
 * pending booking of [propertyId] for [userId] from [startDate] to [endDate] (milliseconds) at
 * [totalPrice] through ReservationRepository, then puts the outcome into the UI state
 * (bookingSucceeded, or bookingError), which the screen shows in a snackbar.
 */
class BookingRequestLambda(
    private val propertyId: String,
    private val userId: String,
    private val startDate: Long,
    private val endDate: Long,
    private val totalPrice: Double,
    private val viewModel: PropertyDetailViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The shape that PropertyBookingAction calls, with a trailing value that is unused. */
    constructor(
        propertyId: String, userId: String, startDate: Long, endDate: Long, totalPrice: Double,
        viewModel: PropertyDetailViewModel, completion: Continuation<*>?,
    ) : this(propertyId, userId, startDate, endDate, totalPrice, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val reservation = Reservation(
            propertyId = propertyId,
            userId = userId,
            startDate = startDate,
            endDate = endDate,
            totalPrice = totalPrice,
        )
        // Suspends until the repository answers. Only true counts as success; false takes the
        // failure branch below.
        val booked = viewModel.reservationRepository.addReservation(reservation)
        // update re-reads the current state and retries if another writer changed it in between,
        // so fields set concurrently, such as the loaded property, are kept and only the two
        // booking fields change.
        viewModel.uiState.update {
            if (booked) it.copy(bookingSucceeded = true, bookingError = null)
            else it.copy(bookingSucceeded = false, bookingError = "Booking failed. Please try again.")
        }
    }
}
