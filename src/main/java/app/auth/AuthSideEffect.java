/*
 * No-argument action with four untyped slots, whose kind decides how the slots are cast and used.
 * Kind 0 reads them as a coroutine scope, credential manager, context and view model, logs the
 * click and launches the Google sign-in flow. Every other kind reads them as two threshold
 * functions, an initial SheetValue and a change check, and builds a SheetState. AuthScreenContent
 * creates kind 0 as the Google button's handler.
 */
package app.auth;

import android.content.Context;
import android.util.Log;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import androidx.credentials.CredentialManager;

import coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class AuthSideEffect implements Function0 {
    /**
     * Must match the slot types given to the constructor, or the casts in invoke throw
     * ClassCastException on the first call.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // generic constructor for all cases
    public AuthSideEffect(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    CredentialManager credentialManager = (CredentialManager) this.second;
                    Context context = (Context) this.third;
                    LoginViewModel viewModel = (LoginViewModel) this.fourth;

                    Log.d("AuthScreen", "Google Sign-In button clicked");
                    // invoke does not wait for the flow, and the launched job is not kept, so a
                    // click cannot be cancelled or awaited through this object.
                    CoroutineUtils.launch(scope, null, null, new GoogleSignInFlow(credentialManager, context, viewModel), 3);
                    break;
                }

            default:
                {
                    Function0 positionalThreshold = (Function0) this.first;
                    Function0 velocityThreshold = (Function0) this.second;
                    SheetValue initialValue = (SheetValue) this.third;
                    Function1 confirmValueChange = (Function1) this.fourth;

                    // This is the only kind that returns a new object rather than Unit.INSTANCE.
                    // material3 rememberSheetState's initial value, with skipPartiallyExpanded and
                    // skipHiddenState false, rememberModalBottomSheetState's defaults.
                    return new SheetState(false, positionalThreshold, velocityThreshold, initialValue, confirmValueChange, false);
                }
        }


        // Kinds that break out of the switch (0) return Unit.INSTANCE here.
        return Unit.INSTANCE;
    }
}
