/*
 * Carries the property, guest and host ids together with the repositories and the preferences
 * store. On each create call it builds a new ChatViewModel from them for ViewModelProvider.
 */
package app.chat;

import app.async.jobs.TaggedHolder;

import preferences.UserPreferencesRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util.TypedHolder;

/**
 * Factory that builds the chat screen's ChatViewModel from the values captured here.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final String propertyId;
    public final String guestId;
    public final String hostId;
    public final TypedHolder repository;
    public final TaggedHolder authRepository;
    public final UserPreferencesRepository store;

    /**
     * The values are stored as given and none are checked, so a null id reaches ChatViewModel
     * unchanged.
     */
    public ViewModelFactory(String propertyId, String guestId, String hostId, TypedHolder repository, TaggedHolder authRepository, UserPreferencesRepository store) {
        this.propertyId = propertyId;
        this.guestId = guestId;
        this.hostId = hostId;
        this.repository = repository;
        this.authRepository = authRepository;
        this.store = store;
    }

    /**
     * A new view model is built on every call. ViewModelProvider keeps the instance in its store,
     * so later lookups reuse it rather than calling create again.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Always a ChatViewModel, whatever class is asked for.
        return (T) new ChatViewModel(this.propertyId, this.guestId, this.hostId, this.repository, this.authRepository, this.store);
    }
}
