// Bridge for Java callers of mangled/synthetic library functions (material3 IconKt.Icon-ww6aTOc).
@file:JvmName("IconKt")

package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The Java callers hold the composer and Icon's own $changed and $default ints (a set $default bit
// means that parameter takes its default), which Kotlin source cannot pass on. So the call goes to
// the compiled Icon-ww6aTOc (the ImageVector overload) as it stands. The tint is a packed Color long,
// as Java holds it.
private val ICON_VECTOR: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.material3.IconKt"),
    "Icon-ww6aTOc",
    MethodType.methodType(
        Void.TYPE,
        listOf(
            ImageVector::class.java, String::class.java, Modifier::class.java, java.lang.Long.TYPE,
            Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

/**
 * Overloaded with the Painter version; callers pick by the first argument's type. Mask bits:
 * imageVector 0, contentDescription 1, modifier 2, tint 3.
 */
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Nothing is added or changed. Example: defaults 12 replaces modifier and tint with defaults,
    // and a null contentDescription goes through as given.
    ICON_VECTOR.invoke(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}

// Icon-ww6aTOc, the Painter overload, handed on the same way (the caller's own $changed and
// $default ints pass through).
private val ICON_PAINTER: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.material3.IconKt"),
    "Icon-ww6aTOc",
    MethodType.methodType(
        Void.TYPE,
        listOf(
            androidx.compose.ui.graphics.painter.Painter::class.java, String::class.java, Modifier::class.java,
            java.lang.Long.TYPE, Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

/**
 * Same mask layout as the ImageVector overload, with painter at bit 0.
 */
fun Icon(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Both handles are resolved at class load, so if either lookup fails neither overload can be
    // used.
    ICON_PAINTER.invoke(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
