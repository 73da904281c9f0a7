// Bridge for Java callers of mangled/synthetic library functions (RoundedCornerShape-0680j_4 and the like).
@file:JvmName("RoundedCornerShapeKt")

package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Takes plain dp as a float; 8f gives an 8.dp radius on all four corners.
 */
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

// RoundedCornerShape-a9UjIt4$default with only the top corners given (the bottom ones keep 0.dp).
fun topRoundedCornerShape(topStart: Float, topEnd: Float): RoundedCornerShape =
    RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)
