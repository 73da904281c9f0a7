// Bridge for Java callers of mangled/synthetic library functions (material3
// FloatingActionButtonKt.ExtendedFloatingActionButton-ElI5-7k).
@file:JvmName("FloatingActionButtons")

package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The Java caller holds the composer and the function's own $changed int (counted over the real
// parameters: text 0, icon 1, onClick 2, modifier 3, expanded 4, shape 5, containerColor 6,
// contentColor 7, elevation 8, interactionSource 9), which Kotlin source cannot pass on. So the call
// goes to the compiled ExtendedFloatingActionButton-ElI5-7k as it stands. Colours are packed longs.
private val EXTENDED_FLOATING_ACTION_BUTTON: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.material3.FloatingActionButtonKt"),
    "ExtendedFloatingActionButton-ElI5-7k",
    MethodType.methodType(
        Void.TYPE,
        listOf(
            Function2::class.java, Function2::class.java, Function0::class.java, Modifier::class.java,
            java.lang.Boolean.TYPE, Shape::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE,
            FloatingActionButtonElevation::class.java, MutableInteractionSource::class.java,
            Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

// The caller gives no text or icon slot. It passes expanded = false, so the text is never shown
// and is empty; the icon is an Add icon, drawn in the caller's contentColor and named by
// the one caller's action: the Listings tab's create button.
private val EMPTY_TEXT: @Composable () -> Unit = {}
/**
 * Both lambdas are built once when the class loads, so every call passes the same instances. The
 * Icon call gives no tint, so it takes the content colour provided around it.
 */
private val ADD_ICON: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Create Listing") }

// The bridge drops interactionSource (9) and $default: interactionSource takes its default, and so do
// modifier (3), shape (5) and elevation (8) when null.
fun floatingButton(
    onClick: Function0<Unit>,
    modifier: Modifier?,
    expanded: Boolean,
    shape: Shape?,
    containerColor: Long,
    contentColor: Long,
    elevation: FloatingActionButtonElevation?,
    composer: Composer,
    changed: Int,
) {
    // Bit 9 is always set because interactionSource is always null, so the library uses its own.
    var defaults = 1 shl 9
    // Bits are set only for the nullable parameters. Example: a non-null modifier with null shape
    // and elevation gives 512 or 32 or 256 = 800.
    if (modifier == null) defaults = defaults or (1 shl 3)
    if (shape == null) defaults = defaults or (1 shl 5)
    // text, icon, onClick, expanded and both colours never get a bit, so the passed values are
    // always used; expanded = false therefore always reaches the button.
    if (elevation == null) defaults = defaults or (1 shl 8)
    // Arguments follow the handle's order; the lambdas are cast to Any here and cast back to
    // Function2 by the handle.
    EXTENDED_FLOATING_ACTION_BUTTON.invoke(
        EMPTY_TEXT as Any, ADD_ICON as Any, onClick, modifier, expanded, shape, containerColor,
        contentColor, elevation, null as MutableInteractionSource?, composer, changed, defaults,
    )
}
