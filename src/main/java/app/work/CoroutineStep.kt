package app.work

import app.async.jobs.h0_2
import app.async.jobs.q1
import app.async.jobs.u0_2
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.s0_2
import app.chat.ChatViewModel
import app.detail.PropertyDetailUiState
import app.detail.PropertyDetailViewModel
import app.listing.ListingPublished
import app.listing.PostListingUiState
import app.listing.PostListingViewModel
import c0.z_2
import e1.a2_2
import e1.z1_2
import io.ktor.utils.io.u_2
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import n2.a0_2
import s.f0_2
import s.g0_2
import t1.t_2
import t2.p0_2
import t2.s1_2
import app.core.l1_2
import app.core.o2_2
import app.core.r2_2
import wb.e0_2
import zb.d0_2
import zb.l0_2
import zb.n0_2
import zb.q0_2
import zb.r0_2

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

    constructor(started: r0_2, upstream: zb.h_2, collector: d0_2, value: Any?) :
        this(16, started, upstream, collector, value)

    /**
     * Kind 5: the block is stored in second, the channel in third and the dispatcher in fourth.
     */
    constructor(channel: io.ktor.utils.io.o, block: suspend (u_2) -> Any?, dispatcher: CoroutineDispatcher?) :
        this(5, null, block, channel, dispatcher)

    constructor(third: Any?, fourth: Any?, kind: Int) :
        this(kind, null, null, third, fourth)

    constructor(second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, null, second, third, fourth)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    constructor(factory: (CoroutineScope) -> Any?, sessionRef: AtomicReference<*>, block: suspend (Any?) -> Any?) :
        this(11, null, factory, sessionRef, block)

    constructor(owner: t0.p_2, block: Function2<*, *, *>) :
        this(10, null, null, owner, block)

    constructor(upstream: zb.h_2, collector: d0_2, value: Any?) :
        this(15, null, upstream, collector, value)

    /**
     * Kind 0: the charset is stored in second, the channel in third and the builder in fourth.
     */
    constructor(channel: io.ktor.utils.io.o, charset: Charset, builder: StringBuilder) :
        this(0, null, charset, channel, builder)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = fourth as StringBuilder
                val charset = second as Charset
                // Long.MAX_VALUE reads everything left in the channel. Any failure while reading
                // or decoding is swallowed, and the placeholder text is logged in its place.
                val text = try {
                    val packet = (third as io.ktor.utils.io.o).y(Long.MAX_VALUE)
                    c8.a_2.G(packet as ta.g_2, charset)
                } catch (ignored: Throwable) {
                    null
                }
                builder.append("BODY START").append('\n')
                    .append(text ?: "[request body omitted]").append('\n')
                    .append("BODY END")
                return Unit
            }

            1 -> {
                val viewModel = first as ChatViewModel
                val language = Locale.getDefault().language
                // The language is read from the default locale each time a message is sent.
                viewModel.repository.sendMessage(second as String, third as String, fourth as String, language)
                return Unit
            }

            2 -> {
                // Nothing is shown when there is no description.
                val message = (second as MutableState<PostListingUiState>).value.description ?: return Unit
                val snackbarHostState = third as SnackbarHostState
                val viewModel = fourth as PostListingViewModel
                snackbarHostState.showSnackbar(message)
                val uiState = viewModel.uiState
                // Cleared only after showSnackbar returns, which is when the snackbar is
                // dismissed. This keeps the same message from being shown twice.
                uiState.value = uiState.value.copy(description = null)
                return Unit
            }

            3 -> {
                val viewModel = first as PostListingViewModel
                val listing = second as PostListingUiState
                val uiState = viewModel.uiState
                // isPublishing is set before the call and reset only on failure. On success it
                // stays true and ListingPublished is emitted.
                uiState.value = uiState.value.copy(isPublishing = true, description = null)
                val result = viewModel.repository.publishListing(
                    listing.title,
                    listing.details,
                    third as Double,
                    listing.location,
                    listing.images,
                    fourth as String
                )
                if (result.isFailure) {
                    // Falls back to a fixed text when the failure carries no message.
                    val message = result.exceptionOrNull()?.message ?: "Failed to publish listing"
                    uiState.value = uiState.value.copy(isPublishing = false, description = message)
                    return Unit
                }
                viewModel.events.emit(ListingPublished)
                return Unit
            }

            4 -> {
                val snackbarHostState = first as SnackbarHostState
                val viewModel = second as PropertyDetailViewModel
                val uiState = third as MutableState<PropertyDetailUiState>
                // A confirmed booking takes precedence over any booking error. Both paths clear
                // the booking status after the snackbar.
                if (uiState.value.bookingAgrees) {
                    (fourth as MutableState<Boolean>).value = false
                    snackbarHostState.showSnackbar("Booking Confirmed!")
                    viewModel.clearBookingStatus()
                    return Unit
                }
                val error = uiState.value.bookingError ?: return Unit
                snackbarHostState.showSnackbar(error)
                viewModel.clearBookingStatus()
                return Unit
            }

            5 -> {
                val dispatcher = fourth as CoroutineDispatcher?
                val channel = third as io.ktor.utils.io.o
                val scope = receiver as CoroutineScope
                // Ties the channel to the scope's Job. The !! throws if the scope has no Job.
                channel.d(scope.coroutineContext[Job]!!)
                val writerScope = u_2(scope, channel)
                try {
                    (second as suspend (u_2) -> Any?)(writerScope)
                } catch (cause: Throwable) {
                    // A failure is rethrown only when a dispatcher other than Unconfined was
                    // given. With no dispatcher or with Unconfined, it is handed to the channel
                    // instead, and this step returns normally.
                    if (dispatcher != Dispatchers.Unconfined && dispatcher != null) {
                        throw cause
                    }
                    channel.i(cause)
                }
                return Unit
            }

            6 -> {
                val stream = fourth as InputStream
                val pool = third as va.f_2
                val writerScope = receiver as u_2
                val buffer = pool.g() as ByteArray
                try {
                    while (true) {
                        val read = stream.read(buffer, 0, buffer.size)
                        // A negative count means end of stream. A zero-byte read is skipped and
                        // the loop retries.
                        if (read < 0) {
                            break
                        }
                        if (read != 0) {
                            writerScope.a.Q(buffer, read)
                        }
                    }
                } catch (cause: Throwable) {
                    // A read or write failure is passed to the writer's channel rather than
                    // thrown.
                    writerScope.a.i(cause)
                } finally {
                    // The buffer goes back to the pool and the stream is closed on every path,
                    // including failure.
                    pool.A(buffer)
                    stream.close()
                }
                return Unit
            }

            7 -> {
                e0_2.l(a2_2(receiver as p0_2, second as Function1<*, *>, third as r0.c_2, fourth as r0.o, null, 7))
                okhttp3.a_2.w()
                return null
            }

            8 -> {
                val animatable = second as s.c_2
                // Skips the animation when the target already equals the current value, so
                // onFinished is not called in that case.
                if (first == animatable.e.value) {
                    return Unit
                }
                val spec = (third as MutableState<*>).value as s.k_2
                s.c_2.c(animatable, first, spec, null, 12)
                // Read only after the animation call returns. It receives the value from
                // animatable.d() at that point.
                val onFinished = (fourth as MutableState<*>).value as Function1<Any?, Any?>?
                onFinished?.invoke(animatable.d())
                return Unit
            }

            9 -> {
                val scope = receiver as CoroutineScope
                val durationScale = Ref.FloatRef()
                // Starts at 1.0f. A scale of zero makes the loop wait below instead of requesting
                // frames.
                durationScale.element = 1.0f
                while (true) {
                    val onFrame = androidx.navigation3.runtime.c_2(
                        third as MutableState<*>,
                        fourth as g0_2,
                        durationScale,
                        scope,
                        5
                    )
                    // Besides cancellation or an exception, this is the only way out of the loop.
                    if (coroutineContext[s1_2.a] != null) {
                        okhttp3.a_2.m()
                        return null
                    }
                    e1.v_2.s(coroutineContext).a(onFrame)
                    // Frames are paused while the duration scale is zero; wait for it to change.
                    if (durationScale.element == 0.0f) {
                        l0_2.n(e1.v_2.C(s0_2(scope, 23)), f0_2(2, null))
                    }
                }
            }

            10 -> {
                val owner = third as t0.p_2
                val mutex = owner.e
                // The lock covers only choosing the classifier. It is released in finally even if
                // the lookup throws.
                mutex.a()
                val classifier: TextClassifier?
                try {
                    val current = owner.f
                    // Reuses the owner's classifier unless it is missing or destroyed. The result
                    // may still be null.
                    classifier = if (current != null && !current.isDestroyed) {
                        current
                    } else {
                        e0_2.M(300L, h0_2(owner, null, 4)) as TextClassifier?
                    }
                } finally {
                    mutex.b(null)
                }
                return e0_2.M(200L, r0.a_2(classifier, fourth as Function2<*, *, *>, null))
            }

            11 -> {
                val scope = receiver as CoroutineScope
                val sessionRef = third as AtomicReference<t_2?>
                val job = e0_2.r(scope.coroutineContext)
                val session = t_2(job, (second as (CoroutineScope) -> Any?)(scope))
                // Publish the new session before waiting on the old one. The previous session's
                // job is cancelled and joined before the block starts, so the block never runs
                // alongside an earlier one from the same reference.
                val previous = sessionRef.getAndSet(session)
                if (previous != null) {
                    val previousJob = previous.a
                    previousJob.cancel(null)
                    previousJob.join()
                }
                try {
                    return (fourth as suspend (Any?) -> Any?)(session.b)
                } finally {
                    // Clear the slot only while it still holds this session. If another session
                    // has already replaced it, get() no longer returns this one and the loop
                    // stops, so the newer session is left in place.
                    while (!sessionRef.compareAndSet(session, null) && sessionRef.get() === session) {
                        // retry until the slot is cleared or taken by another session
                    }
                }
            }

            12 -> {
                val pointerScope = second as a0_2
                val pressScope = l1_2(pointerScope)
                r2_2.d(
                    pointerScope,
                    o2_2(receiver as CoroutineScope, third as Function3<*, *, *, *>, fourth as Function1<*, *>, pressScope, null)
                )
                return Unit
            }

            13 -> {
                val owner = first as z_2
                e1.v_2.C(c0.e_2(owner, 1))
                    .collect(ac.j_2(owner, second as Function1<*, *>, third as u0_2, fourth as qb.f_2, 3))
                return Unit
            }

            14 -> {
                val rect = third as Rect
                val bounds = z2.d_2.a(
                    first as z2.d_2,
                    second as ScrollCaptureSession,
                    q3.k_2(rect.left, rect.top, rect.right, rect.bottom)
                ) as q3.k_2
                (fourth as Consumer<Any?>).accept(a2.d0_2.x(bounds))
                return Unit
            }

            15 -> {
                val collector = third as ac.b_2
                when ((receiver as n0_2).ordinal) {
                    // Ordinal 0 collects the upstream, ordinal 1 does nothing, and ordinal 2
                    // passes the stored value to the collector. Other ordinals fall through below.
                    0 -> {
                        (second as zb.h_2).collect(collector as zb.i)
                        return Unit
                    }

                    1 -> return Unit

                    2 -> {
                        if (fourth === l0_2.a) {
                            (collector as d0_2).a()
                        } else {
                            (collector as d0_2).d(fourth)
                        }
                        return Unit
                    }
                }
                okhttp3.a_2.s()
                return null
            }

            else -> {
                val upstream = second as zb.h_2
                val collector = third as ac.b_2
                val started = first as r0_2
                if (started === zb.o0_2.a) {
                    upstream.collect(collector as zb.i)
                    return Unit
                }
                if (started !== zb.o0_2.b) {
                    val commands = ac.k_2(q0_2(started, null), collector.h(), EmptyCoroutineContext, -2, yb.b_2.SUSPEND)
                    val commandFlow = l0_2.k(l0_2.k(q1(3, commands, z1_2(2, null, 3))))
                    // Other start modes drive collection through the command flow. Each command
                    // re-enters this class as kind 15, with the same upstream, collector and
                    // value.
                    l0_2.i(commandFlow, CoroutineStep(upstream, collector as d0_2, fourth))
                    return Unit
                }
                l0_2.n(collector.h(), zb.c0_2(2, null))
                upstream.collect(collector as zb.i)
                return Unit
            }
        }
    }
}
