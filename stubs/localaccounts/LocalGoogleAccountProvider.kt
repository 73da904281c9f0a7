/*
 * Stand-in for the provider that answers Credential Manager's Google ID requests (the one that
 * comes with Google Play services, which can't be had here). It hands back a Google ID token
 * credential for the one local account of this machine: its address comes from the
 * "froggy.google.account" property (default "guest@localhost"). The ID token is an unsigned JWT
 * whose claims (sub, email, name, aud) the Auth stand-in turns into a user. The manifest registers
 * it the way androidx.credentials finds a provider (CREDENTIAL_PROVIDER_KEY meta-data).
 */
package localaccounts

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import java.util.concurrent.Executor

class LocalGoogleAccountProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        // Only a GetGoogleIdOption is answered, and its other settings, such as
        // filterByAuthorizedAccounts, are not read. Other options in the request are ignored. The
        // Play services provider also serves password and passkey options.
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
            ?: return executor.execute { callback.onError(NoCredentialException("No Google account was asked for.")) }
        val email = System.getProperty("froggy.google.account", "guest@localhost")
        val name = email.substringBefore('@')
        val claims = JSONObject().put("sub", email).put("email", email).put("name", name).put("aud", option.serverClientId)
        val token = listOf(JSONObject().put("alg", "none"), claims).joinToString(".", postfix = ".") {
            Base64.encodeToString(it.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        }
        val credential = GoogleIdTokenCredential.Builder().setId(email).setIdToken(token).setDisplayName(name).build()
        // The credential comes back at once with no UI, while Play services first shows its own
        // sign-in screen.
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    /**
     * Every create request fails in this stub, while the Play services provider can save passwords
     * and passkeys.
     */
    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("Only Google sign-in is offered here.")) }

    /**
     * Success is reported though nothing is cleared, since this provider keeps no credential
     * state.
     */
    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }
}
