package app.async.jobs

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem
import android.view.WindowInsetsAnimation
import app.backend.AuthStateAwaiter
import com.algolia.client.api.SearchClient
import com.cylelix.app.R
import com.google.android.gms.internal.measurement.zzdp
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.firestore
import java.lang.reflect.Method
import java.util.EnumMap
import java.util.IdentityHashMap
import java.util.concurrent.ScheduledFuture
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.tasks.await
import m8.m3_2
import m8.t3_2

/** Holds two values whose meaning depends on [kind]; each kind serves one of the roles below. */
class TaggedHolder : aa.g_2, q2.p1_2, e1.w1_2, e1.i, f1.l0_2, f3.d_2, j.a_2, m8.h2_2 {
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    constructor(variant: Int) {
        kind = variant
        when (variant) {
            2 -> {
                first = SearchClient("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY")
                second = Firebase.firestore
            }
            8 -> {
                val instance = u7.e_2.d
                first = SparseIntArray()
                second = instance
            }
            12 -> {
                first = p.g0_2()
                second = p.g0_2()
            }
            18 -> {
                first = xa.c_2(26)
                second = p.r_2(16)
            }
            25 -> {
                val level = Level.FINE
                val logger = Logger.getLogger(k9.n_2::class.java.name)
                e8.g_2.v(level, "level")
                second = level
                e8.g_2.v(logger, "logger")
                first = logger
            }
            else -> {
                val auth = FirebaseAuth.getInstance()
                first = auth
                second = zb.l0_2.g(AuthStateAwaiter(this, null))
            }
        }
    }

    override fun cancel() {
        when (kind) {
            13 -> {
                // compareAndSet(1, 1) succeeds only when the flag already holds 1. The callback
                // runs only while it is still 0 or another value.
                if (!(second as m1.a_2).compareAndSet(1, 1)) {
                    (first as MultiCaseLambda).invoke()
                }
            }
            else -> {
                (first as h9.r1_2).b = true
                (second as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    fun isActive(time: Long): Boolean {
        // The first entry whose range matches the time decides the result. No match gives false.
        val list = (second as n2.x_2).b as List<*>
        for (candidate in list) {
            val entry = candidate as n2.y_2
            if (n2.u_2.e(entry.a, time)) {
                return entry.h
            }
        }
        return false
    }

    fun onFontRetrieved(result: c4.h_2) {
        val executor = second as b4.h_2
        val callback = first as rb.u_2
        val status = result.b
        // Status 0 means success and the typeface is delivered. Any other status is passed to the
        // callback as-is. Both paths go through the executor.
        if (status == 0) {
            val typeface = result.a
            executor.execute(bc.h_2(1, callback, typeface, false))
            return
        }
        executor.execute(c4.a_2(callback, status, 0))
    }

    override fun n(set: p.s0_2) {
        val counts = second as p.b0_2
        counts.a()
        val map = set.b as p.d0_2
        val keys = map.b
        val links = map.c
        var next = map.e
        // walk the linked entries; a key seen seven times is removed, others get their count raised
        while (next != Int.MAX_VALUE) {
            // The next index is read from bits 31 to 61 of the link before the key can be removed.
            // Int.MAX_VALUE ends the chain.
            val following = (links[next] shr 31 and 0x7fffffffL).toInt()
            val key = keys[next]
            val mapped = (first as d0.z_2).b(key)
            val index = counts.d(mapped)
            var count = if (index >= 0) counts.c[index] else 0
            // Keys that map to the same value share one count. The eighth sighting removes the key
            // instead of raising the count past 7.
            if (count == 7) {
                set.remove(key)
            } else {
                count++
                counts.h(count, mapped)
            }
            next = following
        }
    }

    override fun j(count: Int?): List<*> {
        val list = (first as f1.l0_2).j(null)
        val holder = second as e1.p2_2
        val start = holder.v
        // A negative start means there is nothing to append, so the base list is returned
        // unchanged.
        if (start < 0) {
            return list
        }
        val collection = rb.u_2.f(holder, count, start, holder.G(holder.b, start)) as Collection<*>
        return za.k_2.h0(list as Iterable<*>, collection)
    }

    override fun a(request: e1.v1_2, value: Any?): e1.s0_2 {
        var delegate = first as e1.b0_2?
        if (delegate == null) delegate = null
        val ignored = e1.s0_2.IGNORED
        var result: e1.s0_2? = null
        if (delegate != null) {
            result = delegate.a(request, value)
        }
        // With no delegate, or a delegate that returns null or IGNORED, the request is queued on
        // the pending list and reported as SCHEDULED.
        if (result == null) {
            result = ignored
        }
        if (result == ignored) {
            val pending = second as e1.a1_2
            pending.f = za.k_2.i0(pending.f as Collection<*>, ya.k_2(request, value))
            return e1.s0_2.SCHEDULED
        }
        return result
    }

    fun putEntry(key: h9.a_2, value: Any?) {
        // The map is created lazily on the first put, with room for one entry.
        if (second == null) {
            second = IdentityHashMap<h9.a_2, Any?>(1)
        }
        (second as IdentityHashMap<h9.a_2, Any?>).put(key, value)
    }

    fun toImmutable(): h9.b_2 {
        if (second != null) {
            val pending = second as IdentityHashMap<h9.a_2, Any?>
            for (entry in (first as h9.b_2).a.entries) {
                // Entries added through putEntry win over entries of the same key already in
                // first.
                if (!pending.containsKey(entry.key)) {
                    pending.put(entry.key as h9.a_2, entry.value)
                }
            }
            first = h9.b_2(pending)
            // Clearing second means later calls return the built value without rebuilding it.
            second = null
        }
        return first as h9.b_2
    }

    /**
     * Two values are equal when they map to equal keys.
     */
    override fun f(left: Any?, right: Any?): Boolean {
        val comparer = first as d0.z_2
        return comparer.b(left) == comparer.b(right)
    }

    override fun e(value: Any?) {}

    /**
     * Moves forward with y and skips positions whose character is whitespace. Reaching the end of
     * the text counts as no result.
     */
    override fun g(from: Int): Int {
        val text = first as CharSequence
        var i = from
        do {
            i = (second as f3.e_2).y(i)
            if (i == -1 || i == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[i]))
        return i
    }

    /**
     * Moves backward with J and checks the character just before i. Position 0 counts as no
     * result.
     */
    override fun h(from: Int): Int {
        var i = from
        do {
            i = (second as f3.e_2).J(i)
            if (i == -1 || i == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[i - 1]))
        return i
    }

    /**
     * Moves forward and checks the character before i. A position equal to the text length is
     * allowed here.
     */
    override fun m(from: Int): Int {
        var i = from
        do {
            i = (second as f3.e_2).y(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[i - 1]))
        return i
    }

    /**
     * Moves backward and checks the character at i itself.
     */
    override fun k(from: Int): Int {
        var i = from
        do {
            i = (second as f3.e_2).J(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[i]))
        return i
    }

    override fun i(mode: j.b_2, item: MenuItem): Boolean {
        return (first as j.a_2).i(mode, item)
    }

    override fun c(mode: j.b_2, menu: Menu): Boolean {
        return (first as j.a_2).c(mode, menu)
    }

    override fun o(mode: j.b_2, menu: Menu): Boolean {
        val view = (second as h.g0_2).E
        val cache = f4.t0_2.a
        view.requestApplyInsets()
        return (first as j.a_2).o(mode, menu)
    }

    override fun d(mode: j.b_2) {
        (first as j.a_2).d(mode)
        val host = second as h.g0_2
        // Any pending callback is removed from the decor view before the host's state is torn
        // down.
        if (host.A != null) {
            host.p.decorView.removeCallbacks(host.B)
        }
        if (host.z != null) {
            // The previous animation is ended first so only one animator is ever stored in C.
            val previous = host.C
            if (previous != null) {
                previous.b()
            }
            val animator = f4.t0_2.b(host.z)
            animator.a(0.0F)
            host.C = animator
            animator.d(h.v_2(this, 2))
        }
        (host.r as h.m_2).onSupportActionModeFinished(host.y)
        // y is cleared only after the host has been notified with it.
        host.y = null
        val view = host.E
        val cache = f4.t0_2.a
        view.requestApplyInsets()
        host.M()
    }

    override fun b() {}

    companion object {
        @JvmStatic
        fun bodyPreview(buffer: wc.k_2): String {
            val size = buffer.b
            // Buffers of up to 64 bytes are printed whole. A 100-byte buffer prints its first 64
            // bytes followed by "...".
            if (size <= 64L) {
                return buffer.N().e()
            }
            return buffer.O(Math.min(size, 64L).toInt()).e() + "..."
        }
    }

    constructor(context: Context) {
        kind = 7
        com.google.android.gms.common.internal.g0_2.i(context)
        val resources = context.resources
        first = resources
        // The package name is taken from a resource known to exist, so later identifier lookups
        // search that package.
        this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    fun getStringResource(name: String): String? {
        val packageName = second as String
        val resources = first as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 when no such string exists, which yields null rather than an
        // exception.
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    fun dispatchEvent(event: e1.a1_2) {
        val target = first as p.g0_2
        val removed = (second as p.g0_2).g(event)
        if (removed != null) {
            // A removed entry is either a single listener or a c0_2 whose array a holds b valid
            // items. Slots past b are ignored.
            if (removed is p.c0_2) {
                val items = removed.a
                val count = removed.b
                for (index in 0 until count) {
                    val item = items[index]
                    g1.a_2.c(target, item as e1.y0_2, MultiLambda(event, 13))
                }
            } else {
                g1.a_2.c(target, removed as e1.y0_2, MultiLambda(event, 13))
            }
        }
    }

    fun sendEvent(origin: String, name: String, bundle: Bundle, timestamp: Long) {
        try {
            (first as zzdp).zza(origin, name, bundle, timestamp)
        } catch (e: RemoteException) {
            val service = (second as AppMeasurementDynamiteService).a
            if (service != null) {
                val log = service.m
                m8.n1_2.d(log)
                log.m.b("Event interceptor threw exception", e)
            }
        }
    }

    constructor(value: Any?) {
        kind = 6
        this.second = value
        first = ArrayList<Any>()
    }

    fun reportTriggerFailure(e: Throwable) {
        val trigger = first as t3_2
        val request = second as m8.k2_2
        request.y()
        request.m = false
        val service = request.a as m8.n1_2
        // When this check is off, every failure clears state through Y() and is only logged, with
        // no retry or classification.
        if (!service.k.J(null, m8.x_2.M0)) {
            request.Y()
            request.zzj().f.b("registerTriggerAsync failed with throwable", e)
            return
        }
        val retryReason: Int
        // When this check is off, every failure falls into the backoff branch.
        if (!service.k.J(null, m8.x_2.K0)) {
            retryReason = 2
        } else {
            val msg = e.message
            request.q = false
            // A null message cannot be matched against the patterns below, so it goes to backoff.
            if (msg == null) {
                retryReason = 2
            } else if (e is IllegalStateException || msg.contains("garbage collected") || e.javaClass.getSimpleName() == "ServiceUnavailableException") {
                if (msg.contains("Background")) {
                    request.q = true
                }
                retryReason = 1
            } else if (e is SecurityException && !msg.endsWith("READ_DEVICE_CONFIG")) {
                retryReason = 3
            } else {
                retryReason = 2
            }
        }

        // retryReason is 1, 2 or 3, so this maps 1 to the retriable branch, 2 to the backoff
        // branch and 3 to dropping the trigger.
        when (retryReason - 1) {
            0 -> {
                request.zzj().m.c("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", m8.q0_2.E(service.j().F()), m8.q0_2.E(e.toString()))
                request.n = 1
                request.T().add(trigger)
            }
            1 -> {
                request.T().add(trigger)
                // n doubles after each scheduled retry, so the delays run 1, 2, 4, 8, 16, 32
                // seconds. Once n reaches 64 it is reset to 1 and no retry is scheduled, although
                // the trigger stays queued.
                if (request.n > 32) {
                    request.n = 1
                    request.zzj().m.c("registerTriggerAsync failed. May try later. App ID, throwable", m8.q0_2.E(service.j().F()), m8.q0_2.E(e.toString()))
                    return
                }
                request.zzj().m.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", m8.q0_2.E(service.j().F()), m8.q0_2.E(request.n.toString()), m8.q0_2.E(e.toString()))
                val delay = request.n
                // The retry runnable is created once and then reused for every later delay.
                if (request.o_2 == null) {
                    request.o_2 = m8.p2_2(request, service, 0)
                }
                request.o_2.b((delay * 1000).toLong())
                request.n = request.n shl 1
            }
            2 -> {
                request.zzj().f.c("registerTriggerAsync failed. Dropping URI. App ID, Throwable", m8.q0_2.E(service.j().F()), e)
                // The dropped trigger's b is recorded under its c in the stored array, and n is
                // reset so the next failure starts the backoff at one second.
                val array = request.w().H()
                array.put(trigger.c, trigger.b)
                request.w().C(array)
                request.n = 1
                request.Y()
            }
        }
    }

    fun logData(type: Int, streamId: Int, buffer: wc.k_2, length: Int, endStream: Boolean) {
        // The check comes first so the message string is built only when the level is enabled.
        if (isLoggable()) {
            (first as Logger).log(second as Level, e9.b_2.v(type) + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + length + " bytes=" + bodyPreview(buffer))
        }
    }

    fun logGoAway(type: Int, lastStreamId: Int, errorCode: m9.a_2, debugData: wc.n_2) {
        if (isLoggable()) {
            val logger = first as Logger
            val level = second as Level
            val prefix = e9.b_2.v(type)
            val code = errorCode.toString()
            val length = debugData.d()
            val buffer = wc.k_2()
            buffer.Q(debugData)
            logger.log(level, prefix + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + code + " length=" + length + " bytes=" + bodyPreview(buffer))
        }
    }

    fun logSettings(type: Int, settings: e1.q0_2) {
        if (isLoggable()) {
            val logger = first as Logger
            val level = second as Level
            val builder = StringBuilder().append(e9.b_2.v(type)).append(" SETTINGS: ack=false settings=")
            val map = EnumMap<k9.o, Int>(k9.o::class.java)
            // Only options present in the settings are included. EnumMap prints them in enum
            // declaration order.
            for (option in k9.o.values()) {
                if (settings.a(option.a)) {
                    val optionId = option.a
                    map[option] = settings.b[optionId]
                }
            }
            logger.log(level, builder.append(map.toString()).toString())
        }
    }

    fun logPing(type: Int, bytes: Long) {
        if (isLoggable()) {
            (first as Logger).log(second as Level, e9.b_2.v(type) + " PING: ack=false bytes=" + bytes)
        }
    }

    fun logResetStream(type: Int, streamId: Int, errorCode: m9.a_2) {
        if (isLoggable()) {
            (first as Logger).log(second as Level, e9.b_2.v(type) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode.toString())
        }
    }

    fun logWindowUpdate(increment: Long, type: Int, streamId: Int) {
        if (isLoggable()) {
            (first as Logger).log(second as Level, e9.b_2.v(type) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + increment)
        }
    }

    fun isLoggable(): Boolean {
        return (first as Logger).isLoggable(second as Level)
    }

    override fun l(message: String) {
        val fallback = (first as t7.i).b as yc.a_2
        val method = second as Method?
        if (method == null) {
            fallback.b(message)
            return
        }
        try {
            // The method is invoked as static, with a null receiver. Any failure falls back rather
            // than losing the message.
            method.invoke(null, "Ktor Client", message)
        } catch (e: Throwable) {
            fallback.b(message)
        }
    }

    suspend fun signIn(email: String, password: String): Result<FirebaseUser> {
        return try {
            // Only the email is trimmed. The password is passed exactly as given.
            val result = (first as FirebaseAuth).signInWithEmailAndPassword(email.trim(), password).await()
            val user = result.user
            if (user == null) {
                Result.failure(Exception("Sign-in succeeded but user was null"))
            } else {
                Result.success(user)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun signInWithGoogle(idToken: String): Result<FirebaseUser> {
        // Only the token length is logged, never the token itself.
        Log.d("AuthRepository", "signInWithGoogle: token length = " + idToken.length)
        return try {
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            val result = (first as FirebaseAuth).signInWithCredential(credential).await()
            val user = result.user
            if (user == null) {
                Result.failure(Exception("Google Sign-in succeeded but user was null"))
            } else {
                Log.d("AuthRepository", "signInWithGoogle: Success! user = " + user.uid)
                Result.success(user)
            }
        } catch (e: Exception) {
            Log.e("AuthRepository", "signInWithGoogle: Failed", e)
            Result.failure(e)
        }
    }

    suspend fun register(email: String, password: String): Result<FirebaseUser> {
        return try {
            val result = (first as FirebaseAuth).createUserWithEmailAndPassword(email.trim(), password).await()
            val user = result.user
            if (user == null) {
                Result.failure(Exception("Registration succeeded but user was null"))
            } else {
                Result.success(user)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun appendParam(value: Any?, name: String) {
        val param = u.l_2.n(name, "=", value.toString())
        (first as ArrayList<Any>).add(param)
    }

    fun applyEdits(edits: List<*>): j3.x_2 {
        var lastEdit: j3.g_2? = null
        try {
            val size = edits.size
            lastEdit = null
            for (index in 0 until size) {
                // lastEdit keeps the edit being applied when an exception occurs, so the error
                // text can point at it.
                lastEdit = edits[index] as j3.g_2
                lastEdit.a(second as j3.h_2)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val failed = second as j3.h_2
            val length = failed.a.q()
            // The message captures the buffer's length, composition and selection at the moment of
            // failure.
            builder.append("Error while applying EditCommand batch to buffer (length=$length, composition=${failed.c()}, selection=${d3.l0_2.h(d3.d0_2.b(failed.b, failed.c))}):")
            builder.append('\n')
            za.k_2.d0(edits, builder, "\n", MultiLambda(24, lastEdit, this), 60)
            throw RuntimeException(builder.toString(), e)
        }

        val buffer = second as j3.h_2
        val textValue = d3.g_2(buffer.a.toString())
        val range = d3.d0_2.b(buffer.b, buffer.c)
        val selectionObj = d3.l0_2(range)
        // the previous value's selection decides whether the new range is kept or rebuilt from its bounds
        var kept: d3.l0_2? = null
        if (!d3.l0_2.g((first as j3.x_2).b)) {
            kept = selectionObj
        }
        val selection = if (kept != null) kept.a else d3.d0_2.b(d3.l0_2.e(range), d3.l0_2.f(range))
        val result = j3.x_2(textValue, selection, buffer.c())
        // The result becomes the previous value for the next batch.
        first = result
        return result
    }

    override fun toString(): String {
        when (kind) {
            6 -> {
                val builder = StringBuilder(100)
                // Requires a non-null second. The parameters are joined with ", " inside braces.
                builder.append(second!!.javaClass.simpleName)
                builder.append('{')
                val params = first as ArrayList<*>
                val size = params.size
                for (index in 0 until size) {
                    builder.append(params[index] as String)
                    if (index < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            16 -> return "Bounds{lower=" + (first as y3.b_2) + " upper=" + (second as y3.b_2) + "}"
            else -> return super.toString()
        }
    }

    constructor(variant: Int, secondValue: Any?, firstValue: Any?, flag: Boolean) {
        kind = variant
        second = secondValue
        first = firstValue
    }

    constructor(variant: Int, flag: Boolean) {
        kind = variant
    }

    constructor(measurement: m3_2) {
        kind = 28
        second = measurement
    }

    constructor(version: String?) {
        kind = 5
        first = "LibraryVersion"
        // An empty version is stored as null, the same as a missing one.
        second = if (version == null || version.length <= 0) null else version
    }

    constructor(variant: Int, firstValue: Any?, secondValue: Any?) {
        kind = variant
        first = firstValue
        second = secondValue
    }

    constructor(callback: MultiCaseLambda) {
        kind = 13
        first = callback
        second = m1.a_2(0)
    }

    constructor(type: Class<*>, owner: t7.i) {
        kind = 3
        first = owner
        var method: Method? = null
        try {
            // A lookup failure is swallowed and leaves second null, which selects the fallback in
            // l.
            method = type.getDeclaredMethod("i", String::class.java, String::class.java)
        } catch (e: Throwable) {
        }
        second = method
    }

    constructor(status: h9.n1_2, value: Any?) {
        kind = 20
        e8.g_2.v(status, "status")
        first = status
        second = value
    }

    constructor(mapper: d0.z_2) {
        kind = 9
        first = mapper
        val emptyCounts = p.l0_2.a
        second = p.b0_2()
    }

    constructor(attributes: h9.b_2) {
        kind = 19
        first = attributes
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 16
        first = y3.b_2.c(bounds.lowerBound)
        second = y3.b_2.c(bounds.upperBound)
    }

    constructor(runnable: h9.r1_2, future: ScheduledFuture<*>) {
        kind = 21
        first = runnable
        e8.g_2.v(future, "future")
        second = future
    }

    constructor(source: ValueSource) {
        kind = 0
        second = source
        first = ValueSourceWrapper(source)
    }
}
