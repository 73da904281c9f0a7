/*
 * Builds a SettingsViewModel from the saved settings and the user repository's FirebaseAuth,
 * whatever modelClass is asked for.
 */
package host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.settings.SettingsViewModel
import preferences.UserPreferencesRepository
import repository.UserRepository

/** Makes the profile tab's view model (the settings view model) over the user and the saved settings. */
class ProfileViewModelFactory(
    private val userRepository: UserRepository,
    private val preferences: UserPreferencesRepository,
) : ViewModelProvider.Factory {
    /**
     * With erasure, asking for a class that SettingsViewModel is not fails with ClassCastException
     * at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SettingsViewModel(preferences, userRepository.auth) as T
}
