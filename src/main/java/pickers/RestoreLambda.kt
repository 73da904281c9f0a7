/*
 * Rebuilds a DateRangePickerState from the six-item list a saver stored. The instance supplies the
 * locale and the selectable dates, which the list does not hold; the list supplies selection,
 * month, year range and mode.
 */
package pickers

import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Locale

/**
 * The restore side of the booking sheet's date-range picker saver: the saved list is
 * [start, end, displayed month, first year, last year, display mode] (app.ui.ComposeLambda case 26
 * writes it). [kind] is not read: there is one kind.
 */
@OptIn(ExperimentalMaterial3Api::class)
class RestoreLambda(
    private val kind: Int,
    private val selectableDates: SelectableDates,
    private val locale: Locale,
) : (Any?) -> Any? {
    /**
     * The casts throw if saved is not a List, or if the list is shorter than six items or holds
     * other types. Example: [null, null, m, 1900, 2100, 0] gives no selection, years 1900..2100
     * and the picker mode.
     */
    override fun invoke(saved: Any?): Any? {
        val values = saved as List<*>
        // values[5] == 1 selects Input; any other value, null included, selects Picker.
        return DateRangePickerState(
            locale,
            values[0] as Long?,
            values[1] as Long?,
            values[2] as Long?,
            IntRange(values[3] as Int, values[4] as Int),
            if (values[5] == 1) DisplayMode.Input else DisplayMode.Picker,
            selectableDates,
        )
    }
}
