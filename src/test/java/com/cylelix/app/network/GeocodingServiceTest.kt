/*
 * Starts the local geocoder server, then checks two things: GeocodingService.create() resolves a
 * city to coordinates within 1e-4, and an unknown place gives an empty list.
 */
package com.cylelix.app.network

import kotlinx.coroutines.runBlocking
import localservers.GeocoderServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GeocodingServiceTest {
    @Test
    fun aCityGivesItsCoordinatesAndAnUnknownPlaceNone() = runBlocking {
        GeocoderServer.start()
        val service = GeocodingService.create()

        val paris = service.searchCity("paris", language = "fr").first()
        assertEquals(48.8566, paris.lat.toDouble(), 1e-4)
        assertEquals(2.3522, paris.lon.toDouble(), 1e-4)
        assertTrue(service.searchCity("Atlantis").isEmpty())
    }
}
