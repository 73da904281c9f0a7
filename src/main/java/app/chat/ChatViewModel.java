/*
 * Keeps the chat state of one property's guest-host thread. The constructor rejects null ids,
 * stores the repositories and the preferences store, and seeds uiState with an empty message list.
 * It then launches MultiCaseSuspendLambda case 13 in viewModelScope. Collectors such as
 * ChatStateUpdater update uiState, and the screen reads uiStateFlow.
 */
package app.chat;

import app.async.jobs.MultiCaseSuspendLambda;
import app.async.jobs.TaggedHolder;

import preferences.UserPreferencesRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.util.TypedHolder;

import coroutines.CoroutineUtils;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the chat UI state for one property's thread between a guest and its host; the screen
 * observes uiStateFlow.
 */
public final class ChatViewModel extends ViewModel {
    public final TypedHolder repository;
    public final TaggedHolder authRepository;
    public final UserPreferencesRepository store;
    public final String guestId;
    public final String hostId;
    public final String propertyId;
    public final MutableStateFlow<ChatUiState> uiState;
    public final StateFlow<ChatUiState> uiStateFlow;
    /**
     * threadId is the only mutable field and the constructor never sets it, so it stays null until
     * other code assigns it.
     */
    public String threadId;

    public ChatViewModel(String propertyId, String guestId, String hostId, TypedHolder repository, TaggedHolder authRepository, UserPreferencesRepository store) {
        // Null checks: a null propertyId, guestId or hostId fails here, at construction.
        propertyId.getClass();
        guestId.getClass();
        hostId.getClass();
        this.propertyId = propertyId;
        this.guestId = guestId;
        this.hostId = hostId;
        this.repository = repository;
        this.authRepository = authRepository;
        this.store = store;
        // A StateFlow always holds a value, so the screen has this starting state to read before
        // the launched job delivers anything.
        MutableStateFlow<ChatUiState> state = StateFlowKt.MutableStateFlow(
                new ChatUiState(CollectionsKt.emptyList(), null, true, false, "en")
        );
        this.uiState = state;
        // A read-only view over the same flow, so only this view model can write to the state.
        this.uiStateFlow = FlowKt.asStateFlow(state);
        // Runs in viewModelScope, so the job is cancelled when the view model is cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2) new MultiCaseSuspendLambda(this, null, 13), 3);
    }
}
