/*
 * Two host-side tab screens built the same way. Each gets a view model for the current
 * ViewModelStoreOwner through a factory and collects its state flow as Compose State. It then
 * hands that State to a BookingLambda of the right kind, which draws the Scaffold's body inside
 * the scaffold padding. The State object itself is passed on, not its value, so the value is read
 * where BookingLambda draws.
 */
package host

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.async.jobs.TaggedHolder
import app.backend.ReservationRepository
import app.chat.ButtonContent
import app.trips.ui.draw
import app.ui.ComposeLambda
import app.ui.MultiViewModelFactory
import app.ui.HostBookingsViewModel
import app.ui.HostBookingsViewModelFactory
import app.ui.HostListingsViewModel
import app.ui.booking.BookingLambda
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Listings tab: the signed-in host's properties (HostListingsViewModel; BookingLambda kind 3), each
 * opening the manage screen with its id; the button adds a new property ([onCreate], the create
 * action MainScreen hands in).
 */
@Composable
fun PropertyListScreen(onNavigateToEdit: (String) -> Unit, onCreate: () -> Unit) {
    // viewModel returns the owner's existing HostListingsViewModel if one exists, so the factory
    // is used only the first time.
    val viewModel: HostListingsViewModel = viewModel(factory = MultiViewModelFactory(TaggedHolder(1), FirebaseFirestore.getInstance(), 1))
    val state = viewModel.state.collectAsState()
    // The floating button runs onCreate, the same action BookingLambda receives.
    Scaffold(floatingActionButton = { ButtonContent(onCreate, 1, 0.toByte()).draw(currentComposer) }) { padding ->
        BookingLambda(onCreate, state, onNavigateToEdit, 3).draw(padding, currentComposer)
    }
}

/**
 * Bookings tab: bookings of the host's properties (HostBookingsViewModel; BookingLambda kind 4),
 * with accept, reject, cancel and "Message Guest", which opens the chat with (propertyId, guestId,
 * hostId, guestName, guestPhotoUrl).
 */
@Composable
fun HostDashboard(onOpenChat: (String, String, String, String, String) -> Unit) {
    // The factory and its ReservationRepository are built on every composition, but they are used
    // only when the view model is first created.
    val viewModel: HostBookingsViewModel = viewModel(factory = HostBookingsViewModelFactory(ReservationRepository(), TaggedHolder(1)))
    val state = viewModel.state.collectAsState()
    // ComposeLambda case 3 draws the top bar.
    Scaffold(topBar = { ComposeLambda(3, 0.toByte()).draw(currentComposer) }) { padding ->
        BookingLambda(viewModel, onOpenChat, state, 4).draw(padding, currentComposer)
    }
}
