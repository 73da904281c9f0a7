// Bridge for Java callers of mangled/synthetic library functions (Color.Companion.getWhite-0d7_KjU and the like).
@file:JvmName("Colors")

package app.dispatch

import androidx.compose.ui.graphics.Color

// Packed Color values, as Java holds them.
@JvmField val white: Long = Color.White.value.toLong()
/**
 * Color.value is a ULong holding the packed colour. toLong keeps the same 64 bits, so Java can
 * pass the Long back wherever a packed colour is expected.
 */
@JvmField val lightGray: Long = Color.LightGray.value.toLong()
/**
 * Each value is computed once, when this file's class is initialised.
 */
@JvmField val gray: Long = Color.Gray.value.toLong()
@JvmField val transparent: Long = Color.Transparent.value.toLong()
@JvmField val black: Long = Color.Black.value.toLong()
@JvmField val red: Long = Color.Red.value.toLong()
@JvmField val yellow: Long = Color.Yellow.value.toLong()

// Color.Unspecified, e.g. an Icon tint that keeps the painter's own colours.
@JvmField val unspecified: Long = Color.Unspecified.value.toLong()
