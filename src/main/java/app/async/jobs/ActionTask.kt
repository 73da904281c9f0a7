package app.async.jobs

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewModelScope
import app.backend.FirebaseAuthListener
import app.backend.FirebaseServices
import app.backend.PropertySearchCoroutine
import app.channel.EventSink
import app.chat.ChatUiState
import app.chat.TripViewModel
import app.collection.HashedSet
import app.decode.PredicateHolder
import app.decode.SaveableHolder
import app.lambda.DispatchLambda
import app.field.DragHandle
import app.functional.NoArgFunction
import app.functional.OneArgFunction
import app.holder.ChangeRecorder
import app.holder.ComposeValue
import app.holder.ComposerImpl
import app.holder.ContentReference
import app.holder.MutableStateHolder
import app.holder.ScheduledAction
import app.holder.SlotTableSupport
import app.holder.SlotValueHolder
import app.inspect.CompositionInspector
import app.inspect.SlotLocation
import app.inspect.StackTraceResult
import app.keys.KeyIndexMap
import app.layout.LayoutCoordinatesRef
import app.layout.LayoutLocals
import app.lazylayout.LazyStateHolder
import app.lazylayout.RangeState
import app.lists.IntervalContent
import app.lists.ItemProvider
import app.lists.ListState
import app.material.BottomSheetState
import app.material.ItemTracker
import app.material.ScopeOwner
import app.material.SheetActionStep
import app.material.SheetValue
import app.material.TrackedItem
import app.node.ModifierNode
import app.node.ShapedNode
import app.nodes.NodeDrawScope
import app.nodes.NodeSupport
import app.pointer.ListenerNode
import app.pointer.PointerEventData
import app.position.PositionTracker
import app.ranges.IndexRange
import app.runtime.AtomicCounter
import app.selection.SelectionManager
import app.serial.EnumCodec
import app.serial.EnumTypeDescriptor
import app.support.ComposeSupport
import app.text.EditorValue
import app.textlayout.TextSpan
import app.work.CoroutineStep
import com.google.firebase.auth.FirebaseAuth
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt

/**
 * Runs one of several actions chosen by kind, casting first and second to the types of that
 * branch. A kind paired with arguments of other types fails with ClassCastException when invoked,
 * and any kind outside 0 to 24 falls through to the tracked-item branch.
 */
class ActionTask : NoArgFunction {
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        val a = this.first
        val b = this.second
        when (this.kind) {
            0 -> {
                val scope = a as CoroutineScope
                val controller = b as ScopeOwner
                scope.launch(block = ScopeOwnerStep(controller, null, 0))
                // Reports true as soon as the work is launched, whatever the launched work later
                // does.
                return true
            }
            1 -> {
                val holder = a as TaggedHolder
                val auth = b as FirebaseAuthListener
                // The holder's first value must be the FirebaseAuth that the listener was added
                // to.
                val firebaseAuth = holder.first as FirebaseAuth
                firebaseAuth.removeAuthStateListener(auth)
                return Unit
            }
            2 -> {
                val f = a as PredicateHolder
                val c = b as SaveableHolder
                return LazyStateHolder(f, emptyMap(), c)
            }
            3 -> {
                val l = a as TripViewModel
                val state = b as MutableStateHolder
                val text = state.value as String
                val city = l.selectedCity
                if (city != null) {
                    val row = (l.uiState.value as ChatUiState).currentUserId
                    if (row != null && !text.isBlank()) {
                        val now = l.viewModelScope
                        now.launch(block = CoroutineStep(l, city, row, text, null, 1))
                    }
                }
                // The input is cleared even when nothing was sent, that is with no selected city,
                // no current user, or blank text.
                state.value = ""
                return Unit
            }
            4 -> {
                val h = a as ComposeValue
                val c = b as ListState
                val content = h.value as IntervalContent
                // Keys are indexed only over the nearest range of the current scroll position.
                val keyIndexMap = KeyIndexMap((c.scrollPosition.nearestRangeState as RangeState).value as IndexRange, content)
                return ItemProvider(c, content, keyIndexMap)
            }
            5 -> {
                val u = a as ComposerImpl
                val reference = b as ContentReference
                u.D(reference.content, reference.locals, reference.parameter, true)
                return Unit
            }
            6 -> {
                val n = a as FirebaseServices
                val x = b as ScheduledAction
                // The action runs only when nothing is pending; otherwise it is dropped here and
                // not retried.
                if ((n.pendingCount as AtomicCounter).get() == 0) {
                    x.invoke()
                }
                return Unit
            }
            7 -> {
                val set = a as HashedSet
                val recorder = b as ChangeRecorder
                val elements = set.elements
                val metadata = set.metadata
                // With fewer than 2 metadata words, nothing is recorded.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // each metadata word covers 8 slots; groups with no occupied slot are skipped
                        if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                            // Every word but the last covers 8 slots, and the last covers 7. For i
                            // < lastIndex, (i - lastIndex).inv() is non-negative, so the shift
                            // gives 0 and count is 8; at i == lastIndex it is -1, the shift gives
                            // 1 and count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A slot whose low byte is below 128 (high bit clear) is occupied,
                                // so only those elements are recorded.
                                if ((slot and 0xFFL) < 128L) {
                                    recorder.record(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // A short count occurs only on the last word, so the scan ends there.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        if (i == lastIndex) {
                            return Unit
                        }
                        i++
                    }
                }
                return Unit
            }
            8 -> {
                val l = a as OneArgFunction
                val state = b as MutableStateHolder
                val raw = state.value as String
                l.invoke(raw)
                // The state is cleared only after the callback returns; if the callback throws,
                // the value stays.
                state.value = null
                return Unit
            }
            9 -> {
                val x = a as EditorValue
                val state = b as MutableStateHolder
                // Writes only when selection or composition differ, so a value that differs in
                // text alone is not stored.
                if (!TextSpan.same(x.selection, (state.value as EditorValue).selection)
                    || x.composition != (state.value as EditorValue).composition
                ) {
                    state.value = x
                }
                return Unit
            }
            10 -> return JsonNamesMapKt.a(a as SerialDescriptor, b as Json)
            11 -> return JsonNamesMapKt.b(a as SerialDescriptor, b as JsonNamingStrategy)
            12 -> {
                (a as Ref.ObjectRef<Any?>).element = (b as NoArgFunction).invoke()
                return Unit
            }
            13 -> {
                val k = (a as PositionTracker).boundsOf((b as NoArgFunction).invoke() as LayoutCoordinatesRef)
                val l = ComposeSupport.roundedOffset(k)
                return l
            }
            14 -> {
                val d = a as ListenerNode
                val event = b as PointerEventData
                d.onEvent.invoke(event)
                return Unit
            }
            15 -> {
                val context = a as android.content.Context
                val classification = b as android.view.textclassifier.TextClassification
                val pendingIntent = android.app.PendingIntent.getActivity(
                    context,
                    classification.text?.hashCode() ?: 0,
                    classification.intent,
                    201326592
                )
                // From SDK 34 the send carries an options bundle and a cancelled intent is logged.
                // Below 34, CanceledException propagates to the caller.
                if (android.os.Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            androidx.credentials.provider.utils.c_2.e(android.app.ActivityOptions.makeBasic()).toBundle()
                        )
                    } catch (e: android.app.PendingIntent.CanceledException) {
                        android.util.Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    pendingIntent.send()
                }
                return Unit
            }
            16 -> {
                (a as EventSink).post(b)
                return Unit
            }
            17 -> {
                val composer = (a as CompositionInspector).composer
                val table = composer.c
                val reader = table.openReader()
                var location: SlotLocation? = null
                // look for the group whose node or one of whose slots holds the target
                try {
                    var group = 0
                    search@ while (group < table.groupsSize) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            // A match is the object itself or one held as the value of a
                            // SlotValueHolder, compared by identity.
                            if (node === b || (node as? SlotValueHolder)?.value === b) {
                                location = SlotLocation(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val start = SlotTableSupport.dataAnchor(groups, group)
                        val next = group + 1
                        // The slot count runs from this group's data anchor to where the next
                        // group's data begins, read from that group's 5-int entry in groups. For
                        // the last group it runs to the end of the slots.
                        val count = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - start
                        for (index in 0 until count) {
                            val slot = reader.groupGet(group, index)
                            if (slot === b || (slot as? SlotValueHolder)?.value === b) {
                                location = SlotLocation(group, index)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // Closed on every path, including a throw from the scan; the trace below opens
                    // its own reader.
                    reader.close()
                }
                val list = if (location != null) {
                    val traceReader = table.openReader()
                    val trace = try {
                        ComposeSupport.traceAt(traceReader, location.group, location.dataIndex)
                    } finally {
                        traceReader.close()
                    }
                    composer.F() + trace
                } else {
                    // An object not found in the table gives an empty list, not the composer's own
                    // frames.
                    emptyList()
                }
                return StackTraceResult(list)
            }
            18 -> {
                val manager = a as SelectionManager
                val magnifierSize = (b as MutableStateHolder).value as IntSize
                val position = manager.dragPosition()
                // Stays Unspecified when there is no drag position, the text is empty, no handle
                // is dragged, or layout state is missing.
                var result = Offset.Unspecified
                if (position != null) {
                    val text = manager.transformedText()
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle.value as DragHandle?
                        if (handle != null) {
                            val selection = manager.value().selection
                            val offset = when (handle) {
                                // The selection packs start in the high 32 bits and end in the low
                                // 32; the cursor handle uses start.
                                DragHandle.Cursor, DragHandle.SelectionStart -> (selection shr 32).toInt()
                                DragHandle.SelectionEnd -> (selection and 0xffffffffL).toInt()
                            }
                            val state = manager.state
                            if (state != null) {
                                val layout = state.layoutResult()
                                if (layout != null) {
                                    val current = manager.state
                                    if (current != null) {
                                        val transformed = current.textDelegate.text
                                        if (transformed != null) {
                                            // The offset is mapped into the transformed text and
                                            // clamped to its length, so an offset past the end
                                            // lands on the last line.
                                            val mapped = manager.offsetMapping.originalToTransformed(offset)
                                                .coerceIn(0, transformed.text.length)
                                            val x = layout.toInnerOffset(position).x
                                            val output = layout.layout
                                            val paragraphs = output.multiParagraph
                                            val line = paragraphs.lineForOffset(mapped)
                                            val left = output.lineLeft(line)
                                            val right = output.lineRight(line)
                                            // The line ends are ordered with min and max, so a
                                            // right-to-left line where left exceeds right still
                                            // clamps.
                                            val clamped = x.coerceIn(min(left, right), max(left, right))
                                            // The position stays Unspecified when the finger is
                                            // more than half the magnifier width past the line
                                            // end. For example, with width 100 and a line spanning
                                            // 0..200, x 260 clamps to 200, and 60 > 50 hides it. A
                                            // zero size skips this check.
                                            if (magnifierSize == IntSize.Zero
                                                || !(abs(x - clamped) > magnifierSize.width / 2)
                                            ) {
                                                val top = paragraphs.lineTop(line)
                                                // This is the vertical middle of the line: top 40
                                                // and bottom 80 give 60.
                                                val center = (paragraphs.lineBottom(line) - top) / 2 + top
                                                result = Offset(clamped, center)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return result
            }
            19 -> {
                val scope = a as CoroutineScope
                val key = b as OneArgFunction
                // UNDISPATCHED runs the coroutine on the caller's thread until its first
                // suspension.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = PropertySearchCoroutine(key, null))
                return Unit
            }
            20 -> {
                val z = a as EnumCodec
                val s3 = b as String
                var val2 = z.cachedDescriptor as EnumTypeDescriptor?
                if (val2 == null) {
                    val values = z.values as Array<Enum<*>>
                    val enumDescriptor = EnumTypeDescriptor(s3, values.size)
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                    val2 = enumDescriptor
                }
                return val2
            }
            21 -> {
                val s3 = a as String
                val z = b as EnumCodec
                return buildSerialDescriptor(s3, SerialKind.ENUM, arrayOf(), DispatchLambda(z, 12))
            }
            22 -> {
                val n = a as ShapedNode
                val g0 = b as NodeDrawScope
                val snapshot = g0.drawScope
                val centerBefore = snapshot.size()
                val direction = g0.layoutDirection
                val delta = n.shape.createOutline(centerBefore, direction, g0)
                n.outline = delta
                return Unit
            }
            23 -> {
                (a as Ref.ObjectRef<Any?>).element = NodeSupport.currentValueOf(b as ModifierNode, LayoutLocals.localKey)
                return Unit
            }
            24 -> {
                val f = b as BottomSheetState
                val scope = a as CoroutineScope
                // Launches only if the sheet state accepts PartiallyExpanded; the action reports
                // true either way.
                val shouldFullExpand = f.draggableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded) as Boolean
                if (shouldFullExpand) {
                    scope.launch(block = SheetActionStep(f, null, 7))
                }
                return true
            }
            else -> {
                val m = a as TrackedItem
                val g = b as ItemTracker
                // Nothing happens for the current item. Otherwise matching items are removed and
                // the scope's owner, if any, is invalidated.
                if (m != g.current) {
                    g.items.removeAll(DispatchLambda(m, 27))
                    val c = g.scope
                    if (c != null) {
                        val owner = c.owner
                        if (owner != null) {
                            owner.invalidate(c, null)
                        }
                    }
                }
                return Unit
            }
        }
    }

    /**
     * The order is swapped here: the scope becomes first and the function second, as branch 19
     * expects.
     */
    constructor(f: OneArgFunction, value: CoroutineScope) : this(19, value, f)

    /**
     * The same swap for branch 24: scope first, sheet state second.
     */
    constructor(sheetState: BottomSheetState, scope: CoroutineScope) : this(24, scope, sheetState)
}
