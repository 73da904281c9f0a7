package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.lists.ListViewModel;
import app.backend.FirebaseServices;
import preferences.UserPreferencesRepository;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * kind picks the view model, and dependency must match it: FirebaseServices for kind 0,
 * FirebaseFirestore for kind 1, UserPreferencesRepository otherwise. A mismatch throws ClassCastException.
 * modelClass and extras are never read.
 */
public final class MultiViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final a1.v_2 repository;
    public final Object dependency;

    public MultiViewModelFactory(a1.v_2 repository, Object dependency, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.dependency = dependency;
    }

    @Override
    public final ViewModel create(Class modelClass, d5.c_2 extras) {
        switch (kind) {
            case 0:
            {
                FirebaseServices services = (FirebaseServices) dependency;
                a1.v_2 repository = this.repository;
                return new ReservationViewModel(repository, services);
            }
            case 1:
            {
                FirebaseFirestore firestore = (FirebaseFirestore) dependency;
                a1.v_2 repository = this.repository;
                return new ReviewsViewModel(repository, firestore);
            }
            default:
            {
                UserPreferencesRepository owner = (UserPreferencesRepository) dependency;
                a1.v_2 repository = this.repository;
                return new ListViewModel(repository, owner);
            }
        }
    }
}
