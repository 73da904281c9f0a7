package app.backend

import preferences.UserPreferencesRepository
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/**
 * A FlowCollector wrapper that maps DataStore Preferences to one of the app's preferences.
 * Handles the language default and boolean flags that default to false.
 */
class PreferenceCollector(
    private val collector: FlowCollector<Any?>,
    private val keys: UserPreferencesRepository,
    private val kind: Int
) : FlowCollector<Any?> {
    /**
     * Kind 0 emits the language code, kind 1 emits autoTranslateUgcKey and any other kind emits hostModeKey. A
     * flag that was never stored is emitted as false.
     */
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val preferences = value as Preferences
            var savedLanguage = preferences[keys.language]
            // A stored language is emitted unchanged. Only the device-language fallback is checked
            // against the supported list.
            if (savedLanguage == null) {
                // If no saved language, try to use device's system language
                savedLanguage = Locale.getDefault().language

                // Check if the device language is one of our supported 10 languages
                val supportedLanguages = listOf("en", "sr", "fr", "de", "es", "zh", "ka", "vi", "th", "ru")

                // For example, a device language of "it" is not listed, so "en" is emitted.
                savedLanguage = if (savedLanguage in supportedLanguages) {
                    savedLanguage
                } else {
                    "en" // Fallback to English if device language not supported
                }
            }
            collector.emit(savedLanguage)
        } else if (kind != 1) {
            val preferences = value as Preferences
            collector.emit(preferences[keys.hostModeKey] ?: false)
        } else {
            val preferences = value as Preferences
            collector.emit(preferences[keys.autoTranslateUgcKey] ?: false)
        }
    }
}
