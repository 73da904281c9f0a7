// Bridge for Java callers of mangled/synthetic library functions, and for Kotlin callers
// that hold an explicit composer: material3 ButtonKt.TextButton is @Composable, so Kotlin source
// cannot hand it a composer.
@file:JvmName("TextButtons")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The callers hold the composer and TextButton's own $changed and $default (counted over its 10
// parameters; a set $default bit means that parameter takes its default). So the call goes to the
// compiled TextButton as it stands.
private val TEXT_BUTTON: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.material3.ButtonKt"),
    "TextButton",
    MethodType.methodType(
        Void.TYPE,
        listOf(
            Function0::class.java, Modifier::class.java, java.lang.Boolean.TYPE, Shape::class.java,
            ButtonColors::class.java, ButtonElevation::class.java, BorderStroke::class.java,
            PaddingValues::class.java, MutableInteractionSource::class.java, Function3::class.java,
            Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

// The bridge drops elevation (5), border (6) and interactionSource (8), which every caller leaves at
// their defaults: they are passed as null with their $default bits set.
private const val DROPPED_DEFAULTS = (1 shl 5) or (1 shl 6) or (1 shl 8)

/**
 * Bits count onClick 0, modifier 1, enabled 2, shape 3, colors 4, elevation 5, border 6,
 * contentPadding 7, interactionSource 8, content 9. The caller's defaults cover only the
 * parameters kept here.
 */
fun textButton(
    onClick: Function0<*>,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape?,
    colors: ButtonColors?,
    contentPadding: PaddingValues?,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The typed null casts give the polymorphic invoke the parameter types. DROPPED_DEFAULTS is
    // OR-ed in, so the dropped parameters are always defaulted whatever the caller set. Example:
    // defaults 6 (modifier and enabled defaulted) becomes 6 or 352 = 358.
    TEXT_BUTTON.invoke(
        onClick, modifier, enabled, shape, colors, null as ButtonElevation?, null as BorderStroke?,
        contentPadding, null as MutableInteractionSource?, content, composer, changed, defaults or DROPPED_DEFAULTS,
    )
}
