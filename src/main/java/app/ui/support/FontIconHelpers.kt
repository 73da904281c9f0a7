/*
 * Gathers font, coroutine and drawing helpers. A font-family base class loads typefaces through a
 * temporary file, and a scoring function picks the font nearest a requested weight and slant. Two
 * vector icons are built once and kept in top-level fields for reuse. The rest pack drag
 * coordinates into a Long, wait for a producer channel to close, and throw argument errors.
 */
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
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat.FontInfo
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * Subclasses must supply both typeface factories; the fallback factory throws
 * IllegalStateException unless a subclass overrides it.
 */
abstract class AndroidFontFamilyApi {

    constructor() {
        // The map is created but not kept.
        ConcurrentHashMap<Any, Any>()
    }

    constructor(@Suppress("UNUSED_PARAMETER") variant: Int)

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int): Typeface?

    abstract fun createFromFontFamilyFilesResourceEntry(
        context: Context,
        entry: FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int,
    ): Typeface?

    open fun createFromFontInfoWithFallback(
        context: Context,
        fonts: List<*>,
        style: Int,
    ): Typeface? = throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")

    /**
     * Copies resource id into a temporary file and loads a Typeface from its path, deleting the
     * file on every exit. Gives null when no temp file is available, the copy fails or a
     * RuntimeException occurs; any other Throwable is rethrown after deletion.
     */
    open fun createFromResources(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int,
    ): Typeface? {
        TypefaceCompatUtil.getTempFile(context)?.let { outFile ->
            val typeface = try {
                val copied = TypefaceCompatUtil.copyToFile(outFile, resources, id)
                if (copied) Typeface.createFromFile(outFile.path) else null
            } catch (e: RuntimeException) {
                // A failed copy or load yields no typeface.
                outFile.delete()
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

/**
 * These start null and are filled by the first call to the matching builder below.
 */
@JvmField
var cachedReplyIcon: ImageVector? = null

@JvmField
var cachedOtherIcon: ImageVector? = null

@JvmField
var cachedExtraIcon: ImageVector? = null

@JvmField
var cachedStarIcon: ImageVector? = null

/**
 * Must run in the producer's own coroutine, since the check compares the context Job with this
 * scope. It suspends until the channel closes, and the finally block runs onClose even when the
 * wait is cancelled.
 */
suspend fun ProducerScope<*>.awaitClose(onClose: () -> Unit) {
    check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        onClose()
    }
}

/**
 * Zero passes; for example, -1 with name "count" throws "count cannot be negative but was: -1".
 */
fun checkNonNegative(value: Int, name: String) {
    if (value < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $value")
    }
}

/**
 * Flag bit 1 picks weight 700 over 400, and bit 2 picks italic. The score is twice the weight
 * distance plus 1 for a slant mismatch; the lowest score wins, ties keep the earlier font, and an
 * empty array gives null. For a bold upright request, 400 upright scores 600 while 700 italic
 * scores 1, so the italic font wins.
 */
fun findClosestFont(fonts: Array<out FontInfo>, flags: Int): FontInfo? {
    val targetWeight = if ((flags and 1) == 0) 400 else 700
    val targetItalic = (flags and 2) != 0
    var bestMatch: FontInfo? = null
    var bestScore = Int.MAX_VALUE
    for (font in fonts) {
        val score = 2 * abs(font.weight - targetWeight) + if (font.isItalic == targetItalic) 0 else 1
        if (bestMatch == null || bestScore > score) {
            bestMatch = font
            bestScore = score
        }
    }
    return bestMatch
}

/**
 * Puts x's float bits in the high 32 bits and y's in the low 32. The mask is needed because for
 * any negative y the raw bits form a negative Int, which would otherwise sign-extend, fill the
 * upper half with ones and overwrite x.
 */
fun DragAndDropEvent.offsetFromWindow(): Long {
    val dragEvent = toAndroidDragEvent() as DragEvent
    val x = dragEvent.x
    val y = dragEvent.y
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Returns the cached vector, or builds a 24dp reply arrow once and stores it; autoMirror makes it
 * flip in right-to-left layouts.
 */
fun replyIcon(): ImageVector {
    val cached = cachedReplyIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVector.Builder("AutoMirrored.Filled.Reply", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = true)
    val fillType = DefaultFillType
    val fill = SolidColor(Color.Black)
    val nodes = ArrayList<PathNode>(32)
    nodes.add(PathNode.MoveTo(10.0f, 9.0f))
    nodes.add(PathNode.VerticalTo(5.0f))
    nodes.add(PathNode.RelativeLineTo(-7.0f, 7.0f))
    nodes.add(PathNode.RelativeLineTo(7.0f, 7.0f))
    nodes.add(PathNode.RelativeVerticalTo(-4.1f))
    nodes.add(PathNode.RelativeCurveTo(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f))
    nodes.add(PathNode.RelativeCurveTo(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f))
    nodes.add(PathNode.Close)
    builder.addPath(nodes, fillType, fill = fill)
    return builder.build().also { cachedReplyIcon = it }
}

/**
 * Uses the same caching as replyIcon, but builds the path with PathBuilder from absolute and
 * relative lines, and the icon is not mirrored.
 */
fun starIcon(): ImageVector {
    val cached = cachedStarIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVector.Builder("Filled.Star", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
    val fillType = DefaultFillType
    val fill = SolidColor(Color.Black)
    val path = PathBuilder()
    path.moveTo(12.0f, 17.27f)
    path.lineTo(18.18f, 21.0f)
    path.lineToRelative(-1.64f, -7.03f)
    path.lineTo(22.0f, 9.24f)
    path.lineToRelative(-7.19f, -0.61f)
    path.lineTo(12.0f, 2.0f)
    path.lineTo(9.19f, 8.63f)
    path.lineTo(2.0f, 9.24f)
    path.lineToRelative(5.46f, 4.73f)
    path.lineTo(5.82f, 21.0f)
    path.close()
    builder.addPath(path.nodes, fillType, fill = fill)
    return builder.build().also { cachedStarIcon = it }
}

/**
 * Always throws. index must lie within input, or reading input[index] throws
 * StringIndexOutOfBoundsException before this message is built.
 */
fun throwUnexpectedChar(input: String, index: Int, expected: String) {
    throw IllegalArgumentException("Expected $expected at index $index, but was '${input[index]}'")
}
