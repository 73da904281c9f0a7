/*
 * Builds a PropertyDetailViewModel through its factory and starts the property load the detail
 * screen would start. It then pumps the main looper until the state reports an error.
 */
package app.detail

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.async.jobs.TaggedHolder
import app.backend.HomeViewModelTask
import app.backend.ReservationRepository
import app.util.TypedHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.UserPreferencesRepository

/** Job 1.3's error path through the detail view model (the screens' path: PropertyDetailScreenTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PropertyDetailViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * runBlocking returns once the load task's run() finishes, but state updates may still be
     * queued on the main looper, which waitFor drains.
     */
    private fun openDetail(propertyId: String): PropertyDetailViewModel {
        val viewModel = DetailViewModelFactory(
            TaggedHolder(2), UserPreferencesRepository(context), ReservationRepository(), TypedHolder(4), TaggedHolder(0),
        ).create(PropertyDetailViewModel::class.java, androidx.lifecycle.viewmodel.CreationExtras.Empty) as PropertyDetailViewModel
        // What the screen's LaunchedEffect(propertyId) runs.
        runBlocking { HomeViewModelTask(5, viewModel, propertyId).run() }
        return viewModel
    }

    /** Runs the main looper until the state satisfies [done]. */
    private fun PropertyDetailViewModel.waitFor(what: String, done: (PropertyDetailUiState) -> Boolean): PropertyDetailUiState {
        // Ten-second deadline; once it passes, check throws with the last state in its message.
        val end = System.currentTimeMillis() + 10_000
        while (!done(stateEmitter.value)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what: ${stateEmitter.value}" }
            // Runs the tasks queued on Robolectric's main looper, then sleeps briefly so work on
            // other threads can progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return stateEmitter.value
    }

    @Test
    fun anUnknownPropertyShowsNotFound() {
        val state = openDetail("no-such-place").waitFor("error") { it.errorMessage != null }
        // An unknown id ends in this exact message, with loading switched off.
        assertEquals("Property not found", state.errorMessage)
        assertFalse(state.isLoading)
    }
}
