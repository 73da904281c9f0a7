package app.detail;

import com.google.firebase.auth.FirebaseUser;

import java.util.List;

import ya.z_2;

import zb.u0_2;

public final class StateUpdateCollector implements zb.i {
    public final int kind; // 0 = language and flag pair, 1 = signed-in user, otherwise a list
    public final PropertyDetailViewModel viewModel;

    public StateUpdateCollector(PropertyDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, cb.c_2 completion) {
        switch (this.kind) {
            case 0: {
                ya.k_2 pair = (ya.k_2) value;
                String language = (String) pair.a;
                boolean flag = (Boolean) pair.b;
                PropertyDetailViewModel vm = this.viewModel;
                // Each case retries until stateFlow.i accepts the old and new state. The new state
                // is rebuilt from a fresh getValue on every try.
                while (true) {
                    u0_2 stateFlow = vm.uiState;
                    Object oldValue = stateFlow.getValue();
                    PropertyDetailUiState old = (PropertyDetailUiState) oldValue;
                    // The language and flag go into the copy first. withTranslation then fills in
                    // the title and description for that language.
                    PropertyDetailUiState newState = PropertyDetailUiState.copy(old,
                        false, null, null, null, language, flag, null, null,
                        false, false, null, false, 4047);
                    if (stateFlow.i(oldValue, PropertyDetailViewModel.withTranslation(
                        vm, newState))) break;
                }
                return z_2.a;
            }
            case 1: {
                FirebaseUser user = (FirebaseUser) value;
                PropertyDetailViewModel vm = this.viewModel;
                while (true) {
                    u0_2 stateFlow = vm.uiState;
                    Object oldValue = stateFlow.getValue();
                    PropertyDetailUiState old = (PropertyDetailUiState) oldValue;
                    PropertyDetailUiState newState = PropertyDetailUiState.copy(old,
                        false, null, null, null, null, false, null, null,
                        false, false, null, user != null, 2047);
                    if (stateFlow.i(oldValue, newState)) break;
                }
                return z_2.a;
            }
            default: {
                List reviews = (List) value;
                PropertyDetailViewModel vm = this.viewModel;
                while (true) {
                    u0_2 stateFlow = vm.uiState;
                    Object oldValue = stateFlow.getValue();
                    PropertyDetailUiState old = (PropertyDetailUiState) oldValue;
                    // The review list is placed in the state as received.
                    PropertyDetailUiState newState = PropertyDetailUiState.copy(old,
                        false, null, reviews, null, null, false, null, null,
                        false, false, null, false, 4091);
                    if (stateFlow.i(oldValue, newState)) break;
                }
                return z_2.a;
            }
        }
    }
}
