/*
 * LoadState singleton with no fields; it is the starting value of HostListingsViewModel.uiState.
 */
package app.ui;

public final class LoadingState extends LoadState {
    public static final LoadingState instance = new LoadingState();
}
