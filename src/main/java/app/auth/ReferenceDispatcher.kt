package app.auth

import androidx.lifecycle.viewModelScope
import app.ui.CreatePropertyViewModel
import app.ui.settings.SettingsViewModel
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One function reference whose behaviour is chosen by caseId. The receiver and p1 must have the
 * types the matching branch casts to, or the cast throws ClassCastException. Any caseId outside 0
 * to 7 and 14 matches no branch and returns Unit.
 */
class ReferenceDispatcher(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseId: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Invokes the delegated function with the given argument.
     */
    override fun invoke(p1: Any?): Any? {

        // Branches that do not return a value fall through to the final return of Unit.
        when (caseId) {
            0 -> {
                val emailVal = p1 as String
                with(receiver as LoginViewModel) {
                    // Editing either credential field clears errorMessage, so an earlier failure stops
                    // showing.
                    mutableUiState.update { it.copy(email = emailVal, errorMessage = null) }
                }
            }

            1 -> {
                val passwordVal = p1 as String
                with(receiver as LoginViewModel) {
                    mutableUiState.update { it.copy(password = passwordVal, errorMessage = null) }
                }
            }
            2 -> {
                val titleVal = p1 as String
                with(receiver as CreatePropertyViewModel) {
                    uiState.value = uiState.value.copy(title = titleVal)
                }
            }
            3 -> {
                val descriptionVal = p1 as String
                with(receiver as CreatePropertyViewModel) {
                    uiState.value = uiState.value.copy(description = descriptionVal)
                }
            }
            4 -> {
                val priceVal = p1 as String
                with(receiver as CreatePropertyViewModel) {
                    uiState.value = uiState.value.copy(price = priceVal)
                }
            }
            5 -> {
                val locationVal = p1 as String
                with(receiver as CreatePropertyViewModel) {
                    uiState.value = uiState.value.copy(locationName = locationVal)
                }
            }
            6 -> {
                val languageVal = p1 as String
                with(receiver as SettingsViewModel) {
                    // The save runs in viewModelScope, so invoke returns before it finishes, and
                    // the work is cancelled if the view model is cleared.
                    viewModelScope.launch { saveLanguage(languageVal) }
                }
            }

            7 -> {
                val enabledVal = p1 as Boolean
                with(receiver as SettingsViewModel) {
                    viewModelScope.launch { saveAutoTranslateUgc(enabledVal) }
                }
            }

            14->{
                throw NullPointerException()
            }
        }
        return Unit

    }

}
