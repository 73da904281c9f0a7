package app.async.jobs

import app.core.BringRequest
import app.core.OverscrollEffect
import app.core.SnapSource
import app.core.SnapState
import app.ui.support.ListFactory
import collections.CollectionUtils
import content.ContentProvider
import coroutines.CoroutineUtils
import coroutines.TaskScope
import functions.NoArgFunction
import functions.OneArgFunction
import functions.ThreeArgFunction
import functions.TwoArgFunction
import geometry.RectSource
import items.DragState
import items.ItemContent
import items.ItemProvider
import items.ItemScope
import keys.KeyIndexMap
import logging.Logger2
import meta.FrameCollector
import node.NodeCoordinates
import progress.ProgressTask
import progress.StateCounter
import ranges.IntSpan
import relocation.ResponderNode
import shapes.Bounds
import sources.FrameSource
import state.ComputedState
import state.GroupAnchor
import state.GroupWriter
import state.MutableStateHolder
import structures.RangeState
import trace.TraceFrame
import trace.TraceResult
import unit.PackedSize
import widgets.DateFilter
import widgets.PickerState
import widgets.ScopeOwner
import widgets.SheetJob
import widgets.SheetModel
import widgets.SheetPosition
import workers.Worker
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * One function object whose behavior is chosen by id. The three stored values are cast to
 * different types in each branch, so they must be supplied in the shape that branch expects, or
 * invoke throws ClassCastException.
 */
class MultiCaseLambda private constructor(
    val id: Int,
    val loading: Any?,
    val userData: Any?,
    val onDismiss: Any?
) : NoArgFunction {
    /**
     * Always builds branch 2: loading and userData hold the content functions, and onDismiss
     * supplies the count.
     */
    constructor(
        loading: MutableStateHolder,
        userData: MutableStateHolder,
        onDismiss: NoArgFunction
    ) : this(2, loading, userData, onDismiss)

    /**
     * Parameters arrive in a different order from the primary constructor and are only reordered,
     * not converted.
     */
    constructor(
        userData: Any?,
        onDismiss: Any?,
        loading: Any?,
        id: Int
    ) : this(id, loading, userData, onDismiss)

    constructor(
        userData: Function<*>,
        loading: MutableStateHolder,
        onDismiss: MutableStateHolder,
        id: Int
    ) : this(id, loading, userData, onDismiss)

    /**
     * Branches 5, 6 and 7 return nothing themselves and fall through to the final Unit.
     */
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val loading = loading as MutableStateHolder
                val userData = userData as ScopeOwner
                val onDismiss = onDismiss as TaskScope
                // The job is launched and loading cleared only while userData is visible.
                // Otherwise the call changes nothing.
                if (userData.isVisible()) {
                    CoroutineUtils.launch(
                        onDismiss,
                        null, null, MultiCaseJob(userData, null, 0), 3
                    )
                    loading.value = false
                }
                return Unit
            }

            1 -> {
                val userData = userData as ComputedState
                val onDismiss = onDismiss as DragState
                val loading = loading as ItemScope
                // The content is read once, so ItemProvider and KeyIndexMap see the same value.
                val l = userData.value as ItemContent
                return ItemProvider(
                    onDismiss,
                    l,
                    loading,
                    KeyIndexMap((onDismiss.position.rangeState as RangeState).value as IntSpan, l)
                )
            }

            2 -> {
                val loading = loading as MutableStateHolder
                val userData = userData as MutableStateHolder
                val onDismiss = onDismiss as NoArgFunction
                return ContentProvider(
                    loading.value as ThreeArgFunction,
                    userData.value as OneArgFunction,
                    (onDismiss.invoke() as Number).toInt()
                )
            }

            3 -> {
                val loading = loading as RectSource
                val userData = userData as ResponderNode
                val onDismiss = onDismiss as NodeCoordinates
                // A null localBounds makes this branch return null.
                val localBounds = ResponderNode.localBounds(userData, onDismiss, loading)
                return localBounds?.let { bounds ->
                    if (PackedSize.equal(userData.effect.currentOffset, 0L)) {
                        Logger2.report("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flips the sign bit of both packed halves
                    bounds.offsetBy(userData.effect.computeDeltaPacked(bounds, userData.effect.currentOffset, 0L) xor -9223372034707292160L)
                }
            }

            4 -> {
                val userData = userData as GroupAnchor?
                val onDismiss = onDismiss as GroupWriter
                val loading = loading as FrameSource
                // With a null anchor, the writer stays on its current group.
                userData?.let {
                    // Turns the anchor's absolute index into a distance from the current group,
                    // since advanceBy takes a relative step.
                    onDismiss.advanceBy(onDismiss.anchorIndex(it) - onDismiss.currentGroup)
                }
                val list = FrameCollector.collect(onDismiss, null, onDismiss.currentGroup, null)
                val index = (CollectionUtils.firstItemOrNull(list) as TraceFrame?)?.index
                var prepend = loading.framesFor(index)
                // When a first frame index exists, the last prefix frame is replaced by a copy
                // that keeps its key but carries that index. An empty prefix is left unchanged.
                index?.let {
                    if (prepend.isNotEmpty()) {
                        val last = CollectionUtils.lastItem(prepend) as TraceFrame
                        prepend = CollectionUtils.concat(
                            CollectionUtils.dropLastItem(prepend),
                            ListFactory.singletonOf(TraceFrame(last.key, null, it))
                        )
                    }
                }
                // Prefix frames come before the collected ones.
                return TraceResult(CollectionUtils.concat(prepend, list))
            }

            5 -> {
                val userData = userData as OneArgFunction
                val loading = loading as MutableStateHolder
                val onDismiss = onDismiss as MutableStateHolder
                userData.invoke(loading.value as String)
                // The callback runs before the flag is cleared, so if it throws, the flag stays
                // set.
                onDismiss.value = false
            }

            6 -> {
                val userData = userData as OneArgFunction
                val onDismiss = onDismiss as String
                val loading = loading as MutableStateHolder
                userData.invoke(onDismiss)
                loading.value = false
            }

            7 -> {
                val userData = userData as TwoArgFunction
                val loading = loading as MutableStateHolder
                val onDismiss = onDismiss as MutableStateHolder
                userData.invoke(
                    (loading.value as Number).toInt(),
                    onDismiss.value as String
                )
            }

            8 -> {
                val userData = userData as ProgressTask
                val onDismiss = onDismiss as Worker
                val loading = loading as Ref.IntRef
                userData.finish()
                val counter: AtomicInteger = onDismiss.counter as StateCounter
                // The generation is read once before the loop, so every retry compares against the
                // same value.
                val generation = loading.element
                var current: Int
                // decrements only while bits 27..30 still hold the captured generation
                do {
                    // A failed compareAndSet means another thread changed the counter, so the
                    // value is reread. On a generation mismatch the same value is written back, so
                    // the loop still ends.
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == generation) current - 1 else current))
                return Unit
            }

            9 -> {
                val userData = userData as OverscrollEffect
                val onDismiss = onDismiss as SnapState
                val loading = loading as SnapSource
                val requests = userData.requests
                // Resolves requests from the top of the stack. Each one whose bounds are null or
                // within the threshold is resumed and removed. The first one still outside stops
                // the loop.
                while (true) {
                    val itemBounds = requests.items
                    var size = itemBounds.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        okhttp3.a_2.p("MutableVector is empty.")
                        return null
                    }
                    size--
                    val topItem = (itemBounds.content[size] as BringRequest).currentBounds.invoke() as Bounds?
                    if (topItem != null && !OverscrollEffect.isWithinThreshold(
                            userData,
                            topItem,
                            0L,
                            0L,
                            3
                        )
                    ) break
                    val queue = requests.items
                    (queue.removeAt(queue.size - 1) as BringRequest).continuation.resumeWith(
                        Result.success(
                            Unit
                        )
                    )
                }
                // The pending flag is cleared only once the current bounds fall within the
                // threshold. Null bounds leave it set.
                if (userData.animationPending) {
                    val bounds = userData.boundsProvider.invoke() as Bounds?
                    if (bounds != null && OverscrollEffect.isWithinThreshold(userData, bounds, 0L, 0L, 3)) {
                        userData.animationPending = false
                    }
                }
                // The snap offset is recomputed on every call, even when no request was resumed.
                onDismiss.offset =
                    OverscrollEffect.computeSnapOffset(userData, loading, 0L)
                return Unit
            }

            10 -> {
                val userData = userData as IntSpan
                val onDismiss = onDismiss as DateFilter
                val loading = loading as Locale
                return PickerState(
                    null,
                    null,
                    null,
                    userData,
                    0,
                    onDismiss,
                    loading
                )
            }

            else -> {
                val userData = userData as SheetModel
                val onDismiss = onDismiss as TaskScope
                val loading = loading as SheetModel
                // The sheet job is launched only when confirmChange accepts moving to Expanded.
                return if (userData.anchorState.confirmChange.invoke(SheetPosition.Expanded) as Boolean) {
                    CoroutineUtils.launch(
                        onDismiss,
                        null, null, SheetJob(
                            loading,
                            null,
                            6
                        ), 3
                    )
                    true
                } else true
            }
        }
        return Unit
    }
}
