// Bridge for Java callers of mangled/synthetic library functions (material3 SurfaceKt.Surface-o_FOJdg).
@file:JvmName("Surfaces")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The Java callers hold the composer and Surface's own $changed and $default ints (a set $default
// bit means that parameter takes its default), which Kotlin source cannot pass on. So the call goes
// to the compiled Surface-o_FOJdg (the clickable overload) as it stands. Colours are packed longs
// and elevations Dp floats, as Java holds them.
private val CLICKABLE_SURFACE: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.material3.SurfaceKt"),
    "Surface-o_FOJdg",
    MethodType.methodType(
        Void.TYPE,
        listOf(
            Function0::class.java, Modifier::class.java, java.lang.Boolean.TYPE, Shape::class.java,
            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Float.TYPE, java.lang.Float.TYPE,
            BorderStroke::class.java, MutableInteractionSource::class.java, Function2::class.java,
            Composer::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

// $changed1 (the content's flags) is not taken and is passed as 0 (undecided).
fun surface(
    onClick: Function0<*>,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape?,
    color: Long,
    contentColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Trailing ints go as changed, 0, defaults. The $default bits count the clickable overload's
    // parameters: onClick 0, modifier 1, enabled 2, shape 3, color 4, contentColor 5,
    // tonalElevation 6, shadowElevation 7, border 8, interactionSource 9, content 10. The caller's
    // defaults pass through unchanged, so a null needs its bit set to mean "default".
    CLICKABLE_SURFACE.invoke(
        onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
        interactionSource, content, composer, changed, 0, defaults,
    )
}

// The plain (non-clickable) overload, Surface-T9BRK9s, called the same way.
private val SURFACE: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.material3.SurfaceKt"),
    "Surface-T9BRK9s",
    MethodType.methodType(
        Void.TYPE,
        listOf(
            Modifier::class.java, Shape::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE,
            java.lang.Float.TYPE, java.lang.Float.TYPE, BorderStroke::class.java, Function2::class.java,
            Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

// The bridge drops border (6), which every caller leaves at its default: it is passed as null with
// its $default bit set.
fun surface(
    modifier: Modifier?,
    shape: Shape?,
    color: Long,
    contentColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The null is cast to BorderStroke? so that the signature-polymorphic invoke sees the
    // parameter's type. Bits count modifier 0, shape 1, color 2, contentColor 3, tonalElevation 4,
    // shadowElevation 5, border 6. Example: defaults 1 (modifier defaulted) becomes 1 or 64 = 65.
    SURFACE.invoke(
        modifier, shape, color, contentColor, tonalElevation, shadowElevation, null as BorderStroke?,
        content, composer, changed, defaults or (1 shl 6),
    )
}
