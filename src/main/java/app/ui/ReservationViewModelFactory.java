package app.ui;

import app.async.jobs.TaggedHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.backend.ReservationRepository;

public final class ReservationViewModelFactory implements ViewModelProvider.Factory {

    public final ReservationRepository service;
    public final TaggedHolder repository;

    public ReservationViewModelFactory(ReservationRepository service, TaggedHolder repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return new PropertyListViewModel(service, repository);
    }
}
