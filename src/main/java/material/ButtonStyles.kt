// Bridge for Java callers of mangled/synthetic library functions (material3
// ButtonDefaults.buttonColors-ro_MJ88).
@file:JvmName("ButtonStyles")

package material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The Java callers hold the composer and the function's own $default int (a set bit means that
// parameter takes its default), which Kotlin source cannot pass on. So the call goes to the
// compiled buttonColors-ro_MJ88 as it stands. Colours are packed longs, as Java holds them.
private val BUTTON_COLORS: MethodHandle = MethodHandles.publicLookup().findVirtual(
    ButtonDefaults::class.java,
    "buttonColors-ro_MJ88",
    MethodType.methodType(
        ButtonColors::class.java,
        listOf(
            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
            Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

// The bridge drops disabledContainerColor (2) and disabledContentColor (3), which every caller leaves
// at their defaults, and $changed: they are passed as 0 with their $default bits set.
private const val DROPPED_DEFAULTS = (1 shl 2) or (1 shl 3)

/**
 * The receiver is the ButtonDefaults object, $changed is 0 (undecided), and the two disabled
 * colours go as 0L placeholders. Example: a caller mask of 2 (contentColor defaulted) becomes 2 or
 * 12 = 14, leaving only containerColor as given.
 */
fun colors(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors =
    BUTTON_COLORS.invoke(
        ButtonDefaults, containerColor, contentColor, 0L, 0L, composer, 0, defaults or DROPPED_DEFAULTS,
    ) as ButtonColors

/**
 * Builds a handle for any ButtonDefaults colour factory with the same compiled shape as
 * buttonColors-ro_MJ88: receiver, four colour longs, composer, $changed and $default.
 */
private fun buttonDefaultsColors(name: String): MethodHandle = MethodHandles.publicLookup().findVirtual(
    ButtonDefaults::class.java,
    name,
    MethodType.methodType(
        ButtonColors::class.java,
        listOf(
            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
            Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

/**
 * Both resolve at class load, so a renamed library function fails there for every function of this
 * file.
 */
private val OUTLINED_BUTTON_COLORS: MethodHandle = buttonDefaultsColors("outlinedButtonColors-ro_MJ88")
private val TEXT_BUTTON_COLORS: MethodHandle = buttonDefaultsColors("textButtonColors-ro_MJ88")

// The bridge takes only contentColor (1) of outlinedButtonColors-ro_MJ88 / textButtonColors-ro_MJ88,
// with no $changed or $default: containerColor (0), disabledContainerColor (2) and
// disabledContentColor (3) are passed as 0 with their $default bits set.
private const val CONTENT_ONLY_DEFAULTS = (1 shl 0) or (1 shl 2) or (1 shl 3)

/**
 * CONTENT_ONLY_DEFAULTS is 1+4+8 = 13, leaving only bit 1 clear, so only contentColor is used and
 * the 0L in the other three slots is replaced by defaults.
 */
fun outlinedColors(contentColor: Long, composer: Composer): ButtonColors =
    OUTLINED_BUTTON_COLORS.invoke(
        ButtonDefaults, 0L, contentColor, 0L, 0L, composer, 0, CONTENT_ONLY_DEFAULTS,
    ) as ButtonColors

/**
 * Same arguments and mask as outlinedColors, through the textButtonColors handle.
 */
fun textColors(contentColor: Long, composer: Composer): ButtonColors =
    TEXT_BUTTON_COLORS.invoke(
        ButtonDefaults, 0L, contentColor, 0L, 0L, composer, 0, CONTENT_ONLY_DEFAULTS,
    ) as ButtonColors
