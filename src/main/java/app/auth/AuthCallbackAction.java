/*
 * Runs one of two actions on the login view model, chosen by mode. Mode 0 calls login(). Any other
 * mode flips isRegistering in mutableUiState, using a compare-and-set retry. Both paths return
 * Unit.INSTANCE.
 */
package app.auth;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AuthCallbackAction implements Function0 {
    public final int mode;
    public final LoginViewModel viewModel;

    public AuthCallbackAction(LoginViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.login();
                return Unit.INSTANCE;
            default:
                // The flip is based on the value read in the same iteration. If another writer
                // changes the state first, the retry negates the newer isRegistering rather than
                // overwriting that update with a stale copy.
                MutableStateFlow state = this.viewModel.mutableUiState;
                Object value;
                AuthUiState currentState;
                // The loop repeats while state.compareAndSet returns false, re-reading the value and
                // rebuilding the copy each time.
                do {
                    value = state.getValue();
                    currentState = (AuthUiState) value;
                } while (!state.compareAndSet(value, AuthUiState.copy(currentState, null, null, false, null, !currentState.isRegistering, 15)));
                return Unit.INSTANCE;
        }
    }
}
