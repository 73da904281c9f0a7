package app.detail;

import androidx.lifecycle.x0;
import androidx.lifecycle.z0_2;

import app.async.jobs.TaggedHolder;
import preferences.UserPreferencesRepository;
import app.backend.ReservationRepository;
import app.util.TypedHolder;

public final class DetailViewModelFactory implements z0_2 {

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
    public final x0 b(Class modelClass, d5.c_2 extras) {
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
