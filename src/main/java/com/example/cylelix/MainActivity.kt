/*
 * Creates the activity's Compose content from the user preferences repository that the application
 * object holds, after turning on edge-to-edge drawing. The content collects the saved language
 * flow and applies it as the app locales whenever it changes. It then wraps a full-size background
 * surface in the app theme. That surface gives the activity to the navigation event dispatcher
 * owner local before showing the main navigation. The companion's static entry renders the same
 * content through a composer it is handed.
 */
package com.example.cylelix

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.LocaleListCompat
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import com.example.cylelix.theme.MyApplicationTheme
import preferences.UserPreferencesRepository
import runtime.compose

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException unless the running application is a
        // FroggyApplication.
        val app = application as FroggyApplication
        val userPreferencesRepository = app.userPreferencesRepository
        enableEdgeToEdge()
        setContent {
            AppContent(userPreferencesRepository)
        }
    }

    /** The activity's whole content: the saved language applied, and the themed app. */
    @Composable
    fun AppContent(userPreferencesRepository: UserPreferencesRepository) {
        // With an initial value of null, the effect returns early until the flow's first emission.
        // For example, the first composition sees null and does nothing, then an emitted "fr"
        // changes the key and reruns the effect with that tag.
        val currentLanguage by userPreferencesRepository.languageFlow.collectAsState(initial = null)
        // Switch the app locales to the saved language whenever they differ.
        LaunchedEffect(currentLanguage) {
            val tag = currentLanguage ?: return@LaunchedEffect
            val newLocales = LocaleListCompat.forLanguageTags(tag)
            val currentLocales = AppCompatDelegate.getApplicationLocales()
            // Skipping an equal list keeps the locales from being set again each time the activity
            // comes back with the language already applied.
            if (currentLocales != newLocales) {
                Log.d("MainActivity", "Applying language: $tag")
                AppCompatDelegate.setApplicationLocales(newLocales)
            }
        }
        MyApplicationTheme {
            AppSurface()
        }
    }

    /** The surface under the theme, holding the app's navigation. */
    @Composable
    fun AppSurface() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
        ) {
            CompositionLocalProvider(LocalNavigationEventDispatcherOwner.provides(this@MainActivity)) {
                MainNavigation()
            }
        }
    }

    // The app's content as TripScreenLambda kind 1 calls it, with the composer passed in.
    companion object {
        @JvmStatic
        fun renderApp(userPreferencesRepository: UserPreferencesRepository, activity: MainActivity, composer: Composer, changed: Int): Any =
            compose(composer) { activity.AppContent(userPreferencesRepository) }
    }
}
