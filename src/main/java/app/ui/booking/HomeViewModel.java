/*
 * Holds the home screen state in a MutableStateFlow and exposes it read-only through uiStateFlow,
 * which views the same flow. Construction sets an initial state with an empty query and language
 * "en", starts a featured-property load, then launches a second loader job. performSearch reads
 * the query from the current state. When the query is blank it falls back to the featured load;
 * otherwise it updates the state and launches a search job. Every job runs in the view-model
 * scope, so it is cancelled when the ViewModel is cleared.
 */
package app.ui.booking;

import app.async.jobs.MultiCaseSuspendLambda;
import app.async.jobs.TaggedHolder;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import preferences.UserPreferencesRepository;

import com.cylelix.app.network.GeocodingService;

import coroutines.CoroutineUtils;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.text.StringsKt;

public final class HomeViewModel extends ViewModel {
    public final MutableStateFlow<HomeUiState> uiState;
    public final StateFlow<HomeUiState> uiStateFlow;
    public final UserPreferencesRepository repository;
    public final GeocodingService geocodingService;
    public String language;
    public final TaggedHolder propertyRepository;

    public HomeViewModel(UserPreferencesRepository userPreferencesRepository) {
        this.repository = userPreferencesRepository;
        // The flow must exist before loadFeaturedProperties runs at the end of the constructor,
        // because that method reads and rewrites its value.
        MutableStateFlow<HomeUiState> stateFlow = StateFlowKt.MutableStateFlow(new HomeUiState("", false, false, null, CollectionsKt.emptyList(), "en"));
        this.uiState = stateFlow;
        this.uiStateFlow = FlowKt.asStateFlow(stateFlow);
        this.geocodingService = GeocodingService.Companion.create();
        this.propertyRepository = new TaggedHolder(2);
        this.language = "en";
        loadFeaturedProperties();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new FeaturedPropertiesLoader(this, 1), 3);
    }

    public final void loadFeaturedProperties() {
        Log.d("HomeViewModel", "loadFeaturedProperties: starting");
        MutableStateFlow<HomeUiState> mutableUiStateFlow = this.uiState;
        // The state is written before the loader job is launched, so collectors see the new flags
        // before that job starts.
        mutableUiStateFlow.setValue(HomeUiState.copy(mutableUiStateFlow.getValue(), null, true, false, null, null, null, 53));
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new FeaturedPropertiesLoader(this, 0), 3);
    }

    public final void performSearch(boolean refresh) {
        MutableStateFlow<HomeUiState> mutableUiStateFlow = this.uiState;
        // The query is read once here, and this same string is handed to the search job, so edits
        // to the state after this call do not change that search.
        String searchQuery = mutableUiStateFlow.getValue().searchQuery;
        Log.d("HomeViewModel", "performSearch: query='" + searchQuery + "', lang='" + this.language + "'");
        // When the query is blank, the featured list is loaded instead and no search is
        // launched.
        if (StringsKt.isBlank(searchQuery)) {
            loadFeaturedProperties();
            return;
        }
        // a refresh keeps the current results, a new search clears them
        if (refresh) {
            // Mask 51 keeps the second and fifth fields. Mask 37 below replaces the fifth with
            // an empty list.
            mutableUiStateFlow.setValue(HomeUiState.copy(mutableUiStateFlow.getValue(), null, false, true, null, null, null, 51));
        } else {
            mutableUiStateFlow.setValue(HomeUiState.copy(mutableUiStateFlow.getValue(), null, true, false, null, CollectionsKt.emptyList(), null, 37));
        }
        // Each call launches a separate job, and nothing here cancels a search that is still
        // running.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new MultiCaseSuspendLambda(searchQuery, this, 8), 3);
    }
}
