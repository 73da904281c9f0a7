/*
 * Supplies the ViewModelProvider with PropertyDetailViewModel instances built from the five
 * repository objects the factory holds.
 */
package app.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.async.jobs.TaggedHolder;
import preferences.UserPreferencesRepository;
import app.backend.ReservationRepository;
import app.util.TypedHolder;

public final class DetailViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Each view model that create() builds receives these same instances, not new ones.
     */
    public final TaggedHolder repository;
    public final UserPreferencesRepository preferencesRepository;
    public final ReservationRepository reservationRepository;
    public final TypedHolder reviewRepository;
    public final TaggedHolder authRepository;

    public DetailViewModelFactory(TaggedHolder repository, UserPreferencesRepository preferencesRepository,
                                  ReservationRepository reservationRepository,
                                  TypedHolder reviewRepository, TaggedHolder authRepository) {
        this.repository = repository;
        this.preferencesRepository = preferencesRepository;
        this.reservationRepository = reservationRepository;
        this.reviewRepository = reviewRepository;
        this.authRepository = authRepository;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return new PropertyDetailViewModel(this.repository, this.preferencesRepository, this.reservationRepository, this.reviewRepository, this.authRepository);
    }
}
