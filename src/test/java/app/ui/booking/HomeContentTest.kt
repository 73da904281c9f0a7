/*
 * Drives the home screen composable under Robolectric against Firestore holding two seeded
 * properties, with the local geocoder and Algolia servers running. Setup writes the properties
 * before the content is set, so the featured list can load them. Each UI test first waits for a
 * card to appear, then types a city through the search field and checks which cards remain. The
 * last test skips the UI and calls searchPropertiesAround directly, with a TaggedHolder built with
 * a null last argument, to check that a failed fetch yields an empty list.
 */
package app.ui.booking

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.async.jobs.TaggedHolder
import app.backend.algoliaOptions
import app.backend.searchPropertiesAround
import com.algolia.client.api.SearchClient
import com.cylelix.app.data.Property
import com.google.firebase.firestore.FirebaseFirestore
import localservers.AlgoliaServer
import localservers.GeocoderServer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.waitFor

// A tall screen, so that the whole list is laid out.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HomeContentTest {
    @get:Rule
    val compose = createComposeRule()

    @Before
    fun addPropertiesAndStartServers() {
        // Both servers are running before any search that a test triggers.
        GeocoderServer.start()
        AlgoliaServer.start()
        val properties = FirebaseFirestore.getInstance().collection("properties")
        // Each add is awaited in turn, so both documents exist before setContent. The two geolocs
        // are far apart, which lets a city search keep one card and drop the other.
        listOf(
            Property(title = "Loft by the Seine", price = 120.0, geoloc = mapOf("lat" to 48.86, "lng" to 2.34)),
            Property(title = "Canal house", price = 95.0, geoloc = mapOf("lat" to 45.76, "lng" to 4.84)),
        ).forEach { runBlocking { properties.add(it).await() } }
        // Both callbacks are no-ops, because these tests stay on this one screen.
        compose.setContent { HomeContent(onPropertyClick = {}, onNavigateToAuth = {}) }
    }


    /**
     * Callers first wait for a card, so the field and the Search icon belong to a loaded screen.
     */
    private fun search(city: String) {
        compose.onNodeWithText("Search by city").performTextInput(city)
        compose.onNodeWithContentDescription("Search").performClick()
    }

    @Test
    fun featuredPropertiesShowTheirTitlesAndPrices() {
        // waitFor blocks until the first title shows. The prices are matched as substrings because
        // the price is only part of its node's text.
        compose.waitFor("Loft by the Seine")
        compose.onNodeWithText("Canal house").assertExists()
        compose.onNodeWithText("$120", substring = true).assertExists()
        compose.onNodeWithText("$95", substring = true).assertExists()
    }

    @Test
    fun aCitySearchShowsOnlyThePropertiesNearIt() {
        compose.waitFor("Canal house")
        search("Paris")
        // Both conditions must hold at the same moment for up to 30 seconds. The Lyon card must be
        // gone and the loft still shown, so a briefly empty list does not pass.
        compose.waitUntil(30_000) {
            compose.onAllNodes(hasText("Canal house")).fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodes(hasText("Loft by the Seine")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun anUnknownCityShowsLocationNotFound() {
        compose.waitFor("Canal house")
        search("Atlantis")
        // A place the geocoder cannot resolve ends in this message rather than a list of cards.
        compose.waitFor("Location not found")
    }

    @Test
    fun aFailedPropertyFetchGivesAnEmptySearchResultInsteadOfAnError() {
        // The Algolia search finds the Paris loft; fetching it fails, as the holder has no Firestore.
        val holder = TaggedHolder(2, SearchClient("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY", algoliaOptions()), null)
        // The coordinates equal the seeded loft's geoloc, so the search side has a hit. The
        // assertion therefore checks the fetch failure alone.
        assertEquals(emptyList<Property>(), runBlocking { searchPropertiesAround(48.86, 2.34, holder) })
    }
}
