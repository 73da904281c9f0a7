// Bridge for Java callers of mangled/synthetic library functions (Color.Companion.getBlack-0d7_KjU and the like).
@file:JvmName("Colors")

package graphics

import androidx.compose.ui.graphics.Color

// Packed Color values, as Java holds them.
@JvmField val BLACK: Long = Color.Black.value.toLong()

@JvmField val GRAY: Long = Color.Gray.value.toLong()
