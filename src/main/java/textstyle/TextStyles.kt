// Bridge for Java callers of synthetic library constructors (TextStyle's and material3
// Typography's $default constructors). A set bit of `defaults` leaves that parameter at its
// default, counted as in the real constructors.
@file:JvmName("TextStyles")

package textstyle

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * True when bit index of defaults is clear, meaning the Java caller supplied that argument; `and`
 * binds tighter than `==`, so this tests the masked bit. When it is false, textStyle falls back to
 * Unspecified or null, typography to a fresh Typography's style, and copy to the style's own
 * value. With defaults = 6 (bits 1 and 2), given(6, 0) is true while given(6, 1) and given(6, 2)
 * are false, so only color is taken from the arguments.
 */
private fun given(defaults: Int, index: Int) = defaults and (1 shl index) == 0

/** TextStyle(color 0, fontSize 1, fontWeight 2, fontFamily 5, letterSpacing 7, textAlign 15, lineHeight 17). */
@JvmName("textStyle")
fun textStyle(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textAlign: TextAlign,
    lineHeight: TextUnit,
    defaults: Int,
): TextStyle = TextStyle(
    color = if (given(defaults, 0)) color else Color.Unspecified,
    fontSize = if (given(defaults, 1)) fontSize else TextUnit.Unspecified,
    fontWeight = if (given(defaults, 2)) fontWeight else null,
    fontFamily = if (given(defaults, 5)) fontFamily else null,
    letterSpacing = if (given(defaults, 7)) letterSpacing else TextUnit.Unspecified,
    textAlign = if (given(defaults, 15)) textAlign else TextAlign.Unspecified,
    lineHeight = if (given(defaults, 17)) lineHeight else TextUnit.Unspecified,
)

/** Typography(displayLarge 0, headlineMedium 4, titleLarge 6, bodyLarge 9, bodyMedium 10, labelSmall 14). */
fun typography(
    displayLarge: TextStyle,
    headlineMedium: TextStyle,
    titleLarge: TextStyle,
    bodyLarge: TextStyle,
    bodyMedium: TextStyle,
    labelSmall: TextStyle,
    defaults: Int,
): Typography {
    // A default Typography supplies every style whose bit is set, and the styles this bridge takes
    // no argument for always keep its values.
    val base = Typography()
    // copy builds a new Typography and leaves base as it is. With defaults = 1 (bit 0),
    // displayLarge stays base.displayLarge and the other five come from the arguments.
    return base.copy(
        displayLarge = if (given(defaults, 0)) displayLarge else base.displayLarge,
        headlineMedium = if (given(defaults, 4)) headlineMedium else base.headlineMedium,
        titleLarge = if (given(defaults, 6)) titleLarge else base.titleLarge,
        bodyLarge = if (given(defaults, 9)) bodyLarge else base.bodyLarge,
        bodyMedium = if (given(defaults, 10)) bodyMedium else base.bodyMedium,
        labelSmall = if (given(defaults, 14)) labelSmall else base.labelSmall,
    )
}

/**
 * TextStyle.copy-p1EtxEg$default as the Java callers call it: color 0, fontSize 1, fontWeight 2,
 * letterSpacing 7, and three slots (an object, a long, an object) that every caller leaves at their
 * defaults. A set bit of `defaults` keeps what the style has, counted as in copy.
 */
@JvmName("copy")
fun copy(
    style: TextStyle,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    unusedObject: Any?,
    letterSpacing: TextUnit,
    unusedLong: Long,
    unusedObject2: Any?,
    defaults: Int,
): TextStyle = style.copy(
    color = if (given(defaults, 0)) color else style.color,
    fontSize = if (given(defaults, 1)) fontSize else style.fontSize,
    fontWeight = if (given(defaults, 2)) fontWeight else style.fontWeight,
    letterSpacing = if (given(defaults, 7)) letterSpacing else style.letterSpacing,
)
