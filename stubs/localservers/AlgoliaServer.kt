/*
 * Stand-in for Algolia's search servers, which can't be reached here: a small HTTP server on
 * loopback that answers the Kotlin client's multi-index search (POST /1/indexes/{*}/queries) with
 * a geo search over the "properties" index, made of the properties in the Firestore stand-in:
 * those whose _geoloc lies within aroundRadius metres of aroundLatLng, nearest first.
 * start() hands the app its address through the "froggy.algolia.host" property (host:port).
 */
package localservers

import com.cylelix.app.data.Property
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object AlgoliaServer {
    private var server: HttpServer? = null

    @Synchronized
    fun start(): String {
        val running = server ?: startJsonServer("/1/indexes/") { exchange ->
            val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
            buildJsonObject {
                putJsonArray("results") {
                    request["requests"]!!.jsonArray.forEach { addJsonObject { answer(it.jsonObject, this) } }
                }
            }
        }.also { server = it }
        val host = "127.0.0.1:${running.address.port}"
        System.setProperty("froggy.algolia.host", host)
        return host
    }

    private fun answer(query: JsonObject, out: kotlinx.serialization.json.JsonObjectBuilder) {
        val (lat, lng) = query["aroundLatLng"]!!.jsonPrimitive.content.split(',').map { it.trim().toDouble() }
        // With no aroundRadius there is no distance limit here; Algolia instead works out a radius
        // from how dense the records are around the point.
        val radius = query["aroundRadius"]?.jsonPrimitive?.int ?: Int.MAX_VALUE
        val properties = if (query["indexName"]?.jsonPrimitive?.content != "properties") emptyList()
        else Tasks.await(FirebaseFirestore.getInstance().collection("properties").get()).documents
            .mapNotNull { doc -> doc.toObject(Property::class.java)?.takeIf { it.geoloc.isNotEmpty() }?.let { doc.id to it } }
        val hits = properties.map { (id, p) -> id to distance(lat, lng, p.lat, p.lng) }
            .filter { it.second <= radius }
            .sortedBy { it.second }
        // Every hit goes out on page 0 with only its objectID. Query text, filters and paging in
        // the request are not read, whereas Algolia returns the stored record fields and honours
        // those parameters.
        out.putJsonArray("hits") { hits.forEach { (id, _) -> addJsonObject { put("objectID", id) } } }
        out.put("nbHits", hits.size)
        out.put("page", 0)
        out.put("nbPages", 1)
        out.put("hitsPerPage", hits.size.coerceAtLeast(1))
        out.put("processingTimeMS", 1)
        out.put("query", "")
        out.put("params", "")
    }

    /** Metres between two points on the Earth's surface (haversine). */
    private fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = 6_371_000.0
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * r * asin(sqrt(a))
    }
}
