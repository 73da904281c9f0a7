// Bridge for Java callers of mangled/synthetic library functions, and for Kotlin callers
// that hold an explicit composer: ComposableLambdaKt.rememberComposableLambda is @Composable, so
// Kotlin source cannot hand it a composer.
@file:JvmName("ComposableLambdas")

package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Resolved once when this file's class loads, through the public lookup; a Compose runtime without
 * this exact static signature (int, boolean, Object, Composer, int) makes the class fail to
 * initialise. rememberLambda passes its arguments boxed in this order and casts the Object result
 * back to ComposableLambda.
 */
private val REMEMBER_COMPOSABLE_LAMBDA: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.runtime.internal.ComposableLambdaKt"),
    "rememberComposableLambda",
    MethodType.methodType(
        ComposableLambda::class.java,
        listOf(Integer.TYPE, java.lang.Boolean.TYPE, Any::class.java, Composer::class.java, Integer.TYPE),
    ),
)

// rememberComposableLambda(key, tracked, block, composer, $changed): tracked is always true and
// $changed the compiler's 54 (key and tracked static); both are filled in here.
fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    REMEMBER_COMPOSABLE_LAMBDA.invoke(key, true, block, composer, 54) as ComposableLambda
