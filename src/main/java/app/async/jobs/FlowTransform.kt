@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.async.jobs

import filtering.ValueFilter
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import sources.SourceFlow
import steps.SuspendStep
import transforms.CombineTransform

/** A flow whose way of collecting [upstream] is chosen by [mode]. */
class FlowTransform(
    val mode: Int,
    val upstream: Any?,
    val transform: Any?
) : Flow<Any?> {
    constructor(
        upstream: Flow<Any?>,
        transform: suspend FlowCollector<Any?>.(Throwable) -> Unit
    ) : this(2, upstream, transform)

    constructor(transform: CollectorAction, upstream: SourceFlow) : this(1, upstream, transform)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The mode must match the runtime types of upstream and transform; a mismatch fails with
        // ClassCastException when collected, not when constructed.
        when (mode) {
            0 -> {
                val upstream = upstream as Flow<Any?>
                val transform = transform as EmitHandler
                upstream.collect(ForwardingCollector(0, collector, transform))
            }

            1 -> {
                val originalCollector = collector
                // Emissions from the action go through this wrapper, so they run first; upstream
                // then emits straight into the original collector.
                val mapped = SafeCollector(originalCollector, currentCoroutineContext())
                try {
                    (transform as CollectorAction)(mapped)
                } finally {
                    // Runs even when the action throws, so the wrapper is always released.
                    mapped.releaseIntercepted()
                }

                val upstream = upstream as Flow<Any?>
                upstream.collect(originalCollector)
            }

            2 -> {
                val upstream = upstream as Flow<Any?>
                val transform = transform as suspend FlowCollector<Any?>.(Throwable) -> Unit
                // The transform runs only when this returns a non-null Throwable.
                val collectWhile = zb.l0_2.h(upstream, collector)
                if (collectWhile != null) {
                    transform(collector, collectWhile)
                }
            }

            3 -> {
                val upstream = upstream as ac.k_2
                // Created on each collect call, so every collection starts with fresh state.
                val hasValue = kotlin.jvm.internal.u_2()
                upstream.collect(TrackingCollector(hasValue, collector, transform as ValueFilter))
            }

            4 -> {
                val transform = transform as ValueFilter
                // This exact instance is what the catch below compares by identity.
                val timeoutCollector = ForwardingCollector(transform, collector)
                try {
                    val upstream = upstream as Flow<Any?>
                    upstream.collect(timeoutCollector)
                } catch (e: ac.a_2) {
                    // Only an abort raised by this collector ends the collection quietly.
                    if (e.a !== timeoutCollector) {
                        throw e
                    }

                    wb.e0_2.n(currentCoroutineContext())
                }
            }

            else -> {
                // Any mode other than 0 to 4 lands here, so upstream must then be an array of
                // flows.
                val upstream = upstream as Array<Flow<Any?>>
                val transform = transform as CombineTransform
                ac.c_2.a(SuspendStep(null, transform, 9), collector, upstream)
            }
        }
    }
}
