package app.auth;

import ya.z_2;

import zb.u0_2;

/**
 * Mode 0 starts login. Every other mode flips isRegistering in the view model's state.
 */
public final class AuthCallbackAction implements lb.a_2 {
    public final int mode;
    public final LoginViewModel owner;

    public AuthCallbackAction(LoginViewModel viewModel, int mode) {
        this.mode = mode;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.owner.login();
                return z_2.a;
            default:
                u0_2 state = this.owner.mutableUiState;
                Object value;
                LoginUiState currentState;
                // The loop repeats while state.i returns false, re-reading the value and
                // rebuilding the copy each time.
                do {
                    value = state.getValue();
                    currentState = (LoginUiState) value;
                } while (!state.i(value, LoginUiState.copy(currentState, null, null, false, null, !currentState.isRegistering, 15)));
                return z_2.a;
        }
    }
}
