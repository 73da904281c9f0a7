// Bridge for Java callers of mangled/synthetic library functions (BorderKt.border-ziNgDLE; the
// BorderModifierNodeElement constructor takes a DefaultConstructorMarker in Java).
@file:JvmName("Borders")

package foundation

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// width is a Dp float, as Java holds it.
fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

// BorderStrokeKt.BorderStroke-cXLIe8U: width is a Dp float and color a packed Color value, as Java holds them.
fun borderStroke(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(width.dp, androidx.compose.ui.graphics.Color(color.toULong()))
