// Bridge for Java callers of mangled/synthetic library functions (DateRangePickerState.getDisplayMode-jFl-4v0).
@file:JvmName("DatePickerStates")

package material

import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode

// The display mode's int, as DateRangePickerState's saver stores it (DisplayMode.Picker is 0, Input 1).
fun displayMode(state: DateRangePickerState): Int = if (state.displayMode == DisplayMode.Input) 1 else 0
