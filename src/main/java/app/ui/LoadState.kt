package app.ui

/**
 * The load states of the host's lists: LoadingState, EmptyState, SuccessState and ErrorState for
 * the host's properties, and EmptyState (still loading), ReservationsSuccess and ErrorState for the
 * bookings of those properties (the callers' ReservationsUiState and HostReservationsState).
 */
abstract class LoadState
