// Bridge for Java callers of mangled/synthetic library functions (Color.copy-wmQWz5c and the like).
@file:JvmName("ColorSupport")

package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

// Colors are packed Color values, as Java holds them.
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

// SolidColor(Color): its constructor takes a DefaultConstructorMarker in Java.
fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor =
    androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

// The boxed Color of a packed value (Color.box-impl); nullable, so Java gets the box.
fun box(color: Long): Color? = Color(color.toULong())

// Color.compositeOver(background) (ColorKt.compositeOver--OWjLjI), on packed Color values.
fun compositeOver(color: Long, background: Long): Long =
    Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
