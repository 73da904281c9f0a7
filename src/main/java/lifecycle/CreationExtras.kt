/*
 * A base for extras maps that equal each other when their entries do: equals, hashCode and
 * toString all work only on the insertion-ordered map a.
 */
package lifecycle

import java.util.LinkedHashMap

abstract class CreationExtras {
    /**
     * Mutable and open to Java; changing it changes hashCode too.
     */
    @JvmField
    val a: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    /**
     * Compares map contents only, so different subclasses with equal entries are equal.
     */
    final override fun equals(other: Any?): Boolean {
        return other is CreationExtras && a == other.a
    }

    final override fun hashCode(): Int {
        return a.hashCode()
    }

    final override fun toString(): String = "CreationExtras(extras=$a)"
}
