// Bridge for Java callers of mangled/synthetic library functions (CardDefaults' elevation and colour
// factories take Dp/Color, so their JVM names are mangled).
@file:JvmName("CardKt")

package material

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// CardDefaults.elevatedCardElevation-aqJV_2Y with only defaultElevation given (the other states keep
// their defaults, as the old $default mask 62 said).
@Composable
fun elevatedCardElevation(defaultElevation: Float): CardElevation =
    CardDefaults.elevatedCardElevation(defaultElevation = defaultElevation.dp)

// CardDefaults.cardColors-ro_MJ88 with only containerColor given (a packed Color long, as Java holds
// it). The Java callers hold the composer and $changed, so the call goes to the compiled function as
// it stands; R8 dropped the other three colours and the $default int, which go back as 0 with their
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

fun cardColors(containerColor: Long, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.material3.CardColors =
    CARD_COLORS.invoke(CardDefaults, containerColor, 0L, 0L, 0L, composer, changed, 14) as androidx.compose.material3.CardColors
