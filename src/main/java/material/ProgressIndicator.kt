// Bridge for Java callers of mangled/synthetic library functions (material3
// ProgressIndicatorKt.CircularProgressIndicator-4lLiAd8).
@file:JvmName("ProgressIndicator")

package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The Java callers hold the composer and the function's own $changed and $default ints (a set
// $default bit means that parameter takes its default), which Kotlin source cannot pass on. So the
// call goes to the compiled CircularProgressIndicator-4lLiAd8 as it stands. Colours are packed
// longs and strokeCap the StrokeCap's int, as Java holds them.
private val CIRCULAR: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.material3.ProgressIndicatorKt"),
    "CircularProgressIndicator-4lLiAd8",
    MethodType.methodType(
        Void.TYPE,
        listOf(
            Modifier::class.java, java.lang.Long.TYPE, java.lang.Float.TYPE, java.lang.Long.TYPE, Integer.TYPE,
            java.lang.Float.TYPE, Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

/**
 * Mask bits: modifier 0, color 1, strokeWidth 2, trackColor 3, strokeCap 4, gapSize 5.
 */
fun circular(
    modifier: Modifier?,
    color: Long,
    strokeWidth: Float,
    trackColor: Long,
    strokeCap: Int,
    gapSize: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Both ints pass through unchanged. Example: defaults 62 (bits 1 to 5) keeps the given
    // modifier and replaces every other value with the library default.
    CIRCULAR.invoke(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}

// ProgressIndicatorKt.LinearProgressIndicator-rIrjwxo (the indeterminate one) without
// $default, which is the same for every caller. Their $changed leaves strokeCap (3)
// and gapSize (4) undecided, which the compiler does only for defaulted arguments, so those two
// $default bits are set (the passed 0 and 0f are placeholders).
private val LINEAR: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.material3.ProgressIndicatorKt"),
    "LinearProgressIndicator-rIrjwxo",
    MethodType.methodType(
        Void.TYPE,
        listOf(
            Modifier::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE, java.lang.Float.TYPE,
            Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

/**
 * Mask bits: modifier 0, color 1, trackColor 2, strokeCap 3, gapSize 4; (1 shl 3) or (1 shl 4) is
 * 24.
 */
fun linear(
    modifier: Modifier?,
    color: Long,
    trackColor: Long,
    strokeCap: Int,
    gapSize: Float,
    composer: Composer,
    changed: Int,
) {
    // Mask 24 leaves bits 0 to 2 clear, so modifier, color and trackColor are always used as given
    // and the strokeCap and gapSize passed are always replaced.
    LINEAR.invoke(modifier, color, trackColor, strokeCap, gapSize, composer, changed, (1 shl 3) or (1 shl 4))
}
