/*
 * Emits values chosen by kind when collected: 0 forwards an upstream Flow, 1 each element of an
 * Iterable, 2 source itself once, and any other kind runs source as a block. The casts are
 * unchecked, so a source that does not match its kind throws ClassCastException only on collect.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FlowOperator(
    val source: Any?,
    val kind: Int,
) : Flow<Any?> {

    /**
     * Kind 3 reaches the else branch, which wraps the block in flow().
     */
    constructor(transform: suspend FlowCollector<Any?>.() -> Unit) : this(transform, 3)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val upstream = source as Flow<Any?>
                upstream.collect { value ->
                    collector.emit(value)
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST") val values = source as Iterable<Any?>
                for (value in values) {
                    collector.emit(value)
                }
            }

            2 -> collector.emit(source)
            else -> {
                @Suppress("UNCHECKED_CAST") val body = source as suspend FlowCollector<Any?>.() -> Unit
                // Runs the block through a safe collector bound to the caller's context
                flow(body).collect(collector)
            }
        }
    }
}
