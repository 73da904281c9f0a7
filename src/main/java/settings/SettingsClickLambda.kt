/*
 * Turns a profile-screen click into a SettingsViewModel call chosen by kind.
 */
package settings

import app.ui.settings.SettingsViewModel

/**
 * The profile screen's button action. Kind 1, the only one the screen uses, switches host mode.
 */
class SettingsClickLambda(private val viewModel: SettingsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Any other kind does nothing.
            1 -> viewModel.toggleHostMode()
        }
    }
}
