package app.chat;

import app.async.jobs.TaggedHolder;

import preferences.UserPreferencesRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util.TypedHolder;

/**
 * Factory that builds a TripViewModel from the values captured here.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final String title;
    public final String subtitle;
    public final String location;
    public final TypedHolder repository;
    public final TaggedHolder settings;
    public final UserPreferencesRepository store;

    public ViewModelFactory(String title, String subtitle, String location, TypedHolder repository, TaggedHolder settings, UserPreferencesRepository store) {
        this.title = title;
        this.subtitle = subtitle;
        this.location = location;
        this.repository = repository;
        this.settings = settings;
        this.store = store;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Arguments are passed by position, so title becomes the view model's tripId and subtitle
        // becomes its title.
        return (T) new TripViewModel(this.title, this.subtitle, this.location, this.repository, this.settings, this.store);
    }
}
