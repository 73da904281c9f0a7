package app.ui;

import app.async.jobs.TaggedHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.backend.ReservationRepository;

public final class HostBookingsViewModelFactory implements ViewModelProvider.Factory {

    public final ReservationRepository repository;
    public final TaggedHolder authRepository;

    public HostBookingsViewModelFactory(ReservationRepository repository, TaggedHolder authRepository) {
        this.repository = repository;
        this.authRepository = authRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return new HostBookingsViewModel(repository, authRepository);
    }
}
