package app.async.jobs

import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.MutableState
import java.util.Locale

/**
 * One function object whose behavior is chosen by id. The three stored values are cast to
 * different types in each branch, so they must be supplied in the shape that branch expects, or
 * invoke throws ClassCastException.
 */
class MultiCaseLambda private constructor(
    val id: Int,
    val loading: Any?,
    val userData: Any?,
    val onDismiss: Any?
) : Function0<Any?> {

    /**
     * Parameters arrive in a different order from the primary constructor and are only reordered,
     * not converted.
     */
    constructor(
        userData: Any?,
        onDismiss: Any?,
        loading: Any?,
        id: Int
    ) : this(id, loading, userData, onDismiss)

    constructor(
        userData: Function<*>,
        loading: MutableState<*>,
        onDismiss: MutableState<*>,
        id: Int
    ) : this(id, loading, userData, onDismiss)

    /**
     * Branches 5, 6 and 7 return nothing themselves and fall through to the final Unit.
     */
    override fun invoke(): Any? {
        when (id) {
            5 -> {
                val userData = userData as Function1<Any?, Any?>
                val loading = loading as MutableState<Any?>
                val onDismiss = onDismiss as MutableState<Any?>
                userData.invoke(loading.value as String)
                // The callback runs before the flag is cleared, so if it throws, the flag stays
                // set.
                onDismiss.value = false
            }

            6 -> {
                val userData = userData as Function1<Any?, Any?>
                val onDismiss = onDismiss as String
                val loading = loading as MutableState<Any?>
                userData.invoke(onDismiss)
                loading.value = false
            }

            7 -> {
                val userData = userData as Function2<Any?, Any?, Any?>
                val loading = loading as MutableState<Any?>
                val onDismiss = onDismiss as MutableState<Any?>
                userData.invoke(
                    (loading.value as Number).toInt(),
                    onDismiss.value as String
                )
            }

            10 -> {
                val userData = userData as IntRange
                val onDismiss = onDismiss as SelectableDates
                val loading = loading as Locale
                // material3's public DateRangePickerState factory: the locale comes first, `Long?`
                // picks the millis overload, and the old 0 is DisplayMode.Picker.
                return DateRangePickerState(
                    loading,
                    null as Long?,
                    null,
                    null,
                    userData,
                    DisplayMode.Picker,
                    onDismiss
                )
            }
        }
        return Unit
    }
}
