package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.ComposeLambda
import app.trips.ui.draw

/** Shared composable pieces of the profile screen. */
object ProfileComposables {
    /** The profile top bar's title: the bold "Profile" label (ComposeLambda case 8). */
    @JvmField
    val ProfileTitleLambda: @Composable () -> Unit = { ComposeLambda(8, 0.toByte()).draw(currentComposer) }
}
