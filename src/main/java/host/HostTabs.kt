package host

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.async.jobs.TaggedHolder
import app.backend.ReservationRepository
import app.ui.EmptyState
import app.ui.ErrorState
import app.ui.HostReservationList
import app.ui.LoadingState
import app.ui.MultiViewModelFactory
import app.ui.PropertyList
import app.ui.PropertyListViewModel
import app.ui.ReservationActionHandler
import app.ui.ReservationViewModelFactory
import app.ui.ReservationsSuccess
import app.ui.ReviewsViewModel
import app.ui.SuccessState
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Listings tab: the signed-in host's properties (ReviewsViewModel), each opening the manage
 * screen with its id; the button adds a new property ([onBack] is the create action MainScreen
 * hands in).
 */
@Composable
fun PropertyListScreen(onNavigateToEdit: (String) -> Unit, onBack: () -> Unit) {
    val viewModel: ReviewsViewModel = viewModel(factory = MultiViewModelFactory(TaggedHolder(1), FirebaseFirestore.getInstance(), 1))
    val state by viewModel.state.collectAsState()
    Scaffold(
        floatingActionButton = {
            FloatingActionButton(onClick = onBack) { Icon(Icons.Filled.Add, contentDescription = "Create Listing") }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            when (val current = state) {
                is SuccessState -> PropertyList(current.properties.filterIsInstance<com.cylelix.app.data.Property>(), onNavigateToEdit)
                is EmptyState -> Button(onClick = onBack) { Text("Create Your First Listing") }
                is ErrorState -> Text("Error: " + current.message)
                is LoadingState -> CircularProgressIndicator()
                else -> CircularProgressIndicator()
            }
        }
    }
}

/**
 * Bookings tab: bookings of the host's properties (PropertyListViewModel), with accept, reject,
 * cancel and "Message Guest", which opens the chat with (propertyId, guestId, hostId, guestName,
 * guestPhotoUrl).
 */
@Composable
fun HostDashboard(onNavigateToCalendar: (String, String, String, String, String) -> Unit) {
    val viewModel: PropertyListViewModel = viewModel(factory = ReservationViewModelFactory(ReservationRepository(), TaggedHolder(1)))
    val state by viewModel.state.collectAsState()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when (val current = state) {
            is ReservationsSuccess ->
                if (current.reservations.isEmpty()) {
                    Text("No reservations yet.", Modifier.padding(24.dp))
                } else {
                    val accept = ReservationActionHandler(viewModel, 0)
                    val reject = ReservationActionHandler(viewModel, 1)
                    val cancel = ReservationActionHandler(viewModel, 2)
                    HostReservationList(current.reservations, { accept(it) }, { reject(it) }, { cancel(it) }) { model ->
                        onNavigateToCalendar(model.propertyId, model.guestId, model.hostId, model.guestName, model.guestPhotoUrl)
                    }
                }
            is ErrorState -> Text("Error: " + current.message)
            else -> CircularProgressIndicator()
        }
    }
}
