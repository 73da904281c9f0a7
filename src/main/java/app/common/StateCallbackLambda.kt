/*
 * Wraps one shared MutableState in a no-argument callback whose behaviour is fixed by an integer
 * chosen at construction. The state object is only read or written, never replaced.
 */
package app.common

import androidx.compose.runtime.MutableState

/**
 * Small callbacks over one state holder, selected by [kind]:
 * 9 opens the detail screen's booking sheet (the state is its "show sheet" flag);
 * 15 hands the text context menu the layout coordinates the state holds.
 */
class StateCallbackLambda(private val kind: Int, private val state: MutableState<Any?>) : () -> Any? {
    /**
     * The kind is checked on every call, not in the constructor, so an unknown kind is accepted
     * here and fails only when the callback is invoked.
     */
    override fun invoke(): Any? = when (kind) {
        9 -> {
            state.value = true
            Unit
        }
        15 -> state.value
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }
}
