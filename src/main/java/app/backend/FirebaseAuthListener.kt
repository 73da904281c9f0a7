/*
 * Bridges FirebaseAuth's callback into a flow. trySend does not suspend, so a value is dropped
 * when the channel is full or closed.
 */
package app.backend

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the signed-in user (null when signed out) into an auth-state flow on every auth change.
 * ActionTask kind 1 removes it from the auth repository's FirebaseAuth when the flow closes.
 */
class FirebaseAuthListener(private val scope: ProducerScope<Any?>) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        scope.trySend(auth.currentUser)
    }
}
