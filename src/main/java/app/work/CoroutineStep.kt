/*
 * Runs one of several suspending actions chosen by an integer kind: capturing a request body as
 * text, sending a chat message, publishing a listing, showing listing or booking results in a
 * snackbar, starting a channel writer, copying an input stream into a channel, and animating
 * toward a target. The constructors put the arguments into four untyped slots, and invoke casts
 * them back to the types its branch expects, so each kind relies on one fixed slot layout. The
 * receiver is used only by the writer kinds, 5 and 6. The other kinds share state with their
 * callers through Compose MutableState holders and view-model uiState.
 */
package app.work

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import app.detail.PropertyDetailUiState
import app.detail.PropertyDetailViewModel
import app.listing.ListingPublished
import app.listing.PostListingUiState
import app.listing.PostListingViewModel
import app.backend.publishListing
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.attachJob
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.writeFully
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Suspending block whose behaviour is selected by [kind]; its arguments are held in
 * [first], [second], [third] and [fourth], and the value it is invoked with is the receiver.
 */
class CoroutineStep private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : suspend (Any?) -> Any? {

    /**
     * Writer-launch form for kind 5: the block goes in second, the channel in third and the
     * dispatcher in fourth, and first stays null.
     */
    constructor(channel: io.ktor.utils.io.ByteChannel, block: suspend (WriterScope) -> Any?, dispatcher: CoroutineDispatcher?) :
        this(5, null, block, channel, dispatcher)

    /**
     * Leaves first and second null, so it suits kinds whose branch reads only third and fourth,
     * such as kind 6.
     */
    constructor(third: Any?, fourth: Any?, kind: Int) :
        this(kind, null, null, third, fourth)

    constructor(second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, null, second, third, fourth)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    /** For Java callers that pass `(a, b, c, d, null, kind)`: the null is an unused continuation. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * Body-capture form for kind 0: the charset goes in second, the channel in third and the
     * builder that receives the text in fourth.
     */
    constructor(channel: io.ktor.utils.io.ByteChannel, charset: Charset, builder: StringBuilder) :
        this(0, null, charset, channel, builder)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch casts its slots back to the types that the matching constructor call stored.
        // A wrong slot layout fails with ClassCastException when invoke runs, not when the object
        // is built.
        when (kind) {
            0 -> {
                val builder = fourth as StringBuilder
                val charset = second as Charset
                val text = try {
                    // A limit of Long.MAX_VALUE drains the channel until it closes, so this
                    // suspends until the writing side has finished.
                    val packet = (third as io.ktor.utils.io.ByteChannel).readRemaining(Long.MAX_VALUE)
                    (packet as kotlinx.io.Source).readText(charset)
                } catch (ignored: Throwable) {
                    // Any failure here, whether in reading or in decoding, turns into null and
                    // prints the placeholder text instead of propagating.
                    null
                }
                builder.append("BODY START").append('\n')
                    .append(text ?: "[request body omitted]").append('\n')
                    .append("BODY END")
                return Unit
            }

            1 -> {
                val viewModel = first as ChatViewModel
                // This is the language code of the device's default locale, for example "en", and
                // it is sent along with the message.
                val language = Locale.getDefault().language
                viewModel.repository.sendMessage(second as String, third as String, fourth as String, language)
                return Unit
            }

            2 -> {
                // Nothing is shown when there is no error.
                val message = (second as MutableState<PostListingUiState>).value.error ?: return Unit
                val snackbarHostState = third as SnackbarHostState
                val viewModel = fourth as PostListingViewModel
                // showSnackbar suspends until the snackbar is dismissed, so the error stays in
                // state while it is visible and is set to null only afterwards.
                snackbarHostState.showSnackbar(message)
                val uiState = viewModel.uiState
                uiState.value = uiState.value.copy(error = null)
                return Unit
            }

            3 -> {
                val viewModel = first as PostListingViewModel
                val listing = second as PostListingUiState
                val uiState = viewModel.uiState
                // The publishing flag is raised and any earlier error is cleared before the
                // suspending call, so the UI shows the request as in progress.
                uiState.value = uiState.value.copy(isPublishing = true, error = null)
                val result = viewModel.repository.publishListing(
                    listing.title,
                    listing.description,
                    third as Double,
                    listing.locationName,
                    listing.selectedImageUris,
                    fourth as String
                )
                if (result.isFailure) {
                    // Falls back to fixed text when the failure carries no exception or the
                    // exception has no message.
                    val message = result.exceptionOrNull()?.message ?: "Failed to publish listing"
                    uiState.value = uiState.value.copy(isPublishing = false, error = message)
                    return Unit
                }
                // On success, only the ListingPublished event is emitted on this path.
                viewModel.events.emit(ListingPublished)
                return Unit
            }

            4 -> {
                val snackbarHostState = first as SnackbarHostState
                val viewModel = second as PropertyDetailViewModel
                val uiState = third as MutableState<PropertyDetailUiState>
                // Success is checked before the error, so when both are set only the confirmation
                // is shown. The flag in fourth is set to false before the snackbar appears.
                if (uiState.value.bookingSucceeded) {
                    (fourth as MutableState<Boolean>).value = false
                    snackbarHostState.showSnackbar("Booking Confirmed!")
                    viewModel.clearBookingStatus()
                    return Unit
                }
                // With neither success nor an error set, nothing is shown and the booking status
                // is left as it is.
                val error = uiState.value.bookingError ?: return Unit
                snackbarHostState.showSnackbar(error)
                viewModel.clearBookingStatus()
                return Unit
            }

            5 -> {
                val dispatcher = fourth as CoroutineDispatcher?
                val channel = third as io.ktor.utils.io.ByteChannel
                val scope = receiver as CoroutineScope
                // The `!!` throws if the receiver's context has no Job. Attaching the channel ties
                // it to that job.
                channel.attachJob(scope.coroutineContext[Job]!!)
                val writerScope = WriterScope(channel, scope.coroutineContext)
                try {
                    (second as suspend (WriterScope) -> Any?)(writerScope)
                } catch (cause: Throwable) {
                    // With a non-null dispatcher other than Unconfined, the failure propagates to
                    // the launching coroutine. With no dispatcher or with Unconfined, the failure
                    // is instead delivered by cancelling the channel, and invoke returns normally.
                    if (dispatcher != Dispatchers.Unconfined && dispatcher != null) {
                        throw cause
                    }
                    channel.cancel(cause)
                }
                return Unit
            }

            6 -> {
                val stream = fourth as InputStream
                val pool = third as io.ktor.utils.io.pool.ObjectPool<ByteArray>
                val writerScope = receiver as WriterScope
                // The buffer comes from the pool and is returned in the finally block on every
                // exit path, together with closing the stream.
                val buffer = pool.borrow() as ByteArray
                try {
                    while (true) {
                        val read = stream.read(buffer, 0, buffer.size)
                        // A negative count means end of stream. A zero-length read loops again
                        // without writing anything.
                        if (read < 0) {
                            break
                        }
                        if (read != 0) {
                            writerScope.channel.writeFully(buffer, 0, read)
                        }
                    }
                } catch (cause: Throwable) {
                    // A failure cancels the channel so the reader receives the cause, and it is
                    // not rethrown from here.
                    writerScope.channel.cancel(cause)
                } finally {
                    pool.recycle(buffer)
                    stream.close()
                }
                return Unit
            }

            8 -> {
                val animatable = second as androidx.compose.animation.core.Animatable<Any?, androidx.compose.animation.core.AnimationVector>
                // Skips the animation when the target already equals the current target, so
                // onFinished is not called in that case.
                if (first == animatable.targetValue) {
                    return Unit
                }
                val spec = (third as MutableState<*>).value as androidx.compose.animation.core.AnimationSpec<Any?>
                // animateTo suspends until the animation ends, so onFinished runs only after it
                // has completed.
                animatable.animateTo(first, spec)
                // Read only after the animation call returns. It receives the value from
                // animatable.value at that point.
                val onFinished = (fourth as MutableState<*>).value as Function1<Any?, Any?>?
                onFinished?.invoke(animatable.value)
                return Unit
            }

            else -> {
                // Kinds 7 and 9-16 were library internals; they are kept in CoroutineStep.kt.library.txt.
                throw IllegalArgumentException("Unknown CoroutineStep kind: $kind")
            }
        }
    }
}
