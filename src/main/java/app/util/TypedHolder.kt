/*
 * Wraps one untyped value with an integer kind and offers Firestore chat and review calls, an HTTP
 * log sink, canvas transforms, stream hand-off, keyboard hiding and a ContentInfo string form,
 * each of which casts that value to the type it needs. The constructors decide what the value is:
 * kind 3 builds the chat_threads collection, 4 the Firestore instance, 5 an slf4j logger and any
 * other kind an empty Region. The remaining constructors store a ContentInfo, a
 * ContentInfo.Builder or any given object. A caller must build the holder with the value a method
 * expects before calling that method, or the cast throws ClassCastException.
 */
package app.util

import android.content.ClipData
import android.graphics.Region
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cylelix.app.data.ChatMessage
import com.cylelix.app.data.ChatThread
import com.cylelix.app.data.Review
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.compose.ui.graphics.drawscope.DrawContext
import io.ktor.client.HttpClient
import io.ktor.client.plugins.logging.Logger
import androidx.compose.ui.geometry.Size
import org.slf4j.LoggerFactory
import kotlinx.coroutines.tasks.await
import java.io.InputStream
import java.util.Locale

open class TypedHolder : Logger {

    @JvmField
    val kind: Int

    /**
     * Shared state that every method reads through a cast; takeStream is the only method here that
     * reassigns it.
     */
    @JvmField
    var value: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kinds not listed, such as 0 or 10, fall through to a new empty Region.
        when (kind) {
            3 -> {
                val db = FirebaseFirestore.getInstance()
                value = db.collection("chat_threads")
            }
            4 -> {
                value = FirebaseFirestore.getInstance()
            }
            5 -> value = LoggerFactory.getLogger(HttpClient::class.java)
            else -> value = Region()
        }
    }

    /**
     * Kind 11 marks a stored ContentInfo, and toString relies on that pairing.
     */
    constructor(info: ContentInfo) {
        kind = 11
        value = info
    }

    constructor(clip: ClipData, source: Int) {
        kind = 10
        // Stores the builder itself, not a built ContentInfo, under kind 10.
        value = ContentInfo.Builder(clip, source)
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Leaves value null, so only the null-tolerant methods takeStream and hideKeyboard work unless
     * value is assigned later.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Needs the kind 3 collection. It adds the message to the thread's messages subcollection and
     * then writes its text and timestamp onto the thread document as the last-message summary. It
     * returns true only if both awaits succeed; if the update fails after the add, the message is
     * already stored but the result is false.
     */
    suspend fun sendMessage(threadId: String, senderId: String, text: String, originalLanguage: String): Boolean {
        val threadsRef = value as CollectionReference
        return try {
            val message = ChatMessage(
                senderId = senderId,
                text = text,
                originalLanguage = originalLanguage,
                timestamp = System.currentTimeMillis()
            )
            threadsRef.document(threadId).collection("messages").add(message).await()
            threadsRef.document(threadId).update(
                mapOf(
                    "lastMessageText" to text,
                    "lastMessageTimestamp" to message.timestamp
                )
            ).await()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Returns the id of a thread matching all three ids, or creates one and returns the new id;
     * any exception yields the empty string, which callers must treat as failure.
     */
    suspend fun findOrCreateThread(propertyId: String, guestId: String, hostId: String): String {
        val threadsRef = value as CollectionReference
        return try {
            val query = threadsRef
                .whereEqualTo("propertyId", propertyId)
                .whereEqualTo("guestId", guestId)
                .whereEqualTo("hostId", hostId)
                .get()
                .await()
            if (!query.isEmpty) {
                // If several threads match, the first document the query returns wins.
                query.documents[0].id
            } else {
                val thread = ChatThread(
                    propertyId = propertyId,
                    guestId = guestId,
                    hostId = hostId,
                    lastMessageTimestamp = System.currentTimeMillis()
                )
                val docRef = threadsRef.add(thread).await()
                docRef.id
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    open fun addExtraDataToAccessibilityNodeInfo(virtualViewId: Int, info: AccessibilityNodeInfoCompat?, extraDataKey: String?, arguments: Bundle?) {}
    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    open fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? = null
    open fun findFocus(focus: Int): AccessibilityNodeInfoCompat? = null

    /**
     * Needs the kind 4 Firestore instance; the copy replaces any originalLanguage with the
     * device's current language code, e.g. "en".
     */
    suspend fun addReview(review: Review): Boolean {
        return try {
            val language = Locale.getDefault().language
            val localized = review.copy(originalLanguage = language)
            (value as FirebaseFirestore).collection("reviews").add(localized).await()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Sets hostReply and replyOriginalLanguage in one update; a missing review document makes the
     * update fail, so the result is false.
     */
    suspend fun replyToReview(reviewId: String, reply: String): Boolean {
        return try {
            (value as FirebaseFirestore).collection("reviews").document(reviewId)
                .update("hostReply", reply, "replyOriginalLanguage", Locale.getDefault().language)
                .await()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun log(event: String) {
        // Forwards each Ktor log line at info level to the kind 5 slf4j logger.
        val logger = value as org.slf4j.Logger
        logger.info(event)
    }

    fun takeStream(): InputStream? {
        // Hands the stream to the caller and clears value, so a second call returns null.
        return (value as InputStream?).also { value = null }
    }

    /**
     * The pivot packs x in the high 32 bits and y in the low 32 bits as raw float bits.
     * Translating to the pivot, rotating and translating back turns the drawing about the pivot
     * rather than the canvas origin.
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (value as DrawContext).canvas
        canvas.translate(Float.fromBits((pivot shr 32).toInt()), Float.fromBits((pivot and 0xffffffffL).toInt()))
        canvas.rotate(degrees)
        canvas.translate(
            -Float.fromBits((pivot shr 32).toInt()),
            -Float.fromBits((pivot and 0xffffffffL).toInt())
        )
    }

    /**
     * Scaling happens about the pivot, like rotate; pivot (10, 20) keeps (10, 20)
     * fixed.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as DrawContext).canvas
        canvas.translate(Float.fromBits((pivot shr 32).toInt()), Float.fromBits((pivot and 0xffffffffL).toInt()))
        canvas.scale(scaleX, scaleY)
        canvas.translate(
            -Float.fromBits((pivot shr 32).toInt()),
            -Float.fromBits((pivot and 0xffffffffL).toInt())
        )
    }

    fun translate(left: Float, top: Float) {
        (value as DrawContext).canvas.translate(left, top)
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = value as DrawContext
        val canvas = drawContext.canvas
        // Width shrinks by left + right and height by top + bottom. A 100x80 size with 10,
        // 5, 10, 5 becomes 80x70, and the origin then moves by (10, 5).
        var width = Float.fromBits((drawContext.size.packedValue shr 32).toInt())
        width -= (right + left)
        var height = Float.fromBits((drawContext.size.packedValue and 0xffffffffL).toInt())
        height -= (bottom + top)
        val newSize = ((java.lang.Float.floatToRawIntBits(width).toLong()) shl 32) or
                (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
        // The negated >= tests also reject NaN, so insets larger than the size, e.g. 60 + 60 on a
        // width of 100, throw before anything changes.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f) || !(Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        // The size changes before the canvas moves, so a throw above leaves both untouched.
        drawContext.size = Size(newSize)
        canvas.translate(left, top)
    }

    fun hideKeyboard() {
        // A null view makes this a no-op; flags 0 requests no special hide behavior.
        val view = value as View?
        view?.let {
            val imm = it.context.getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun toString(): String {
        // Only kind 11 gets the ContentInfoCompat wrapper; every other kind uses the default
        // Object form.
        return when (kind) {
            11 -> {
                val s = value as ContentInfo
                "ContentInfoCompat{$s}"
            }
            else -> super.toString()
        }
    }
}
