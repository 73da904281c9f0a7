/*
 * Binds one value to a one-argument callback so it can serve as a no-argument click handler.
 */
package shared

/**
 * A click handler that hands one captured value to a one-argument callback: a list item's
 * onClick calling onPropertySelected(property).
 */
class BoundCallback(
    private val callback: (Any?) -> Unit,
    private val value: Any?,
) : () -> Unit {
    /**
     * The value is captured at construction.
     */
    override fun invoke() = callback(value)
}
