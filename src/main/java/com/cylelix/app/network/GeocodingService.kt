/*
 * A thin Ktor client for Nominatim's /search endpoint. searchCity sends the query with JSON output
 * and a preferred language, then decodes the body as a list of NominatimResponse. create builds an
 * OkHttp-backed client whose JSON decoding skips fields the response type doesn't declare, and
 * reads the server address once.
 */
package com.cylelix.app.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Looks places up by name with a Nominatim (OpenStreetMap) server. Its address is the system
 * property "froggy.geocoding.url", else the public server.
 */
class GeocodingService(private val client: HttpClient, private val baseUrl: String) {
    /** The places that match [query], best first, named in [language]; empty when none does. */
    suspend fun searchCity(query: String, language: String = "en"): List<NominatimResponse> =
        client.get("$baseUrl/search") {
            parameter("q", query)
            // format=json makes the server answer with a JSON array, which body() decodes into the
            // list.
            parameter("format", "json")
            parameter("accept-language", language)
        }.body()

    companion object {
        fun configureJson(builder: JsonBuilder) {
            // Search results carry many more keys than lat and lon; with ignoreUnknownKeys off,
            // decoding would fail on the first unknown key.
            builder.ignoreUnknownKeys = true
        }

        // Each call builds a new HttpClient; searchCity appends "/search", so a property value
        // ending in a slash gives a double slash.
        fun create(): GeocodingService = GeocodingService(
            HttpClient(OkHttp) {
                install(ContentNegotiation) { json(Json { configureJson(this) }) }
            },
            System.getProperty("froggy.geocoding.url", "https://nominatim.openstreetmap.org"),
        )
    }
}
