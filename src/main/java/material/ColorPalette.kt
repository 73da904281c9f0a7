// Bridge for Java callers of mangled/synthetic library functions: ColorScheme's getters return a
// Color, so their JVM names (getError-0d7_KjU ...) are mangled. Each returns the packed Color.
@file:JvmName("ColorPalette")

package material

import androidx.compose.material3.ColorScheme

/**
 * Color's value is a ULong; toLong keeps the same 64 bits, so the result is the packed Color a
 * Java caller holds and may be negative. Every getter here converts the same way.
 */
fun errorColor(scheme: ColorScheme): Long = scheme.error.value.toLong()

fun primaryColor(scheme: ColorScheme): Long = scheme.primary.value.toLong()

fun surfaceColor(scheme: ColorScheme): Long = scheme.surface.value.toLong()

fun onSecondaryContainerColor(scheme: ColorScheme): Long = scheme.onSecondaryContainer.value.toLong()

fun primaryContainerColor(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()

fun onPrimaryContainerColor(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()

fun secondaryContainerColor(scheme: ColorScheme): Long = scheme.secondaryContainer.value.toLong()

fun surfaceVariantColor(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

fun onSurfaceVariantColor(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

/**
 * Each getter reads the scheme when called and keeps nothing, so a caller holding an older
 * ColorScheme gets that scheme's colours.
 */
fun onSurfaceColor(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

fun outlineVariantColor(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()
