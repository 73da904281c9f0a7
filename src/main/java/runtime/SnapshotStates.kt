// Bridge for Java callers of mangled/synthetic library functions, and for Kotlin callers
// that hold an explicit composer: SnapshotStateKt.collectAsState is @Composable, so Kotlin source
// cannot hand it a composer.
@file:JvmName("SnapshotStates")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Looked up at class initialisation with this extension's static form: the StateFlow receiver
 * comes first, then context, composer, $changed and $default.
 */
private val COLLECT_AS_STATE: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.runtime.SnapshotStateKt"),
    "collectAsState",
    MethodType.methodType(
        State::class.java,
        listOf(StateFlow::class.java, CoroutineContext::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE),
    ),
)

// StateFlow.collectAsState(context, composer, $changed, $default): the context is always
// defaulted (EmptyCoroutineContext, $default bit 0) and $changed is 0.
fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> {
    // The State starts at flow.value, so the first read has a value without waiting for
    // collection. The context passed is replaced by the default because bit 0 is set.
    @Suppress("UNCHECKED_CAST")
    return COLLECT_AS_STATE.invoke(flow, EmptyCoroutineContext as CoroutineContext, composer, 0, 1) as State<T>
}

/**
 * The same lookup rules: the exact types must match, or this file's initialisation fails.
 */
private val REMEMBER_UPDATED_STATE: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.runtime.SnapshotStateKt"),
    "rememberUpdatedState",
    MethodType.methodType(State::class.java, listOf(Any::class.java, Composer::class.java, Integer.TYPE)),
)

// rememberUpdatedState(newValue, composer, $changed): $changed is 0.
fun <T> rememberUpdatedState(newValue: T, composer: Composer): State<T> {
    // The State object is remembered but always holds the latest newValue, so a long-running
    // effect can read current values without restarting.
    @Suppress("UNCHECKED_CAST")
    return REMEMBER_UPDATED_STATE.invoke(newValue, composer, 0) as State<T>
}
