package app.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.async.jobs.TaggedHolder;
import preferences.UserPreferencesRepository;
import app.backend.ReservationRepository;
import app.util.TypedHolder;

public final class DetailViewModelFactory implements ViewModelProvider.Factory {

    public final TaggedHolder repository;
    public final UserPreferencesRepository dataSource;
    public final ReservationRepository userSource;
    public final TypedHolder storage;
    public final TaggedHolder settings;

    public DetailViewModelFactory(TaggedHolder repository, UserPreferencesRepository dataSource,
                                  ReservationRepository userSource,
                                  TypedHolder storage, TaggedHolder settings) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.userSource = userSource;
        this.storage = storage;
        this.settings = settings;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        TypedHolder storage = this.storage;
        TaggedHolder settings = this.settings;
        TaggedHolder repository = this.repository;
        UserPreferencesRepository dataSource = this.dataSource;
        ReservationRepository userSource = this.userSource;
        // The argument order matches the PropertyDetailViewModel constructor, which is not the
        // order of this class's fields.
        return new PropertyDetailViewModel(repository, dataSource, userSource, storage, settings);
    }
}
