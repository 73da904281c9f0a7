package app.ui.booking;

import app.async.jobs.v_2;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.backend.ListOwner;

import com.cylelix.app.network.GeocodingService;

import wb.e0_2;

import za.r_2;

import zb.g0_2;
import zb.l0_2;
import zb.u0_2;

public final class HomeViewModel extends ViewModel {
    public final u0_2 uiState;
    public final g0_2 uiStateFlow;
    public final ListOwner repository;
    public final GeocodingService geocodingService;
    public String language;
    public final v_2 requestGate;

    public HomeViewModel(ListOwner listOwner) {
        this.repository = listOwner;
        // The initial lang "en" matches the language field below, so both start out in agreement.
        u0_2 stateFlow = l0_2.c(new HomeUiState("", false, false, null, r_2.a, "en"));
        this.uiState = stateFlow;
        this.uiStateFlow = new g0_2(stateFlow);
        this.geocodingService = GeocodingService.Companion.create();
        this.requestGate = new v_2(2);
        this.language = "en";
        // This load runs first and sets the loading state before the second loader is launched.
        loadFeaturedProperties();
        e0_2.A(ViewModelKt.getViewModelScope(this), null, null, new FeaturedPropertiesLoader(this, null, 1), 3);
    }

    public final void loadFeaturedProperties() {
        Log.d("HomeViewModel", "loadFeaturedProperties: starting");
        u0_2 mutableUiStateFlow = this.uiState;
        // In the copy mask a set bit keeps the current field. 53 sets bits 0, 2, 4 and 5, so only
        // the second field becomes true and the fourth becomes null.
        mutableUiStateFlow.k(null, HomeUiState.copy((HomeUiState) mutableUiStateFlow.getValue(), null, true, false, null, null, null, 53));
        e0_2.A(ViewModelKt.getViewModelScope(this), null, null, new FeaturedPropertiesLoader(this, null, 0), 3);
    }

    public final void performSearch(boolean refresh) {
        u0_2 mutableUiStateFlow = this.uiState;
        // The query is read once here, so the launched search uses this value even if the state
        // changes later.
        String searchQuery = ((HomeUiState) mutableUiStateFlow.getValue()).searchQuery;
        Log.d("HomeViewModel", "performSearch: query='" + searchQuery + "', lang='" + this.language + "'");
        // When q0 accepts the query, the featured list is loaded instead and no search is
        // launched.
        if (tb.g_2.q0(searchQuery)) {
            loadFeaturedProperties();
            return;
        }
        // a refresh keeps the current results, a new search clears them
        if (refresh) {
            // Mask 51 keeps the second and fifth fields. Mask 37 below replaces the fifth with
            // r_2.a.
            mutableUiStateFlow.k(null, HomeUiState.copy((HomeUiState) mutableUiStateFlow.getValue(), null, false, true, null, null, null, 51));
        } else {
            mutableUiStateFlow.k(null, HomeUiState.copy((HomeUiState) mutableUiStateFlow.getValue(), null, true, false, null, r_2.a, null, 37));
        }
        e0_2.A(ViewModelKt.getViewModelScope(this), null, null, new a1.r0_2(searchQuery, this, null, 8), 3);
    }
}
