package app.ui;

import app.async.jobs.TaggedHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.backend.FirebaseServices;
import app.backend.ReservationRepository;
import app.util.TypedHolder;
import app.trips.ui.TripsViewModel;

/**
 * The types of first and second depend on kind; create ignores modelClass and extras, so the model
 * it returns is chosen by kind alone.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Object first;
    public final Object second;
    public final TypedHolder reviewRepository;
    public final int kind;

    public ViewModelFactory(Object first, Object second, TypedHolder reviewRepository, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.reviewRepository = reviewRepository;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // kind 0 builds the reviews view model, any other value the trips view model
        switch (this.kind) {
            case 0:
                // For kind 0, first must be a String and second a FirebaseServices, or the cast
                // throws ClassCastException when create runs.
                return new PropertyReviewsViewModel((String) this.first, (FirebaseServices) this.second, this.reviewRepository);
            default:
                // Any non-zero kind, including negative ones, casts first to TaggedHolder and second to
                // ReservationRepository.
                return new TripsViewModel((TaggedHolder) this.first, (ReservationRepository) this.second, this.reviewRepository);
        }
    }
}
