/*
 * Wraps a deferred action as a no-argument function: the constructor stores a kind code and two
 * untyped arguments, and invoke later picks a branch by kind and casts the arguments to what that
 * branch needs. The branches remove a FirebaseAuth listener, send chat text through the view
 * model's coroutine scope, hand a text state to a callback, sync a TextFieldValue, fill a Ref,
 * fire a text-classification PendingIntent, or launch a PropertySearchCoroutine. Every matched
 * branch returns Unit and the fields never change, so one instance can be invoked repeatedly.
 */
package app.async.jobs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.backend.FirebaseAuthListener
import app.backend.PropertySearchCoroutine
import app.chat.ChatUiState
import app.chat.ChatViewModel
import app.work.CoroutineStep
import com.google.firebase.auth.FirebaseAuth
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Runs one of several actions chosen by kind, casting first and second to the types of that
 * branch. A kind paired with arguments of other types fails with ClassCastException when invoked,
 * and any kind without a branch here (see ActionTask.kt.library.txt) fails with IllegalStateException.
 */
class ActionTask : Function0<Any?> {
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        when (this.kind) {
            1 -> {
                val holder = first as TaggedHolder
                val listener = second as FirebaseAuthListener
                // The holder's first slot must hold the FirebaseAuth instance; the listener is
                // removed from that instance.
                val firebaseAuth = holder.first as FirebaseAuth
                firebaseAuth.removeAuthStateListener(listener)
                return Unit
            }
            3 -> {
                val viewModel = first as ChatViewModel
                val state = second as MutableState<Any?>
                // The state must hold a non-null String, otherwise the cast fails before anything
                // is sent or cleared.
                val text = state.value as String
                val threadId = viewModel.threadId
                // A send is launched only when the view model has a thread id, the UI state has a
                // current user and the text is not blank; for example "   " skips the launch.
                if (threadId != null) {
                    val userId = (viewModel.uiState.value as ChatUiState).currentUserId
                    if (userId != null && !text.isBlank()) {
                        val scope = viewModel.viewModelScope
                        // The send runs asynchronously in viewModelScope, so it is cancelled
                        // together with the view model and invoke returns before it finishes.
                        scope.launch(block = CoroutineStep(viewModel, threadId, userId, text, 1) as suspend CoroutineScope.() -> Unit)
                    }
                }
                // The input is cleared even when nothing was sent, that is with no chat thread,
                // no current user, or blank text.
                state.value = ""
                return Unit
            }
            8 -> {
                val callback = first as Function1<String, Any?>
                val state = second as MutableState<Any?>
                val raw = state.value as String
                // The callback gets the current string before the state is reset to null, so it
                // must not rely on reading the state itself.
                callback.invoke(raw)
                state.value = null
                return Unit
            }
            9 -> {
                val value = first as TextFieldValue
                val state = second as MutableState<Any?>
                // Only selection and composition are compared; when both match, the state keeps
                // its stored value even if the text of value differs.
                if (!java.util.Objects.equals(value.selection, (state.value as TextFieldValue).selection)
                    || value.composition != (state.value as TextFieldValue).composition
                ) {
                    state.value = value
                }
                return Unit
            }
            12 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as Function0<Any?>).invoke()
                return Unit
            }
            15 -> {
                val context = first as android.content.Context
                val classification = second as android.view.textclassifier.TextClassification
                // The request code is the hash of the classified text, or 0 when the text is null,
                // so equal texts get the same request code.
                val pendingIntent = android.app.PendingIntent.getActivity(
                    context,
                    classification.text?.hashCode() ?: 0,
                    classification.intent,
                    201326592
                )
                // From API level 34 the send carries options that allow a background activity
                // start, and a cancelled intent is only logged; below 34 a CanceledException from
                // send is not caught and reaches the caller.
                if (android.os.Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            android.app.ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(android.app.ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle()
                        )
                    } catch (e: android.app.PendingIntent.CanceledException) {
                        android.util.Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    pendingIntent.send()
                }
                return Unit
            }
            19 -> {
                val scope = first as CoroutineScope
                val block = second as Function1<Continuation<Any?>, Any?>
                // UNDISPATCHED starts the coroutine at once in the calling thread, and it runs
                // until its first suspension before invoke returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = PropertySearchCoroutine(block, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            else -> throw IllegalStateException("ActionTask has no branch for kind " + this.kind)
        }
    }

    /**
     * Builds the kind 19 action but takes block first and scope second, storing them swapped as
     * first = scope and second = block.
     */
    constructor(block: Function1<*, *>, scope: CoroutineScope) : this(19, scope, block)
}
