package app.ui.support

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.view.DragEvent
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

abstract class AndroidFontFamilyApi {

    constructor() {
        // The map is created but not kept.
        ConcurrentHashMap<Any, Any>()
    }

    constructor(@Suppress("UNUSED_PARAMETER") variant: Int)

    abstract fun createFromFontFamily(context: Context, resource: Array<c4.k_2>, cacheKey: Int): Typeface?

    abstract fun createFromFontInfo(
        context: Context,
        fontInfo: x3.d_2,
        resources: Resources,
        value: Int,
    ): Typeface?

    open fun createFromFontInfoWithFallback(
        context: Context,
        fonts: List<*>,
        uncachedKey: Int,
    ): Typeface? = throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")

    open fun createFromResources(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int,
    ): Typeface? {
        // No cache file means no typeface; the resource is never read.
        FontFileCache.fileFor(context)?.let { outFile ->
            val typeface = try {
                // The temp file is deleted on every exit path, so no copy outlives this call.
                val wroteResult = FontFileCache.writeTo(outFile, resources, id)
                if (wroteResult) Typeface.createFromFile(outFile.path) else null
            } catch (e: RuntimeException) {
                // A failed copy or load yields no typeface.
                outFile.delete()
                // Runtime failures during the copy or load return null; any other Throwable is
                // rethrown after cleanup.
                return null
            } catch (t: Throwable) {
                outFile.delete()
                throw t
            }
            outFile.delete()
            return typeface
        }
        return null
    }
}

@JvmField
var cachedReplyIcon: g2.f_2? = null

@JvmField
var cachedOtherIcon: g2.f_2? = null

@JvmField
var cachedExtraIcon: g2.f_2? = null

@JvmField
var cachedStarIcon: g2.f_2? = null

suspend fun ProducerScope<*>.awaitClose(onClose: () -> Unit) {
    // Only the producer's own coroutine may wait here; a call from any other Job fails fast.
    check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Runs whether the channel closed or the waiting coroutine was cancelled.
        onClose()
    }
}

fun checkNonNegative(value: Int, name: String) {
    if (value < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $value")
    }
}

// Picks the packed x for horizontal orientation, the packed y otherwise.
fun mainAxisOffset(state: e0.d0_2): Float {
    if (state.n().e == w.i1_2.Horizontal) {
        // The upper 32 bits hold x's float bits and the lower 32 hold y's, matching
        // offsetFromWindow.
        return Float.fromBits((state.r() shr 32).toInt())
    }
    return Float.fromBits((state.r() and 0xffffffffL).toInt())
}

fun findClosestFont(fonts: Array<out c4.k_2>, flags: Int): c4.k_2? {
    // Flag bit 0 selects weight 700 over 400, and bit 1 requests italic.
    val targetWeight = if ((flags and 1) == 0) 400 else 700
    val targetItalic = (flags and 2) != 0
    var bestMatch: c4.k_2? = null
    var bestScore = Int.MAX_VALUE
    for (font in fonts) {
        // Weight distance counts double and a style mismatch adds 1. For target 400 upright, 300
        // upright scores 200 and 500 italic scores 201.
        val score = 2 * abs(font.c - targetWeight) + if (font.d == targetItalic) 0 else 1
        // The strict comparison keeps the earlier font on ties. An empty array returns null.
        if (bestMatch == null || bestScore > score) {
            bestMatch = font
            bestScore = score
        }
    }
    return bestMatch
}

// Writes the bytes of value from offset up to last as two table bytes each, starting at destOffset.
fun encodeChunk(value: Long, dest: ByteArray, destOffset: Int, offset: Int, last: Int) {
    val diff = 7 - offset
    var destIndex = destOffset
    // Byte position 0 is the most significant and last is exclusive. offset 2 and last 4 write
    // bytes 2 and 3, which is four dest bytes. When last <= offset, nothing is written.
    for (index in diff downTo 8 - last) {
        val currentByte = (value shr (index shl 3) and 255L).toInt()
        val digits = tb.b_2.a[currentByte]
        // Each table entry yields two bytes, high byte first.
        dest[destIndex++] = (digits shr 8).toByte()
        dest[destIndex++] = digits.toByte()
    }
}

fun s.c2_2.offsetFromWindow(): Long {
    val dragEvent = b as DragEvent
    val x = dragEvent.x
    val y = dragEvent.y
    // The mask stops y's sign extension from overwriting x in the upper half.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun replyIcon(): g2.f_2 {
    val cached = cachedReplyIcon
    if (cached != null) {
        return cached
    }
    val builder = g2.e_2("AutoMirrored.Filled.Reply", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fillType = g2.i0_2.a
    val fill = a2.t0_2(a2.v_2.b)
    val nodes = ArrayList<Any>(32)
    nodes.add(g2.o(10.0f, 9.0f))
    nodes.add(g2.b0_2(5.0f))
    nodes.add(g2.v_2(-7.0f, 7.0f))
    nodes.add(g2.v_2(7.0f, 7.0f))
    nodes.add(g2.a0_2(-4.1f))
    nodes.add(g2.t_2(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f))
    nodes.add(g2.t_2(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f))
    nodes.add(g2.k_2.c)
    g2.e_2.a(builder, nodes, fill)
    return builder.b().also { cachedReplyIcon = it }
}

fun starIcon(): g2.f_2 {
    val cached = cachedStarIcon
    if (cached != null) {
        return cached
    }
    val builder = g2.e_2("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = g2.i0_2.a
    val fill = a2.t0_2(a2.v_2.b)
    val path = g2.g_2(0)
    path.l(12.0f, 17.27f)
    path.j(18.18f, 21.0f)
    path.k(-1.64f, -7.03f)
    path.j(22.0f, 9.24f)
    path.k(-7.19f, -0.61f)
    path.j(12.0f, 2.0f)
    path.j(9.19f, 8.63f)
    path.j(2.0f, 9.24f)
    path.k(5.46f, 4.73f)
    path.j(5.82f, 21.0f)
    path.e()
    g2.e_2.a(builder, path.b, fill)
    return builder.b().also { cachedStarIcon = it }
}

// True unless the chosen value (negated delta, or the main-axis position) is positive.
fun hasNoPositiveOffset(state: e0.d0_2, delta: Float): Boolean {
    state.n()
    // NaN gives true, because the comparison with 0 is false.
    return !((if (state.s()) -delta else mainAxisOffset(state)) > 0.0f)
}

fun throwUnexpectedChar(input: String, index: Int, expected: String) {
    // An index past the end of input throws StringIndexOutOfBoundsException before this message is
    // built.
    throw IllegalArgumentException("Expected $expected at index $index, but was '${input[index]}'")
}
