package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.ReservationCardContent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import coil.compose.AsyncImage
import com.cylelix.app.data.HostReservationModel
import com.cylelix.app.data.Property
import app.trips.ui.draw
import runtime.compose

// Slot contents as the Java callers pass them: Function2/Function3 typed for Java arguments
// (a ComposableLambda's own type does not fit the generic parameters), ComposableLambda where the
// callers store them in a ComposableLambda local.
@Suppress("UNCHECKED_CAST")
private fun slot(key: Int, content: @Composable () -> Unit): Function2<Composer, Int, Unit> =
    composableLambdaInstance(key, false, content) as Function2<Composer, Int, Unit>

// The compose compiler already makes each composable lambda literal a ComposableLambda. Wrapped in
// another, it would fail when run: the wrapper casts its block to Function3, and Kotlin's cast to a
// function type checks the arity it reads off the object, 2 for a ComposableLambda (which is every
// FunctionN at once). A cast to a type parameter is the plain JVM cast, which passes.
@Suppress("UNCHECKED_CAST")
internal fun <T> plainCast(value: Any): T = value as T

private fun lambdaSlot(key: Int, content: @Composable () -> Unit): ComposableLambda =
    composableLambdaInstance(key, false, content)

// A shared body as a slot: case [index] of app.async.jobs.ScreenContentLambda (receiver,
// composer, changed), or of ComposeLambda (composer, changed).
private fun <T> screenContent(key: Int, index: Int): T =
    plainCast(composableLambdaInstance(key, false, app.async.jobs.ScreenContentLambda(index)))

private fun <T> composeContent(key: Int, index: Int): T =
    plainCast(composableLambdaInstance(key, false, ComposeLambda(index, 0.toByte())))

/** The host's screens: listings, bookings, and slot contents that other screens take from here. */
object HostScreens {
    // Create-property form: field labels and placeholders, the price's currency sign, photos button.
    @JvmField val titleLabel = slot(1001) { Text("Title") }
    @JvmField val titlePlaceholder = slot(1002) { Text("Cozy apartment in the centre") }
    @JvmField val descriptionLabel = slot(1003) { Text("Description") }
    @JvmField val descriptionPlaceholder = slot(1004) { Text("Describe your property") }
    @JvmField val priceLabel = slot(1005) { Text("Price per night") }
    @JvmField val pricePlaceholder = slot(1006) { Text("100") }
    @JvmField val priceDecoration = slot(1007) { Text("$") }
    @JvmField val locationLabel = slot(1008) { Text("Location") }
    @JvmField val locationPlaceholder = slot(1009) { Text("City") }
    @JvmField val addPhotosContent: Function3<RowScope, Composer, Int, Unit> = screenContent(1010, 7)
    // Create-property top bar: its title and the back button's icon.
    @JvmField val createListingTitle = slot(1011) { Text("Create Listing", fontWeight = FontWeight.Bold) }
    @JvmField val createListingBackIcon: ComposableLambda = composeContent(1012, 10)
    // Review reply card.
    @JvmField val replyPlaceholder: Function2<Composer, Int, Unit> = composeContent(1013, 1)
    @JvmField val cancelReplyContent: Function3<RowScope, Composer, Int, Unit> = screenContent(1014, 16)
    @JvmField val sendReplyContent: Function3<RowScope, Composer, Int, Unit> = screenContent(1015, 10)
    @JvmField val replyButtonContent: Function3<RowScope, Composer, Int, Unit> = screenContent(1016, 11)
    // Other screens' slots: the photo's remove icon, the chat bar, the Bookings title, Cancel labels.
    @JvmField val removePhotoIcon = slot(1017) { Icon(Icons.Filled.Close, "Remove") }
    @JvmField val chatBackIcon: ComposableLambda = composeContent(1018, 10)
    @JvmField val chatTitle = lambdaSlot(1019) { Text("Chat") }
    @JvmField val bookingsTitle: ComposableLambda = composeContent(1020, 2)
    @JvmField val cancelButtonLabel: Function3<RowScope, Composer, Int, Unit> = screenContent(1021, 28)
    @JvmField val dismissButtonLabel: Function3<RowScope, Composer, Int, Unit> = screenContent(1022, 28)
    // The host's listing card: its "Edit Listing" button and "ACTIVE LISTING" badge.
    @JvmField val editListingContent: Function3<RowScope, Composer, Int, Unit> = screenContent(1023, 15)
    @JvmField val activeListingBadge: Function2<Composer, Int, Unit> = composeContent(1024, 0)
    // Booking card buttons (androidx.navigation3.runtime.ReservationCardContent).
    @JvmField val messageGuestContent: Function3<RowScope, Composer, Int, Unit> = screenContent(1025, 19)
    @JvmField val rejectContent: Function3<RowScope, Composer, Int, Unit> = screenContent(1026, 20)
    @JvmField val acceptContent: Function3<RowScope, Composer, Int, Unit> = screenContent(1027, 21)
    @JvmField val cancelContent: Function3<RowScope, Composer, Int, Unit> = screenContent(1028, 22)

    /** The host's properties, each with an "Edit Listing" action that gets the property id. */
    @JvmStatic
    fun ListSection(properties: List<*>, onEdit: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        compose(composer) { PropertyList(properties.filterIsInstance<Property>()) { onEdit(it) } }

    @JvmStatic
    fun PropertyCard(property: Property, onEdit: Function0<Unit>, composer: Composer, changed: Int) =
        compose(composer) { HostPropertyCard(property, onEdit) }

    @JvmStatic
    fun ReservationList(
        reservations: List<*>,
        onAccept: Function1<Any?, Any?>,
        onReject: Function1<Any?, Any?>,
        onCancel: Function1<Any?, Any?>,
        onMessage: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) = compose(composer) {
        HostReservationList(reservations.filterIsInstance<HostReservationModel>(), { onAccept(it) }, { onReject(it) }, { onCancel(it) }, { onMessage(it) })
    }

    @JvmStatic
    fun ReservationCard(
        model: HostReservationModel,
        onAccept: Function1<Any?, Any?>,
        onReject: Function1<Any?, Any?>,
        onCancel: Function1<Any?, Any?>,
        onMessage: Function0<Any?>,
        composer: Composer,
        changed: Int,
    ) = compose(composer) {
        HostReservationCard(model, { onAccept(it) }, { onReject(it) }, { onCancel(it) }, { onMessage() })
    }

    @JvmStatic
    fun HostActionButton(action: Function0<Any?>, modifier: Modifier, composer: Composer, changed: Int) =
        compose(composer) { Button(onClick = { action() }, modifier = modifier) { app.async.jobs.ScreenContentLambda(9).draw(this, currentComposer) } }

    @JvmStatic
    fun LoadingPlaceholder(composer: Composer, changed: Int) =
        compose(composer) { ComposeLambda(6, 0.toByte()).draw(currentComposer) }
}

@Composable
internal fun PropertyList(properties: List<Property>, onEdit: (String) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(properties) { property -> HostPropertyCard(property) { onEdit(property.propertyId) } }
    }
}

// The listing: its first photo, then PropertyDetailContent's listing variant, whose "Edit Listing" runs [onEdit].
@Composable
internal fun HostPropertyCard(property: Property, onEdit: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        property.imageUrls.firstOrNull()?.let { url ->
            AsyncImage(model = url, contentDescription = property.title, modifier = Modifier.fillMaxWidth())
        }
        PropertyDetailContent(property, onEdit).draw(this, currentComposer)
    }
}

@Composable
internal fun HostReservationList(
    reservations: List<HostReservationModel>,
    onAccept: (String) -> Unit,
    onReject: (String) -> Unit,
    onCancel: (String) -> Unit,
    onMessage: (HostReservationModel) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(reservations) { model ->
            HostReservationCard(model, onAccept, onReject, onCancel) { onMessage(model) }
        }
    }
}

@Composable
internal fun HostReservationCard(
    model: HostReservationModel,
    onAccept: (String) -> Unit,
    onReject: (String) -> Unit,
    onCancel: (String) -> Unit,
    onMessage: () -> Unit,
) {
    val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
    val dates = dateFormat.format(Date(model.startDate)) + " - " + dateFormat.format(Date(model.endDate))
    // The card's content is the app's own booking card (guest, status badge, dates, price, actions).
    val content = ReservationCardContent(
        model, dates, { onMessage() },
        { id: Any? -> onReject(id as String) }, { id: Any? -> onAccept(id as String) }, { id: Any? -> onCancel(id as String) },
    )
    Card(Modifier.fillMaxWidth()) {
        @Suppress("UNCHECKED_CAST")
        (content as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0)
    }
}
