/*
 * Collects flow values into the detail view model's uiState, chosen by kind: a (language,
 * auto-translate) pair, the current Firebase user, or a review list. Each emit rewrites the state
 * through copy inside a compareAndSet loop and returns Unit without suspending.
 */
package app.detail;

import com.google.firebase.auth.FirebaseUser;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind; // 0 = language and flag pair, 1 = signed-in user, otherwise a list
    public final PropertyDetailViewModel viewModel;

    /**
     * Each collector instance handles only its own kind. The view model supplies uiState and, for
     * kind 0, withTranslation.
     */
    public StateUpdateCollector(PropertyDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0: {
                kotlin.Pair pair = (kotlin.Pair) value;
                String language = (String) pair.getFirst();
                // The pair comes from TitleFlagSuspendLambda; a null second element would throw
                // when unboxed.
                boolean autoTranslate = (Boolean) pair.getSecond();
                PropertyDetailViewModel vm = this.viewModel;
                // Each case retries until stateFlow.compareAndSet accepts the old and new state. The new state
                // is rebuilt from a fresh getValue on every try.
                while (true) {
                    MutableStateFlow stateFlow = vm.uiState;
                    Object oldValue = stateFlow.getValue();
                    PropertyDetailUiState old = (PropertyDetailUiState) oldValue;
                    PropertyDetailUiState newState = PropertyDetailUiState.copy(old,
                        false, null, null, null, language, autoTranslate, null, null,
                        false, false, null, false, 4047);
                    // withTranslation runs on every try, so title and description are recomputed
                    // from the freshly read property with the new language and flag.
                    if (stateFlow.compareAndSet(oldValue, PropertyDetailViewModel.withTranslation(
                        vm, newState))) break;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FirebaseUser user = (FirebaseUser) value;
                PropertyDetailViewModel vm = this.viewModel;
                while (true) {
                    MutableStateFlow stateFlow = vm.uiState;
                    Object oldValue = stateFlow.getValue();
                    PropertyDetailUiState old = (PropertyDetailUiState) oldValue;
                    PropertyDetailUiState newState = PropertyDetailUiState.copy(old,
                        false, null, null, null, null, false, null, null,
                        false, false, null, user != null, 2047);
                    if (stateFlow.compareAndSet(oldValue, newState)) break;
                }
                return Unit.INSTANCE;
            }
            default: {
                List reviews = (List) value;
                PropertyDetailViewModel vm = this.viewModel;
                while (true) {
                    MutableStateFlow stateFlow = vm.uiState;
                    Object oldValue = stateFlow.getValue();
                    PropertyDetailUiState old = (PropertyDetailUiState) oldValue;
                    PropertyDetailUiState newState = PropertyDetailUiState.copy(old,
                        false, null, reviews, null, null, false, null, null,
                        false, false, null, false, 4091);
                    if (stateFlow.compareAndSet(oldValue, newState)) break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
