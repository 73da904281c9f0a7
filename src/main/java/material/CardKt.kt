// Bridge for Java callers of mangled/synthetic library functions (CardDefaults' elevation and colour
// factories take Dp/Color, so their JVM names are mangled).
@file:JvmName("CardKt")

package material

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// CardDefaults.elevatedCardElevation-aqJV_2Y with only defaultElevation given (the other states keep
// their defaults, $default mask 62).
@Composable
fun elevatedCardElevation(defaultElevation: Float): CardElevation =
    CardDefaults.elevatedCardElevation(defaultElevation = defaultElevation.dp)

// CardDefaults.cardColors-ro_MJ88 with only containerColor given (a packed Color long, as Java holds
// it). The Java callers hold the composer and $changed, so the call goes to the compiled function as
// it stands; the other three colours are not taken and are passed as 0 with their
// $default bits (1, 2, 3) set.
private val CARD_COLORS: java.lang.invoke.MethodHandle = java.lang.invoke.MethodHandles.publicLookup().findVirtual(
    CardDefaults::class.java,
    "cardColors-ro_MJ88",
    java.lang.invoke.MethodType.methodType(
        androidx.compose.material3.CardColors::class.java,
        listOf(
            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
            androidx.compose.runtime.Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

/**
 * Mask 14 is bits 1, 2 and 3, so only containerColor (bit 0) is used and the three 0L are
 * placeholders. The caller's $changed passes through and the receiver is the CardDefaults object.
 */
fun cardColors(containerColor: Long, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.material3.CardColors =
    CARD_COLORS.invoke(CardDefaults, containerColor, 0L, 0L, 0L, composer, changed, 14) as androidx.compose.material3.CardColors

// CardKt.Card(modifier, shape, colors, elevation, border, content, composer, $changed, $default):
// border is not taken (always defaulted: null, $default bit 4, which the callers' masks 21/24 already
// hold; it is set here too). A plain function, so that Kotlin callers holding a composer
// can call it as Java does.
private val CARD: java.lang.invoke.MethodHandle = java.lang.invoke.MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.material3.CardKt"),
    "Card",
    java.lang.invoke.MethodType.methodType(
        Void.TYPE,
        listOf(
            androidx.compose.ui.Modifier::class.java, androidx.compose.ui.graphics.Shape::class.java,
            androidx.compose.material3.CardColors::class.java, CardElevation::class.java,
            androidx.compose.foundation.BorderStroke::class.java, Function3::class.java,
            androidx.compose.runtime.Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

/**
 * content is passed on untouched; its type must match the handle's Function3 or the invoke throws.
 * There is no border parameter: a typed null fills that slot.
 */
fun Card(
    modifier: androidx.compose.ui.Modifier?,
    shape: androidx.compose.ui.graphics.Shape?,
    colors: androidx.compose.material3.CardColors?,
    elevation: CardElevation?,
    content: Function3<*, *, *, *>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    // Bits: modifier 0, shape 1, colors 2, elevation 3, border 4. With mask 21 (1+4+16) the given
    // modifier and colors are replaced by defaults and shape and elevation are used, and 21 or 16
    // stays 21; with 24 (8+16) only elevation and border default.
    CARD.invoke(modifier, shape, colors, elevation, null as androidx.compose.foundation.BorderStroke?, content, composer, changed, defaults or 16)
}

// CardDefaults.cardElevation-aqJV_2Y with only defaultElevation given (Dp as a plain float; the other
// five states keep their defaults, $default mask 62). The composer is a plain parameter.
private val CARD_ELEVATION: java.lang.invoke.MethodHandle = java.lang.invoke.MethodHandles.publicLookup().findVirtual(
    CardDefaults::class.java,
    "cardElevation-aqJV_2Y",
    java.lang.invoke.MethodType.methodType(
        CardElevation::class.java,
        listOf(
            java.lang.Float.TYPE, java.lang.Float.TYPE, java.lang.Float.TYPE, java.lang.Float.TYPE,
            java.lang.Float.TYPE, java.lang.Float.TYPE, androidx.compose.runtime.Composer::class.java,
            Integer.TYPE, Integer.TYPE,
        ),
    ),
)

/**
 * Mask 62 is bits 1 to 5 (2+4+8+16+32), so only defaultElevation is used and the five 0f are
 * placeholders. The float is the Dp value, so 4f means 4.dp, as elevatedCardElevation builds it
 * with .dp.
 */
fun cardElevation(defaultElevation: Float, composer: androidx.compose.runtime.Composer, changed: Int): CardElevation =
    CARD_ELEVATION.invoke(CardDefaults, defaultElevation, 0f, 0f, 0f, 0f, 0f, composer, changed, 62) as CardElevation
