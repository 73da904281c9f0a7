package com.algolia.client.transport.internal

import com.algolia.client.configuration.CallType
import com.algolia.client.configuration.Host

/**
 * As a data class, equality and hashCode use only host, so two wrappers of one host are equal
 * whatever their retry state.
 */
internal data class RetryableHost(private val host: Host) {
    var retryCount: Int = 0
    var isUp: Boolean = true
    /**
     * Starts at construction time, until the first failure, timeout or reset updates it.
     */
    var lastUpdated: Long = currentTimeMillis()

    val callType: CallType
        get() = host.callType

    /**
     * Retrieves the URL from the underlying [host].
     *
     * @return The URL of the host.
     */
    val url: String
        get() = host.url

    /**
     * Retrieves the protocol from the underlying [host].
     *
     * @return The protocol of the host.
     */
    val protocol: String?
        get() = host.protocol

    /**
     * Retrieves the port number from the underlying [host].
     *
     * @return The port number of the host, or null if not available.
     */
    val port: Int?
        get() = host.port

    /**
     * Marks the host as currently unavailable.
     * Updates the [lastUpdated] timestamp to reflect the time of failure.
     */
    fun hasFailed() {
        isUp = false
        lastUpdated = currentTimeMillis()
    }

    /**
     * Marks the host as available again after a retry timeout.
     * Increments the [retryCount] to track how many times it has been retried.
     * Updates the [lastUpdated] timestamp to reflect the recovery time.
     */
    fun hasTimedOut() {
        isUp = true
        lastUpdated = currentTimeMillis()
        // retryCount only grows here: hasFailed leaves it unchanged and reset sets it back to 0.
        retryCount++
    }

    /**
     * Resets the host's status to its initial configuration.
     * Sets [isUp] to true and clears the [retryCount].
     */
    fun reset() {
        lastUpdated = currentTimeMillis()
        isUp = true
        retryCount = 0
    }
}
