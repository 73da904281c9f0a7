// Bridge for Java callers of mangled/synthetic library functions (material3 DividerKt.HorizontalDivider-9IZ8Weo).
@file:JvmName("Dividers")

package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The Java callers hold the composer and HorizontalDivider's own $changed and $default (a set
// $default bit means that parameter takes its default), which Kotlin source cannot pass on. So the
// call goes to the compiled HorizontalDivider-9IZ8Weo as it stands. The thickness is a raw Dp float
// and the colour a packed long, as Java holds them.
private val HORIZONTAL_DIVIDER: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.material3.DividerKt"),
    "HorizontalDivider-9IZ8Weo",
    MethodType.methodType(
        Void.TYPE,
        listOf(
            Modifier::class.java, java.lang.Float.TYPE, java.lang.Long.TYPE,
            Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

/**
 * Parameter bits for the mask: modifier 0, thickness 1, color 2. Example: defaults 6 keeps the
 * given modifier and replaces thickness and color with the library defaults, whatever float and
 * long are passed.
 */
fun horizontal(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
    // Both ints pass through unchanged, so the caller's masks must be counted over these three
    // parameters in this order.
    HORIZONTAL_DIVIDER.invoke(modifier, thickness, color, composer, changed, defaults)
}
