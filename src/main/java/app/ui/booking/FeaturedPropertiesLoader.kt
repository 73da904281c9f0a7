/*
 * Runs one of two coroutine bodies against a HomeViewModel, chosen by kind. Kind 0 fetches
 * featured properties once and writes the outcome into uiState. Any other kind keeps uiState's
 * language in step with the repository's languageFlow until the collecting coroutine is cancelled.
 * Both bodies read uiState.value and write back a copy, so only the named fields change.
 */
package app.ui.booking

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

public class FeaturedPropertiesLoader(
    @JvmField public val viewModel: HomeViewModel,
    @JvmField public val kind: Int,          // 0 = loadFeaturedProperties, 1 = follow the user preferences
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit =
        when (kind) {
            0 -> {
                val uiState = viewModel.uiState
                val repository = viewModel.propertyRepository
                try {
                    val featured = repository.getFeaturedProperties()
                    Log.d("HomeViewModel", "loadFeaturedProperties: received ${featured.size} properties")
                    // This is read after the suspending fetch returns, so changes made to uiState
                    // while it was suspended survive in the copy.
                    val currentUiState = uiState.value
                    // Keeps at most six items in random order; a list shorter than six is kept
                    // whole, only shuffled.
                    val shuffledFeatured = featured.shuffled().take(6)

                    uiState.value = currentUiState.copy(
                        isLoading = false,
                        isRefreshing = false,
                        properties = shuffledFeatured
                    )
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation isn't caught by the Exception handler below
                    // and shown as a load failure.
                    throw e
                } catch (e: Exception) {
                    Log.e("HomeViewModel", "loadFeaturedProperties: error", e)
                    val currentUiState = uiState.value
                    // Any other failure clears both loading flags and sets a fixed error text;
                    // properties keep their previous value.
                    uiState.value = currentUiState.copy(
                        isLoading = false,
                        isRefreshing = false,
                        error = "Failed to load featured properties"
                    )
                }
            }
            else -> viewModel.repository.languageFlow.collectLatest { language ->
                viewModel.uiState.value = viewModel.uiState.value.copy(language = language)
            }
        }
}
