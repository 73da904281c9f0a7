/*
 * Exposes three settings as cold flows, each built by preference from the same DataStore data.
 * Every collection starts its own collection of that data and hands each emission to a
 * PreferenceCollector, built with this flow's collector, the repository and a kind number that
 * picks the setting.
 */
package preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.backend.PreferenceCollector
import app.backend.dataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The user's settings, kept in the "settings" DataStore: the app language, auto-translation of
 * content that users wrote (autoTranslateUgcKey) and host mode (hostModeKey).
 */
class UserPreferencesRepository(val context: Context) {
    /**
     * These names are the stored keys, so renaming one leaves earlier saved values unread.
     */
    val language = stringPreferencesKey("language")
    val autoTranslateUgcKey = booleanPreferencesKey("auto_translate_ugc")
    val hostModeKey = booleanPreferencesKey("host_mode")

    /** The saved language, else the device's when supported, else "en". */
    val languageFlow: Flow<String> = preference(0)

    /** Auto-translation of user content (autoTranslateUgcKey), false until set. */
    val autoTranslateUgc: Flow<Boolean> = preference(1)

    /**
     * Host mode, read as kind 2.
     */
    val isHostMode: Flow<Boolean> = preference(2)

    /**
     * The Flow<T> cast is unchecked, so T must match the type that the kind's collector emits.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> preference(kind: Int): Flow<T> =
        flow<Any?> { context.dataStore.data.collect(PreferenceCollector(this, this@UserPreferencesRepository, kind)) } as Flow<T>
}
