// Bridge for Java callers of mangled/synthetic library functions (Measurable.measure-BRTryo0 and
// Density.roundToPx-0680j_4). Constraints are packed longs and Dp plain floats, as Java holds them.
@file:JvmName("Measuring")

package measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Constraints is a value class, so Java passes its packed long; the JvmName gives Java the plain
 * name measure.
 */
@JvmName("measure")
fun measure(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)

/**
 * Converts the float to Dp and rounds its pixel size at this density. Example: 8f at density 2.75
 * gives 22.
 */
fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
