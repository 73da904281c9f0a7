package com.algolia.client.transport.internal

import com.algolia.client.configuration.AgentSegment
import com.algolia.client.configuration.ClientOptions
import com.algolia.client.configuration.Host
import com.algolia.client.configuration.internal.AlgoliaAgent
import com.algolia.client.configuration.internal.algoliaHttpClient
import com.algolia.client.configuration.internal.platformAgentSegment
import com.algolia.client.transport.RequestConfig
import com.algolia.client.transport.RequestOptions
import com.algolia.client.transport.Requester
import io.ktor.util.reflect.typeInfo

/**
 * The reified T lets typeInfo keep full generic types, so the requester can decode the response
 * body into T including its type arguments.
 */
internal suspend inline fun <reified T> execute(
    requester: Requester,
    config: RequestConfig,
    options: RequestOptions? = null,
): T = requester.execute(config, options, typeInfo<T>())

/**
 * Returns the [Requester] set in [options], or a new Ktor-based one.
 *
 * @param clientName The client name, sent in the user agent.
 * @param applicationId The application ID.
 * @param apiKey The API key.
 * @param options The client options.
 * @param fallbackHosts Provides the hosts when [options] has none.
 */
public fun requesterOf(
    clientName: String,
    applicationId: String,
    apiKey: String,
    options: ClientOptions,
    fallbackHosts: () -> List<Host>,
): Requester {
    // A requester set in options wins: no HTTP client is built, its timeouts and hosts go unused,
    // and fallbackHosts is never called.
    return options.requester ?: KtorRequester(
        httpClient = algoliaHttpClient(
            applicationId = applicationId,
            apiKey = apiKey,
            options = options,
            agent = AlgoliaAgent("3.4.0").apply {
                // Both segments are added after the base agent, the platform segment before the
                // client name segment.
                add(platformAgentSegment())
                add(AgentSegment(clientName, "3.4.0"))
            },
        ),
        connectTimeout = options.connectTimeout,
        readTimeout = options.readTimeout,
        writeTimeout = options.writeTimeout,
        defaultHosts = options.hosts ?: fallbackHosts(),
    )
}
