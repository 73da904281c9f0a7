// Bridge for Java callers of mangled/synthetic library functions, and for Kotlin callers
// that hold an explicit composer: RememberSaveableKt.rememberSaveable is @Composable, so Kotlin
// source cannot hand it a composer.
@file:JvmName("Saveables")

package runtime

import androidx.compose.runtime.Composer
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * The vararg inputs appear as one Object[] parameter, and the result is typed Object, hence the
 * cast below.
 */
private val REMEMBER_SAVEABLE: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.runtime.saveable.RememberSaveableKt"),
    "rememberSaveable",
    MethodType.methodType(
        Any::class.java,
        listOf(Array<Any>::class.java, Function0::class.java, Composer::class.java, Integer.TYPE),
    ),
)

// rememberSaveable(inputs, init, composer, $changed) (the overload without a saver or key), as it
// stands.
fun <T> rememberSaveable(inputs: Array<out Any?>, init: Function0<T>, composer: Composer, changed: Int): T {
    // init runs only when nothing was restored, or when inputs differ from those last remembered.
    // Example: inputs arrayOf(id) builds a new value when id changes.
    @Suppress("UNCHECKED_CAST")
    return REMEMBER_SAVEABLE.invoke(inputs, init, composer, changed) as T
}
