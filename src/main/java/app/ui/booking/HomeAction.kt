package app.ui.booking

/** The home list's buttons: 1 retries after an error, 2 refreshes the list, 3 reloads an empty one. */
class HomeAction(private val viewModel: HomeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        1 -> viewModel.performSearch(false)
        2 -> viewModel.performSearch(true)
        else -> viewModel.loadFeaturedProperties()
    }
}
