package app.auth

import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import app.ui.ReservationViewModel
import app.ui.settings.SettingsViewModel
import io.ktor.client.engine.okhttp.OkHttpEngine
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One function reference whose behaviour is chosen by caseId. The receiver and p1 must have the
 * types the matching branch casts to, or the cast throws ClassCastException. Any caseId outside 0
 * to 20 falls to the else branch.
 */
class ReferenceDispatcher(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseId: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Invokes the delegated function with the given argument.
     */
    override fun invoke(p1: Any?): Any? {

        // Branches that do not return a value fall through to the final return of Unit.
        when (caseId) {
            0 -> {
                val emailVal = p1 as String
                with(receiver as LoginViewModel) {
                    // Editing either credential field clears hasError, so an earlier failure stops
                    // showing.
                    mutableUiState.update { it.copy(email = emailVal, hasError = false) }
                }
            }

            1 -> {
                val passwordVal = p1 as String
                with(receiver as LoginViewModel) {
                    mutableUiState.update { it.copy(password = passwordVal, hasError = false) }
                }
            }
            2 -> {
                val titleVal = p1 as String
                with(receiver as ReservationViewModel) {
                    uiState.value = uiState.value.copy(title = titleVal)
                }
            }
            3 -> {
                val descVal = p1 as String
                with(receiver as ReservationViewModel) {
                    uiState.value = uiState.value.copy(description = descVal)
                }
            }
            4 -> {
                val priceVal = p1 as String
                with(receiver as ReservationViewModel) {
                    uiState.value = uiState.value.copy(price = priceVal)
                }
            }
            5 -> {
                val locVal = p1 as String
                with(receiver as ReservationViewModel) {
                    uiState.value = uiState.value.copy(locationName = locVal)
                }
            }
            6 -> {
                val portVal = p1 as String
                with(receiver as SettingsViewModel) {
                    // The save runs in viewModelScope, so invoke returns before it finishes, and
                    // the work is cancelled if the view model is cleared.
                    viewModelScope.launch { saveCustomRelayPort(portVal) }
                }
            }

            7 -> {
                val enabledVal = p1 as Boolean
                with(receiver as SettingsViewModel) {
                    viewModelScope.launch { setOverlayEnabled(enabledVal) }
                }
            }

            8 -> {
                val event = (p1 as l2.b_2).a
                return with(receiver as i0.u0_2) {
                    val inputConnection = f
                    val composingEnabled = d

                        var editCommand: j3.a_2? = null
                        // Only key-down events carrying a non-control character produce text.
                        // Every other event goes to the key-action path below.
                        if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                            val deadKeyCombiner = i
                            val unicodeChar = event.unicodeChar
                            val codePoint: Int?
                            if (unicodeChar and KeyCharacterMap.COMBINING_ACCENT != 0) {
                                // A dead key sets the COMBINING_ACCENT flag. Its accent is stored
                                // and this event produces no text.
                                deadKeyCombiner.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                                codePoint = null
                            } else {
                                val previousDeadKey = deadKeyCombiner.a
                                if (previousDeadKey != null) {
                                    deadKeyCombiner.a = null
                                    // The stored accent is consumed by the next key. getDeadChar
                                    // returns 0 when the pair has no combined form, and the plain
                                    // character is used instead.
                                    codePoint = KeyCharacterMap.getDeadChar(previousDeadKey, unicodeChar)
                                        .takeIf { it != 0 } ?: unicodeChar
                                } else {
                                    codePoint = unicodeChar
                                }
                            }
                            editCommand = codePoint?.let {
                                // appendCodePoint keeps supplementary characters intact as two
                                // UTF-16 units.
                                j3.a_2(
                                    StringBuilder().appendCodePoint(it).toString(),
                                    1
                                )
                            }
                        }

                        if (editCommand != null) {
                            // Text is committed only when d is set. Otherwise the event is
                            // reported as not handled.
                            if (composingEnabled) {
                                a(u0.d_2.o(editCommand))
                                inputConnection.a = null
                                true
                            } else false
                        } else if (l2.c_2.c(event) == 2) {
                            val action = j.a(event)
                            if (action != null && (!action.a || composingEnabled)) {
                                val updated = Ref.BooleanRef()
                                // The flag starts true and is returned after the action runs, so
                                // the action can clear it to report the key as unconsumed.
                                updated.element = true
                                val applyAction = a1.e0_2(action, this, updated, 8)
                                val textValue = c
                                val preparedSelection = t0.k0_2(textValue, g, a.d(), inputConnection)
                                applyAction.invoke(preparedSelection)
                                // k is called only when the prepared selection or text differs
                                // from the current value.
                                if (!d3.l0_2.b(preparedSelection.f, textValue.b) || preparedSelection.g != textValue.a) {
                                    k.invoke(j3.x_2.a(textValue, preparedSelection.g, preparedSelection.f, 4))
                                }
                                h?.e = true

                                updated.element
                            } else false
                        } else false
                }
            }
            9 -> return (receiver as lc.q_2).b(p1) as kc.a_2?
            10-> {
                val directive = receiver as lc.l_2

                val field = directive.a
                val value = (field.a.b(p1) as Number).toInt()
                val values = directive.b
                // Values are offset by field.b. With field.b = 1 and value = 3, the lookup reads
                // values[2]. An out-of-range index yields a descriptive message instead of
                // throwing.
                val index = value - field.b
                val string = if (index !in values.indices) null else values[index]

                return string
                    ?: "The value $value of ${field.d} does not have a corresponding string representation"

            }
            11 -> {
                val accessor = receiver as lc.q_2

                return accessor.a.get(p1)

            }
            12->{
                val parent = (receiver as lc.p_2).test(p1)
                return parent
            }
            13->{
                receiver as lc.s_2

                return true
            }
            14->{
                throw NullPointerException()
            }
            15->{
                val notnull = (receiver as lc.q_2).b(p1) as Int?
                return notnull
            }
            16->{
                val tree = (receiver as lc.q_2).b(p1) as Int?
                return tree

            }
            17->{
                with(receiver as o0.g_2) {
                    val pageRecipientState = (p1 as z1.a_2).a
                    val currentUser = s2.j_2.h(this, p0.f_2.a) as p0.e_2?
                    if (currentUser != null) {
                        val effects = o0.f_2(this, pageRecipientState)
                        wb.e0_2.A(y0(), null, null, i0.w0(this, pageRecipientState, currentUser, effects, null), 3)
                    }
                }
            }
            18->{
                with(receiver as k0.a_2) {

                    b.a(p1 as ((Any?) -> Unit)?)

                }
            }
            19->{
                with(receiver as u.w_2){

                    val enabled = p1 as Boolean
                    val interactions = G
                    if (enabled) {
                        S0()
                    } else {
                        if (u_3 != null) {
                            // Walk the occupied slots of the map, eight control bytes per metadata word
                            val values = interactions.c
                            val metadata = interactions.a
                            // lastIndex is the last metadata word scanned. With fewer than two
                            // words there are no slots, and the loop is skipped.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var index = 0
                                while (true) {
                                    var slot = metadata[index]
                                    // A word is skipped only when each of its eight bytes has the
                                    // high bit set and the low bit clear.
                                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every word before lastIndex and 7 for
                                        // lastIndex itself. There the difference is 0, its inverse
                                        // is -1, and the unsigned shift gives 1.
                                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                                        for (offset in 0 until count) {
                                            // A control byte below 128 marks a full slot. The word
                                            // then shifts right one byte so the next slot can be
                                            // tested.
                                            if ((slot and 0xffL) < 128L) {
                                                val interaction = values[(index shl 3) + offset] as y.l_2
                                                wb.e0_2.A(y0(), null, null, u.d_2(this, interaction, null, 0), 3)
                                            }
                                            slot = slot shr 8
                                        }
                                        // Only the last word has a short count, so the walk ends
                                        // there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                            val pressInteraction = I
                            if (pressInteraction != null) {
                                wb.e0_2.A(y0(), null, null, u.d_2(this, pressInteraction, null, 1), 3)
                            }
                        }
                        interactions.a()
                        I = null
                    }
                }

            }
            20->{

                return (receiver as OkHttpEngine).createOkHttpClient(p1 as x9.i0_2?)
            }
            else -> {
                (receiver as wb.j1_2).j(p1 as Throwable?)
            }
        }
        return Unit

    }

}
