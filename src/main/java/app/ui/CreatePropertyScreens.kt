package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The create-property screen as Navigation's CreateProperty entry calls it: CreatePropertyScreen.Content
 * with the default view model. */
@Composable
fun CreatePropertyScreen(onBack: () -> Unit) {
    CreatePropertyScreen.Content(onBack, null, currentComposer, 0)
}
