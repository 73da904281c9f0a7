/*
 * Packs many small callbacks into one function object. DispatchLambda.invoke switches on
 * caseIndex, casts the captured first and second values and the argument p1 to what that case
 * needs, and runs it. The cases cover placing placeables, flushing a text line, completing a
 * future from a finished job, tearing down a message actor, chaining callbacks, registering
 * component callbacks, opening and disposing an input session, removing frame callbacks, setting
 * composition content, positioning a popup and subscribing to events. Cases 7, 8, 9 and 14 return
 * an object for the caller to hold; the rest return UnitValue.instance.
 */
package app.dispatch

import actors.MessageActor
import android.content.Context
import android.view.Choreographer
import androidx.concurrent.futures.k_2
import androidx.lifecycle.Lifecycle
import channels.BufferedQueue
import channels.ReceiveResult
import composables.RestartableLambda
import core.UnitValue
import coroutines.DeferredValue
import datastore.UpdateMessage
import effects.DisposeHandle
import events.Subscriber
import events.SubscriberAdapter
import events.SubscriberHub
import functions.OneArgFunction
import functions.TwoArgFunction
import hooks.SessionHook
import input.ConnectionWrapper
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import layout.Placeable
import layout.PlacementScope
import motion.ZIndexAnimation
import node.WeakHandle
import offsets.IntOffsetMath
import output.LineCollector
import platform.CompositionContent
import platform.FrameDispatcher
import platform.InputSession
import platform.PendingFrameCallback
import platform.ResourceCacheCallbacks
import platform.TextInputSession
import platform.VectorCacheCallbacks
import platform.ViewComposition
import platform.ViewOwners
import popup.NoOpDisposal
import popup.PopupLayout
import popup.PositionProvider
import runtime.ClockHandle
import sources.EventSource
import text.TextFunctions
import textinput.InputRequest

/**
 * The meaning and type of first and second depend wholly on caseIndex. A value of the wrong type
 * fails at its cast inside invoke.
 */
class DispatchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            // Cases 0 and 1 differ only in which modifier type supplies layerBlock. Both place
            // first on the scope passed as p1 through PlacementScope.placeWithLayer.
            0 -> {
                PlacementScope.placeWithLayer(p1 as PlacementScope, first as Placeable, (second as BlockLayerModifier).layerBlock)
                UnitValue.instance
            }

            1 -> {
                PlacementScope.placeWithLayer(p1 as PlacementScope, first as Placeable, (second as SimpleLayerModifier).layerBlock)
                UnitValue.instance
            }

            2 -> {
                val collector = first as LineCollector
                // The whole builder contents are trimmed with TextFunctions.trim and added to the
                // collector's buffer, followed by one newline, before flush is called.
                val text = (second as StringBuilder).toString()
                collector.buffer.append(TextFunctions.trim(text).toString()).append('\n')
                collector.flush()
                UnitValue.instance
            }

            // Completes the future adapter with the outcome of the finished job.
            3 -> {
                // A null p1 means the job finished normally, so its value is read from second with
                // getCompleted. A CancellationException cancels the future through cancel(true),
                // and any other throwable is passed to setException. In every branch d is set to
                // true before the future is touched.
                val cause = p1 as Throwable?
                val completer = first as k_2
                if (cause != null) {
                    if (cause is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        // a, b and c are cleared only when the call reports true. When it returns
                        // false, they are left as they were.
                        if (future != null && future.b.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.b.setException(cause)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    val value = (second as DeferredValue<*>).getCompleted()
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.b.set(value)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
                UnitValue.instance
            }

            // Closes the message queue and fails every update still waiting in it.
            4 -> {
                val unit = UnitValue.instance
                // The ReceiverLambda in first runs with the same cause before the queue is
                // touched. Then the queue is closed and drained with tryReceive until it yields
                // nothing.
                val cause = p1 as Throwable?
                (first as ReceiverLambda).invoke(cause)
                val queue = (second as MessageActor).messageQueue as BufferedQueue
                queue.closeOrCancel(cause, false)
                // received is only a loop flag: unit after a message was handled, and null once
                // tryReceive returns none, which ends the loop.
                var received: UnitValue?
                do {
                    val message = ReceiveResult.getOrNull(queue.tryReceive())
                    // Each pending update's ack fails with the given cause. When cause is null, it
                    // fails with a new CancellationException instead.
                    if (message != null) {
                        (message as UpdateMessage).ack
                            .completeExceptionally(cause ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
                        received = unit
                    } else {
                        received = null
                    }
                } while (received != null)
                unit
            }

            // Places at the origin using the animated z-index.
            5 -> {
                val scope = p1 as PlacementScope
                val placeable = first as Placeable
                val zIndex = (second as ZIndexAnimation).state.getFloatValue()
                // The target offset is zero packed into one Long, one axis in the upper 32 bits
                // and the other in the lower. With both halves 0, the placeable lands at its
                // offsetCorrection alone, with the animated z-index and no layer block.
                // beforePlacement runs first on the same scope and placeable.
                val position = 0L
                PlacementScope.beforePlacement(scope, placeable)
                placeable.placeAt(IntOffsetMath.plus(position and 0xffffffffL or (position shl 32), placeable.offsetCorrection), zIndex, null)
                UnitValue.instance
            }

            6 -> {
                // first is an optional callback that receives p1 before second does, when it is
                // non-null. second is required.
                val before = first as OneArgFunction<Any?, Any?>?
                if (before != null) {
                    before.invoke(p1)
                }
                (second as OneArgFunction<Any?, Any?>).invoke(p1)
                UnitValue.instance
            }

            7 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as VectorCacheCallbacks
                // Cases 7 and 8 register on the application context rather than the given one.
                // They hand back a DisposeHandle built from 8 or 9, the original context and the
                // same callbacks object.
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeHandle(8, context, callbacks)
            }

            8 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as ResourceCacheCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeHandle(9, context, callbacks)
            }

            9 -> InputSession(first as InputRequest, SessionHook(second as TextInputSession, 18))

            // Closes every live connection of the session and resets the input service.
            10 -> {
                val session = first as InputSession
                // All connection work happens under session.lock, and disposed is set first. Each
                // handle whose referent is still alive and still has a delegate gets that delegate
                // closed and nulled. For example, with three handles where one referent was
                // collected and one already lost its delegate, closeConnection runs once. The list
                // is emptied afterwards.
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val content = connections.content
                    val size = connections.size
                    for (i in 0 until size) {
                        val wrapper = (content[i] as WeakHandle<*>).get() as ConnectionWrapper?
                        if (wrapper != null) {
                            val delegate = wrapper.delegate
                            if (delegate != null) {
                                delegate.closeConnection()
                                wrapper.delegate = null
                            }
                        }
                    }
                    session.connections.clear()
                }
                // This reset runs after the lock is released: the active request is cleared and
                // the controller stopped.
                val service = (second as TextInputSession).service
                service.activeRequest.set(null)
                service.controller.stop()
                UnitValue.instance
            }

            11 -> {
                // Cases 11 and 12 both drop a PendingFrameCallback. Case 11 removes it from the
                // dispatcher's pending collection under the dispatcher's lock. Case 12 removes it
                // from the platform Choreographer held by the ClockHandle.
                val dispatcher = first as FrameDispatcher
                val callback = second as PendingFrameCallback
                synchronized(dispatcher.lock) {
                    dispatcher.pendingCallbacks.remove(callback)
                }
                UnitValue.instance
            }

            12 -> {
                ((first as ClockHandle).choreographer as Choreographer).removeFrameCallback(second as PendingFrameCallback)
                UnitValue.instance
            }

            13 -> {
                val owners = p1 as ViewOwners
                val content = second as TwoArgFunction<Any?, Any?, Any?>
                val composition = first as ViewComposition
                // A disposed composition ignores new content; otherwise the content is stored in
                // lastContent. On the first call the lifecycle is only recorded and the
                // composition added as its observer, without setting content. On later calls the
                // content is set at once only while the lifecycle is at least CREATED, wrapped in
                // CompositionContent and a RestartableLambda.
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    composition.lastContent = content
                    if (composition.addedLifecycle == null) {
                        composition.addedLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val original = composition.original
                        val wrapped = CompositionContent(composition, content, 1)
                        original.setContent(RestartableLambda(1330788943, wrapped, true))
                    }
                }
                UnitValue.instance
            }

            14 -> {
                val popup = first as PopupLayout
                popup.setPositionProvider(second as PositionProvider)
                popup.updatePosition()
                NoOpDisposal()
            }

            else -> {
                // Any caseIndex other than 0 to 14 lands here. Two separate SubscriberAdapter
                // wrappers, both built with 2, are made around the same subscriber. One joins the
                // hub in first, and the other joins the subscriber collection of the EventSource
                // in second.
                val subscriber = p1 as Subscriber
                (first as SubscriberHub).subscribe(SubscriberAdapter(subscriber, 2))
                val subscribers = (second as EventSource).subscribers()
                subscribers.subscribe(SubscriberAdapter(subscriber, 2))
                UnitValue.instance
            }
        }
}
