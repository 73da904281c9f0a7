/*
 * Checks UserPreferencesRepository's language and host-mode flows under Robolectric. It writes
 * keys straight into the app's DataStore and reads the first value of each flow. The DataStore is
 * emptied before each test. The default Locale, captured when the test instance is built, is put
 * back after each test, because the language test changes it.
 */
package preferences

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.backend.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesRepositoryTest {
    private val deviceLocale = Locale.getDefault()
    /**
     * Uses the same application context as the DataStore writes below, so both reach one store.
     */
    private val repository = UserPreferencesRepository(ApplicationProvider.getApplicationContext())

    // The store outlives a test in this JVM: each test starts from an empty one.
    @Before
    fun clearStore() = runBlocking<Unit> { repository.context.dataStore.edit { it.clear() } }

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun languageIsTheSavedOneElseTheDevicesWhenSupportedElseEnglish() = runBlocking {
        Locale.setDefault(Locale.ITALIAN)
        assertEquals("en", repository.languageFlow.first())
        Locale.setDefault(Locale.FRENCH)
        assertEquals("fr", repository.languageFlow.first())

        // The repository exposes its key, so the test writes the same entry that the flow reads.
        repository.context.dataStore.edit { it[repository.language] = "de" }
        Locale.setDefault(Locale.ITALIAN)
        assertEquals("de", repository.languageFlow.first())
    }

    @Test
    fun hostModeIsOffUntilItsFlagIsSet() = runBlocking {
        // The flow gives false while the key is absent, and true once it is set.
        assertFalse(repository.isHostMode.first())
        repository.context.dataStore.edit { it[repository.hostModeKey] = true }
        assertTrue(repository.isHostMode.first())
    }
}
