/*
 * Finds properties near a point: an Algolia geo search yields object IDs, which are loaded in
 * parallel batches through the holder and merged into one list. Any error is logged and gives an
 * empty list.
 */
package app.backend

import android.util.Log
import app.async.jobs.TaggedHolder
import com.algolia.client.api.SearchClient
import com.algolia.client.configuration.ClientOptions
import com.algolia.client.configuration.Host
import com.algolia.client.model.search.AroundRadius
import com.algolia.client.model.search.SearchForHits
import com.algolia.client.model.search.SearchMethodParams
import com.algolia.client.model.search.SearchQuery
import com.algolia.client.model.search.SearchResponse
import com.cylelix.app.data.Property
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

suspend fun searchPropertiesAround(
    latitude: Double,
    longitude: Double,
    algolia: TaggedHolder
): List<Property> = supervisorScope {
    Log.d("PropertySearch", "searchPropertiesAround: lat=$latitude, lon=$longitude")
    try {
        val params = SearchMethodParams(
            requests = listOf(
                SearchQuery.SearchForHitsValue(
                    SearchForHits(
                        indexName = "properties",
                        aroundLatLng = "$latitude,$longitude",
                        aroundRadius = AroundRadius.IntValue(50000)
                    )
                )
            )
        )
        // A holder whose first is not a SearchClient throws here and the caller gets an empty
        // list.
        val responses = (algolia.first as SearchClient).search(params)
        // Results that are not plain hit responses, and hits without an objectID, are dropped.
        val hitIds = responses.results
            .mapNotNull { (it as? SearchResponse)?.hits }
            .flatten()
            .mapNotNull { it?.objectID }
        
        Log.d("PropertySearch", "searchPropertiesAround: Algolia found ${hitIds.size} hits")

        if (hitIds.isEmpty()) return@supervisorScope emptyList()

        // Load the matching properties in batches of ten ids, in parallel
        hitIds.chunked(10)
            .map { ids ->
                async {
                    algolia.fetchProperties(ids)
                }
            }
            .awaitAll()
            .flatten()
            .also { Log.d("PropertySearch", "searchPropertiesAround: Hydrated ${it.size} properties from Firestore") }
    } catch (e: Exception) {
        Log.e("PropertySearch", "searchPropertiesAround: Error", e)
        emptyList()
    }
}

/** The search around a point as a block for withContext. */
class PropertySearchTask(
    private val latitude: Double,
    private val longitude: Double,
    private val algolia: TaggedHolder,
) : suspend (CoroutineScope) -> List<Property> {
    /**
     * The scope argument is ignored; the search opens its own supervisorScope.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Property> = searchPropertiesAround(latitude, longitude, algolia)
}

/** The search client's options: its hosts are "froggy.algolia.host" (host:port, over http) when that property is set. */
fun algoliaOptions(): ClientOptions = System.getProperty("froggy.algolia.host")?.let {
    // For "localhost:7700" this gives host localhost on port 7700. A value without a numeric port
    // makes toInt throw.
    ClientOptions(hosts = listOf(Host(url = it.substringBefore(':'), protocol = "http", port = it.substringAfter(':').toInt())))
} ?: ClientOptions()
