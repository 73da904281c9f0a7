// Bridge for Java callers of mangled/synthetic library functions (material3 SwitchColors' public
// constructor takes a DefaultConstructorMarker in Java).
@file:JvmName("Switches")

package material

import androidx.compose.material3.SwitchColors
import androidx.compose.ui.graphics.Color

/**
 * toULong keeps all 64 bits, so a negative Long (top bit set) becomes the same packed Color rather
 * than being clamped or rejected. colors runs every one of its sixteen arguments through here, in
 * SwitchColors' constructor order, so swapping two arguments swaps those colours without any
 * error.
 */
private fun color(packed: Long) = Color(packed.toULong())

// SwitchColors(16 colours), each a packed Color long as Java holds it, in the constructor's order.
fun colors(
    checkedThumbColor: Long,
    checkedTrackColor: Long,
    checkedBorderColor: Long,
    checkedIconColor: Long,
    uncheckedThumbColor: Long,
    uncheckedTrackColor: Long,
    uncheckedBorderColor: Long,
    uncheckedIconColor: Long,
    disabledCheckedThumbColor: Long,
    disabledCheckedTrackColor: Long,
    disabledCheckedBorderColor: Long,
    disabledCheckedIconColor: Long,
    disabledUncheckedThumbColor: Long,
    disabledUncheckedTrackColor: Long,
    disabledUncheckedBorderColor: Long,
    disabledUncheckedIconColor: Long,
): SwitchColors = SwitchColors(
    color(checkedThumbColor), color(checkedTrackColor), color(checkedBorderColor), color(checkedIconColor),
    color(uncheckedThumbColor), color(uncheckedTrackColor), color(uncheckedBorderColor), color(uncheckedIconColor),
    color(disabledCheckedThumbColor), color(disabledCheckedTrackColor), color(disabledCheckedBorderColor),
    color(disabledCheckedIconColor), color(disabledUncheckedThumbColor), color(disabledUncheckedTrackColor),
    color(disabledUncheckedBorderColor), color(disabledUncheckedIconColor),
)
