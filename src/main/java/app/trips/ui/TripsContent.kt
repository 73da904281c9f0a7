/*
 * Draws the trips tab. The screen collects the trips view model's state and passes it, together
 * with the user id and a nullable review target, into MainScreenContent for the body; it opens a
 * review sheet whenever that target is set. TripList turns the trips into a keyed lazy list of
 * TripItem cards. Each card's status string decides its colour, its actions, and whether
 * cancelling is offered behind a confirmation dialog. The helpers at the end run the Java content
 * lambdas in place, passing the composer and a changed mask explicitly.
 */
package app.trips.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flight
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.async.jobs.ScreenContentLambda
import app.ui.ScreenContentLambda as ReviewFormContent
import androidx.compose.runtime.Composer
import app.async.jobs.TripStatusContent
import app.auth.TripScreenLambda
import app.ui.ComposeLambda
import coil.compose.AsyncImage
import com.cylelix.app.data.TripPresentationModel
import com.example.cylelix.ui.main.MainScreenContent
import com.google.firebase.auth.FirebaseAuth
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The title of the trips top bar: the bold "Trips" label (ComposeLambda case 13). */
@JvmField
val tripsTitleLambda: @Composable () -> Unit = { ComposeLambda(13, 0.toByte()).draw(currentComposer) }

/**
 * The trips tab: the signed-in guest's bookings. [onNavigateToExplore] leaves the empty state for
 * Explore, [onSignIn] opens sign-in, [onOpenChat] opens the chat with a trip's host
 * (propertyId, guestId, hostId, hostName, hostPhotoUrl).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TripsScreen(
    onNavigateToExplore: () -> Unit,
    onSignIn: () -> Unit,
    onOpenChat: (String, String, String, String, String) -> Unit,
    viewModel: TripsViewModel,
) {
    // Collected as Compose state, so each new emission recomposes this function and everything
    // that reads tripsState.
    val tripsState = viewModel.state.collectAsState()
    // The trip whose review form is open; null while no form is shown.
    val reviewTrip = remember { mutableStateOf<Any?>(null) }
    // The signed-in guest is the chat's guestId. The state is read here so that a change of user,
    // which always changes the state, also refreshes the id.
    val userId = tripsState.value.let { (viewModel.authHolder.first as FirebaseAuth).currentUser?.uid ?: "" }
    // Built once without keys, since the top bar never changes.
    val topBar = remember { ComposeLambda(14, 0.toByte()) }
    // padding carries the top bar's height into the body.
    Scaffold(topBar = { topBar.draw(currentComposer) }) { padding ->
        // The body (loading, empty, signed out, list, error) is MainScreenContent's trips card.
        MainScreenContent(onNavigateToExplore, onSignIn, viewModel, onOpenChat, tripsState, reviewTrip, userId)
            .draw(padding, currentComposer)
    }
    // Non-null only while a review form is open. Dismissing the sheet sets it back to null, which
    // removes the sheet from composition.
    val trip = reviewTrip.value as TripPresentationModel?
    if (trip != null) {
        // This block leaves composition whenever reviewTrip is null, so every opening starts at 5
        // stars with an empty comment. The key also resets both values if the trip changes while
        // the form is open.
        val rating = remember(trip.reservationId) { mutableStateOf<Any?>(5) }
        val comment = remember(trip.reservationId) { mutableStateOf<Any?>("") }
        // Submitting adds the review, marks the stay COMPLETED and closes the form
        // (TripScreenLambda case 16).
        val onSubmit = remember(viewModel) {
            // Remembered per view model, so the submit callback keeps its identity across
            // recompositions; reviewTrip is always the same state object.
            val submit = TripScreenLambda(16, viewModel, reviewTrip)
            // Adapts the two-argument TripScreenLambda to a Kotlin function type: the star count
            // comes first, the comment text second.
            val onRatingAndComment: (Any?, Any?) -> Any? = { stars, text -> submit.invoke(stars, text) }
            onRatingAndComment
        }
        // Dismissing by swipe or tap outside only clears the target; nothing is submitted.
        ModalBottomSheet(onDismissRequest = { reviewTrip.value = null }) {
            // this is the sheet's ColumnScope, passed as the receiver of the content lambda.
            ReviewFormContent(trip, onSubmit, rating, comment).draw(this, currentComposer)
        }
    }
}

/**
 * The list of trips. [onCancel] gets the reservation id to cancel, [onReview] and [onMessageHost]
 * the trip.
 */
@Composable
fun TripList(
    trips: List<TripPresentationModel>,
    onCancel: (String) -> Unit,
    onReview: (TripPresentationModel) -> Unit,
    onMessageHost: (TripPresentationModel) -> Unit,
) {
    // contentPadding pads the scrolled content, not the viewport, so the first and last cards get
    // 16 dp of space while scrolling still reaches the edges.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Keying by reservationId keeps each item's remembered state, such as an open cancel
        // dialog, with its own trip when the list changes. LazyColumn throws if two trips share an
        // id.
        items(trips, key = { it.reservationId }) { trip ->
            TripItem(
                trip,
                { onCancel(trip.reservationId) },
                { onReview(trip) },
                { onMessageHost(trip) },
            )
        }
    }
}

/**
 * One trip: photo, title, dates, price and status, with the actions its status allows. Cancelling
 * asks for confirmation first.
 */
@Composable
fun TripItem(
    trip: TripPresentationModel,
    onCancel: () -> Unit,
    onReview: () -> Unit,
    onMessageHost: () -> Unit,
) {
    // Belongs to this card alone; because items are keyed, the flag stays with its trip.
    var showCancelDialog by remember { mutableStateOf(false) }
    // Uppercasing with Locale.ROOT makes the checks below case-insensitive and free of
    // locale-specific case rules; for example, "confirmed" matches CONFIRMED.
    val status = trip.status.uppercase(Locale.ROOT)
    // Any status not listed here, including COMPLETED or an empty string, gets the neutral colour.
    val statusColor = when (status) {
        "CONFIRMED" -> Color(0xFF2E7D32)
        "PENDING" -> Color(0xFFEF6C00)
        "CANCELLED", "REJECTED" -> Color(0xFFC62828)
        else -> Color(0xFF546E7A)
    }
    // Created on each recomposition in the device locale, so month names follow the user's
    // language: a short month, then the day, then a four-digit year.
    val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        // An empty URL skips the image entirely, so the card starts with the title row.
        if (trip.propertyImageUrl.isNotEmpty()) {
            AsyncImage(
                model = trip.propertyImageUrl,
                contentDescription = trip.propertyTitle,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(160.dp),
            )
        }
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all width left beside the status chip, so a long
                // title wraps instead of pushing the chip out.
                Text(
                    trip.propertyTitle,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f),
                )
                // The chip background is the status colour at 15% alpha; the full colour goes to
                // the label as a packed long.
                Surface(color = statusColor.copy(alpha = 0.15f), shape = RoundedCornerShape(8.dp)) {
                    TripStatusContent(trip, statusColor.value.toLong()).draw(currentComposer)
                }
            }
            Spacer(Modifier.height(4.dp))
            // startDate and endDate are millisecond timestamps turned into Date objects, and both
            // go through the same formatter.
            Text(
                "${dateFormat.format(Date(trip.startDate))} - ${dateFormat.format(Date(trip.endDate))}",
                style = MaterialTheme.typography.bodyMedium,
            )
            // The first dollar sign is literal. Locale.US fixes the decimal point whatever the
            // device locale, and %.2f adds no grouping, so 1234.5 prints as 1234.50.
            Text(
                "Total: $${String.format(Locale.US, "%.2f", trip.totalPrice)} · Host: ${trip.hostName}",
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both buttons take weight(1f), so when the Review button is absent, Message Host
                // fills the whole row.
                TripsPrimaryButton(onMessageHost, Modifier.weight(1f))
                // A stay can be reviewed once it is confirmed; a completed one already was.
                if (status == "CONFIRMED") {
                    TripsSecondaryButton(onReview, Modifier.weight(1f))
                }
            }
            // Only pending or confirmed trips offer cancelling; any other status shows no cancel
            // button.
            if (status == "PENDING" || status == "CONFIRMED") {
                TextButton(onClick = { showCancelDialog = true }, modifier = Modifier.fillMaxWidth()) {
                    ScreenContentLambda(22).draw(this, currentComposer)
                }
            }
        }
    }
    if (showCancelDialog) {
        // Confirm and dismiss both close the dialog first; only confirm then calls onCancel, once
        // per tap.
        AlertDialog(
            onDismissRequest = { showCancelDialog = false },
            title = { ComposeLambda(4, 0.toByte()).draw(currentComposer) },
            text = { ComposeLambda(5, 0.toByte()).draw(currentComposer) },
            confirmButton = {
                TextButton(onClick = {
                    showCancelDialog = false
                    onCancel()
                }) { ScreenContentLambda(17).draw(this, currentComposer) }
            },
            dismissButton = {
                TextButton(onClick = { showCancelDialog = false }) {
                    ScreenContentLambda(18).draw(this, currentComposer)
                }
            },
        )
    }
}

/** The filled action of a trip: "Message Host". */
@Composable
fun TripsPrimaryButton(onClick: () -> Unit, modifier: Modifier?) {
    // A null modifier becomes the empty Modifier, so null is allowed here.
    Button(onClick = onClick, modifier = modifier ?: Modifier) {
        ScreenContentLambda(27).draw(this, currentComposer)
    }
}

/** The outlined action of a trip: "Review". */
@Composable
fun TripsSecondaryButton(onClick: () -> Unit, modifier: Modifier?) {
    // Same null handling as the primary button, with an outlined style.
    OutlinedButton(onClick = onClick, modifier = modifier ?: Modifier) {
        ScreenContentLambda(29).draw(this, currentComposer)
    }
}

/** Shown when the signed-in guest has no bookings; [onExplore] opens Explore. */
@Composable
fun NoTripsContent(onExplore: () -> Unit, modifier: Modifier?) {
    // The caller's modifier comes first, so fillMaxSize and the 32 dp padding are applied after
    // it.
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(Icons.Filled.Flight, contentDescription = null, modifier = Modifier.size(72.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.height(16.dp))
        Text("No trips yet", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(8.dp))
        Text(
            "Time to dust off your bags and start planning your next hop.",
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))
        Button(onClick = onExplore) { Text("Start exploring") }
    }
}

/** Shown when nobody is signed in; [onSignIn] opens sign-in. */
@Composable
fun SignedOutContent(onSignIn: () -> Unit, modifier: Modifier?) {
    // Same centred layout as the empty state, with the caller's modifier applied first.
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Icon(Icons.Filled.Person, contentDescription = null, modifier = Modifier.size(72.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.height(16.dp))
        Text("Sign in to see your trips", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(24.dp))
        // Full width and 56 dp tall, using the theme's default button colours.
        Button(onClick = onSignIn, modifier = Modifier.fillMaxWidth().height(56.dp), colors = ButtonDefaults.buttonColors()) {
            ScreenContentLambda(23).draw(this, currentComposer)
        }
    }
}

// The Java content lambdas implement raw Function2/Function3: run one in place with
// the current composer.
@Suppress("UNCHECKED_CAST")
internal fun Any.draw(composer: Composer) {
    (this as Function2<Any?, Any?, Any?>).invoke(composer, 0)
}

/**
 * Same as the helper above but with a receiver first, such as a RowScope or ColumnScope. It passes
 * 0 as the changed mask, so the lambda compares its inputs itself. An object that is not a
 * Function3 throws ClassCastException at the cast.
 */
@Suppress("UNCHECKED_CAST")
internal fun Any.draw(receiver: Any?, composer: Composer) {
    (this as Function3<Any?, Any?, Any?, Any?>).invoke(receiver, composer, 0)
}
