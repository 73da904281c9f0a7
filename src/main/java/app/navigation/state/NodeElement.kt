/*
 * Creates a DecoratorNode and sets its decorator again on each update; elements compare and hash
 * by the decorator alone.
 */
package app.navigation.state

import modifier.ModifierElement
import ui.UiNode

//
// Element vytvára uzol DecoratorNode a odovzdáva mu entryDecoratorForPainter.
//
internal class NodeElement(val entryDecoratorForPainter: DecoratorSpec) : ModifierElement() {

    override fun createNode(): UiNode {
        return DecoratorNode().apply { this.decorator = entryDecoratorForPainter }
    }

    override fun updateNode(node: UiNode) {
        (node as DecoratorNode).decorator = entryDecoratorForPainter
    }

    override fun equals(other: Any?): Boolean {
        // The as? cast yields false for null or any other class; unlike KeyedNodeElement,
        // decorators here compare with equals, not by reference.
        val element = other as? NodeElement ?: return false
        return entryDecoratorForPainter == element.entryDecoratorForPainter
    }

    override fun hashCode(): Int {
        return entryDecoratorForPainter.hashCode()
    }
}
