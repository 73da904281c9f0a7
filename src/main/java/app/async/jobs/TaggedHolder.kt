/*
 * Packs many unrelated roles into one class: the constructor fixes an integer kind, and that kind
 * decides what the untyped first and second fields hold. Each method casts those fields back, so
 * it only works on an instance of the matching kind; on any other kind it fails on the cast or
 * falls through to a default. Auth kinds keep a FirebaseAuth in first for the suspending sign-in
 * and registration calls, which turn every exception into a failed Result. Other kinds act as a
 * reflective HTTP logger, a one-shot cancellation handle, a resource-string lookup, a
 * named-parameter string builder and a holder of animation bounds.
 */
package app.async.jobs

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.WindowInsetsAnimation
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.CancellationHandle
import androidx.core.graphics.Insets
import app.backend.PropertySearchCoroutine
import app.backend.algoliaOptions
import app.backend.awaitAuthState
import com.cylelix.app.data.Property
import com.algolia.client.api.SearchClient
import com.cylelix.app.R
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.firestore
import io.ktor.client.plugins.logging.Logger as HttpLogger
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import okio.Buffer

/** Holds two values whose meaning depends on [kind]; each kind serves one of the roles below. */
class TaggedHolder : HttpLogger, CancellationHandle {
    /**
     * Set once by a constructor and never changed, so the role of first and second is fixed for
     * the life of the instance.
     */
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    constructor(variant: Int) {
        kind = variant
        // Kind 2 backs the property queries, kind 12 starts with two empty maps, and every other
        // number builds an auth holder.
        when (variant) {
            2 -> {
                first = SearchClient("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY", algoliaOptions())
                second = Firebase.firestore
            }
            12 -> {
                first = MutableScatterMap<Any?, Any?>()
                second = MutableScatterMap<Any?, Any?>()
            }
            else -> {
                val auth = FirebaseAuth.getInstance()
                first = auth
                // A callbackFlow is cold, so awaitAuthState only runs once something collects this
                // flow, and it runs again for each collector.
                second = callbackFlow<Any?> { awaitAuthState(auth) }
            }
        }
    }

    /**
     * Only kind 13 reacts; every other kind ignores cancel.
     */
    override fun cancel() {
        when (kind) {
            13 -> {
                // The first cancel moves the flag from 0 to 1 and runs the callback; later ones find 1.
                if ((second as AtomicInteger).compareAndSet(0, 1)) {
                    (first as MultiCaseLambda).invoke()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun bodyPreview(buffer: Buffer): String {
            val size = buffer.size
            if (size <= 64L) {
                return buffer.snapshot().hex()
            }
            // Here size is over 64, so a 100-byte body gives the hex of its first 64 bytes, which
            // is 128 characters, followed by "...".
            return buffer.snapshot(Math.min(size, 64L).toInt()).hex() + "..."
        }
    }

    constructor(context: Context) {
        kind = 7
        // Throws at once when context is null, before any field is set.
        Preconditions.checkNotNull(context)
        val resources = context.resources
        first = resources
        // Takes the package name from a resource id this code knows exists; getStringResource then
        // searches by name in that same package.
        this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    fun getStringResource(name: String): String? {
        val packageName = second as String
        val resources = first as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 when no string with that name exists, so a missing resource
        // gives null rather than an exception.
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * Kind 6 starts with an empty list that appendParam fills; toString uses the class name of
     * value as the prefix.
     */
    constructor(value: Any?) {
        kind = 6
        this.second = value
        first = ArrayList<Any>()
    }

    fun isLoggable(): Boolean {
        return (first as Logger).isLoggable(second as Level)
    }

    /**
     * Used by kind 3: when the lookup in its constructor failed, second is null and every message
     * goes straight to the fallback logger.
     */
    override fun log(message: String) {
        val fallback = first as HttpLogger
        val method = second as Method?
        if (method == null) {
            fallback.log(message)
            return
        }
        try {
            // The null receiver makes this a static call with the tag and message as its two
            // arguments; any error it throws sends the message to the fallback instead.
            method.invoke(null, "Ktor Client", message)
        } catch (e: Throwable) {
            fallback.log(message)
        }
    }

    suspend fun signInWithEmail(email: String, password: String): Result<FirebaseUser> {
        return try {
            // Only the email is trimmed; the password is passed on exactly as typed.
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
        // Logs only the token's length, so the token itself never reaches the log.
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

    suspend fun registerWithEmail(email: String, password: String): Result<FirebaseUser> {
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

    /** Kind 2: the first 20 properties of "properties"; an error gives none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getFeaturedProperties(): List<Property> =
        withContext(Dispatchers.IO, PropertySearchCoroutine(this, null, 0) as suspend CoroutineScope.() -> List<Property>)

    /** Kind 2: the properties with these document ids (at most 10, Firestore's whereIn limit). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchProperties(ids: List<String>): List<Property> =
        MultiCaseSuspendLambda(this, ids, 3).invoke(null) as List<Property>

    fun appendParam(value: Any?, name: String) {
        // A null value is written as "name=null".
        val param = name + "=" + value.toString()
        (first as ArrayList<Any>).add(param)
    }

    override fun toString(): String {
        when (kind) {
            6 -> {
                val builder = StringBuilder(100)
                // With a value of class Foo and params "x=1" and "y=2", the result is "Foo{x=1,
                // y=2}"; a null second throws here.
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
            // Kind 16 prints the two converted insets that the WindowInsetsAnimation.Bounds
            // constructor stored.
            16 -> return "Bounds{lower=" + (first as Insets) + " upper=" + (second as Insets) + "}"
            else -> return super.toString()
        }
    }

    constructor(variant: Int, secondValue: Any?, firstValue: Any?, flag: Boolean) {
        kind = variant
        second = secondValue
        first = firstValue
    }

    /**
     * Leaves first and second null, so any method that casts them to a non-null type fails.
     */
    constructor(variant: Int, flag: Boolean) {
        kind = variant
    }

    constructor(version: String?) {
        kind = 5
        first = "LibraryVersion"
        // An empty version string is stored as null, the same as a missing one.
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
        // Stays 0 until the first cancel sets it to 1.
        second = AtomicInteger(0)
    }

    /**
     * Kind 3 looks for a static method named "i" on type that takes two Strings; owner is the
     * fallback logger.
     */
    constructor(type: Class<*>, owner: HttpLogger) {
        kind = 3
        first = owner
        var method: Method? = null
        try {
            // A lookup failure is swallowed and leaves second null, which selects the fallback in
            // log.
            method = type.getDeclaredMethod("i", String::class.java, String::class.java)
        } catch (e: Throwable) {
        }
        second = method
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 16
        // Converts the platform lower and upper insets to androidx Insets, which toString then
        // prints.
        first = Insets.toCompatInsets(bounds.lowerBound)
        second = Insets.toCompatInsets(bounds.upperBound)
    }
}
