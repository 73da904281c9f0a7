/*
 * Fills the whole draw area with one solid colour.
 */
package runtime

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A drawBehind block that fills the element with [color] (a packed Color, as Java holds it).
 * [kind] is not read: there is one kind.
 */
class ColorDrawLambda(private val color: Long, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // With no size given, drawRect covers the scope's full size.
        scope.drawRect(Color(color.toULong()))
    }
}
