/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), a sign-in service
 * that isn't had here: a plain local one. Email users are kept in memory per running app, with
 * the usual failures (unknown user, wrong password, address taken, weak password); a Google
 * credential's ID token (a JWT, whose payload is read, not verified) becomes a user of its own.
 * Auth-state listeners run on the main thread when added and after every sign-in.
 */
package com.google.firebase.auth

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perApp
import org.json.JSONObject
import java.util.UUID

class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

class FirebaseUser internal constructor(val uid: String, val email: String?, val displayName: String?, val photoUrl: Uri?)

class AuthResult internal constructor(val user: FirebaseUser?)

open class AuthCredential internal constructor(internal val idToken: String?)

object GoogleAuthProvider {
    /**
     * The access token is dropped in this stub, while the library's Google credential carries both
     * tokens.
     */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken)
}

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private class Account(val password: String, val user: FirebaseUser)

    private val accounts = HashMap<String, Account>()
    private val googleUsers = HashMap<String, FirebaseUser>()
    private val listeners = ArrayList<AuthStateListener>()
    private val mainThread = Handler(Looper.getMainLooper())

    var currentUser: FirebaseUser? = null
        private set

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = accounts[email.lowercase()]
            ?: return fail("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        if (account.password != password) return fail("ERROR_WRONG_PASSWORD", "The password is invalid.")
        return signedIn(account.user)
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = email.lowercase()
        return when {
            !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches() ->
                fail("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
            password.length < 6 -> fail("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more.")
            key in accounts -> fail("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
            else -> {
                val user = FirebaseUser(newUid(), email, null, null)
                accounts[key] = Account(password, user)
                signedIn(user)
            }
        }
    }

    /** A Google credential: the ID token's claims (sub, email, name, picture) name the user. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val claims = try {
            val payload = credential.idToken!!.split(".")[1]
            JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
        } catch (e: Exception) {
            return fail("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed.")
        }
        val user = googleUsers.getOrPut(claims.getString("sub")) {
            FirebaseUser(
                newUid(),
                claims.optString("email").ifEmpty { null },
                claims.optString("name").ifEmpty { null },
                claims.optString("picture").ifEmpty { null }?.let(Uri::parse),
            )
        }
        return signedIn(user)
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        mainThread.post { if (listener in listeners) listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    /** Forgets the signed-in user and tells the listeners, as after a sign-in. */
    fun signOut() {
        currentUser = null
        listeners.toList().forEach { listener -> mainThread.post { listener.onAuthStateChanged(this) } }
    }

    private fun signedIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        listeners.toList().forEach { listener -> mainThread.post { listener.onAuthStateChanged(this) } }
        // The task comes back already complete, unlike Firebase, whose sign-in tasks finish only
        // after the backend answers.
        return Tasks.forResult(AuthResult(user))
    }

    /**
     * Every failure here is a plain FirebaseAuthException. The library throws subclasses for these
     * codes, such as FirebaseAuthInvalidCredentialsException, FirebaseAuthUserCollisionException
     * and FirebaseAuthWeakPasswordException.
     */
    private fun fail(code: String, message: String): Task<AuthResult> = Tasks.forException(FirebaseAuthException(code, message))

    private fun newUid(): String = UUID.randomUUID().toString().replace("-", "").take(28)

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseAuth = perApp(FirebaseAuth::class.java) { FirebaseAuth() }
    }
}
