/*
 * A Robolectric shadow for the static asInterface of the credential manager's generated binder
 * stub: whichever binder the lookup finds, the code that asks for the service gets no interface
 * back.
 */
package start;

import android.credentials.ICredentialManager;
import android.os.IBinder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The Robolectric device of the start and of every test (robolectric.properties lists this
 * shadow) has no framework Credential Manager service, like an Android 14+ device without one.
 * Robolectric's SDK 35 offers a "credential" binder that never answers, so androidx.credentials
 * would pick the framework provider and a sign-in request would wait for ever; with no service it
 * falls back to the provider that the manifest names (stubs/localaccounts).
 */
@Implements(value = ICredentialManager.Stub.class, isInAndroidSdk = false)
public class NoFrameworkCredentialService {
    @Implementation
    protected static ICredentialManager asInterface(IBinder binder) {
        // The binder argument is never read, so the live "credential" binder also turns into null
        // here.
        return null;
    }
}
