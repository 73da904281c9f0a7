/*
 * Shows one property's management screen. A factory remembered per propertyId builds the
 * PropertyReviewsViewModel, and its state flow is collected into Compose state. A Scaffold puts a
 * back button in the top bar and hands the view model, that state and the content padding to
 * SwitchingComposableLambda kind 7, which draws the body.
 */
package ui

import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.SwitchingComposableLambda
import app.backend.FirebaseServices
import app.detail.PropertyDetailContent
import app.trips.ui.draw
import app.ui.PropertyReviewsViewModel
import app.ui.ViewModelFactory
import app.util.TypedHolder
import com.cylelix.app.network.GeocodingService
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage

/** The host's manage-property screen: the property and its reviews, each with the host's reply (SwitchingComposableLambda kind 7). */
@Composable
fun PropertyScreen(propertyId: String, onBack: () -> Unit) {
    // Remembered: each factory would build its services and a new HTTP client, and only the first is used.
    val factory = remember(propertyId) {
        ViewModelFactory(propertyId, FirebaseServices(FirebaseFirestore.getInstance(), FirebaseStorage.getInstance(), GeocodingService.create()), TypedHolder(4), 0)
    }
    val viewModel: PropertyReviewsViewModel = viewModel(factory = factory)
    // collectAsState recomposes this screen each time the view model's stateFlow emits.
    val state = viewModel.stateFlow.collectAsState()
    // The top-bar button calls onBack; its icon comes from PropertyDetailContent.iconContent.
    Scaffold(topBar = { IconButton(onClick = onBack, content = PropertyDetailContent.iconContent) }) { padding ->
        SwitchingComposableLambda(7, viewModel, state).draw(padding, currentComposer)
    }
}
