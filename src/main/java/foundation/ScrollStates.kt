// Bridge for Java callers of mangled/synthetic library functions, and for Kotlin callers
// that hold an explicit composer: ScrollKt.rememberScrollState is @Composable, so Kotlin source
// cannot hand it a composer.
@file:JvmName("ScrollStates")

package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Resolved once when this file's class loads, through the public lookup; if ScrollKt or this exact
 * signature is missing, the class fails to initialise and every call here throws. The types match
 * rememberScrollState's JVM form: initial, composer, $changed, $default.
 */
private val REMEMBER_SCROLL_STATE: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.foundation.ScrollKt"),
    "rememberScrollState",
    MethodType.methodType(
        ScrollState::class.java,
        listOf(Integer.TYPE, Composer::class.java, Integer.TYPE, Integer.TYPE),
    ),
)

// rememberScrollState(initial, composer, $changed, $default): initial is always defaulted (0,
// $default bit 0) and $changed is 0.
fun rememberScrollState(composer: Composer): ScrollState =
    REMEMBER_SCROLL_STATE.invoke(0, composer, 0, 1) as ScrollState
