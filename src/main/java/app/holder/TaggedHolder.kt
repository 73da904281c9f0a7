/*
 * Holds one of many unrelated values behind a single class: each instance carries an integer kind
 * and one untyped value, and each method casts that value to the type it needs and works on it in
 * place. Secondary constructors and companion factories choose the kind and build the value. The
 * methods cover session start and resume, log routing, menu and toolbar callbacks, profile-install
 * result reporting, memory-cache key building and entry checks, pointer sample merging, a retrying
 * state update, and header sending. A method called on a holder whose value has a different type
 * fails with ClassCastException, so callers must pair each method with the matching kind.
 */
package app.holder

import android.app.ActivityManager
import android.app.Service
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import e1.z2_2
import app.task.m0_2
import h9.d1_2
import app.store.h1_2
import app.holder.e0_2
import app.holder.j_2
import app.holder.l_2
import app.holder.x_2
import l.s2_2
import l.w0
import m8.b2_2
import m8.c2_2
import m8.e2_2
import m8.g1_2
import m8.k2_2
import m8.l4
import m8.m3_2
import m8.n1_2
import m8.q0_2
import m8.s0_2
import o4.i0_2
import o4.k0_2
import zb.l0_2
import zb.u0_2
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

/**
 * The kind never changes after construction, while value is mutable; several methods replace
 * entries inside value rather than value itself, so holders sharing one map or tracker see each
 * other's changes.
 */
class TaggedHolder private constructor(val kind: Int, var value: Any?) : x_2, j_2, w0, nc.a_2, zzv, l4, n6.h_2, q5.c_2, s.r_2 {

    // TaggedHolder(27)
    constructor(levels: IntArray?, xs: FloatArray?, ys: Array<FloatArray?>?) : this(
        27,
        buildSegments(levels, xs, ys)
    )

    // TaggedHolder(9)
    constructor(other: EnumMap<b2_2, m8.h_2>) : this(9, EnumMap<b2_2, m8.h_2>(
        b2_2::class.java
    ).apply { putAll(other) })

    /**
     * Kinds 9, 16, 19, 20 and 21 start with a fresh value from initialValue; any other kind starts
     * with null.
     */
    constructor(i: Int) : this(i, initialValue(i))

    // TaggedHolder(24)
    constructor(density: q3.c_2) : this(24, c1.a_2(r.g1_2.a, density))

    // TaggedHolder(18)
    constructor(imageLoader: e6.j_2?, event: n2.x_2?) : this(18, imageLoader)

    // TaggedHolder(6)
    constructor(g: g2.g_2) : this(
        6,
        components2Array(g)
    )

    /**
     * Takes the value first and the kind second, so callers can wrap an existing object of any
     * type, for example the results of fromSymbol.
     */
    constructor(value: Any?, kind: Int) : this(kind, value)

    // TaggedHolder(22)
    constructor(builder: p6.n_2) : this(22, LinkedHashMap<Any?, Any?>(builder.a))

    // TaggedHolder(26)
    constructor(v: LongArray?) : this(
        26,
        buildLongStore(v)
    )

    // TaggedHolder(28)
    constructor(width: Float, height: Float, resId: s.q_2?) : this(
        28,
        Array(resId!!.b()) { i ->
            s.b0_2(
                width,
                height,
                resId.a(i)
            )
        })

    // TaggedHolder(29)
    constructor(previous: Float, next: Float) : this(
        29,
        s.b0_2(previous, next, 0.01f)
    )

    /**
     * Needs a kind 9 holder; writing the same type twice keeps only the last source.
     */
    fun setSource(type: b2_2, source: m8.h_2) {
        (value as EnumMap<b2_2, m8.h_2>)[type] = source
    }

    /**
     * Does nothing unless service.e() is true. The time j is stored as given, and j / 1000 is used
     * as the session id, so j = 5_500 gives id 5. It then passes false to w().q.a, logs the "_s"
     * event with that id, and logs "_ssr" only when the string read from w().A is non-empty.
     */
    fun startSession(j: Long) {
        val tracker = value as m3_2
        tracker.y()
        val service = tracker.a as n1_2
        if (service.e()) {
            tracker.w().u.b(j)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            tracker.zzj().r.b("Session started, time", elapsedRealtime)
            val j2 = j / 1000L
            tracker.z().F(j, j2, "auto", "_sid")
            tracker.w().v.b(j2)
            tracker.w().q.a(false)
            val bundle = Bundle()
            bundle.putLong("_sid", j2)
            tracker.z().L("auto", "_s", bundle, j)
            val strG = tracker.w().A.g()
            if (!TextUtils.isEmpty(strG)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", strG)
                tracker.z().L("auto", "_ssr", bundle2, j)
            }
        }
    }

    /**
     * Builds or fetches the n1_2 for the wrapped Service, runs n1_2.d on its m, and returns that
     * m.
     */
    fun serviceLogger(): q0_2 {
        val logger = n1_2.a(value as Service, null, null).m
        n1_2.d(logger)
        return logger
    }

    /**
     * Always reports no cached entry, whatever the key.
     */
    override fun a(cacheKey: n6.b_2): n6.c_2? {
        return null
    }

    /**
     * The next four overrides ignore their arguments and do nothing.
     */
    override fun b(level: Int) {}

    /**
     * For an e0_2 menu, menu.z.k().c(false) runs before the presenter's callback is told, and the
     * callback is skipped when it is null.
     */
    override fun c(menu: l_2, allMenusAreClosing: Boolean) {
        if (menu is e0_2) {
            menu.z.k().c(false)
        }
        val callback = (value as l.j_2).e
        callback?.c(menu, allMenusAreClosing)
    }

    override fun d() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Calls on the presenter's own menu c return false without reaching the callback; any other
     * menu must be an e0_2 with non-null A, or the cast or check throws.
     */
    override fun e(menu: l_2): Boolean {
        val presenter = value as l.j_2
        if (menu !== presenter.c) {
            checkNotNull((menu as e0_2).A)
            val callback = presenter.e
            if (callback != null) {
                return callback.e(menu)
            }
        }
        return false
    }

    /**
     * The toolbar's K gets first refusal; only when it returns false is the toolbar's M listener
     * asked, with feature id 0. The result is false when either listener is missing or neither one
     * handles the item.
     */
    override fun f(menu: l_2, item: MenuItem): Boolean {
        val listener = (value as ActionMenuView).E
        if (listener != null) {
            val toolbar = (listener as s2_2).a
            val handled: Boolean
            if (toolbar.K.a(item)) {
                handled = true
            } else {
                val toolbarListener = toolbar.M
                handled = if (toolbarListener != null) (toolbarListener as m0_2).a.b.onMenuItemSelected(0, item) else false
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    /**
     * Codes 6, 7 and 8 are logged at error level with the object as the throwable, and other codes
     * at debug level; an unknown code such as 9 logs an empty message. In every case the code
     * becomes the receiver's result code.
     */
    override fun g(code: Int, `object`: Any?) {
        val op: String = when (code) {
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            8 -> "RESULT_PARSE_EXCEPTION"
            7 -> "RESULT_IO_EXCEPTION"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            4 -> "RESULT_NOT_WRITABLE"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            2 -> "RESULT_ALREADY_INSTALLED"
            1 -> "RESULT_INSTALL_SUCCESS"
            else -> ""
        }
        when (code) {
            6, 7, 8 -> { Log.e("ProfileInstaller", op, `object` as Throwable?) }
            else -> { Log.d("ProfileInstaller", op) }
        }
        getReceiver().setResultCode(code)
    }

    private fun getReceiver(): ProfileInstallReceiver {
        return value as ProfileInstallReceiver
    }

    /**
     * Kind 28 indexes the array built by its constructor; any other kind, meant for kind 29,
     * returns the single element whatever i is.
     */
    override operator fun get(i: Int): s.a0_2 {
        return when (kind) {
            28 -> (value as Array<s.b0_2>)[i]
            else -> value as s.b0_2
        }
    }

    /**
     * Stores the bitmap together with the size that c8.a_2.p computes for it.
     */
    override fun h(cacheKey: n6.b_2, bitmap: Bitmap, extras: Map<String, Any>) {
        (value as n6.i).d(cacheKey, bitmap, extras, c8.a_2.p(bitmap))
    }

    override fun i(menu: l_2) {
        val callback = (value as ActionMenuView).z
        callback?.i(menu)
    }

    override fun j(state: Int) {}

    override fun k(state: Int) {}

    override fun l(position: Int, offset: Float) {}

    /**
     * Names are shifted by mapping.b before lookup and shifted back after: with mapping.b = 3 and
     * the name at index 2, key 5 is looked up, and a result of 7 returns list[4]. A name missing
     * from the list gives key mapping.b - 1.
     */
    override fun m(descriptor: Any?, symbol: Any?): Any? {
        val name = symbol as String
        val names = value as lc.l_2
        val mapping = names.a
        val table = mapping.a
        val list = names.b
        val number = table.m(descriptor, list.indexOf(name) + mapping.b) as Int?
        if (number != null) {
            return list[number - mapping.b] as String?
        }
        return null
    }

    /**
     * When either part of maximumVelocity is not greater than zero, p2.a_2.b is given the message;
     * the two parts are then passed through tracker.a and tracker.b and combined by d9.c0_2.i.
     */
    fun velocity(maximumVelocity: Long): Long {
        val tracker = value as o2.b_2
        if (!(q3.q_2.b(maximumVelocity) > 0.0f) || !(q3.q_2.c(maximumVelocity) > 0.0f)) {
            p2.a_2.b("maximumVelocity should be a positive value. You specified=" + q3.q_2.g(maximumVelocity))
        }
        return d9.c0_2.i(tracker.a.b(q3.q_2.b(maximumVelocity)), tracker.b.b(q3.q_2.c(maximumVelocity)))
    }

    /**
     * Reads the cache only when request.o.a is set, trying cache.a before cache.b. A hit is
     * returned only when the check block below returns true; otherwise the result is null, as it
     * is on a miss.
     */
    fun cacheValue(request: p6.i, key: n6.b_2, size: q6.g_2, scale: q6.f_2): n6.c_2? {
        if (request.o.a) {
            val memoryCache = (value as e6.j_2).c.value as n6.d_2?
            val cached: n6.c_2?
            if (memoryCache != null) {
                val cache = memoryCache as n6.e_2
                cached = cache.a.a(key) ?: cache.b.a(key)
            } else {
                cached = null
            }
            if (cached != null) {
                val bitmap = cached.a
                val config = bitmap.config
                val valid = run check@{
                    // A bitmap whose config c8.a_2.B rejects is accepted only when request.l is
                    // set; a null config is tested as ARGB_8888.
                    if (!c8.a_2.B(config ?: Bitmap.Config.ARGB_8888) || request.l) {
                        val sampled = cached.b["coil#is_sampled"] as? Boolean ?: false
                        // For size c, an entry is valid only if it was not sampled; a recorded
                        // transformation size must match size.toString() exactly.
                        if (size == q6.g_2.c) {
                            return@check !sampled
                        }
                        val transformationSize = key.b["coil#transformation_size"] as String?
                        if (transformationSize != null) {
                            return@check transformationSize == size.toString()
                        }
                        val width = bitmap.width
                        val height = bitmap.height
                        val widthDimension = size.a
                        val targetWidth = if (widthDimension is q6.a_2) widthDimension.c else Int.MAX_VALUE
                        val heightDimension = size.b
                        val targetHeight = if (heightDimension is q6.a_2) heightDimension.c else Int.MAX_VALUE
                        val multiplier = rb.u_2.n(width, height, targetWidth, targetHeight, scale)
                        val allowInexactSize = t6.d_2.a(request)
                        // With inexact sizes allowed, the multiplier is capped at 1.0 and one side
                        // within a pixel is enough: width 200, target 100 and multiplier 0.5 give
                        // |100 - 100| = 0, so the entry is valid.
                        if (allowInexactSize) {
                            val downsampleMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                            if (abs(targetWidth - downsampleMultiplier * width) <= 1.0 ||
                                abs(targetHeight - downsampleMultiplier * height) <= 1.0
                            ) {
                                return@check true
                            }
                        } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE ||
                                    abs(targetWidth - width) <= 1) && (targetHeight == Int.MIN_VALUE ||
                                    targetHeight == Int.MAX_VALUE || abs(targetHeight - height) <= 1)
                        ) {
                            return@check true
                        }
                        // Remaining cases: a multiplier other than 1.0 fails when inexact sizes
                        // are not allowed, and a multiplier above 1.0 fails for a sampled bitmap,
                        // so 2.0 with a sampled bitmap rejects the entry.
                        !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && sampled)
                    } else {
                        false
                    }
                }
                if (valid) {
                    return cached
                }
            }
        }
        return null
    }

    /**
     * Reads the current state without changing it; updateState is the writer.
     */
    fun currentState(): i0_2 {
        return (value as u0_2).value as i0_2
    }

    /**
     * When emojiCompat.c() is 1, an already-complete m3.k_2(true) is returned; otherwise a state
     * starting at false is returned, and an m3.g_2 built from it and this holder is registered
     * through emojiCompat.h.
     */
    fun loadState(): z2_2 {
        val emojiCompat = t4.i.a()
        if (emojiCompat.c() == 1) {
            return m3.k_2(true)
        }
        val state = e1.v_2.v(false)
        emojiCompat.h(m3.g_2(state, this))
        return state
    }

    /**
     * The first keyer whose class accepts the data's runtime class and which returns a non-null
     * string supplies the base key; if no keyer qualifies, no key is made. With no parameters and
     * no transformations, the key carries the shared empty extras.
     */
    fun newCacheKey(request: p6.i, data: Any, options: p6.m_2, eventListener: e6.c_2): n6.b_2? {
        val transformations = request.g
        val keyers = (value as e6.j_2).f.c
        val size = keyers.size
        var index = 0
        var base: String?
        while (true) {
            if (index >= size) {
                base = null
                break
            }
            val pair = keyers[index] as ya.k_2
            val keyer = pair.a as l6.b_2
            if ((pair.b as Class<*>).isAssignableFrom(data.javaClass)) {
                base = keyer.a(data, options)
                if (base != null) {
                    break
                }
            }
            index++
        }
        if (base == null) {
            return null
        }
        val parameters = request.y.a
        val noExtras = za.s_2.a
        val extras: Map<*, *>
        if (parameters.isEmpty()) {
            extras = noExtras
        } else {
            extras = LinkedHashMap<Any?, Any?>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                checkNotNull(iterator.next().value)
                okhttp3.a_2.m()
                return null
            }
        }
        if (transformations.isEmpty() && extras.isEmpty()) {
            return n6.b_2(base, noExtras)
        }
        val mergedExtras = LinkedHashMap<Any?, Any?>(extras)
        if (transformations.isNotEmpty()) {
            if (transformations.size > 0) {
                checkNotNull(transformations[0])
                okhttp3.a_2.m()
                return null
            }
            mergedExtras["coil#transformation_size"] = options.d.toString()
        }
        return n6.b_2(base, mergedExtras)
    }

    /**
     * Each change is paired with the last stored sample for its id; a new id uses its own time and
     * position as the previous ones, with previous down set to false. Stored positions pass
     * through density.H before use.
     */
    fun mergeSamples(event: n2.x_2, density: t2.u_2): a1.v_2 {
        val currentLevels = value as p.p_2
        val changes = event.b as List<*>
        val updatedLevels = p.p_2(changes.size)
        (0 until changes.size).forEach { i ->
            val change = changes[i] as n2.y_2
            val id = change.a
            val previous = currentLevels.b(id) as n2.w_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousTime = change.b
                previousPosition = change.d
                previousDown = false
            } else {
                previousTime = previous.a
                previousDown = previous.c
                previousPosition = density.H(previous.b)
            }
            val pointerId = change.a
            updatedLevels.e(
                n2.v_2(pointerId, change.b, change.d, change.e, change.f, previousTime, previousPosition, previousDown, change.g, change.i, change.j, change.k),
                pointerId
            )
            // Entries are kept only while change.e is true and removed otherwise, so the next
            // event for a released id starts fresh.
            if (change.e) {
                currentLevels.e(
                    n2.w_2(change.b, change.c, change.e),
                    id
                )
            } else {
                currentLevels.f(id)
            }
        }
        return a1.v_2(29, updatedLevels, event)
    }

    /**
     * Kind 6 prints name and value pairs, one per line: ["A", "1", "B", "2"] gives "A: 1\nB: 2\n",
     * and an odd trailing element is dropped because count = size / 2. Kind 9 prints "1" followed
     * by each type's source.a in enum order, using UNSET for missing types.
     */
    override fun toString(): String {
        when (kind) {
            6 -> {
                val builder = StringBuilder()
                val headers = value as Array<String>
                val count = headers.size / 2
                for (index in 0 until count) {
                    var position = index * 2
                    builder.append(if (position >= 0 && position < headers.size) headers[position] else null)
                    builder.append(": ")
                    var next: String? = null
                    if (++position >= 0 && position < headers.size) {
                        next = headers[position]
                    }
                    builder.append(next)
                    builder.append("\n")
                }
                return builder.toString()
            }
            9 -> {
                val builder = StringBuilder("1")
                for (type in b2_2.values()) {
                    var source = (value as EnumMap<b2_2, m8.h_2>)[type]
                    if (source == null) {
                        source = m8.h_2.UNSET
                    }
                    builder.append(source.a)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Retries until state.i(current, next) returns true, re-reading the value each time. A c0_2 or
     * k0_2.b value is replaced outright. A c_2 value is replaced only when newState.a is larger,
     * so 3 is replaced by 5 but 5 is kept. An a0_2 value is kept, and because continue jumps to
     * the loop test, the current value is passed back unchanged. Any other value calls
     * okhttp3.a_2.s() and returns.
     */
    fun updateState(newState: i0_2) {
        val state = value as u0_2
        var current: Any?
        var next: i0_2
        do {
            current = state.value
            next = current as i0_2
            if (next !is o4.c0_2 && next != k0_2.b) {
                if (next !is o4.c_2) {
                    if (next is o4.a0_2) {
                        continue
                    }
                    okhttp3.a_2.s()
                    return
                }
                if (newState.a <= next.a) {
                    continue
                }
            }
            next = newState
        } while (!state.i(current, next))
    }

    /**
     * The path is "/" plus stream.h.b. A payload sets stream.o and is appended as a query after
     * v8.e_2.c.c encodes it. The write holds stream.l.w, so it cannot interleave with other code
     * that locks the same object.
     */
    fun sendHeaders(headers: d1_2?, payload: ByteArray?) {
        xa.b_2.c()
        val stream = value as k9.k_2
        var path = "/" + stream.h.b
        if (payload != null) {
            stream.o = true
            path = path + "?" + v8.e_2.c.c(payload)
        }
        synchronized(stream.l.w) {
            k9.j_2.j(stream.l, headers, path)
        }
    }

    /**
     * Only when w().D accepts the current time does it pass true to w().q.a; it then starts a
     * session only if the process importance is 100, the foreground level.
     */
    fun checkForegroundStart() {
        val tracker = value as m3_2
        tracker.y()
        val preferences = tracker.w()
        if (preferences.D(System.currentTimeMillis())) {
            tracker.w().q.a(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance == 100) {
                tracker.zzj().r.a("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Records j even when no session starts, and starts one only when the flag read by w().q.b()
     * is set, which the D check above may have just set.
     */
    fun resumeSession(j: Long) {
        val tracker = value as m3_2
        tracker.y()
        tracker.F()
        if (tracker.w().D(j)) {
            tracker.w().q.a(true)
            (tracker.a as n1_2).j().H()
        }
        tracker.w().u.b(j)
        if (tracker.w().q.b()) {
            startSession(j)
        }
    }

    /**
     * Both -20 and 0 map to API; any unlisted code, such as 10, falls back to UNSET.
     */
    fun setSourceFromCode(type: b2_2, code: Int) {
        val source = when (code) {
            -30 -> m8.h_2.TCF
            -20 -> m8.h_2.API
            -10 -> m8.h_2.MANIFEST
            0 -> m8.h_2.API
            30 -> m8.h_2.INITIALIZATION
            else -> m8.h_2.UNSET
        }
        (value as EnumMap<b2_2, m8.h_2>)[type] = source
    }

    /**
     * ERROR and WARN choose a channel by hasServiceData first and then by isRemote; any level not
     * listed uses channel p. One to three arguments are passed through, while zero or more than
     * three log the message alone, so a four-item list drops all of its items.
     */
    override fun zza(level: zzs, message: String?, list: List<Any?>, hasServiceData: Boolean, isRemote: Boolean) {
        val source: h1_2 = value as g1_2
        val q: s0_2 = when (level) {
            zzs.DEBUG -> source.zzj().q
            zzs.ERROR -> if (hasServiceData) {
                source.zzj().k
            } else if (!isRemote) {
                source.zzj().l
            } else {
                source.zzj().f
            }

            zzs.WARN -> if (hasServiceData) {
                source.zzj().n
            } else if (!isRemote) {
                source.zzj().o
            } else {
                source.zzj().m
            }

            zzs.VERBOSE -> source.zzj().r
            else -> source.zzj().p
        }
        val size = list.size
        if (size == 1) {
            q.b(message, list[0])
        } else if (size == 2) {
            q.c(message, list[0], list[1])
        } else if (size != 3) {
            q.a(message)
        } else {
            q.d(message, list[0], list[1], list[2])
        }
    }

    /**
     * Only an empty s is handled, by logging an "_err" event with the current time; any other s
     * passes the message to wc.h_2.j.
     */
    override fun zza(s: String?, name: String?, bundle: Bundle?) {
        val empty = TextUtils.isEmpty(s)
        val scion = value as k2_2
        if (empty) {
            scion.M("auto", "_err", bundle, true, true, System.currentTimeMillis())
            return
        }
        wc.h_2.j("Unexpected call on client side")
    }

    companion object {

        // TaggedHolder(10)
        @JvmStatic
        fun fromSymbol(symbol: String?): TaggedHolder {
            // A null or empty symbol, or one longer than one character, gives UNINITIALIZED; a
            // single character goes to c2_2.f.
            val solved = if (TextUtils.isEmpty(symbol) || symbol!!.length > 1) {
                e2_2.UNINITIALIZED
            } else {
                c2_2.f(symbol[0])
            }
            return TaggedHolder(solved, 10)
        }

        /**
         * The drawable uses the request's resources, and the source is always MEMORY_CACHE. The
         * disk key and sampled flag come from the entry's extras, with sampled defaulting to
         * false, and the final flag is true only for a non-null chain whose g is set.
         */
        @JvmStatic
        fun createDrawableResult(
            chain: k6.i?,
            request: p6.i,
            key: n6.b_2?,
            cacheValue: n6.c_2
        ): p6.o {
            val image = cacheValue.a
            val resources = request.a.resources

            val drawable = BitmapDrawable(resources, image)
            val extras = cacheValue.b
            return p6.o(
                drawable,
                request,
                g6.f_2.MEMORY_CACHE,
                key,
                extras["coil#disk_cache_key"] as? String,
                extras["coil#is_sampled"] as? Boolean ?: false,
                chain != null && chain.g
            )
        }

        /**
         * Each call creates a new object, so two holders of the same kind never share an initial
         * value.
         */
        private fun initialValue(kind: Int): Any? {
            return when (kind) {
                9 -> EnumMap<b2_2, m8.h_2>(b2_2::class.java)
                16 -> p.p_2(null)
                19 -> o2.b_2()
                20 -> AtomicInteger(0)
                21 -> l0_2.c(k0_2.b)
                else -> null
            }
        }

        /**
         * Builds one row per interval between neighbouring xs, so xs of size 4 gives 3 rows;
         * levels and ys must have at least as many entries, and ys[i + 1] must be at least as long
         * as ys[i].
         */
        private fun buildSegments(
            levels: IntArray?,
            xs: FloatArray?,
            ys: Array<FloatArray?>?
        ): Array<Array<s.s_2>> {
            var currentType: Int = 1
            var previousSegmentType: Int = 1
            val max = xs!!.size - 1
            return Array(max) { i ->

                when (levels!![i]) {
                    1 -> {
                        previousSegmentType = 1
                        currentType = previousSegmentType
                    }
                    // Level 3 flips between types 1 and 2 relative to the last 1 or 2 seen. Levels
                    // 0, 4 and 5 leave that memory untouched, so [3, 0, 3] yields types 2, 3, 1;
                    // any other level reuses the previous row's type.
                    3 -> {
                        previousSegmentType = if (previousSegmentType != 1) {
                            1
                        } else {
                            2
                        }
                        currentType = previousSegmentType
                    }
                    2 -> {
                        previousSegmentType = 2
                        currentType = previousSegmentType
                    }
                    0 -> currentType = 3
                    4 -> currentType = 4
                    5 -> currentType = 5
                }

                // A row of 5 values gives 3 segments using value pairs starting at 0, 2 and 3, so
                // the last two segments share the value at 3.
                val innerSegments =
                    Array(
                        ys!![i]!!.size / 2 + ys[i]!!.size % 2, // увеличить размерность массива если размер массива нечетный
                    ) { j ->
                        // An odd row's last segment takes the row's last pair of values.
                        val k = minOf(2 * j, ys[i]!!.size - 2)
                        s.s_2(
                            currentType,
                            xs[i], xs[i + 1], ys[i]!![k], ys[i]!![k + 1], ys[i + 1]!![k], ys[i + 1]!![k + 1]
                        )
                    }
                innerSegments
            }
        }

        /**
         * Fails with ClassCastException unless g.b is an ArrayList of strings; the array is a
         * copy, so later changes to g.b do not reach the holder.
         */
        private fun components2Array(g: g2.g_2): Array<String> {
            val b = g.b as ArrayList<String>
            return b.toTypedArray()
        }

        /**
         * A null array yields a store made with 16; otherwise the input is copied first, so later
         * changes to the caller's array do not reach the store.
         */
        private fun buildLongStore(v: LongArray?): p.x_2 {
            if (v == null) {
                return p.x_2(16)
            }
            val v2 = v.copyOf()
            val store = p.x_2(v2.size)
            val capacity = store.b
            if (capacity < 0) {
                wc.h_2.o("")
                throw NullPointerException()
            }
            if (v2.isNotEmpty()) {
                val needed_c = v2.size + capacity
                val storage_c = store.a

                // Grows to at least one and a half times the old length: an array of 4 with
                // capacity 0 and 6 new values grows to max(6, 6) = 6.
                if (storage_c.size < needed_c) {
                    store.a = storage_c.copyOf(Math.max(needed_c, storage_c.size * 3 / 2))
                }
                val storage = store.a
                val needed_capacity = store.b
                if (capacity != needed_capacity) {
                    za.j_2.N(storage, storage, v2.size + capacity, capacity, needed_capacity)
                }
                // The new values are handed to za.j_2.N starting at offset capacity, and store.b
                // is then advanced by their count.
                za.j_2.N(v2, storage, capacity, 0, v2.size)
                store.b = store.b + v2.size
            }
            return store
        }
    }
}
