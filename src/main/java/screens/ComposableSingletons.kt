package screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.async.jobs.ScreenContentLambda

/** Composable contents shared by the screens. */
object ComposableSingletons {
    /** The loading placeholder card's content: the shimmering image and text lines (ScreenContentLambda case 5). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val cardContent: @Composable ColumnScope.() -> Unit = {
        (ScreenContentLambda(5) as (Any?, Composer, Int) -> Any?)(this, currentComposer, 0)
    }
}
