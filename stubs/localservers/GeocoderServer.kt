/*
 * Stand-in for a Nominatim geocoding server (OpenStreetMap), which can't be reached here: a small
 * HTTP server on loopback that answers GET /search?q=NAME&format=json with the places of
 * cities.tsv whose name is NAME (case aside), as Nominatim's JSON list of {lat, lon}.
 * start() points the app's GeocodingService at it through the "froggy.geocoding.url" property.
 */
package localservers

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.URLDecoder

object GeocoderServer {
    private var server: HttpServer? = null

    private val places: List<List<String>> by lazy {
        GeocoderServer::class.java.getResourceAsStream("cities.tsv")!!.bufferedReader().readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }
            .map { it.split('\t') }
    }

    @Synchronized
    fun start(): String {
        val running = server ?: startJsonServer("/search") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split('&')
                .map { it.split('=', limit = 2) }
                .associate { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
            val name = query["q"].orEmpty().trim()
            buildJsonArray {
                // Only exact name matches, case aside, come back, each with the bare name as
                // display_name, whereas Nominatim searches free text and gives full addresses.
                places.filter { it[0].equals(name, ignoreCase = true) }.forEach { place ->
                    add(buildJsonObject {
                        put("lat", place[1])
                        put("lon", place[2])
                        put("display_name", place[0])
                    })
                }
            }
        }.also { server = it }
        val url = "http://127.0.0.1:${running.address.port}"
        System.setProperty("froggy.geocoding.url", url)
        return url
    }
}
