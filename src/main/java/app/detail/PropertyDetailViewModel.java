/*
 * Holds the property detail screen's state in a MutableStateFlow, exposed read-only as
 * stateEmitter. Writers such as clearBookingStatus and StateUpdateCollector replace the whole
 * PropertyDetailUiState through copy inside compareAndSet loops, so concurrent writers do not lose
 * each other's changes. withTranslation is a pure helper that those writers apply to a state
 * before storing it. Two startup coroutines begin in viewModelScope at construction, and
 * loadProperty hands loading to a shared suspend lambda.
 */
package app.detail;

import app.async.jobs.TaggedHolder;
import preferences.UserPreferencesRepository;
import app.backend.ReservationRepository;
import app.util.TypedHolder;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import com.cylelix.app.data.Property;

import java.util.Map;

import coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * ViewModel for property detail screen.
 */
public final class PropertyDetailViewModel extends ViewModel {

    public final TaggedHolder repository;
    public final UserPreferencesRepository preferencesRepository;
    public final ReservationRepository reservationRepository;
    public final TypedHolder reviewRepository;
    public final TaggedHolder authRepository;
    public final MutableStateFlow<PropertyDetailUiState> uiState;
    public final StateFlow<PropertyDetailUiState> stateEmitter;

    public PropertyDetailViewModel(TaggedHolder repository, UserPreferencesRepository preferencesRepository,
            ReservationRepository reservationRepository, TypedHolder reviewRepository, TaggedHolder authRepository) {
        this.repository = repository;
        this.preferencesRepository = preferencesRepository;
        this.reservationRepository = reservationRepository;
        this.reviewRepository = reviewRepository;
        this.authRepository = authRepository;
        // The language starts as "en", so withTranslation leaves the property's own text until a
        // collector supplies another language and turns the flag on.
        this.uiState = StateFlowKt.MutableStateFlow(new PropertyDetailUiState(true, null, CollectionsKt.emptyList(), null, "en", false, "", "", false, false, null, false));
        // stateEmitter wraps uiState. PropertyBookingAction reads the current state through its
        // getValue().
        this.stateEmitter = FlowKt.asStateFlow(this.uiState);
        // Both startup coroutines receive this, so they are launched only after uiState and
        // stateEmitter are assigned; running in viewModelScope, they are cancelled when the view
        // model is cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new DetailStartupLambda(this, null, 0), 3);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new DetailStartupLambda(this, null, 1), 3);
    }

    /**
     * Loads the property and then follows its reviews (MultiCaseSuspendLambda case 22).
     */
    public final Object loadProperty(String propertyId, kotlin.coroutines.Continuation<? super Unit> completion) {
        return new app.async.jobs.MultiCaseSuspendLambda(this, propertyId, null, 22).invoke(null, (kotlin.coroutines.Continuation) completion);
    }

    /**
     * Fills [PropertyDetailUiState.title] / [PropertyDetailUiState.description], using the
     * property's translation for the state's language when that is not "en" and auto
     * translation is on, and records whether a translation entry was present.
     */
    public static final PropertyDetailUiState withTranslation(PropertyDetailViewModel vm, PropertyDetailUiState state) {
        Property property = state.property;
        String language = state.language;
        if (property == null) {
            return state;
        }
        String title = property.getTitle();
        String description = property.getDescription();
        // Example: language "fr", auto-translate on and translations {"fr": {"title": "Maison"}}
        // give title "Maison", the original description and translated true. With "en" or the flag
        // off, the property's own title and description are kept and translated is false.
        boolean isEnglish = language.equals("en");
        boolean translated = false;
        if (!isEnglish && state.autoTranslateUGC) {
            Map<String, String> translation = (Map) property.getTranslations().get(language);
            if (translation != null) {
                // A key present with a null value keeps the original text but still marks the
                // state as translated.
                if (translation.containsKey("title")) {
                    String translatedTitle = translation.get("title");
                    if (translatedTitle != null) {
                        title = translatedTitle;
                    }
                    translated = true;
                }
                if (translation.containsKey("description")) {
                    String translatedDescription = translation.get("description");
                    description = translatedDescription != null ? translatedDescription : description;
                    translated = true;
                }
            }
        }
        // A new state is returned through copy, and the input state is left as it was.
        return PropertyDetailUiState.copy(state, false, null, null, null, null, false,
            title, description, translated, false, null, false, 3647);
    }

    public final void clearBookingStatus() {
        MutableStateFlow uiStateFlow;
        Object current;
        // The reset is retried until uiState.compareAndSet accepts it, each time copying from the value just
        // read.
        do {
            uiStateFlow = this.uiState;
        } while (!uiStateFlow.compareAndSet(current = uiStateFlow.getValue(),
            PropertyDetailUiState.copy((PropertyDetailUiState) current, false, null,
                null, null, null, false, null, null, false, false, null, false, 2559)));
    }
}
