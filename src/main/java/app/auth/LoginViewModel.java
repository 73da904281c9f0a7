package app.auth;

import app.async.jobs.MultiCaseSuspendLambda;
import app.async.jobs.TaggedHolder;

import androidx.lifecycle.r0_2;
import androidx.lifecycle.x0;

import wb.e0_2;

import zb.g0_2;
import zb.l0_2;
import zb.u0_2;

public final class LoginViewModel extends x0 {
    public final TaggedHolder repository;
    public final u0_2 _uiState;
    public final g0_2 uiState;

    public LoginViewModel(TaggedHolder repository) {
        this.repository = repository;
        _uiState = l0_2.c(new AuthUiState("", "", false, false, null, false));
        uiState = new g0_2(_uiState);
    }

    public final void login() {
        u0_2 state = this._uiState;
        AuthUiState current = (AuthUiState) state.getValue();
        // The job is launched in the r0_2.h(this) scope only when both email and password pass the
        // q0 check. Otherwise nothing is launched and only the error message is set.
        if (!tb.g_2.q0(current.email) && !tb.g_2.q0(current.password)) {
            e0_2.A(r0_2.h(this), null, null, new MultiCaseSuspendLambda(this, current, null, 11), 3);
            return;
        }
        Object value;
        // Retry until the compare-and-set succeeds
        while (!state.i(value = state.getValue(),
                AuthUiState.copy$default((AuthUiState) value, null, null, false, "Email and password are required.",
                        false, 47))) {}
    }
}
