/*
 * Exercises the Profile tab inside MainActivity: the auto-translate toggle, switching to hosting
 * and back, logging out, and choosing French. Each choice is checked where it lands, either in the
 * repository's DataStore or in AppCompat's application locales. clearSettings runs both before and
 * after each test. stored reads a value through a fresh repository in a blocking call, so it can
 * sit inside a waitUntil condition.
 */
package profile

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.LocaleListCompat
import androidx.datastore.preferences.core.edit
import app.backend.dataStore
import com.example.cylelix.MainActivity
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.UserPreferencesRepository
import testing.waitFor

/** Job 1.15: the Profile tab's settings, host mode and logout, through the whole app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ProfileScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A new repository on each access, built from the activity's context, so it is only usable
     * once the rule has launched MainActivity.
     */
    private val preferences get() = UserPreferencesRepository(compose.activity.applicationContext)

    // The store and the app locales outlive a test in this JVM: each test starts and ends without them.
    @Before
    @After
    fun clearSettings() = runBlocking<Unit> {
        preferences.context.dataStore.edit { it.clear() }
        // An empty locale list puts the app back on the system locales.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }


    private fun <T> stored(read: suspend UserPreferencesRepository.() -> T): T = runBlocking { preferences.read() }

    @Test
    fun settingsAreSavedHostModeSwapsTheTabsAndLogoutSignsOut() {
        // Creating the account signs it in, so Profile shows its email.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@example.com", "secret1")
        compose.waitFor("Search by city")
        compose.onNodeWithText("Profile").performClick()
        compose.waitFor("ana@example.com")

        // The only toggleable node on the screen is taken to be the auto-translate switch, as the
        // check on autoTranslateUgcKey right after confirms.
        compose.onNode(isToggleable()).performClick()
        compose.waitUntil(10_000) { stored { context.dataStore.data.first()[autoTranslateUgcKey] } == true }

        // Host mode replaces the traveler's tabs with Listings and Bookings. Profile then offers
        // the way back.
        compose.onNodeWithText("Switch to hosting").performClick()
        compose.waitFor("Listings")
        compose.onNodeWithText("Bookings").assertExists()
        compose.onNodeWithText("Profile").performClick()
        compose.waitFor("Switch to traveling")

        // After logging out, Profile offers sign-in again. The language picker is still there
        // without an account.
        compose.onNodeWithText("Log out").performClick()
        compose.waitFor("Log In / Sign Up")

        // The picker opens from the current choice, English. Picking French must both store fr and
        // apply it as the app's locale.
        compose.onNodeWithText("English").performClick()
        compose.onNodeWithText("French").performClick()
        compose.waitUntil(10_000) { stored { languageFlow.first() } == "fr" }
        compose.waitUntil(10_000) { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "fr" }
    }
}
