// Bridge for Java callers of mangled/synthetic library functions (foundation PagerKt.HorizontalPager--8jOkeI).
@file:JvmName("Pagers")

package pager

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The Java callers hold the composer and HorizontalPager's own $changed, which Kotlin source cannot
// pass on. So the call goes to the compiled HorizontalPager--8jOkeI as it stands. The page spacing
// is a raw Dp float, as Java holds it.
private val HORIZONTAL_PAGER: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.foundation.pager.PagerKt"),
    "HorizontalPager--8jOkeI",
    MethodType.methodType(
        Void.TYPE,
        listOf(
            PagerState::class.java, Modifier::class.java, PaddingValues::class.java, PageSize::class.java,
            Integer.TYPE, java.lang.Float.TYPE, Alignment.Vertical::class.java, TargetedFlingBehavior::class.java,
            java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, Function1::class.java, NestedScrollConnection::class.java,
            SnapPosition::class.java, OverscrollEffect::class.java, Function4::class.java,
            Composer::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

// The bridge drops beyondViewportPageCount (4), userScrollEnabled (8), overscrollEffect (13), $changed1
// and $default, which every caller leaves at their defaults: they are passed with their $default bits set.
// A null argument also takes its parameter's default.
private const val DROPPED_DEFAULTS = (1 shl 4) or (1 shl 8) or (1 shl 13)

/**
 * pageSpacing, reverseLayout, state and pageContent have no $default bit set here, so the values
 * given are always used.
 */
fun horizontalPager(
    state: PagerState,
    modifier: Modifier?,
    contentPadding: PaddingValues?,
    pageSize: PageSize?,
    pageSpacing: Float,
    verticalAlignment: Alignment.Vertical?,
    flingBehavior: TargetedFlingBehavior?,
    reverseLayout: Boolean,
    key: Function1<*, *>?,
    pageNestedScrollConnection: NestedScrollConnection?,
    snapPosition: SnapPosition?,
    pageContent: Function4<*, *, *, *, *>,
    composer: Composer,
    changed: Int,
) {
    // Starts from the dropped parameters' bits, then adds one bit for each null argument, indexed
    // by HorizontalPager's parameter order. The 0 and true passed for bits 4 and 8 are replaced by
    // their defaults because those bits are set. Example: only modifier null gives 16 + 256 + 8192
    // + 2 = 8466.
    var defaults = DROPPED_DEFAULTS
    if (modifier == null) defaults = defaults or (1 shl 1)
    if (contentPadding == null) defaults = defaults or (1 shl 2)
    if (pageSize == null) defaults = defaults or (1 shl 3)
    if (verticalAlignment == null) defaults = defaults or (1 shl 6)
    if (flingBehavior == null) defaults = defaults or (1 shl 7)
    if (key == null) defaults = defaults or (1 shl 10)
    if (pageNestedScrollConnection == null) defaults = defaults or (1 shl 11)
    if (snapPosition == null) defaults = defaults or (1 shl 12)
    HORIZONTAL_PAGER.invoke(
        state, modifier, contentPadding, pageSize, 0, pageSpacing, verticalAlignment, flingBehavior, true,
        reverseLayout, key, pageNestedScrollConnection, snapPosition, null as OverscrollEffect?, pageContent,
        composer, changed, 0, defaults,
    )
}
