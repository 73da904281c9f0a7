package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.ComposeLambda

/** Shared composable pieces of the profile screen. */
object ProfileComposables {
    /** The profile top bar's title: the bold "Profile" label (ComposeLambda case 8). */
    @JvmField
    val ProfileIconLambda: @Composable () -> Unit = { draw(ComposeLambda(8, 0.toByte()), currentComposer) }

    @Suppress("UNCHECKED_CAST")
    private fun draw(content: Any, composer: Composer) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
}
