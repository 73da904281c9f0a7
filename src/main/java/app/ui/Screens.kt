package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.compose

/** Whole-screen pieces of the host tabs, in the shapes their Java callers use. */
object Screens {
    /** The Listings tab; the two callbacks are the edit action (id) and the create action. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun propertyListScreen(changed: Int, composer: Composer, first: Any?, second: Any?) {
        val onEdit = (listOf(first, second).firstOrNull { it is Function1<*, *> } ?: { _: Any? -> }) as Function1<Any?, Any?>
        val onCreate = (listOf(first, second).firstOrNull { it is Function0<*> } ?: {}) as Function0<Any?>
        compose(composer) { host.PropertyListScreen({ onEdit(it) }, { onCreate() }) }
    }

    @JvmStatic
    fun emptyReservations(modifier: Modifier, composer: Composer, changed: Int) =
        compose(composer) { Text("No reservations yet.", modifier.padding(24.dp)) }
}
