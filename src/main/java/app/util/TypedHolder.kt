package app.util

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.graphics.Region
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.h0_2
import com.cylelix.app.data.ChatMessage
import com.cylelix.app.data.ChatThread
import com.cylelix.app.data.Review
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import app.accessibility.NodeInfo
import app.accessibility.NodeProviderApi26
import app.accessibility.NodeProviderBase
import app.backend.FirebaseServices
import app.data.DataModule
import app.diskcache.CacheEntry
import app.diskcache.CacheSnapshot
import app.diskcache.DiskCache
import app.diskcache.SnapshotCloser
import app.events.EventSink
import app.fido.FidoCallback
import app.fido.FidoClient
import app.fidorequest.RequestOptions
import app.geometry.Checks
import app.inputcontent.InputContentApi25
import app.lazylayout.LazyListStateHolder
import app.lazylayout.MeasuredLayout
import app.log.Logger
import app.log.LoggerFactory
import app.menu.MenuEntry
import app.menu.MenuStructure
import app.menu.NestedMenuInfo
import app.menu.NestedMenuPopup
import app.menuwidget.MenuHoverListener
import app.prefetch.PrefetchCallback
import app.shared.CacheEditor
import app.shared.PrefetchHandle
import app.snapshots.SnapshotThreads
import app.state.StateHandle
import app.store.StoreCallback
import app.store.StoreHolder
import app.support.StringFormat
import app.tasks.TaskAction
import app.vector.ArcToCommand
import app.vector.CloseCommand
import app.vector.CurveToCommand
import app.vector.FloatScanner
import app.vector.HorizontalToCommand
import app.vector.LineToCommand
import app.vector.MoveToCommand
import app.vector.QuadToCommand
import app.vector.ReflectiveCurveToCommand
import app.vector.ReflectiveQuadToCommand
import app.vector.RelativeArcToCommand
import app.vector.RelativeCurveToCommand
import app.vector.RelativeHorizontalToCommand
import app.vector.RelativeLineToCommand
import app.vector.RelativeMoveToCommand
import app.vector.RelativeQuadToCommand
import app.vector.RelativeReflectiveCurveToCommand
import app.vector.RelativeReflectiveQuadToCommand
import app.vector.RelativeVerticalToCommand
import app.vector.VerticalToCommand
import app.viewcompat.ContentBuilder
import app.viewcompat.ContentPayload
import app.viewcompat.ContentSource
import app.viewcompat.PostedRunnable
import app.viewcompat.ViewTask
import app.work.TaskRunner
import kotlinx.coroutines.tasks.await
import java.io.InputStream
import java.util.Locale
import org.json.JSONException

/**
 * What value holds depends on kind and on which constructor ran. Each method casts value to the
 * one type it needs and throws ClassCastException on a holder built for another kind.
 */
open class TypedHolder : EventSink, ContentBuilder, ContentSource, RemoteCall<zzp, Any>, StoreCallback,
    MenuHoverListener {

    @JvmField
    val kind: Int

    @JvmField
    var value: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                // On API 26 and up a NodeProviderApi26 is used, otherwise the base provider.
                value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NodeProviderApi26(this)
                } else {
                    NodeProviderBase(this)
                }
            }
            18 -> {
                value =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        TaskAction(20)
                    else TaskAction(21)
            }
            16 -> value = TaskRunner()
            3 -> {
                val db = FirebaseFirestore.getInstance()
                value = db.collection("chat_threads")
            }
            4 -> {
                value = FirebaseFirestore.getInstance()
            }
            5 -> value = LoggerFactory.forClass(DataModule::class.java)
            else -> value = Region()
        }
    }

    constructor(context: Context) {
        kind = 0
        value = SignInStorage.getInstance(context).also { ec ->
            ec.prepare()
            val defaultAccount = ec.getString("defaultGoogleSignInAccount")
            if (!TextUtils.isEmpty(defaultAccount)) {
                // Stored options that are not valid JSON are ignored, so construction never fails
                // on them.
                ec.getString(SignInStorage.prefixedKey("googleSignInOptions", defaultAccount!!))?.let { value ->
                    try { GoogleSignInOptions.e(value) } catch (_: JSONException) {}
                }
            }
        }
    }

    constructor(view: View) {
        kind = 13
        // Below API 30, value is a nested holder of kind 12 instead.
        value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewTask(view, 12).also { it.view = view }
        } else {
            TypedHolder(view, 12)
        }
    }

    constructor(uri: Uri, description: ClipDescription, uri2: Uri?) {
        kind = 19
        // On API 25 and up the platform-backed type is used.
        value = if (Build.VERSION.SDK_INT >= 25) {
            InputContentApi25(uri, description, uri2)
        } else {
            FirebaseServices(uri, description, uri2)
        }
    }

    constructor(info: ContentInfo) {
        kind = 11
        value = info
    }

    constructor(clip: ClipData, flag2: Int) {
        kind = 10
        value = androidx.credentials.provider.a_2.g(clip, flag2)
    }

    constructor(client: FidoClient, d: RequestOptions) {
        kind = 21
        value = d
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * value stays null with this constructor.
     */
    constructor(v: Int, break_: Boolean) {
        kind = v
    }

    /**
     * Needs the kind 3 holder, whose value is the "chat_threads" collection.
     */
    suspend fun sendMessage(threadId: String, senderId: String, text: String, senderName: String): Boolean {
        val threadsRef = value as CollectionReference
        return try {
            val message = ChatMessage(
                senderId = senderId,
                text = text,
                senderName = senderName,
                timestamp = System.currentTimeMillis()
            )
            // The message is written first and the thread summary second, in separate writes. If
            // the update fails, the message stays stored but the call returns false.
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

    suspend fun findOrCreateThread(propertyId: String, guestId: String, hostId: String): String {
        val threadsRef = value as CollectionReference
        return try {
            val query = threadsRef
                .whereEqualTo("propertyId", propertyId)
                .whereEqualTo("guestId", guestId)
                .whereEqualTo("hostId", hostId)
                .get()
                .await()
            // If several threads match the three ids, the first document returned is used.
            if (!query.isEmpty) {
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
            // An empty string signals failure, so callers must check for it before using the
            // result as a document id.
            e.printStackTrace()
            ""
        }
    }

    open fun onSessionEvent(a: Int, b: NodeInfo?, data: String?, extras: Bundle?) {}
    open fun onPerform(panel: Int, featureId: Int, item: Bundle?): Boolean = false

    override fun onFirstRun(activity: MenuStructure, block: MenuEntry) {
        val popup = value as NestedMenuPopup
        val h = popup.handler
        // A null token clears every pending callback, so at most one hover action from this popup
        // is ever queued.
        h.removeCallbacksAndMessages(null)
        val menus = popup.showingMenus
        val size = menus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (activity === (menus[index] as NestedMenuInfo).menu) {
                break
            }
            index++
        }
        // A menu that is not in showingMenus schedules nothing.
        if (index == -1) {
            return
        }
        index++
        val next = if (index < menus.size) menus[index] as NestedMenuInfo else null
        // The message is posted with the menu as its token, so cancelPending can remove just this
        // menu's pending runnable. It runs 200 ms later, and next is null when the menu is the
        // last one shown.
        h.postAtTime(PostedRunnable(this, next, block, activity, 5), activity, SystemClock.uptimeMillis() + 200L)
    }

    open fun getSession(b: Int): NodeInfo? = null
    open fun getPanel(b: Int): NodeInfo? = null
    override fun cancelPending(index: MenuStructure, item: MenuItem) {
        val h = (value as NestedMenuPopup).handler
        h.removeCallbacksAndMessages(index)
    }
    fun ensureInitialized() {
        value as StateHandle
    }

    /**
     * Needs the kind 4 holder, whose value is the Firestore instance. The review is stamped with
     * the device's current language before it is stored.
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

    override fun logEvent(event: String) {
        val vi = value as Logger
        vi.log(event)
    }

    /**
     * Ownership passes to the caller: value is cleared, so a second call returns null.
     */
    fun takeStream(): InputStream? {
        return (value as InputStream?).also { value = null }
    }

    fun acquire(): SnapshotCloser? {
        val editor = value as CacheEditor
        val cache = editor.cache as DiskCache
        // Finishing the edit and reading the entry under the cache's lock keeps other threads from
        // changing the entry in between. A null snapshot means the entry could not be read.
        val snapshot: CacheSnapshot? = synchronized(cache) {
            editor.complete(true)
            cache.get((editor.entry as CacheEntry).key)
        }
        return if (snapshot != null) SnapshotCloser(snapshot) else null
    }

    @Synchronized
    fun clearStorage() {
        val storage = value as SignInStorage
        val lock = storage.lock
        lock.lock()
        try {
            // apply() writes to disk in the background, so the lock covers only queuing the clear.
            storage.prefs.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    companion object {
        @JvmField
        var sInstance: TypedHolder? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TypedHolder {
            // The application context is kept, so the singleton never holds on to an activity.
            val ctx = context.applicationContext
            synchronized(TypedHolder::class.java) {
                return sInstance ?: TypedHolder(ctx).also { sInstance = it }
            }
        }

        /** Parses SVG path data into path commands, using the holder's float array as argument buffer. */
        @JvmStatic
        fun parsePathCommands(holder: TypedHolder, s: String): ArrayList<Any> {
            // holder.value must already be a FloatArray of length >= 1. It is reused across
            // commands and may be replaced by a larger one.
            val list = ArrayList<Any>()
            var length = s.length
            var start = 0
            while (start < length && s[start] <= ' ') start++
            while (length > start && s[length - 1] <= ' ') length--
            var count = 0
            while (start < length) {
                var next: Int
                var command: Char
                // skip to the next command letter; 'e' belongs to number exponents
                while (true) {
                    next = start + 1
                    command = s[start]
                    val lower = command.code or 0x20
                    // Setting bit 0x20 folds ASCII upper case to lower, and the product is <= 0
                    // only for 'a'..'z'. So any letter except e/E starts a command, and letters
                    // outside the SVG set reach the else branch and throw.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    if (next >= length) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // Z takes no arguments. Count keeps its old value here, but the close branch
                    // does not read it.
                    if (lower != 'z'.code) {
                        while (next < length && s[next] <= ' ') next++
                        val isArc = lower == 'a'.code
                        count = 0
                        var number: Float
                        do {
                            // arc flags are single characters and may be written without separators
                            val packed = if (isArc && 3 <= count && count < 5) {
                                // With count 3 and 4 the scan is limited to one character, so "a5
                                // 5 0 1110 10" reads flags 1 and 1, then x 10 and y 10.
                                FloatScanner.nextFloat(next, minOf(next + 1, length), s)
                            } else {
                                FloatScanner.nextFloat(next, length, s)
                            }
                            // FloatScanner packs its result into a Long: the high 32 bits hold the
                            // index after the number, the low 32 bits the float's raw bits. NaN
                            // means no number was read, which ends this command's argument run.
                            next = (packed ushr 32).toInt()
                            number = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!number.isNaN()) {
                                val args = holder.value as FloatArray
                                val nextCount = count + 1
                                args[count] = number
                                // The buffer grows once the slot after this one would fall off the
                                // end. With size 4 and count 3, args[3] is written and the array
                                // becomes 8 long with all four values copied. Callers must read
                                // holder.value again afterwards, never keep the old array.
                                if (nextCount >= args.size) {
                                    val grown = FloatArray(nextCount * 2)
                                    holder.value = grown
                                    System.arraycopy(args, 0, grown, 0, args.size)
                                }
                                count = nextCount
                            }
                            while (next < length && (s[next] <= ' ' || s[next] == ',')) next++
                        } while (next < length && !number.isNaN())
                    }
                    val args = holder.value as FloatArray
                    when (command) {
                        'A' -> for (i in 0..count - 7 step 7) {
                            list.add(
                                ArcToCommand(
                                    args[i], args[i + 1], args[i + 2],
                                    java.lang.Float.compare(args[i + 3], 0.0f) != 0,
                                    java.lang.Float.compare(args[i + 4], 0.0f) != 0,
                                    args[i + 5], args[i + 6]
                                )
                            )
                        }
                        'C' -> for (i in 0..count - 6 step 6) {
                            list.add(CurveToCommand(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                        }
                        'H' -> for (i in 0..count - 1) {
                            list.add(HorizontalToCommand(args[i]))
                        }
                        'L' -> for (i in 0..count - 2 step 2) {
                            list.add(LineToCommand(args[i], args[i + 1]))
                        }
                        'M' -> if (count - 2 >= 0) {
                            list.add(MoveToCommand(args[0], args[1]))
                            for (i in 2..count - 2 step 2) {
                                list.add(LineToCommand(args[i], args[i + 1]))
                            }
                        }
                        'Q' -> for (i in 0..count - 4 step 4) {
                            list.add(QuadToCommand(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'S' -> for (i in 0..count - 4 step 4) {
                            list.add(ReflectiveCurveToCommand(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'T' -> for (i in 0..count - 2 step 2) {
                            list.add(ReflectiveQuadToCommand(args[i], args[i + 1]))
                        }
                        'V' -> for (i in 0..count - 1) {
                            list.add(VerticalToCommand(args[i]))
                        }
                        'Z', 'z' -> list.add(CloseCommand)
                        'a' -> for (i in 0..count - 7 step 7) {
                            list.add(
                                RelativeArcToCommand(
                                    args[i], args[i + 1], args[i + 2],
                                    java.lang.Float.compare(args[i + 3], 0.0f) != 0,
                                    java.lang.Float.compare(args[i + 4], 0.0f) != 0,
                                    args[i + 5], args[i + 6]
                                )
                            )
                        }
                        'c' -> for (i in 0..count - 6 step 6) {
                            list.add(
                                RelativeCurveToCommand(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5])
                            )
                        }
                        'h' -> for (i in 0..count - 1) {
                            list.add(RelativeHorizontalToCommand(args[i]))
                        }
                        'l' -> for (i in 0..count - 2 step 2) {
                            list.add(RelativeLineToCommand(args[i], args[i + 1]))
                        }
                        'm' -> if (count - 2 >= 0) {
                            list.add(RelativeMoveToCommand(args[0], args[1]))
                            for (i in 2..count - 2 step 2) {
                                list.add(RelativeLineToCommand(args[i], args[i + 1]))
                            }
                        }
                        'q' -> for (i in 0..count - 4 step 4) {
                            list.add(RelativeQuadToCommand(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        's' -> for (i in 0..count - 4 step 4) {
                            list.add(RelativeReflectiveCurveToCommand(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        't' -> for (i in 0..count - 2 step 2) {
                            list.add(RelativeReflectiveQuadToCommand(args[i], args[i + 1]))
                        }
                        'v' -> for (i in 0..count - 1) {
                            list.add(RelativeVerticalToCommand(args[i]))
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    start = next
                } else {
                    // Reached only when no command letter was found before the end, so next is
                    // already at or past length and the loop stops.
                    start = next
                }
            }
            return list
        }

        @JvmStatic
        fun scheduleItem(holder: TypedHolder, index: Int): PrefetchHandle {
            val state = holder.value as LazyListStateHolder
            // read the current layout without recording a snapshot read
            val snapshot = SnapshotThreads.currentSnapshot()
            val observer = snapshot?.readObserver()
            val previous = SnapshotThreads.makeCurrentNonObservable(snapshot)
            val layout = try {
                state.layoutInfoState.value as MeasuredLayout
            } finally {
                SnapshotThreads.restoreNonObservable(snapshot, previous, observer)
            }
            return state.prefetchState.schedule(index, layout.constraints, state.density, PrefetchCallback(index, layout))
        }
    }

    override fun getSource2(): Int {
        val d = value as ContentInfo
        return d.source
    }

    override fun getFlags2(): Int {
        val b = value as ContentInfo
        return b.flags
    }

    override fun getContentInfo(): ContentInfo {
        return value as ContentInfo
    }

    override fun getClip2(): ClipData {
        return (value as ContentInfo).clip
    }

    /**
     * value must be the RequestOptions stored by the FidoClient constructor.
     */
    override fun accept(client: zzp, source: TaskCompletionSource<Any>) {
        val callback = FidoCallback(source)
        (client.service as zzs).zzc(callback, value as RequestOptions)
    }

    /**
     * pivot packs x in the high 32 bits and y in the low 32 bits as float bits. Moving to the
     * pivot, rotating and moving back turns about that point: pivot (10, 20) keeps (10, 20) fixed.
     */
    fun rotateAroundPoint(degrees: Float, pivot: Long) {
        val ec = (value as FirebaseServices).getTransform()
        ec.translate(Float.fromBits((pivot shr 32).toInt()), Float.fromBits((pivot and 0xffffffffL).toInt()))
        ec.rotate(degrees)
        ec.translate(
            -Float.fromBits((pivot shr 32).toInt()),
            -Float.fromBits((pivot and 0xffffffffL).toInt())
        )
    }

    override fun setFlags(flags: Int) {
        androidx.credentials.provider.a_2.v(value as ContentInfo.Builder, flags)
    }

    override fun setLinkUri(flags: Uri) {
        androidx.credentials.provider.a_2.w(value as ContentInfo.Builder, flags)
    }

    override fun setExtras(bundle: Bundle?) {
        androidx.credentials.provider.a_2.x(value as ContentInfo.Builder, bundle)
    }

    override fun build(): ContentPayload {
        // The built ContentInfo is wrapped in a kind 11 holder, which the getters and toString
        // expect.
        return ContentPayload(TypedHolder((value as ContentInfo.Builder).build()))
    }

    fun setEnabled(b: Boolean) {
        val job = value as StoreHolder
        job.settings.setFlag(job.flagKey, b)
    }

    /**
     * Scaling happens about the pivot, like rotateAroundPoint; pivot (10, 20) keeps (10, 20)
     * fixed.
     */
    fun scaleAroundPoint(scaleX: Float, scaleY: Float, pivot: Long) {
        val ec = (value as FirebaseServices).getTransform()
        ec.translate(Float.fromBits((pivot shr 32).toInt()), Float.fromBits((pivot and 0xffffffffL).toInt()))
        ec.scale(scaleX, scaleY)
        ec.translate(
            -Float.fromBits((pivot shr 32).toInt()),
            -Float.fromBits((pivot and 0xffffffffL).toInt())
        )
    }

    fun panBy(flags: Float, flags2: Float) {
        (value as FirebaseServices).getTransform().translate(flags, flags2)
    }

    fun setCropRect(rotateX: Float, scaleX: Float, rotateY: Float, scaleY: Float) {
        val services = value as FirebaseServices
        val transform = services.getTransform()
        // Width shrinks by rotateX + rotateY and height by scaleX + scaleY. A 100x80 size with 10,
        // 5, 10, 5 becomes 80x70, and the origin then moves by (10, 5).
        var w = Float.fromBits((services.getSize() shr 32).toInt())
        w -= (rotateY + rotateX)
        var h = Float.fromBits((services.getSize() and 0xffffffffL).toInt())
        h -= (scaleY + scaleX)
        val ed = ((java.lang.Float.floatToRawIntBits(w).toLong()) shl 32) or
                (java.lang.Float.floatToRawIntBits(h).toLong() and 0xffffffffL)
        // The negated >= test rejects NaN as well as negative sizes, and it runs before setSize,
        // so a bad size is never stored.
        if (!(Float.fromBits((ed shr 32).toInt()) >= 0.0f) || !(Float.fromBits((ed and 0xffffffffL).toInt()) >= 0.0f)) {
            Checks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        services.setSize(ed)
        transform.translate(rotateX, scaleX)
    }

    fun hideKeyboard() {
        // A null view makes this a no-op.
        val h = value as View?
        h?.let {
            val imm = it.context.getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun submit(task: TaskAction) {
        StringFormat.handleResult((value as TaskRunner).run(task))
    }

    fun requestFocusSafely() {
        val d = value as View?
        d?.let { view ->
            val f = if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                view
            } else {
                view.rootView.findFocus()
            }
            val summaryView = f ?: view.rootView.findViewById<View>(android.R.id.content)
            // The runnable is posted only when the window has focus; otherwise nothing happens.
            if (summaryView?.hasWindowFocus() == true) {
                summaryView.post(h0_2(summaryView, 7))
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 11 gets its own text form; every other kind uses the default.
            11 -> {
                val s = value as ContentInfo
                "ContentInfoCompat{$s}"
            }
            else -> super.toString()
        }
    }
}
