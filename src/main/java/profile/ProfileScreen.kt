/*
 * Draws the profile tab as a Scaffold: the top bar is a remembered ComposeLambda, and the body is
 * a ScreenContentLambda built from the scroll state, the sign-in action, the view model and its
 * collected state.
 */
@file:JvmName("ProfileScreenKt")

package profile

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui.ComposeLambda
import app.ui.ScreenContentLambda
import app.trips.ui.draw
import app.ui.settings.SettingsViewModel

/**
 * The profile tab: the signed-in user's header and host-mode switch, or a sign-in prompt
 * ([onSignIn] opens sign-in), then the language and auto-translate settings.
 */
@Composable
fun ProfileScreen(viewModel: SettingsViewModel, onSignIn: () -> Unit) {
    // The State object, not its value, goes into the body, so the body's reads pick up each new
    // uiState.
    val uiState = viewModel.uiState.collectAsState()
    val scrollState = rememberScrollState()
    // remember keeps one top-bar block across recompositions.
    val topBar = remember { ComposeLambda(9, 0.toByte()) }
    Scaffold(topBar = { topBar.draw(currentComposer) }) { padding ->
        // The body is ScreenContentLambda kind 2.
        ScreenContentLambda(scrollState, onSignIn, viewModel, uiState).draw(padding, currentComposer)
    }
}
