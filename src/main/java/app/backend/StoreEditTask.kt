/*
 * Wraps one preferences edit as a suspend function. invoke picks the edit by kind and applies it
 * to the MutablePreferences that DataStore passes in.
 */
package app.backend

import androidx.datastore.preferences.core.MutablePreferences
import preferences.UserPreferencesRepository

/**
 * One edit of the settings DataStore, passed to `context.dataStore.edit(...)`.
 * Kind 0 stores [value] as the language, kind 1 switches host mode (hostModeKey) over, and kind 2
 * stores [value] as the auto-translate flag (autoTranslateUgcKey).
 */
class StoreEditTask(
    private val store: UserPreferencesRepository,
    private val value: Any?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Any kind other than 0 or 1 takes the else branch, where a non-Boolean value throws on
        // the cast.
        when (kind) {
            0 -> ChannelJsonDecoder(0, preferences, store, value).run()
            1 -> HomeViewModelTask(0, preferences, store).run()
            else -> preferences[store.autoTranslateUgcKey] = value as Boolean
        }
    }
}
