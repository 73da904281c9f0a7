package app.auth;

import app.async.jobs.MultiCaseSuspendLambda;
import app.async.jobs.TaggedHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineUtils;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoginViewModel extends ViewModel {
    public final TaggedHolder repository;
    public final MutableStateFlow<AuthUiState> mutableUiState;
    public final StateFlow<AuthUiState> uiState;

    public LoginViewModel(TaggedHolder repository) {
        this.repository = repository;
        mutableUiState = StateFlowKt.MutableStateFlow(new AuthUiState("", "", false, false, null, false));
        uiState = FlowKt.asStateFlow(mutableUiState);
    }

    public final void login() {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState current = (AuthUiState) state.getValue();
        // The job is launched in the ViewModelKt.getViewModelScope(this) scope only when both email and password pass the
        // nonBlank check. Otherwise nothing is launched and only the error message is set.
        if (!StringsKt.isBlank(current.email) && !StringsKt.isBlank(current.password)) {
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new MultiCaseSuspendLambda(this, current, null, 11), 3);
            return;
        }
        Object value;
        // Retry until the compare-and-set succeeds
        while (!state.compareAndSet(value = state.getValue(),
                AuthUiState.copy((AuthUiState) value, null, null, false, "Email and password are required.",
                        false, 23))) {}
    }

    /** A typed email replaces the old one and clears the last error (ReferenceDispatcher case 0). */
    public final void onEmailChange(String email) {
        new ReferenceDispatcher(1, this, LoginViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 0).invoke(email);
    }

    /** A typed password replaces the old one and clears the last error (ReferenceDispatcher case 1). */
    public final void onPasswordChange(String password) {
        new ReferenceDispatcher(1, this, LoginViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 1).invoke(password);
    }

    /** Signs in to Firebase with the Google ID token that Credential Manager handed back (MultiCaseSuspendLambda case 10). */
    public final void handleGoogleSignIn(String idToken) {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new MultiCaseSuspendLambda(this, idToken, null, 10), 3);
    }
}
