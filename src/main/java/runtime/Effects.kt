// Bridge for Java callers of mangled/synthetic library functions, and for Kotlin callers
// that hold an explicit composer: EffectsKt.LaunchedEffect is @Composable, so Kotlin source cannot
// hand it a composer.
@file:JvmName("Effects")

package runtime

import androidx.compose.runtime.Composer
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Looked up once when this file's class initialises. If no method matches these exact types,
 * findStatic throws, and that initialisation fails for every function in the file.
 */
private val LAUNCHED_EFFECT: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.runtime.EffectsKt"),
    "LaunchedEffect",
    MethodType.methodType(
        Void.TYPE,
        listOf(Any::class.java, Function2::class.java, Composer::class.java, Integer.TYPE),
    ),
)

// LaunchedEffect(key1, block, composer, $changed), called as (composer, key1, block): the callers
// pass the composer first, and $changed is 0. block is the suspend CoroutineScope.() -> Unit.
fun launchedEffect(composer: Composer, key1: Any?, block: Function2<*, *, *>) {
    // LaunchedEffect starts block when it enters the composition, restarts it when key1 changes
    // and cancels it when it leaves.
    LAUNCHED_EFFECT.invoke(key1, block, composer, 0)
}
