/*
 * Packs many small one-argument functions into a single function type. Each instance holds one
 * captured value and a kind number, and invoke picks the behaviour for that kind. Depending on the
 * kind, the captured value and the argument are cast to view models, focus managers, mutexes,
 * navigation entries, drawables or edit commands. The call then builds a result, returns a Boolean
 * or String, or runs a side effect and returns Unit. Both fields are vals, so an instance keeps
 * the same behaviour for its whole life.
 */
package app.async.jobs

import android.graphics.drawable.Drawable
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavEntry
import com.algolia.client.model.search.ApiKey
import com.algolia.client.model.search.GetApiKeyResponse
import com.cylelix.app.data.HostReservationModel
import preferences.UserPreferencesRepository
import app.ui.booking.HomeViewModel
import app.ui.CreatePropertyUiState
import app.ui.CreatePropertyViewModel
import app.trips.ui.TripsViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * captured is the only state. Its expected type depends on kind, and a wrong type only fails when
 * invoke casts it.
 */
class MultiLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * Takes kind first and captured second, then swaps them into the primary constructor. The
     * third argument is ignored.
     */
    constructor(kind: Int, captured: Any?, unused: Any?) : this(captured, kind)

    /**
     * Dispatches on kind and casts p0 per case. Kinds that only act return Unit, so every path
     * still yields an Any? value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            1 -> {
                val preferences = captured as UserPreferencesRepository
                // Ignores p0 and builds a new HomeViewModel around the captured repository on each
                // call.
                return HomeViewModel(preferences)
            }
            3 -> {
                val progress = captured as () -> Float
                val scope = p0 as SemanticsPropertyReceiver
                // Progress is set only when it is above zero, so a value of 0 leaves the property
                // unset. Progress is read twice, once for the check and once for the info, with
                // the range fixed at 0 to 1.
                if (progress.invoke() > 0f) {
                    val info = ProgressBarRangeInfo(progress.invoke(), 0f..1.0f)
                    scope.set(SemanticsProperties.ProgressBarRangeInfo, info)
                }
                return Unit
            }
            4 -> {
                val focusManager = captured as FocusManager
                // Ignores p0 and moves focus down one step on each call.
                focusManager.moveFocus(FocusDirection.Down)
                return Unit
            }
            5 -> {
                val apiKey = captured as ApiKey
                val response = p0 as GetApiKeyResponse
                // Rebuilds a key from the response's eight fields and compares it with ApiKey's
                // equals. The result is true only when every one of those fields matches the
                // captured key.
                return apiKey == ApiKey(
                    response.acl, response.description, response.indexes, response.maxHitsPerQuery,
                    response.maxQueriesPerIPPerHour, response.queryParameters, response.referers, response.validity,
                )
            }
            6 -> {
                val entry = captured as Map.Entry<String, *>
                val childKey = p0 as String
                // For key "a" and childKey "b", the result is "a":"b", with both parts wrapped in
                // double quotes.
                return "\"${entry.key}\":\"$childKey\""
            }
            9 -> {
                // A null registry means any value can be saved, so the result is true. Otherwise
                // p0 must not be null, because it is asserted before canBeSaved.
                val registry = captured as SaveableStateRegistry?
                return registry?.canBeSaved(p0!!) ?: true
            }
            17 -> {
                val viewModel = captured as CreatePropertyViewModel
                val files = p0 as List<Uri>
                val uiState = viewModel.uiState
                val current = (uiState.value as CreatePropertyUiState).selectedImageUris.toMutableList()
                // New files are placed after the existing images before take is applied with 5.
                current.addAll(files)
                // The copy reads uiState.value again, so its other fields come from the current
                // state. For example, 3 existing and 4 new URIs give 7, and take keeps the 3
                // existing plus the first 2 new ones.
                uiState.value =
                    (uiState.value as CreatePropertyUiState).copy(
                        selectedImageUris = current.take(5),
                    )
                return Unit
            }
            18 -> {
                val onBookingClick = captured as (String, String, String, String, String) -> Unit
                val reservation = p0 as HostReservationModel
                // All five arguments are Strings, so the callback relies on this exact order:
                // property, guest, host, guest name, guest photo URL.
                onBookingClick.invoke(
                    reservation.propertyId,
                    reservation.guestId,
                    reservation.hostId,
                    reservation.guestName,
                    reservation.guestPhotoUrl,
                )
                return Unit
            }
            19 -> {
                val mutex = captured as Mutex
                // Releases the captured mutex with no owner. A kotlinx Mutex throws
                // IllegalStateException on unlock when it is not locked, so this must follow a
                // matching lock.
                mutex.unlock(null)
                return Unit
            }
            23 -> {
                val viewModel = captured as TripsViewModel
                val query = p0 as String
                // Returns at once, with the work handed to a MultiCaseSuspendLambda of kind 24
                // that carries the view model and query. Because the coroutine runs in
                // viewModelScope, clearing the view model cancels it.
                viewModel.viewModelScope.launch(
                    block = MultiCaseSuspendLambda(viewModel, query, null, 24) as suspend CoroutineScope.() -> Unit,
                )
                return Unit
            }
            24 -> {
                val markedCommand = captured as EditCommand
                val command = p0 as EditCommand
                // The command matching markedCommand is marked with " > ", and every other line gets three
                // spaces so they stay aligned.
                val prefix = if (markedCommand === command) " > " else "   "
                // The marker uses identity (===), not equals, so a command that is equal but a
                // separate object is not marked.
                val logString =
                    when (command) {
                        is CommitTextCommand -> {
                            // Logs only the text length and the cursor position, never the text
                            // itself, e.g. CommitTextCommand(text.length=3, newCursorPosition=1).
                            val builder = StringBuilder("CommitTextCommand(text.length=")
                            builder.append(command.annotatedString.text.length)
                            builder.append(", newCursorPosition=")
                            builder.append(command.newCursorPosition).append(')').toString()
                        }
                        is SetComposingTextCommand -> {
                            val builder = StringBuilder("SetComposingTextCommand(text.length=")
                            builder.append(command.annotatedString.text.length)
                            builder.append(", newCursorPosition=")
                            builder.append(command.newCursorPosition).append(')').toString()
                        }
                        is SetComposingRegionCommand -> {
                            // Region, delete and selection commands are logged through their own
                            // toString.
                            command.toString()
                        }
                        is DeleteSurroundingTextCommand -> {
                            command.toString()
                        }
                        is DeleteSurroundingTextInCodePointsCommand -> {
                            command.toString()
                        }
                        is SetSelectionCommand -> {
                            command.toString()
                        }
                        is FinishComposingTextCommand -> {
                            "FinishComposingTextCommand()"
                        }
                        is DeleteAllCommand -> {
                            "DeleteAllCommand()"
                        }
                        else -> {
                            "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                        }
                    }
                // For example, the marked DeleteAllCommand yields " > DeleteAllCommand()".
                return "$prefix$logString"
            }
            25 -> {
                val target = captured as NavEntry<*>
                val entry = p0 as NavEntry<*>
                // Two entries match when their contentKey values are equal, even when the entries
                // are different objects.
                return entry.contentKey == target.contentKey
            }
            26 -> {
                val map = captured as MutableMap<Any?, *>
                // Removes the entry keyed by p0 and discards its value. A missing key leaves the
                // map unchanged.
                map.remove(p0)
                return Unit
            }
            28 -> {
                val outer = captured as Drawable
                val scope = p0 as DrawScope
                // Bounds are reset on every draw to the scope's size, truncated to whole pixels. A
                // size of 100.7 by 40.2 gives bounds 0, 0, 100, 40.
                val canvas = scope.drawContext.canvas
                // The size packs width (high 32 bits) and height (low 32 bits) as float bits.
                outer.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.size.packedValue shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt()).toInt(),
                )
                // Draws through the platform canvas that backs the draw scope's canvas.
                outer.draw(canvas.nativeCanvas)
                return Unit
            }
            else -> {
                // Kinds 0, 2, 7, 8, 10-16, 20-22 and 27 are private Compose and navigation3
                // internals, kept in MultiLambda.kt.library.txt; any kind without a case throws.
                throw IllegalArgumentException("MultiLambda has no kind $kind")
            }
        }
    }
}
