/*
 * Collects upstream one of two ways: mode 0 goes through a forwarding collector, and mode 2 emits
 * everything and passes any upstream failure to transform.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.async.jobs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

/** A flow whose way of collecting [upstream] is chosen by [mode]. */
class FlowTransform(
    val mode: Int,
    val upstream: Any?,
    val transform: Any?
) : Flow<Any?> {
    /**
     * Fixes mode 2, in the shape of a catch operator.
     */
    constructor(
        upstream: Flow<Any?>,
        transform: suspend FlowCollector<Any?>.(Throwable) -> Unit
    ) : this(2, upstream, transform)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val upstream = upstream as Flow<Any?>
                val transform = transform as EmitHandler
                upstream.collect(ForwardingCollector(0, collector, transform))
            }

            2 -> {
                val upstream = upstream as Flow<Any?>
                val transform = transform as suspend FlowCollector<Any?>.(Throwable) -> Unit
                // catchImpl emits into collector and returns the upstream exception, or null if
                // upstream completed normally.
                val failure = upstream.catchImpl(collector)
                if (failure != null) {
                    // Runs with collector as receiver, so transform can emit fallback values.
                    transform(collector, failure)
                }
            }
        }
    }
}
