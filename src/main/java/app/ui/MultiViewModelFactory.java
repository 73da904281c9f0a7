/*
 * Supplies view models to ViewModelProvider. Every branch pairs the shared TaggedHolder with one
 * kind-specific dependency, and each call builds a new instance.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.async.jobs.TaggedHolder;
import app.ui.settings.SettingsViewModel;
import com.google.firebase.auth.FirebaseAuth;
import app.backend.FirebaseServices;
import preferences.UserPreferencesRepository;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * kind picks the view model, and dependency must match it: FirebaseServices for kind 0,
 * FirebaseFirestore for kind 1, UserPreferencesRepository otherwise (the settings view model). A mismatch throws ClassCastException.
 * modelClass and extras are never read.
 */
public final class MultiViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    /**
     * Passed whole to the first two view models. For the settings model only its first element is
     * used, cast to FirebaseAuth, so that slot must hold one.
     */
    public final TaggedHolder repository;
    public final Object dependency;

    public MultiViewModelFactory(TaggedHolder repository, Object dependency, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.dependency = dependency;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        switch (kind) {
            case 0:
            {
                // Example: kind 0 with a FirebaseServices dependency yields a
                // CreatePropertyViewModel whose auth is this holder.
                FirebaseServices services = (FirebaseServices) dependency;
                TaggedHolder repository = this.repository;
                return new CreatePropertyViewModel(repository, services);
            }
            case 1:
            {
                FirebaseFirestore firestore = (FirebaseFirestore) dependency;
                TaggedHolder repository = this.repository;
                return new HostListingsViewModel(repository, firestore);
            }
            default:
            {
                UserPreferencesRepository preferences = (UserPreferencesRepository) dependency;
                TaggedHolder repository = this.repository;
                // Argument order is reversed here: preferences come first and auth second, unlike
                // the other two branches.
                return new SettingsViewModel(preferences, (FirebaseAuth) repository.first);
            }
        }
    }
}
