/*
 * Builds a KeyedNode and copies the decorator and provider into it, both when the node is created
 * and on every update. Equality and hash use the decorator plus key only.
 */
package app.navigation.state

import hashing.HashKit
import modifier.ModifierElement
import ui.UiNode

//
// Element vytvára uzol KeyedNode a odovzdáva mu entryDecoratorForPainter a entryProvider;
// rovnosť a hash určujú entryDecoratorForPainter a key.
//
internal class KeyedNodeElement(
    val entryDecoratorForPainter: LayoutAxis,
    val entryProvider: (Any?, Any?) -> Any?,
    val key: Any,
) : ModifierElement() {
    override fun createNode(): UiNode {
        return KeyedNode().apply {
            this.decorator = entryDecoratorForPainter
            this.provider = entryProvider
        }
    }

    /**
     * The node must be a KeyedNode; any other node type fails this cast with ClassCastException.
     */
    override fun updateNode(node: UiNode) {
        val keyedNode = node as KeyedNode
        keyedNode.decorator = entryDecoratorForPainter
        keyedNode.provider = entryProvider
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is KeyedNodeElement) return false

        // Decorators match by reference, not equals, so two equal but distinct decorators give
        // unequal elements.
        return entryDecoratorForPainter === other.entryDecoratorForPainter &&
                key == other.key
    }

    override fun hashCode(): Int {
        val mixed = HashKit.mix(entryDecoratorForPainter.hashCode() * 31, false, 31)
        return key.hashCode() + mixed
    }
}
