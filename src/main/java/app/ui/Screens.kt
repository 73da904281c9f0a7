package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cylelix.app.data.Property
import runtime.compose

/** Whole-screen pieces of the host tabs, in the shapes their decompiled callers use. */
object Screens {
    /** The Listings tab; the two callbacks are the edit action (id) and the create action. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun propertyListScreen(changed: Int, composer: Composer, first: Any?, second: Any?) {
        val onEdit = (listOf(first, second).firstOrNull { it is Function1<*, *> } ?: { _: Any? -> }) as Function1<Any?, Any?>
        val onCreate = (listOf(first, second).firstOrNull { it is Function0<*> } ?: {}) as Function0<Any?>
        compose(composer) { host.PropertyListScreen({ onEdit(it) }, { onCreate() }) }
    }

    /** No listings yet: the button that opens the create-property screen. */
    @JvmStatic
    fun actionPrompt(onAction: Function0<Any?>, modifier: Modifier, composer: Composer, changed: Int) =
        compose(composer) {
            Column(modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Button(onClick = { onAction() }) { Text("Create Your First Listing") }
            }
        }

    /** The host's properties; "Edit Listing" hands the property id to [onItemSelected]. */
    @JvmStatic
    fun loadedList(items: List<*>, onItemSelected: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        compose(composer) { PropertyList(items.filterIsInstance<Property>()) { onItemSelected(it) } }

    @JvmStatic
    fun emptyReservations(modifier: Modifier, composer: Composer, changed: Int) =
        compose(composer) { Text("No reservations yet.", modifier.padding(24.dp)) }

    @JvmStatic
    fun reservationList(
        reservations: List<*>,
        onAccept: Function1<Any?, Any?>,
        onReject: Function1<Any?, Any?>,
        onCancel: Function1<Any?, Any?>,
        onMessage: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) = HostScreens.ReservationList(reservations, onAccept, onReject, onCancel, onMessage, composer, changed)
}
