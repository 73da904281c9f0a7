/*
 * Receives values from a flow and folds each one into the view model's uiState. Kind 0 treats the
 * value as the auto-translate flag, kind 1 as the current language, and any other kind as the
 * message list. Each emit builds a ChatUiState copy from the current state and replaces the state
 * only if uiState still holds that state, then returns Unit without suspending.
 */
package app.chat;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowCollector implements FlowCollector {
    public final int kind;
    /**
     * Only this view model's uiState is read and written, and no other field of it is touched.
     */
    public final ChatViewModel viewModel;

    public StateFlowCollector(ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Object current;
        // Each case retries until the state update is applied atomically
        switch (this.kind) {
            case 0:
                boolean autoTranslate = ((Boolean) value).booleanValue();
                MutableStateFlow state = this.viewModel.uiState;
                // If another writer changes uiState between getValue and compareAndSet, the
                // comparison fails and the copy is rebuilt from the newer state, so that writer's
                // change is kept.
                while (!state.compareAndSet(current = state.getValue(), ChatUiState.copy((ChatUiState) current, null, null, false, autoTranslate, null, 23))) {
                }
                return Unit.INSTANCE;
            case 1:
                String language = (String) value;
                MutableStateFlow state2 = this.viewModel.uiState;
                while (!state2.compareAndSet(current = state2.getValue(), ChatUiState.copy((ChatUiState) current, null, null, false, false, language, 15))) {
                }
                return Unit.INSTANCE;
            default:
                List messages = (List) value;
                MutableStateFlow state3 = this.viewModel.uiState;
                // The emitted list is stored as given. The last argument of copy differs per case
                // and is passed through unchanged.
                while (!state3.compareAndSet(current = state3.getValue(), ChatUiState.copy((ChatUiState) current, messages, null, false, false, null, 26))) {
                }
                return Unit.INSTANCE;
        }
    }
}
