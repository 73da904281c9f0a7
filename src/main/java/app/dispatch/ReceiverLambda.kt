/*
 * Collects many one-argument callbacks behind a single class. Each ReceiverLambda keeps one
 * captured state object and a case number, and invoke casts state and the argument p1 to what that
 * case needs. The cases copy layer properties, draw layers, update focus and semantics, cancel
 * continuations, close stores, engines and connections, format collection elements, convert
 * animated colors, install client plugins, gather alignment lines and provide inset rulers.
 * Actions return UnitValue, predicates and list adders return Boolean, cases 11 to 13 return a
 * String, and cases 9, 15, 22, 25 and 26 return other values.
 */
package app.dispatch

import android.content.res.Resources
import android.graphics.Rect
import cache.DiskCache
import app.dispatch.CanvasState
import channels.BufferedQueue
import client.AttributeDefaults
import client.NetworkClient
import colorspace.ColorSpaces
import colorspace.SpaceDefinition
import containers.ArrayObjectList
import containers.HashObjectMap
import containers.HashObjectSet
import containers.IntLookupSet
import core.FailureResult
import core.UnitValue
import core.ValuePair
import datastore.FileDataStore
import datastore.FinalState
import dispatch.HandlerEntry
import dispatch.HandlerList
import dispatching.EventData
import dispatching.EventNode
import drawcontext.DrawContext
import drawscope.DrawScope
import engine.ClientEngine
import focus.FocusObserverNode
import focus.FocusSnapshot
import functions.OneArgFunction
import handles.CleanupHandle
import input.ConnectionWrapper
import io.ktor.utils.io.jvm.javaio.c_2
import kotlin.jvm.internal.Lambda
import layers.DrawLayer
import layout.AlignmentLine
import layout.BasicInsetsRulers
import layout.InsetRulerSupport
import layout.InsetsValues
import layout.RectRulers
import node.AlignmentLines
import node.AlignmentOwner
import node.RulerScope
import node.WeakHandle
import ordering.Ordering
import platform.ApplyScheduler
import platform.DrawingLayer
import platform.HostNode
import platform.InputSession
import platform.ObservedView
import platform.SemanticsText
import plugins.ClientPlugin
import plugins.PluginRegistry
import providers.FloatProvider
import runtime.MutableStateValue
import runtime.ObservableState
import semantics.RoleHolder
import semantics.SemanticsNode
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import storage.StorageConnection
import transform.CanvasTransform
import transition.ColorVector
import transition.TransitionData
import traversal.TraversableNode
import util.AttributeStore
import vectors.GrowableVector
import waiting.WaitingHandler

/**
 * state is the only captured value. Its type, like that of p1, is fixed by caseIndex, and a
 * mismatch fails at the cast in invoke.
 */
class ReceiverLambda(
    @JvmField val state: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val unit = UnitValue.instance
        return when (caseIndex) {
            // Copies the modifier's layer properties into the layer scope.
            0 -> {
                val scope = p1 as LayerScope
                val modifier = state as SimpleLayerModifier
                scope.setScaleX(modifier.scaleX)
                scope.setScaleY(modifier.scaleY)
                scope.setAlpha(modifier.alpha)
                scope.setTranslationX(modifier.translationX)
                scope.setShadowElevation(modifier.shadowElevation)
                val cameraDistance = modifier.cameraDistance
                // cameraDistance and compositingStrategy are written directly rather than through
                // a setter, so this case sets their bits in flags (0x800 and 0x80000) itself. It
                // does so only when the value really changes; an unchanged value leaves flags
                // untouched.
                if (scope.cameraDistance != cameraDistance) {
                    scope.flags = scope.flags or 0x800
                    scope.cameraDistance = cameraDistance
                }
                scope.setTransformOrigin(modifier.transformOrigin)
                scope.setShape(modifier.shape)
                scope.setClip(modifier.clip)
                scope.setRenderEffect(modifier.renderEffect)
                scope.setShadowColor(modifier.shadowColor)
                val strategy = modifier.compositingStrategy
                if (scope.compositingStrategy != strategy) {
                    scope.flags = scope.flags or 0x80000
                    scope.compositingStrategy = strategy
                }
                unit
            }

            1 -> {
                SemanticsSetters.assignRole(p1 as SemanticsReceiver, (state as RoleHolder).role)
                unit
            }

            2 -> {
                (p1 as MutableList<Any?>).add((state as FloatProvider).invoke() as Float)
                true
            }

            // Draws the layer, clipped to its outline path when one is in use.
            3 -> {
                val scope = p1 as DrawScope
                val layer = state as DrawLayer
                val outlinePath = layer.outlinePath
                // The clip is applied only when clipping is on, the outline is a path and that
                // path exists; otherwise the layer draws unclipped. The canvas is saved before
                // clipping, and CanvasState.restore runs in finally. This undoes the clip and
                // restores the previous size even if draw throws.
                if (layer.clipToOutline && layer.usesPathOutline && outlinePath != null) {
                    val context = scope.getDrawContext()
                    val previousSize = context.getSize()
                    context.getCanvas().save()
                    try {
                        ((context.transform as CanvasTransform).context as DrawContext).getCanvas().clipPath(outlinePath)
                        layer.draw(scope)
                    } finally {
                        CanvasState.restore(context, previousSize)
                    }
                } else {
                    layer.draw(scope)
                }
                unit
            }

            4 -> {
                val focusState = p1 as FocusSnapshot
                val node = state as FocusObserverNode
                // The node's state is updated before onChanged runs, so the listener sees the node
                // already holding the new FocusSnapshot. With no listener set, only the update
                // happens.
                node.updateState(focusState)
                val onChanged = node.onChanged
                if (onChanged != null) {
                    onChanged.invoke(focusState)
                }
                unit
            }

            5 -> {
                (state as DiskCache).hasErrors = true
                unit
            }

            6 -> {
                // Only a non-null cause resumes b of state, with a FailureResult. A null cause
                // does nothing.
                val cause = p1 as Throwable?
                if (cause != null) {
                    (state as c_2).b.resumeWith(FailureResult(cause))
                }
                unit
            }

            7 -> {
                val entries = (state as HandlerList).entries
                // The size is read once before the loop. Each entry's handler gets p1 together
                // with that entry's own argument, in list order.
                val size = entries.size
                var index = 0
                while (index < size) {
                    val entry = entries[index] as HandlerEntry
                    index++
                    entry.handler.handle(p1, entry.argument)
                }
                unit
            }

            8 -> {
                val cause = p1 as Throwable?
                val handler = state as WaitingHandler
                // The continuation is cancelled with the cause when present. The field is cleared
                // in either case, so a second call finds null and only clears it again.
                val continuation = handler.continuation
                if (continuation != null) {
                    continuation.cancel(cause)
                }
                handler.continuation = null
                unit
            }

            // Compares the pair's first element, cast to String, with state through
            // Ordering.compare and returns that result.
            9 -> Ordering.compare((p1 as ValuePair<*, *>).first as String, state as Comparable<*>)

            10 -> {
                val cause = p1 as Throwable?
                val store = state as FileDataStore
                val connection = store.connection
                // A non-null cause moves stateFlow to a FinalState holding it. The connection is
                // closed only if isInitialized reports it was already created.
                if (cause != null) {
                    store.stateFlow.update(FinalState(cause))
                }
                if (connection.isInitialized()) {
                    (connection.value as StorageConnection).close()
                }
                unit
            }

            // Element formatters that print the collection itself as "(this)".
            11 -> if (p1 !== state as ArrayObjectList) p1.toString() else "(this)"
            12 -> if (p1 !== state as HashObjectSet) p1.toString() else "(this)"
            13 -> if (p1 !== state as HashObjectMap) p1.toString() else "(this)"

            14 -> p1 == state

            // Clamps the animated vector into the color space's range and converts it back.
            15 -> {
                val vector = p1 as ColorVector
                // Lightness and alpha are clamped to 0..1, and the two opponent axes to -0.5..0.5.
                // An overshooting value such as lightness 1.2 with greenRed -0.7 becomes 1.0 and
                // -0.5 before the color is built in Oklab and converted to the SpaceDefinition in
                // state.
                val lightness = vector.lightness.coerceIn(0.0f, 1.0f)
                val greenRed = vector.greenRed.coerceIn(-0.5f, 0.5f)
                val blueYellow = vector.blueYellow.coerceIn(-0.5f, 0.5f)
                val alpha = vector.alpha.coerceIn(0.0f, 1.0f)
                val converted = ColorValue.convert(
                    Colors.colorOf(lightness, greenRed, blueYellow, alpha, ColorSpaces.oklab),
                    state as SpaceDefinition,
                )
                ColorValue(converted)
            }

            // True while p1 differs from the transition's current target value.
            16 -> p1 != (state as TransitionData).targetState.value

            17 -> {
                (p1 as LayerScope).setAlpha(((state as ObservableState<*>).value as Number).toFloat())
                unit
            }

            // Installs the plugin on the client and records it as installed.
            18 -> {
                val client = p1 as NetworkClient
                // computeIfAbsent creates the store of installed plugins on first use. A
                // configuration block must be registered under the plugin's key, or the !! lookup
                // throws. The prepared result is recorded only after install returns, so a plugin
                // whose install throws is not recorded.
                val installed = client.attributes.computeIfAbsent(PluginRegistry.installedKey, AttributeDefaults.factory) as AttributeStore
                val pluginConfigs = client.config.pluginConfigs
                val plugin = state as ClientPlugin
                val configure = pluginConfigs[plugin.key]!!
                val prepared = plugin.prepare(configure as OneArgFunction<Any?, Any?>)
                plugin.install(prepared, client)
                installed.put(plugin.key, prepared)
                unit
            }

            19 -> {
                (state as ClientEngine).close()
                unit
            }

            // Collects the child's alignment lines along its coordinator chain.
            20 -> {
                val child = p1 as AlignmentOwner
                val lines = state as AlignmentLines
                // A child whose place order is Int.MAX_VALUE is skipped entirely, and a dirty
                // child is laid out first. Its lines are added at its inner coordinator. Then each
                // coordinator wrapping it, up to but not including the owner's inner coordinator,
                // adds the lines recorded there at that coordinator's position. wrappedBy!! throws
                // if the chain ends before reaching the owner.
                if (child.getPlaceOrder() != Int.MAX_VALUE) {
                    if (child.getAlignmentLines().dirty) {
                        child.layoutChildren()
                    }
                    for (entry in child.getAlignmentLines().linesMap.entries) {
                        AlignmentLines.addLine(lines, entry.key as AlignmentLine, (entry.value as Number).toInt(), child.getInnerCoordinator())
                    }
                    var coordinator = child.getInnerCoordinator().wrappedBy!!
                    while (coordinator != (lines.owner as AlignmentOwner).getInnerCoordinator()) {
                        for (line in lines.linesFor(coordinator).keys) {
                            AlignmentLines.addLine(lines, line as AlignmentLine, lines.positionFor(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                unit
            }

            21 -> {
                (state as GrowableVector<Any?>).add(p1 as TraversableNode)
                true
            }

            22 -> (p1 as EventNode).receive((state as EventData).payload)

            // Provides the window inset rulers and the display cutout rulers.
            23 -> {
                val scope = p1 as RulerScope
                val view = (state as HostNode).view
                // Nothing is provided until the insets listener's generation is above 0. Size is a
                // packed Long with width in the upper 32 bits and height in the lower. For
                // example, (1080 shl 32) or 2400 yields width 1080 and height 2400.
                if (view.getInsetsListener().generation.getIntValue() > 0) {
                    val rulerLookup = InsetRulerSupport.rulerLookup
                    val size = scope.getCoordinates().getSize()
                    val insetsValues = view.getInsetsListener().insetsValues
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    for (rulers in InsetRulerSupport.allRulers) {
                        // Every ruler set must have an entry in insetsValues, or the !! throws.
                        // Current and maximum insets are provided for each set, and source and
                        // target rulers only while that set is animating.
                        val values = insetsValues.get(rulers)!! as InsetsValues
                        val basicRulers = rulers as BasicInsetsRulers
                        InsetRulerSupport.provide(scope, basicRulers.currentRulers, values.current, width, height)
                        if (values.isAnimating.value as Boolean) {
                            InsetRulerSupport.provide(scope, values.animationSourceRulers, values.sourceInsets, width, height)
                            InsetRulerSupport.provide(scope, values.animationTargetRulers, values.targetInsets, width, height)
                        }
                        InsetRulerSupport.provide(scope, basicRulers.maximumRulers, values.maximum, width, height)
                    }
                    val cutoutStates = view.getInsetsListener().cutoutStates
                    if (cutoutStates.isNotEmpty()) {
                        val cutoutRulers = view.getInsetsListener().cutoutRulers
                        val content = cutoutStates.content
                        val count = cutoutStates.size
                        // Cutout states and cutout rulers are paired by index, so the rulers at
                        // position i receive the four edges of the Rect held by state i.
                        for (index in 0 until count) {
                            val rectState: ObservableState<*> = content[index] as MutableStateValue<*>
                            val rulers = cutoutRulers.get(index) as RectRulers
                            val value = rectState.value as Rect
                            scope.provide(rulers.getLeft(), value.left)
                            scope.provide(rulers.getTop(), value.top)
                            scope.provide(rulers.getRight(), value.right)
                            scope.provide(rulers.getBottom(), value.bottom)
                        }
                    }
                }
                unit
            }

            24 -> (state as IntLookupSet).contains((p1 as SemanticsNode).id)

            25 -> SemanticsText.describe(p1 as SemanticsNode, state as Resources)

            26 -> CleanupHandle(state as ObservedView, 8)

            27 -> {
                // Only the call that flips scheduled from false to true sends to the queue. While
                // the flag stays true, further calls send nothing, so repeated requests leave one
                // pending item.
                if (ApplyScheduler.scheduled.compareAndSet(false, true)) {
                    (state as BufferedQueue).trySend(unit)
                }
                unit
            }

            28 -> {
                val scope = p1 as DrawScope
                val layer = state as DrawingLayer
                val canvas = scope.getDrawContext().getCanvas()
                val drawBlock = layer.drawBlock
                // A layer without drawBlock draws nothing. Otherwise the block gets the current
                // canvas and the draw context's layer.
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, scope.getDrawContext().layer as DrawLayer)
                }
                unit
            }

            // Closes the connection and drops it from the session; notifies once none are left.
            else -> {
                val wrapper = p1 as ConnectionWrapper
                // The delegate is closed and cleared first. The wrapper's handle is then found by
                // a linear scan comparing each weak referent with it; index -1 means it was not
                // found and nothing is removed.
                val delegate = wrapper.delegate
                if (delegate != null) {
                    delegate.closeConnection()
                    wrapper.delegate = null
                }
                val session = state as InputSession
                val connections = session.connections
                val content = connections.content
                val size = connections.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    val entry: Any? = (content[index] as WeakHandle<*>).get()
                    if (entry == wrapper) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    connections.removeAt(index)
                }
                // onAllClosed fires whenever the list is empty after this call, including when the
                // wrapper was missing from an already empty list. For example, with handles [A, B]
                // and wrapper B, index 1 is removed, one handle remains and nothing is notified.
                if (connections.size == 0) {
                    session.onAllClosed.invoke()
                }
                unit
            }
        }
    }
}
