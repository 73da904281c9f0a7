package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.backend.ReservationRepository;

public final class ReservationViewModelFactory implements ViewModelProvider.Factory {

    public final ReservationRepository service;
    public final a1.v_2 repository;

    public ReservationViewModelFactory(ReservationRepository service, a1.v_2 repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return new PropertyListViewModel(service, repository);
    }
}
