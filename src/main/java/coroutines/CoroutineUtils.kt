// Bridge for Java callers of synthetic library functions: launch's $default helper can't be
// called from Java. Null context or start, as the callers pass them, mean launch's defaults.
@file:JvmName("CoroutineUtils")

package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Java gets launch with Kotlin's defaults filled in: a null context becomes EmptyCoroutineContext
 * and a null start becomes CoroutineStart.DEFAULT, so the coroutine uses only the scope's context
 * and is scheduled at once. defaults matches the shape of the $default helper but is not used; the
 * nulls alone decide.
 */
@JvmName("launchBlock")
fun launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    defaults: Int,
): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

/** The same for Java callers, which hand in the app's suspend lambda classes typed only as Function2. */
@JvmName("launch")
fun launchFunction(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: Function2<*, *, *>,
    defaults: Int,
): Job {
    // block must be a suspend lambda over a CoroutineScope, or the cast fails when launch runs it.
    @Suppress("UNCHECKED_CAST")
    return scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}
