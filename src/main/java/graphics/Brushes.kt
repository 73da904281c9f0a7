// Bridge for Java callers of mangled/synthetic library functions (Brush.Companion.linearGradient-mHitzGk;
// the LinearGradient constructor is internal). Offsets are packed longs, as Java holds them.
@file:JvmName("Brushes")

package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// tileMode keeps its default (Clamp).
@JvmName("linearGradient")
fun linearGradient(colors: List<Color>, start: Offset, end: Offset): Brush = Brush.linearGradient(colors, start, end)
