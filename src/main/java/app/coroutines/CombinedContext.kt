/*
 * Stores a coroutine context as a chain of nodes, each pairing one newest element with the context
 * to its left. Lookups walk the chain from newest to oldest. Folding visits the oldest element
 * first. Key removal reuses unchanged parts of the chain. Equality ignores order: it compares the
 * element count, then checks that each element of one side is present in the other.
 */
package app.coroutines

import app.functions.IndexedFunction
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Loops instead of recursing over nested nodes, so the first match is the most recently added
     * element; once left is not a node, the lookup is delegated to it.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var b: CombinedContext = this
        while (true) {
            val e = b.element.get(key)
            if (e != null) return e
            val c: CoroutineContext = b.left
            if (c !is CombinedContext) return c.get(key)
            b = c
        }
    }

    /**
     * Folds left before applying the operation to this element, so for CombinedContext(B, A) the
     * result is operation(operation(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val b = element
        val a = b.get(key)
        val c: CoroutineContext = this.left

        if (a != null) return c

        val g: CoroutineContext = c.minusKey(key)

        // Returns this when nothing was removed, which keeps identity. If the left side becomes
        // empty, the lone element is returned without a wrapper.
        return if (g === c) this else if (g === EmptyCoroutineContext) b else CombinedContext(b, g)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) this else context.fold<Any?>(this, IndexedFunction(17)) as CoroutineContext
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        // count the nested contexts of both sides, then check every element of this one is in the other
        var b: CombinedContext = other
        // Counting starts at 2 because the innermost left is itself an element, so a single node
        // already holds two elements.
        var i1 = 2

        while (true) {
            val c = b.left
            if (c is CombinedContext) {
                i1++

                b = c
                continue
            }

            var coroutineContext: CombinedContext = this

            var i2 = 2

            while (true) {
                val c1 = coroutineContext.left

                if (c1 is CombinedContext) {
                    i2++

                    coroutineContext = c1
                    continue
                }

                // Sizes must match first; otherwise a context holding only a subset of the other's
                // elements would compare equal.
                if (i1 != i2) return false

                coroutineContext = this

                while (true) {
                    val e = coroutineContext.element

                    if (other.get(e.key) != e) return false

                    val c2 = coroutineContext.left

                    if (c2 is CombinedContext) coroutineContext = c2 else {
                        val last = c2 as CoroutineContext.Element
                        return other.get(last.key) == last
                    }
                }
            }
        }
    }

    /**
     * The sum does not depend on order, which matches the order-free equality.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" +
        (fold<Any?>("", IndexedFunction(16)) as String) +
        "]"
}
