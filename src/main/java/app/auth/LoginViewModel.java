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
    public final MutableStateFlow _uiState;
    public final StateFlow uiState;

    public LoginViewModel(TaggedHolder repository) {
        this.repository = repository;
        _uiState = StateFlowKt.MutableStateFlow(new AuthUiState("", "", false, false, null, false));
        uiState = FlowKt.asStateFlow(_uiState);
    }

    public final void login() {
        MutableStateFlow state = this._uiState;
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
                AuthUiState.copy$default((AuthUiState) value, null, null, false, "Email and password are required.",
                        false, 47))) {}
    }
}
