/*
 * Keeps one SettingsUiState for the profile screen, fed by four collectors that init starts: the
 * Firebase auth state and three preference flows. Each collector rewrites only its own fields
 * through update, so they can emit in any order without undoing each other. The write methods
 * launch in viewModelScope and hand the change to a suspend helper or a DataStore edit task.
 * uiState changes only when the matching preference flow emits the stored value back, not directly
 * from the call. All collectors stop when viewModelScope is cancelled.
 */
package app.ui.settings

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.async.jobs.MultiCaseSuspendLambda
import app.backend.StoreEditTask
import app.backend.awaitAuthState
import app.backend.dataStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preferences.UserPreferencesRepository
import settings.SettingsUiState

/**
 * The profile / settings screen's view model: who is signed in, the app language, auto-translation
 * of user content, host mode and signing out. The settings live in [preferences] (the "settings"
 * DataStore).
 */
class SettingsViewModel @JvmOverloads constructor(
    @JvmField val preferences: UserPreferencesRepository,
    private val auth: FirebaseAuth = FirebaseAuth.getInstance(),
) : ViewModel() {
    /**
     * Holds SettingsUiState's defaults until each collector's first emission arrives.
     */
    private val _uiState = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = _uiState

    init {
        viewModelScope.launch {
            // Each emitted value is treated as a FirebaseUser?, and null counts as signed out.
            callbackFlow<Any?> { awaitAuthState(auth) }.collect { value ->
                val user = value as FirebaseUser?
                _uiState.update {
                    // copy keeps language, autoTranslateUgc and isHostMode from the latest state,
                    // so this collector never overwrites the preference collectors' fields.
                    it.copy(
                        isSignedIn = user != null,
                        userName = user?.displayName,
                        userEmail = user?.email,
                        userPhotoUrl = user?.photoUrl?.toString(),
                    )
                }
            }
        }
        // The collectors run concurrently, so uiState can briefly show defaults for fields whose
        // flow has not emitted yet.
        viewModelScope.launch {
            preferences.languageFlow.collect { language -> _uiState.update { it.copy(language = language) } }
        }
        viewModelScope.launch {
            preferences.autoTranslateUgc.collect { enabled -> _uiState.update { it.copy(autoTranslateUgc = enabled) } }
        }
        viewModelScope.launch {
            preferences.isHostMode.collect { hostMode -> _uiState.update { it.copy(isHostMode = hostMode) } }
        }
    }

    /** Stores [language] as the app language; MainActivity applies it. */
    fun updateLanguage(language: String) {
        // The caller is not told when the save finishes; uiState.language changes once
        // languageFlow emits the new value.
        viewModelScope.launch { saveLanguage(language) }
    }

    /** Saves the language (MultiCaseSuspendLambda case 20: a DataStore edit). */
    suspend fun saveLanguage(language: String) {
        MultiCaseSuspendLambda(this, language, 20).invoke(null)
    }

    /** Turns auto-translation of descriptions, reviews and messages on or off. */
    fun updateAutoTranslateUGC(enabled: Boolean) {
        viewModelScope.launch { saveAutoTranslateUgc(enabled) }
    }

    /** Saves the auto-translate flag (autoTranslateUgcKey). */
    suspend fun saveAutoTranslateUgc(enabled: Boolean) {
        // StoreEditTask case 2 carries enabled into the edit; edit suspends until DataStore has
        // written the change.
        preferences.context.dataStore.edit(StoreEditTask(preferences, enabled, 2))
    }

    /** Switches between guest and host mode (hostModeKey); MainScreen swaps its tabs. */
    fun toggleHostMode() {
        // Unlike the auto-translate save, no value is passed (null, case 1). DataStore runs edits
        // one at a time, so each toggle works on the value the previous edit left.
        viewModelScope.launch { preferences.context.dataStore.edit(StoreEditTask(preferences, null, 1)) }
    }

    /** Signs the user out; the screen falls back to the sign-in prompt. */
    fun signOut() {
        // The auth-state collector in init then receives the change and clears the user fields in
        // uiState.
        auth.signOut()
    }
}
