package app.work

import call.HttpClientCall
import callbacks.ValidatorCallback
import client.HttpClient
import com.google.firebase.auth.FirebaseUser
import combiners.FourWayCombiner
import contentnegotiation.ContentNegotiation
import contentnegotiation.contentNegotiationLogger
import errors.unwrapCancellation
import flow.FailedCollector
import flow.Flow
import flow.FlowCollector
import flow.buildFlow
import app.async.jobs.FlowTransform
import flows.FlowTransformConfig
import http.HeaderValueComparator
import java.nio.charset.Charset
import messages.contentType
import parsing.parseHeaderValue
import pipeline.PipelineContext
import plugins.HttpCallValidator
import plugins.Sender
import plugins.ValidatedRequest
import plugins.validationAttributeKey
import app.ui.ErrorState
import app.ui.FlowOperator
import app.ui.PropertyListViewModel
import app.backend.SnapshotListenerFlow
import request.HttpRequestBuilder
import send.DelegatingSender
import statement.HttpResponse
import statement.HttpResponseContainer

/**
 * Shared two-argument suspend block; [stateId] selects which interceptor or flow
 * transform runs, and [function] holds the object that block works on.
 */
class ContentNegotiationContinuation(
    val function: Any?,
    val stateId: Int
) : suspend (Any?, Any?) -> Any? {

    /**
     * Defaults to state 8, which passes the second argument to the one-argument block and emits
     * the block's result.
     */
    constructor(block: suspend (Any?) -> Any?) : this(block, 8)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // Any state outside 0 to 9 falls through to the two-value combiner branch, so a wrong id
        // fails with a cast error there.
        return when (stateId) {
            0 -> {
                // Logs response failures unless logging is off for the plugin or the call
                val plugin = function as Logging
                val context = first as PipelineContext<Any, Any>
                if (plugin.level == LogLevel.NONE) {
                    return Unit
                }
                val call = context.context as HttpClientCall
                // Only the key's presence is checked, so any value stored under disableLoggingKey
                // turns logging off for this call.
                if (call.attributes.map.containsKey(disableLoggingKey)) {
                    return Unit
                }
                try {
                    context.proceed()
                } catch (cause: Throwable) {
                    val builder = StringBuilder()
                    val logger = call.attributes.get(callLoggerKey) as HttpClientCallLogger
                    plugin.logResponseException(builder, call.request, cause)
                    logger.logResponseException(builder.toString())
                    logger.closeResponseLog()
                    // The response log is closed before rethrowing, so a failed response still
                    // ends its log entry and the failure still reaches the caller.
                    throw cause
                }
                Unit
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                val user = second as FirebaseUser?
                val snapshotFlow: Flow<*> = if (user != null) {
                    val repository = (function as PropertyListViewModel).repository
                    val snapshots = buildFlow(SnapshotListenerFlow(repository, user.uid, null, 0))
                    val mapped = FlowOperator(snapshots, 0)
                    FlowTransform(mapped, FlowTransformConfig(3, null, 2))
                } else {
                    val errorState = ErrorState("User not authenticated")
                    FlowOperator(errorState, 2)
                }
                // A failed collector is rethrown before collection starts, so neither flow is
                // subscribed to.
                if (collector is FailedCollector) {
                    throw collector.error
                }
                snapshotFlow.collect(collector)
                Unit
            }
            2 -> {
                val context = first as PipelineContext<Any, Any>
                val subject = second
                if (subject !is HttpClientCall) {
                    throw IllegalStateException(
                        "Error: HttpClientCall expected, but found $subject(${subject!!::class})."
                    )
                }
                // The received response replaces the call's own response before the pipeline
                // continues with the same call object.
                val response = (function as HttpClient).receivePipeline.execute(Unit, subject.response) as HttpResponse
                subject.response = response
                context.proceedWith(subject)
                Unit
            }
            3 -> {
                val validator = function as HttpCallValidator
                val context = first as PipelineContext<Any, Any>
                val subject = second as Any
                try {
                    (context.context as HttpRequestBuilder).attributes
                        .computeIfAbsent(validationAttributeKey, ValidatorCallback(validator, 24))
                    context.proceedWith(subject)
                } catch (cause: Throwable) {
                    // The validator sees the unwrapped cause, and the same unwrapped cause is
                    // rethrown, so the caller gets what was validated.
                    val unwrapped = cause.unwrapCancellation()
                    validator.processException(unwrapped, ValidatedRequest(context.context as HttpRequestBuilder))
                    throw unwrapped
                }
                Unit
            }
            4 -> {
                val context = first as PipelineContext<Any, Any>
                val container = second as HttpResponseContainer
                try {
                    context.proceedWith(container)
                } catch (cause: Throwable) {
                    val unwrapped = cause.unwrapCancellation()
                    val validator = function as HttpCallValidator
                    validator.processException(unwrapped, (context.context as HttpClientCall).request)
                    throw unwrapped
                }
                Unit
            }
            5 -> {
                val sender = first as Sender
                val request = second as HttpRequestBuilder
                val call = sender.execute(request) as HttpClientCall
                val validator = function as HttpCallValidator
                // The call is returned only after validateResponse returns, so a response it
                // rejects never reaches the caller as a result.
                validator.validateResponse(call.response)
                call
            }
            6 -> {
                val sender = first as Sender
                val request = second as HttpRequestBuilder
                val block = function as suspend (Any?, Any?) -> Any?
                block(DelegatingSender(sender), request)
            }
            7 -> {
                // Converts the response body with the negotiated content type and charset
                val context = first as PipelineContext<Any, Any>
                val container = second as HttpResponseContainer
                val typeInfo = container.typeInfo
                val body = container.body
                val call = context.context as HttpClientCall
                val contentType = call.response.contentType()
                // With no Content-Type, proceedWith is never called, so later interceptors see the
                // original container.
                if (contentType == null) {
                    contentNegotiationLogger.trace("Response doesn't have \"Content-Type\" header, skipping ContentNegotiation plugin")
                    return Unit
                }
                val defaultCharset = Charsets.UTF_8
                // The first entry in comparator order that is "*" or a supported name wins, and
                // unsupported names are skipped. When no entry qualifies, UTF-8 is used.
                val charset = parseHeaderValue(call.request.headers.get("Accept-Charset"))
                    .sortedWith(HeaderValueComparator())
                    .firstNotNullOfOrNull { headerValue ->
                        when {
                            // "*" means the default charset here, not any charset the server
                            // picks.
                            headerValue.value == "*" -> defaultCharset
                            Charset.isSupported(headerValue.value) -> Charset.forName(headerValue.value)
                            else -> null
                        }
                    } ?: defaultCharset
                val plugin = function as ContentNegotiation
                val result = plugin.convertResponse(call.request.url, typeInfo, body, contentType, charset)
                    ?: return Unit
                context.proceedWith(HttpResponseContainer(result, typeInfo))
                Unit
            }
            8 -> {
                val collector = first as FlowCollector<Any?>
                val block = function as suspend (Any?) -> Any?
                collector.emit(block(second))
                Unit
            }
            9 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val combiner = function as FourWayCombiner
                // Exactly the first four values are used, so the array needs at least four
                // entries.
                collector.emit(combiner.combine(values[0], values[1], values[2], values[3]))
                Unit
            }
            else -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val combiner = function as suspend (Any?, Any?) -> Any?
                collector.emit(combiner(values[0], values[1]))
                Unit
            }
        }
    }
}
