/*
 * Runs one Google sign-in attempt through Credential Manager and passes the resulting ID token to
 * LoginViewModel.handleGoogleSignIn. The class is itself a suspend function of a CoroutineScope,
 * so it can be launched directly as a coroutine body, and invoke only calls run. run builds a
 * Google ID option, wraps it in a credential request and suspends until the user chooses. It
 * accepts the token either as a typed GoogleIdTokenCredential or parsed from a CustomCredential of
 * the Google ID token type. Every failure other than coroutine cancellation ends in a log line and
 * a short toast, never a thrown error.
 */
package app.auth

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class GoogleSignInFlow(
    private val credentialManager: CredentialManager,
    private val context: Context,
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine body when the Google button is clicked (AuthSideEffect kind 0). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {

            // Passing false to setFilterByAuthorizedAccounts offers every Google account on the
            // device, not only accounts that have already authorized this app.
            val googleIdOption = GetGoogleIdOption.Builder()

                .setFilterByAuthorizedAccounts(false)

                .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")

                .build()



            Log.d("AuthScreen", "GoogleIdOption created with Client ID: YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")



            val request = GetCredentialRequest.Builder()

                .addCredentialOption(googleIdOption)

                .build()



            Log.d("AuthScreen", "Requesting credential...")

            // This suspends until the user picks an account. A cancelled picker or a missing
            // credential is thrown as an exception, which the outer handler logs and shows as a
            // toast.
            val result = credentialManager.getCredential(context, request)

            val credential = result.credential



            Log.d("AuthScreen", "Credential received: type=${credential.type}")



            // The same token can arrive in two shapes, the typed class or a CustomCredential
            // holding a data bundle, so both are checked before giving up.
            if (credential is com.google.android.libraries.identity.googleid.GoogleIdTokenCredential) {

                Log.d("AuthScreen", "Credential is direct GoogleIdTokenCredential. Token length: ${credential.idToken.length}")

                viewModel.handleGoogleSignIn(credential.idToken)

            } else if (credential is androidx.credentials.CustomCredential &&
                credential.type == com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {

                // This inner try keeps a bundle parse failure away from the outer handler, so the
                // user sees "Authentication parsing failed" instead of the generic sign-in
                // message.
                try {

                    val googleIdToken = com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.createFrom(credential.data)

                    Log.d("AuthScreen", "Parsed GoogleIdTokenCredential from CustomCredential. Token length: ${googleIdToken.idToken.length}")

                    viewModel.handleGoogleSignIn(googleIdToken.idToken)

                } catch (e: Exception) {

                    Log.e("AuthScreen", "Failed to parse GoogleIdTokenCredential from CustomCredential", e)

                    Toast.makeText(context, "Authentication parsing failed", Toast.LENGTH_SHORT).show()

                }

            } else {

                // No token reaches the view model on this path, so sign-in stops here, and the
                // logs exist only to show what was actually returned.
                Log.d("AuthScreen", "Credential is NOT a recognized Google ID token. Actual type: ${credential.javaClass.name}")

                Log.d("AuthScreen", "Credential type: ${credential.type}")

                if (credential is androidx.credentials.CustomCredential) {

                    Log.d("AuthScreen", "CustomCredential data keys: ${credential.data.keySet().joinToString()}")

                }

                Toast.makeText(context, "Unexpected credential type", Toast.LENGTH_SHORT).show()

            }

        } catch (e: CancellationException) {

            // Rethrowing lets cancellation of the launching coroutine propagate; without this
            // clause the generic Exception catch below would swallow it and show a failure toast.
            throw e

        } catch (e: Exception) {

            Log.e("AuthScreen", "Google Sign-In flow failed with exception", e)

            Toast.makeText(context, "Google Sign-In failed", Toast.LENGTH_SHORT).show()

        }
    }
}
