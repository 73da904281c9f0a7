/*
 * Bridges Firebase auth-state callbacks into a producer channel, sending each current user (null
 * when signed out) until the consumer closes it, then unregistering the listener.
 */
package app.backend

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.awaitAuthState(auth: FirebaseAuth) {
    val authStateListener = FirebaseAuth.AuthStateListener { firebaseAuth ->
        trySend(firebaseAuth.currentUser)
    }
    auth.addAuthStateListener(authStateListener)
    awaitClose {
        auth.removeAuthStateListener(authStateListener)
    }
}
