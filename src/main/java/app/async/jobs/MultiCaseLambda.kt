/*
 * Bundles three captured values with a case id into a no-argument function whose invoke() switches
 * on the id to decide how to cast and use them. Cases 5 and 6 pass a text to a one-argument
 * callback and then clear a boolean state, case 7 passes a number and a text to a two-argument
 * callback, and case 10 builds a DateRangePickerState.
 */
package app.async.jobs

import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.MutableState
import java.util.Locale

class MultiCaseLambda private constructor(
    val id: Int,
    val third: Any?,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {

    /**
     * Both public constructors take first, second, third, id and reorder them into the private
     * constructor's id, third, first, second order, so a caller's first argument always lands in
     * first.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        id: Int
    ) : this(id, third, first, second)

    constructor(
        first: Function<*>,
        third: MutableState<*>,
        second: MutableState<*>,
        id: Int
    ) : this(id, third, first, second)

    override fun invoke(): Any? {
        when (id) {
            // Case 5 reads the text from a state while case 6 receives it directly; in both the
            // callback runs before the flag is set to false.
            5 -> {
                val callback = first as Function1<Any?, Any?>
                val textState = third as MutableState<Any?>
                val flagState = second as MutableState<Any?>
                callback.invoke(textState.value as String)
                flagState.value = false
            }

            6 -> {
                val callback = first as Function1<Any?, Any?>
                val text = second as String
                val flagState = third as MutableState<Any?>
                callback.invoke(text)
                flagState.value = false
            }

            7 -> {
                val callback = first as Function2<Any?, Any?, Any?>
                val numberState = third as MutableState<Any?>
                val textState = second as MutableState<Any?>
                callback.invoke(
                    (numberState.value as Number).toInt(),
                    textState.value as String
                )
            }

            10 -> {
                val yearRange = first as IntRange
                val selectableDates = second as SelectableDates
                val locale = third as Locale
                // material3's public DateRangePickerState factory: the locale comes first, `Long?`
                // picks the millis overload, and the initial display mode is DisplayMode.Picker.
                return DateRangePickerState(
                    locale,
                    null as Long?,
                    null,
                    null,
                    yearRange,
                    DisplayMode.Picker,
                    selectableDates
                )
            }
        }
        // Every id except 10 ends here, including ids with no case, so callers get Unit unless a
        // picker state was built.
        return Unit
    }
}
