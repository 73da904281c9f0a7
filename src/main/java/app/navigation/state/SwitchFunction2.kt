package app.navigation.state

import android.app.RemoteAction
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import androidx.navigation3.scene.SinglePaneScene
import animation.AnimatedHost
import booking.BookingState
import booking.BookingViews
import channels.Outbox
import channels.QueuedChannel
import collection.FlatMutableSet
import collection.FlatSets
import com.example.cylelix.theme.ColorKt
import com.cylelix.app.data.HostReservationModel
import com.cylelix.app.data.Property
import context.ContextElement
import coroutines.Launcher
import coroutines.ParentLink
import coroutines.ResumableTask
import coroutines.Task
import coroutines.TaskKey
import coroutines.TaskSupport
import failures.Thrower
import fieldstate.FieldState
import flow.CheckedCollector
import fonts.Weights
import geometry.Point
import gestures.ScrollByBlock
import gestures.ScrollNode
import graphics.GraphicsConversions
import graphics.Palette
import input.PointerChange
import iterables.IterableOps
import java.util.ArrayList
import java.util.Locale
import lists.ListKit
import material.RangeSelection
import material.TextViews
import material.TypeScale
import material.TypeScaleLocal
import menu.MenuEntry
import ranges.StepRange
import ranges.Stepped
import recording.RememberDispatcher
import runtime.ChangedFlags
import runtime.ComposerApi
import runtime.ControllerState
import runtime.GroupComposer
import runtime.NodeCallback
import runtime.RecomposeController
import runtime.RememberHolder
import runtime.RuntimeErrors
import runtime.ScopeHandle
import saving.SaveScope
import scope.ScopedTask
import screens.FormViewModel
import screens.PropertyViews
import screens.SharedViews
import selection.SelectionTracker
import selection.SelectionViews
import sets.ScatterSetView
import snapshots.SnapshotFrame
import snapshots.StateObserver
import snapshots.TrackedState
import strings.StringSearch
import tasks.SuspendBlock
import ui.BoxAligner
import ui.EmptyModifier
import ui.UiModifier
import ui.VerticalAligner
import unit.LayoutSide
import unit.PackedOffset
import unit.PackedSize

// Spojené dvojargumentové funkcie; selector určuje, ktorá vetva sa vykoná.
class SwitchFunction2(
    val target: Any,
    val selector: Int,
) : (Any?, Any?) -> Any? {

    // prostredný argument sa nepoužíva
    constructor(target: Any, unused: Int, selector: Int) : this(target, selector)

    /**
     * Each branch casts target and both arguments to its own types, so a selector paired with the
     * wrong arguments fails with ClassCastException. Any selector above 27 runs the last branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        var result: Any? = null
        var i: Int
        when (selector) {
            0 -> {
                val b = target as VerticalAligner
                val l = arg1 as PackedSize
                val m = arg2 as LayoutSide
                var l2 = 0L
                // Aligns within the height, which is the low 32 bits of the packed size. The
                // result keeps x in the high half and puts the aligned y in the low half.
                i = b.align(0, (l.packed and 0xFFFFFFFFL).toInt())
                // The high half stays zero, so x is always 0 here.
                l2 = l2 and (0xFFFFFFFFL shl 32)
                val packed = l2 or (i.toLong() and 0xFFFFFFFFL)
                return PackedOffset(packed)
            }
            1 -> {
                val b = target as BoxAligner
                val l = arg1 as PackedSize
                val m = arg2 as LayoutSide
                val l3 = b.align(0L, l.packed, m)
                return PackedOffset(l3)
            }
            2 -> {
                val b = target as CheckedCollector
                i = arg1 as Int
                val e = arg2 as ContextElement
                val key = e.getKey()
                val element = b.collectContext.get(key)
                // The job element is checked by walking up from the emitting task and skipping
                // ScopedTask parents. The walk must end at the collector's own job, or the
                // emission came from another coroutine.
                if (key === TaskKey.key) {
                    val job2 = element as Task?
                    var parent = e as Task?
                    while (parent != null) {
                        if (parent === job2 || parent !is ScopedTask) {
                            result = parent
                            break
                        }
                        parent = (TaskSupport.parentHandle.get(parent) as ParentLink?)?.getParent()
                    }
                    if (result !== job2) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of " + result + ", expected child of " + job2 + ".\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString(),
                        )
                    }
                    // The job element counts only when the collector has a job of its own.
                    i = if (job2 != null) i + 1 else i
                } else if (e !== element) {
                    // A mismatched element marks the whole fold. Later increments start from
                    // Int.MIN_VALUE, so the result stays far below zero.
                    i = Int.MIN_VALUE
                } else {
                    i++
                }
                return i
            }
            3 -> {
                val b = target as com.google.firebase.firestore.core.c_2
                val rect1 = arg1 as RectF
                val rect2 = arg2 as RectF
                val box1 = GraphicsConversions.toBox(rect1)
                val box2 = GraphicsConversions.toBox(rect2)
                i = b.a
                // A value of 10 tests for any overlap between the boxes. Any other value tests
                // whether the second box contains the centre of the first.
                return when (i) {
                    10 -> box1.overlaps(box2)
                    else -> box2.contains(box1.center())
                }
            }
            4 -> {
                val b = target as RememberDispatcher
                arg1 as Int
                // These checks are not exclusive, so one value can be both recorded and released.
                if (arg2 is RememberHolder) {
                    val holder = arg2
                    var set = b.leaving
                    // The leaving set is created on first use. The set and leavingList get the
                    // same holder.
                    if (set == null) {
                        val empty = FlatSets.empty
                        set = FlatMutableSet()
                        b.leaving = set
                    }
                    set.put(holder)
                    b.leavingList.add(holder)
                }
                if (arg2 is NodeCallback) {
                    b.release(arg2)
                }
                if (arg2 is ScopeHandle) {
                    arg2.release()
                }
                return Unit
            }
            5 -> {
                val b = target as RecomposeController
                val set = arg1 as Set<*>
                val frame = arg2 as SnapshotFrame
                synchronized(b.stateLock) {
                    // Changes are recorded only while the controller is at least Idle. Below that
                    // they are dropped.
                    if ((b.state.getValue() as ControllerState) >= ControllerState.Idle) {
                        val invalidations = b.invalidations
                        if (set is ScatterSetView) {
                            val backing = set.backing
                            val elements = backing.elements
                            val metadata = backing.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                // prechádza metadáta množiny po skupinách; obsadené sloty majú horný bit nulový
                                while (true) {
                                    var word = metadata[group]
                                    // Skips any group of 8 metadata bytes in which every slot is
                                    // empty or deleted.
                                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Every group has 8 slots except the last, which gets 7:
                                        // group < lastIndex gives 8 and group == lastIndex gives
                                        // 7.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            // A full slot has its top bit clear, so its low byte
                                            // is below 128.
                                            if ((word and 0xffL) < 128L) {
                                                // Slot index is group * 8 + slot, so group 2, slot 3
                                                // reads element 19.
                                                val t = elements[(group shl 3) + slot]
                                                // TrackedState values count only when isReadIn(1)
                                                // holds. Any other value always counts.
                                                if (t !is TrackedState || t.isReadIn(1)) {
                                                    invalidations.add(t)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (t in set) {
                                if (t is TrackedState && !t.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(t)
                            }
                        }
                        // The continuation is taken under stateLock but resumed after the lock is
                        // released. This way the resumed work never runs while the lock is held.
                        result = b.takeContinuation()
                    }
                }
                if (result != null) {
                    (result as ResumableTask).resumeWith(Unit)
                }
                return Unit
            }
            6 -> {
                val b: Outbox = target as QueuedChannel
                val set = arg1 as Set<*>
                val frame = arg2 as SnapshotFrame
                if (set is ScatterSetView) {
                    val backing = set.backing
                    val elements = backing.elements
                    val metadata = backing.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        // prechádza metadáta množiny po skupinách; obsadené sloty majú horný bit nulový
                        while (true) {
                            var word = metadata[group]
                            // Same group scan as above. Here isReadIn(4) is the test, and the
                            // whole set is offered at most once.
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        val t = elements[(group shl 3) + slot]
                                        if (t !is TrackedState || t.isReadIn(4)) {
                                            // One qualifying element is enough to offer the entire
                                            // set, and the scan stops there.
                                            b.offer(set)
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    return Unit
                }
                val iterable = set as Iterable<*>
                // An empty collection returns without offering anything.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Unit
                }
                for (t in iterable) {
                    if (t is TrackedState && !t.isReadIn(4)) {
                        continue
                    }
                    b.offer(set)
                    return Unit
                }
                return Unit
            }
            7 -> {
                val b = target as (Any?) -> Any?
                arg2 as Unit
                b.invoke(arg1)
                return Unit
            }
            8 -> {
                val b = target as Property
                val p = arg1 as ComposerApi
                arg2 as Int
                // The incoming flags are ignored, and ChangedFlags.update(1) is passed instead.
                // Cases 11, 12, 15 and 23 do the same.
                PropertyViews.propertyCard(b, p, ChangedFlags.update(1))
                return Unit
            }
            9 -> {
                val b = target as FormViewModel
                val first = arg1 as String
                val second = arg2 as String
                Launcher.launch(
                    androidx.lifecycle.r0_2.h(b),
                    null,
                    null,
                    SuspendBlock(b, first, second, null, 14),
                    3,
                )
                return Unit
            }
            10 -> {
                val b = target as HostReservationModel
                val p = arg1 as ComposerApi
                val flags = arg2 as Int
                // Bits 0 and 1 of flags decide whether the body runs. Otherwise the group is
                // skipped.
                val changed = (flags and 3) != 2
                val u = p as GroupComposer
                if (u.shouldRun(flags and 1, changed)) {
                    val exp = b.status
                    // Capitalizes only the first character, so "pending" shows as "Pending". An
                    // empty status is shown as is.
                    val string = if (exp.length > 0) {
                        val sb = StringBuilder()
                        val first = exp[0]
                        val head = if (Character.isLowerCase(first)) {
                            val upperCase = first.toString().uppercase(Locale.getDefault())
                            if (upperCase.length > 1) {
                                // 'ŉ' upper-cases to two characters and is kept that way. Other
                                // multi-character results keep their first character and lowercase
                                // the rest.
                                if (first != 'ŉ') {
                                    upperCase[0] + upperCase.substring(1).lowercase(Locale.ROOT)
                                } else {
                                    upperCase
                                }
                            } else if (upperCase == first.toString().uppercase(Locale.ROOT)) {
                                Character.toTitleCase(first).toString()
                            } else {
                                upperCase
                            }
                        } else {
                            first.toString()
                        }
                        sb.append(head).append(exp.substring(1)).toString()
                    } else {
                        exp
                    }
                    val modifier: UiModifier = Paddings.padded(EmptyModifier.instance, 8, 4)
                    val style = (u.consume(TypeScaleLocal.local) as TypeScale).labelStyle
                    // The colour comes from the lowercased status, so "Confirmed" and "CONFIRMED"
                    // match. Unknown statuses are gray.
                    val lowerCase = b.status.lowercase(Locale.ROOT)
                    TextViews.text(
                        string,
                        modifier,
                        if (lowerCase == "confirmed") {
                            ColorKt.getFrogGreen()
                        } else if (lowerCase == "pending") {
                            GraphicsConversions.color(4292519200L)
                        } else {
                            Palette.gray
                        },
                        0L,
                        null,
                        Weights.emphasized,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        u,
                        1572912,
                        0,
                        131000,
                    )
                } else {
                    u.skipRest()
                }
                return Unit
            }
            11 -> {
                val b = target as lb.s_2
                val p = arg1 as ComposerApi
                arg2 as Int
                SharedViews.section(b, p, ChangedFlags.update(1))
                return Unit
            }
            12 -> {
                val b = target as UiModifier
                val p = arg1 as ComposerApi
                arg2 as Int
                SharedViews.divider(b, p, ChangedFlags.update(1))
                return Unit
            }
            13 -> {
                val b = target as String
                val p = arg1 as ComposerApi
                val flags = arg2 as Int
                val changed = (flags and 3) != 2
                val u = p as GroupComposer
                if (u.shouldRun(flags and 1, changed)) {
                    TextViews.text(
                        b,
                        null,
                        0L, 0L, null,
                        null,
                        0L, null,
                        0L, 0, false, 0, 0,
                        null,
                        u,
                        0, 0,
                        262142,
                    )
                } else {
                    u.skipRest()
                }
                return Unit
            }
            14 -> {
                val b = target as BookingState
                val p = arg1 as ComposerApi
                arg2 as Int
                BookingViews.summary(b, p, ChangedFlags.update(9))
                return Unit
            }
            15 -> {
                val b = target as FieldState
                val p = arg1 as ComposerApi
                arg2 as Int
                SelectionViews.handles(b, p, ChangedFlags.update(1))
                return Unit
            }
            16 -> {
                val b = target as SelectionTracker
                val change = arg1 as PointerChange
                // The pointer change itself is not used; only the packed drag offset is passed.
                b.onDrag((arg2 as Point).packed)
                return Unit
            }
            17 -> return SinglePaneScene.a(target as SinglePaneScene, arg1 as ComposerApi, arg2 as Int)
            18 -> {
                val b = target as MenuEntry
                val p = arg1 as ComposerApi
                arg2 as Int
                val u = p as GroupComposer
                // Opens and closes a group just around reading the label. Cases 19 and 20 do the
                // same with their own keys.
                u.startGroup(666084174)
                val label = b.label
                u.endGroup(false)
                return label
            }
            19 -> {
                val b = target as TextClassification
                val p = arg1 as ComposerApi
                arg2 as Int
                val u = p as GroupComposer
                u.startGroup(950061013)
                // A null label becomes the text "null".
                val label = java.lang.String.valueOf(b.label)
                u.endGroup(false)
                return label
            }
            20 -> {
                val b = target as RemoteAction
                val p = arg1 as ComposerApi
                arg2 as Int
                val u = p as GroupComposer
                u.startGroup(-1376593684)
                val title = b.title.toString()
                u.endGroup(false)
                return title
            }
            21 -> {
                val b = target as (Any?, Any?) -> Any?
                val saveScope = arg1 as SaveScope
                val list = b.invoke(saveScope, arg2) as List<*>
                val size = list.size
                var m = 0
                while (m < size) {
                    val item = list[m]
                    if (item != null) {
                        val registry = saveScope.registry
                        // Items are checked only when a registry exists, and null items are never
                        // checked. The message gives the failing index.
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw IllegalArgumentException(
                                ("item at index $m can't be saved: $item").toString(),
                            )
                        }
                    }
                    m++
                }
                // An empty list saves as null. Otherwise a copy of the list is saved.
                return if (list.isNotEmpty()) ArrayList(list) else result
            }
            22 -> {
                val b = target as StateObserver
                val set2 = arg1 as Set<*>
                val frame = arg2 as SnapshotFrame
                val pending = b.pending
                outer@ while (true) {
                    val current = pending.get()
                    // Merges pending notifications without a lock. Null becomes this set, a single
                    // Set becomes a list of both, and a List gets this set appended.
                    val collection: Collection<*> = if (current == null) {
                        set2
                    } else if (current is Set<*>) {
                        ListKit.listOfAll(arrayOf<Set<*>>(current, set2)) as Collection<*>
                    } else {
                        // Any other stored type is reported and the notification is dropped.
                        if (current !is List<*>) {
                            RuntimeErrors.report("Unexpected notification")
                            okhttp3.a_2.w()
                            return result
                        }
                        IterableOps.append(ListKit.listOfOne(set2) as Iterable<*>, current as Collection<*>)
                    }
                    // If another thread replaced pending, the merged value is rebuilt from the new
                    // state. Otherwise the same swap is retried.
                    while (!pending.compareAndSet(current, collection)) {
                        if (pending.get() !== current) {
                            continue@outer
                        }
                    }
                    // The executor is called only when drainChanges returns true.
                    if (b.drainChanges()) {
                        b.executor.invoke(androidx.lifecycle.s0_2(b, 20))
                    }
                    return Unit
                }
            }
            23 -> {
                val b = target as AnimatedHost
                val p = arg1 as ComposerApi
                arg2 as Int
                b.render(p, ChangedFlags.update(1))
                return Unit
            }
            24 -> {
                val b = target as kotlin.jvm.internal.x_2
                val change = arg1 as PointerChange
                val point = arg2 as Point
                // Consumes the change first, then keeps the packed point in b.a.
                change.consume()
                b.a = point.packed
                return Unit
            }
            25 -> {
                val b = target as CharArray
                val sequence = arg1 as CharSequence
                val start = arg2 as Int
                // Finds the first index at or after start of any character from the array. The
                // result is (index, 1), or null when none is found.
                val index = StringSearch.indexOfAnyChar(sequence, b, start, false)
                return if (index >= 0) Pair(index, 1) else result
            }
            26 -> {
                val b = target as List<*>
                val sequence = arg1 as CharSequence
                val startIndex = arg2 as Int
                var found: Pair<Any?, String>? = null
                // A single-string list uses a direct text search.
                if ((b as Collection<*>).size == 1) {
                    val single = if (b is List<*>) {
                        IterableOps.only(b)
                    } else {
                        val iterator = b.iterator()
                        if (!iterator.hasNext()) {
                            okhttp3.a_2.p("Collection is empty.")
                            return result
                        }
                        val next = iterator.next()
                        if (iterator.hasNext()) {
                            Thrower.fail("Collection has more than one element.")
                            return result
                        }
                        next
                    }
                    val string2 = single as String
                    val index = StringSearch.indexOfText(sequence, string2, startIndex, false, 4)
                    if (index >= 0) {
                        found = Pair(index, string2)
                    }
                } else {
                    // A negative start is treated as 0.
                    var index = if (startIndex < 0) 0 else startIndex
                    val range: Stepped = StepRange(index, sequence.length, 1)
                    val last = range.last
                    val step = range.step
                    if ((step <= 0 || index > last) && (step >= 0 || last > index)) {
                        // prázdny rozsah, nič sa nehľadá
                    } else {
                        // Tries every position from the start, checking strings in list order. The
                        // earliest position wins, and at that position the first listed match
                        // wins. With ["ab", "a"] and "xab", the result is (1, 2).
                        while (true) {
                            val iterator3 = b.iterator()
                            do {
                                if (!iterator3.hasNext()) {
                                    result = null
                                    break
                                }
                                val string3 = iterator3.next() as String
                                result = string3
                                i = string3.length
                            } while (if (sequence is String) !string3.regionMatches(
                                    0,
                                    sequence,
                                    index,
                                    i,
                                ) else !StringSearch.regionEquals(
                                    string3,
                                    0,
                                    sequence,
                                    index,
                                    i,
                                    false,
                                )
                            )
                            // Null here means no string matched at this position.
                            if (result != null) {
                                found = Pair(index, result as String)
                                break
                            }
                            if (index == last) {
                                break
                            }
                            index += step
                        }
                    }
                }
                // Returns (index, matched length), or null when nothing matched.
                return if (found != null) Pair(
                    found.first,
                    found.second.length,
                ) else null
            }
            27 -> {
                val b = target as ScrollNode
                val floatVal = arg1 as Float
                val f2 = arg2 as Float
                // Returns true as soon as the scroll is launched, before it runs.
                Launcher.launch(b.coroutineScope(), null, null, ScrollByBlock(b, floatVal, f2, null), 3)
                return true
            }
            else -> {
                val b = target as RangeSelection
                val l2 = arg1 as Long?
                val l4 = arg2 as Long?
                try {
                    b.select(l2, l4)
                } catch (iae: IllegalArgumentException) {
                    // ignore
                }
                return Unit
            }
        }
    }
}
