/*
 * Measures its child, then gives the child's packed size and the constraints to the measure
 * function, which returns a new anchor map and a target value. When the anchors change it
 * publishes them and, if the mutator lock is free, moves the drag position to the target's anchor
 * and commits the value; otherwise the target is stored as the pending drag target.
 */
package app.async.jobs

import app.core.Orientation
import collections.EmptyEntries
import functions.TwoArgFunction
import measure.MeasureContext
import measure.MeasureOutcome
import measure.MeasureTarget
import modifier.ModifierNode
import node.MeasuringNode
import unit.PackedConstraints
import unit.PackedSize

class StateModifierNode<T> : ModifierNode(),
    MeasuringNode {
    lateinit var state: AnchorState<T>
    lateinit var measurer: TwoArgFunction
    lateinit var orientation: Orientation

    /**
     * Set after a lookahead pass and cleared by reset(); while it is true, further lookahead
     * passes skip recomputing anchors.
     */
    var measured = false
    override fun reset() {
        this@StateModifierNode.measured = false
    }

    override fun measure(measure: MeasureContext, group: MeasureTarget, constraints: Long): MeasureOutcome {
        val placeable = group.measure(constraints)
        if (!measure.isLookahead() || !measured) {
            // width in the high 32 bits, height in the low 32 bits
            val size = placeable.height.toLong() and 0xffffffffL or (placeable.width.toLong() shl 32)
            val result = measurer.invoke(
                PackedSize(size),
                PackedConstraints(constraints)
            ) as Pair<*, *>
            val newState = result.first as AnchorMap
            val computedRange = result.second as T
            if (state.anchors() != newState) {
                state.anchorsState.value = newState
                val mutex = state.mutatorMutex.mutex
                val decoded = mutex.tryLock()
                if (decoded) {
                    try {
                        val scope = state.dragScope
                        val data = state.anchors().positionOf(computedRange)

                        // A NaN position skips the drag and leaves the drag target as it was,
                        // though the current value is still set.
                        if (!data.isNaN()) {
                            AnchorDragScope.dragTo(scope, data)
                            state.setDragTarget(null)
                        }
                        state.setCurrentValue(computedRange)
                    } finally {
                        mutex.unlock(null)
                    }
                }
                if (!decoded) {
                    state.setDragTarget(computedRange)
                }
            }
        }
        measured = measure.isLookahead() || measured
        val placement = PlacementLambda(measure, this, placeable, 1)
        return measure.layout(placeable.width, placeable.height, EmptyEntries.INSTANCE, placement)
    }
}
