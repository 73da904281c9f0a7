// Bridge for Java callers of mangled/synthetic library functions (Color.Companion.getBlack-0d7_KjU and the like).
@file:JvmName("Colors")

package graphics

import androidx.compose.ui.graphics.Color

// Packed Color values, as Java holds them.
@JvmField val BLACK: Long = Color.Black.value.toLong()

@JvmField val GRAY: Long = Color.Gray.value.toLong()

@JvmField val RED: Long = Color.Red.value.toLong()

@JvmField val YELLOW: Long = Color.Yellow.value.toLong()

// Color.Unspecified (Color.Companion.getUnspecified-0d7_KjU), e.g. an Icon tint that keeps the
// painter's own colours.
@JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
