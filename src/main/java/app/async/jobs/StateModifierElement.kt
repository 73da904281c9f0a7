/*
 * Creates and updates a StateModifierNode, always passing it the state and measure function and
 * fixing its orientation to Vertical.
 */
package app.async.jobs

import app.core.Orientation
import functions.TwoArgFunction
import modifier.ModifierNode
import node.NodeElement

internal class StateModifierElement<T>(
    val state: AnchorState<T>,
    val measure: TwoArgFunction,
) : NodeElement() {
    override fun create(): ModifierNode {
        val node = StateModifierNode<T>()
        node.state = state
        node.measurer = measure
        node.orientation = Orientation.Vertical
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateModifierElement<*>) return false
        val otherModifier = other as StateModifierElement<*>
        if (this.state != otherModifier.state) return false
        // The measure function is compared by identity, so a distinct but equivalent function
        // instance counts as a change.
        return this.measure === otherModifier.measure
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + measure.hashCode()
        // Orientation is folded in as a constant, matching the Vertical value that create() and
        // update() always assign.
        return 31 * result + Orientation.Vertical.hashCode()
    }

    override fun update(modifierNode: ModifierNode) {
        val node = (modifierNode as StateModifierNode<T>)
        node.state = state
        node.measurer = measure
        node.orientation = Orientation.Vertical
    }
}
