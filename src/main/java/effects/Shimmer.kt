package effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.async.jobs.ScreenContentLambda

/**
 * The loading placeholders' shimmer: an animated light-grey gradient behind the element
 * (the gradient is app.async.jobs.ScreenContentLambda case 6).
 */
@Suppress("UNCHECKED_CAST")
fun Modifier.shimmer(): Modifier = composed {
    (ScreenContentLambda(6) as (Modifier, Composer, Int) -> Modifier)(this, currentComposer, 0)
}
