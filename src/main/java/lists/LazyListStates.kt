// Bridge for Java callers of mangled/synthetic library functions, and for Kotlin callers
// that hold an explicit composer: LazyListStateKt.rememberLazyListState is @Composable, so Kotlin
// source cannot hand it a composer.
@file:JvmName("LazyListStates")

package lists

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Resolved in the facade class's static initializer, so a missing class or a signature mismatch
 * surfaces as ExceptionInInitializerError on first use of this file, not on each call. The exact
 * type is two ints, composer, $changed and $default, returning LazyListState; rememberListState
 * passes defaults or 2, so a caller mask of 1 becomes 3 and both index and offset take their
 * defaults.
 */
private val REMEMBER_LAZY_LIST_STATE: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.foundation.lazy.LazyListStateKt"),
    "rememberLazyListState",
    MethodType.methodType(
        LazyListState::class.java,
        listOf(Integer.TYPE, Integer.TYPE, Composer::class.java, Integer.TYPE, Integer.TYPE),
    ),
)

// rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset, composer, $changed,
// $default): the scroll offset is always defaulted ($default bit 1) and $changed is 0.
fun rememberListState(firstVisibleItemIndex: Int, composer: Composer, defaults: Int): LazyListState =
    REMEMBER_LAZY_LIST_STATE.invoke(firstVisibleItemIndex, 0, composer, 0, defaults or 2) as LazyListState
