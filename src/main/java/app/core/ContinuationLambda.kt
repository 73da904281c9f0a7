/*
 * Packs several unrelated suspend bodies into one function object, and the integer controller
 * picks which body runs on each invoke. The fields service, state and handler hold that body's
 * captured values, and their meaning changes from branch to branch. The secondary constructors fix
 * the controller for three bodies: 1 for the gesture, 4 for the request timeout, and 2 for
 * join-then-run. The other bodies are reached only through the primary constructor. Each branch
 * casts its captured values back to the types it expects, so a controller paired with the wrong
 * captures fails with ClassCastException.
 */
package app.core

import client.Response
import collectors.ListCollector
import engine.EngineCapabilitiesKey
import geometry.OffsetToken
import http.appendTo
import input.ScrollOwner
import interaction.EventSource
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyTo
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import requests.RequestBuilder
import timeout.RequestTimeout
import timeout.RequestTimeoutException
import timeout.TimeoutConfig
import timeout.TimeoutLogger
import util.complete
import values.MutableValue

class ContinuationLambda(
	val service: Any?,
	val state: Any?,
	val controller: Int
) : suspend (Any?) -> Any? {
	/**
	 * Extra captured value: the gesture handler for body 1 or the timeout in milliseconds for body
	 * 4; no other branch reads it.
	 */
	var handler: Any? = null

	constructor(
		handler: suspend (GestureScope, OffsetToken) -> Unit,
		service: GestureScope,
		state: ScrollOwner
	) : this(service, state, 1) {
		this.handler = handler
	}

	/**
	 * The request becomes service and the job becomes state, which is the order the timeout branch
	 * casts them back in.
	 */
	constructor(timeout: Long, request: RequestBuilder, job: Job) : this(request, job, 4) {
		handler = timeout
	}

	constructor(job: Job, block: suspend (CoroutineScope) -> Unit) : this(job, block, 2)

	// controller selects which of the merged coroutine bodies runs
	@OptIn(InternalCoroutinesApi::class)
	override suspend fun invoke(receiver: Any?): Any? {
		return when (controller) {
			0 -> {
				val owner = service as ScrollState
				// Records the receiver on the owner before the block runs, then hands the block
				// owner.state rather than the receiver itself.
				owner.current = receiver as ScrollScope
				(state as suspend (ScrollStateScope) -> Any?)(
					owner.state
				)
				Unit
			}
			1 -> {
				(handler as suspend (GestureScope, OffsetToken) -> Any?)(service as GestureScope, OffsetToken((state as ScrollOwner).offset))
				Unit
			}
			2 -> {
				(service as Job).join()
				(state as suspend (CoroutineScope) -> Any?)(receiver as CoroutineScope)
				Unit
			}
			3 -> {
				val response = state as Response
				// Copies the whole channel with no length cap. Cancellation is forwarded to the
				// response and rethrown unchanged, other failures cancel the response with a
				// message and are rethrown, and complete runs in every case.
				try {
					(service as ByteReadChannel).copyTo((receiver as WriterScope).channel, Long.MAX_VALUE)
				} catch (ex: CancellationException) {
					response.cancel(ex)
					throw ex
				} catch (error: Throwable) {
					response.cancel("Receive failed", error)
					throw error
				} finally {
					complete(response)
				}
				Unit
			}
			4 -> {
				val request = service as RequestBuilder
				// Sleeps for the timeout first; if this coroutine is cancelled during the delay,
				// delay throws and the request job is left untouched.
				delay(handler as Long)
				val url = request.url
				url.applyOrigin()
				val builder = StringBuilder(256)
				url.appendTo(builder)
				val urlText = builder.toString()
				val capabilities = request.attributes.getOrNull(EngineCapabilitiesKey) as Map<*, *>?
				val timeoutConfig = capabilities?.get(RequestTimeout.Key) as TimeoutConfig?
				val timeoutMillis: Any? = timeoutConfig?.requestTimeoutMillis
				// The limit in the message comes from the engine capabilities; when the map, the
				// entry or the value is absent, the text reads request_timeout=unknown ms.
				val ex = RequestTimeoutException("Request timeout has expired [url=$urlText, request_timeout=${timeoutMillis ?: "unknown"} ms]")
				TimeoutLogger.trace("Request timeout: $url")
				(state as Job).cancel(ex.message!!, ex)
				Unit
			}
			5 -> {
				// runCatching also catches cancellation, so any failed send becomes a closed
				// result carrying the exception instead of being thrown.
				val sent = runCatching { (service as SendChannel<Any?>).send(state) }
				if (sent.isFailure) ChannelResult.closed<Unit>(sent.exceptionOrNull()) else ChannelResult.success(Unit)
			}
			else -> {
				// Any other controller value collects the source's event flow into a fresh list
				// through ListCollector; collect suspends until the flow ends.
				val scope = receiver as CoroutineScope
				val outputVec = ArrayList<Any?>()
				val availableFlow = (service as EventSource).events()
				val status = ListCollector(outputVec, scope, state as MutableValue, 3)
				availableFlow.collect(status)
				Unit
			}
		}
	}
}
