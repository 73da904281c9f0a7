/*
 * Shared by the stand-in servers in this folder: an HTTP server on loopback (a free port) that
 * answers requests under one path with the JSON that [answer] makes of each.
 */
package localservers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonElement
import java.net.InetSocketAddress

internal fun startJsonServer(path: String, answer: (HttpExchange) -> JsonElement): HttpServer =
    HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext(path) { exchange ->
            val body = answer(exchange).toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            // Every request gets status 200, even a malformed one, whereas Nominatim answers a bad
            // request with an error status.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
