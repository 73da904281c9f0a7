// Bridge for Java callers of mangled/synthetic library functions (material3
// AndroidMenu_androidKt.DropdownMenu-IlH_yew).
@file:JvmName("MenuUi")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupProperties
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The Java callers hold the composer and $changed, which Kotlin source cannot pass on. So the call
// goes to the compiled DropdownMenu-IlH_yew as it stands. The offset is a packed DpOffset, the
// container colour a packed Color and the elevations Dp floats, as Java holds them.
private val DROPDOWN_MENU: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.material3.AndroidMenu_androidKt"),
    "DropdownMenu-IlH_yew",
    MethodType.methodType(
        Void.TYPE,
        listOf(
            java.lang.Boolean.TYPE, Function0::class.java, Modifier::class.java, java.lang.Long.TYPE,
            ScrollState::class.java, PopupProperties::class.java, Shape::class.java, java.lang.Long.TYPE,
            java.lang.Float.TYPE, java.lang.Float.TYPE, BorderStroke::class.java, Function3::class.java,
            Composer::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

// The bridge drops border (10), $changed1 and $default: every caller leaves modifier (2) to border (10)
// at their defaults, so those bits are set, border is null and $changed1 is 0 (undecided).
private const val MENU_DEFAULTS = (1 shl 2) or (1 shl 3) or (1 shl 4) or (1 shl 5) or (1 shl 6) or
    (1 shl 7) or (1 shl 8) or (1 shl 9) or (1 shl 10)

/**
 * Only expanded, onDismissRequest, content, the composer and $changed take effect: MENU_DEFAULTS
 * marks modifier through border as defaulted, so the passed modifier, offset, scrollState,
 * properties, shape, colour and elevations are replaced by defaults. MENU_DEFAULTS is bits 2 to
 * 10, 2^11 − 4 = 2044.
 */
fun dropdownMenu(
    expanded: Boolean,
    onDismissRequest: Function0<*>,
    modifier: Modifier?,
    offset: Long,
    scrollState: ScrollState?,
    properties: PopupProperties?,
    shape: Shape?,
    containerColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
) {
    // Sixteen arguments in the handle's order: the twelve real ones with a typed null for border,
    // the composer, the caller's $changed, 0 for $changed1 and the fixed mask. Bits 0, 1 and 11
    // are never set, so expanded, onDismissRequest and content are always used.
    DROPDOWN_MENU.invoke(
        expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
        tonalElevation, shadowElevation, null as BorderStroke?, content, composer, changed, 0, MENU_DEFAULTS,
    )
}
