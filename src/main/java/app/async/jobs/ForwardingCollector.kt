/*
 * Adapts a handler into a FlowCollector: every value emitted upstream is passed to the handler
 * together with downstream as its receiver, so the handler decides how many values, if any, reach
 * downstream.
 */
package app.async.jobs

import kotlinx.coroutines.flow.FlowCollector

/** What FlowTransform mode 0 does with each upstream value: it may emit any number of values downstream. */
typealias EmitHandler = suspend FlowCollector<Any?>.(Any?) -> Unit

/**
 * The upstream collector of FlowTransform mode 0 (kind 0): each value is handed to [handler],
 * which emits into [downstream].
 */
class ForwardingCollector(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val handler: EmitHandler,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handler(downstream, value)
    }
}
