/*
 * Holds a window's bounds and density as a value, with equality, hashing and text built from both
 * fields.
 */
package app.ui.theme

import android.graphics.Rect

class WindowMetrics(val bounds: b6.a_2, val density: Float) {
    /**
     * Wraps an Android Rect into the bounds type.
     */
    constructor(rect: Rect, density: Float) : this(b6.a_2(rect), density)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (WindowMetrics::class.java != other?.javaClass) {
            return false
        }
        other as WindowMetrics
        if (bounds != other.bounds) {
            return false
        }
        // Density is compared with ==, so it must match exactly.
        return density == other.density
    }

    override fun hashCode(): Int {
        // Combines both fields with multiplier 31, consistent with equals.
        return bounds.hashCode() * 31 + density.hashCode()
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }
}
