/*
 * A slot object that draws one of two small pieces of the profile tab, chosen by kind. invoke
 * ignores the scope and changed flags and runs Content inside the given composer. Content casts
 * arg to the type its kind needs. Any other kind draws nothing.
 */
package com.example.cylelix.ui.main

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.ui.settings.SettingsViewModel
import runtime.compose
import settings.SettingsUiState

/**
 * Two slot contents of the profile tab (app.ui.ScreenContentLambda kind 2), chosen by [kind]:
 * 3 is the label of the host-mode button ([arg] is the State<SettingsUiState>), 4 is the body of
 * the user-info card, a log-out button ([arg] is the SettingsViewModel). Both are
 * (scope, composer, changed) slots: a RowScope for the button, a ColumnScope for the card.
 */
class MainSectionContent(private val arg: Any?, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    /**
     * scope and changed are not used; neither piece depends on the Row or Column scope.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        compose(composer) { Content() }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        when (kind) {
            3 -> {
                // Reading value during composition subscribes this slot, so the label changes when
                // isHostMode does.
                val uiState = (arg as State<SettingsUiState>).value
                Text(if (uiState.isHostMode) "Switch to traveling" else "Switch to hosting")
            }

            4 -> {
                val viewModel = arg as SettingsViewModel
                // The click only signs out; the screen changes through the auth-state update in
                // SettingsViewModel.
                TextButton(onClick = { viewModel.signOut() }) {
                    Text("Log out")
                }
            }
        }
    }
}
