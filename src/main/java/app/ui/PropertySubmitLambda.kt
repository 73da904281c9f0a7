/*
 * A bound function reference whose invoke dispatches on kind. Kind 0 validates the form in a
 * CreatePropertyViewModel's uiState and either writes an error message or launches a CoroutineStep
 * in viewModelScope. Kind 1 returns a TextContextMenuDataProvider's data. Kind 2 marks a View
 * important for content capture and wraps its capture session.
 */
package app.ui

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.core.view.ViewCompat
import androidx.core.view.contentcapture.ContentCaptureSessionCompat
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import app.work.CoroutineStep
import coroutines.launch
import kotlinx.coroutines.CoroutineScope

// Bound function reference; [kind] selects which referenced function runs.
class PropertySubmitLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        arity, receiver, owner, name, signature, flags,
    ),
    Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Checks run in order: required fields and images, then the price, then the signed-in
            // user; the first failure writes its message with copy, and every other field stays as
            // it was.
            0 -> { val vm = receiver as CreatePropertyViewModel; val state = vm.uiState; val snapshot = state.value; val title = snapshot.title; val priceStr = snapshot.price
                // All four text fields must fail isBlank and at least one image must be picked. Any
                // failure sets one combined error and nothing is launched.
                if (!title.isBlank() && !snapshot.description.isBlank() && !priceStr.isBlank() && !snapshot.locationName.isBlank() && !snapshot.selectedImageUris.isEmpty()) {
                    // Examples: "12.50" parses to 12.5 and passes; "0" and "-3" fail the positive
                    // check; "abc" gives null; each failure leads to the price message.
                    val price = priceStr.toDoubleOrNull()
                    if (price != null && !(price <= 0.0)) {
                        // currentUser is null when nobody is signed in, which leaves userId null
                        // and writes the authentication error instead of launching.
                        val user: FirebaseUser? = (vm.auth.first as FirebaseAuth).currentUser
                        val userId = user?.uid
                        if (userId == null) {
                            state.value = state.value.copy(error = "User not authenticated.")
                        } else {
                            // The step gets the snapshot taken before validation, not the state
                            // current when it runs.
                            launch(vm.viewModelScope, null, null, CoroutineStep(vm, snapshot, price, userId, 3) as suspend CoroutineScope.() -> Unit, 3)
                        }
                    } else {
                        state.value = state.value.copy(error = "Please enter a valid price.")
                    }
                } else {
                    state.value = state.value.copy(error = "Please fill in all fields and add at least one image.")
                }
                return Unit }
            1 -> return (receiver as TextContextMenuDataProvider).data()
            // On SDK 30 and up the view is first marked important for content capture; on SDK 29
            // that step is skipped but the session is still wrapped.
            2 -> { val view = receiver as View
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 30) ViewCompat.setImportantForContentCapture(view, View.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
                if (sdk >= 29) {
                    // Returns null below SDK 29 or when the view has no session; otherwise the
                    // session is returned wrapped in the compat class.
                    val session: ContentCaptureSession? = view.contentCaptureSession
                    if (session != null) return ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
                }
                return null }
            // Kinds 3 and up (Compose focus internals) are kept in PropertySubmitLambda.kt.library.txt.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
