// Bridge for Java callers of mangled/synthetic library functions (SizeKt.size-3ABfNKs and the like).
@file:JvmName("SizeModifiers")

package app.navigation.state

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Appends to the given modifier, so earlier modifiers keep their order; for example, size(m, 24f)
 * is m.size(24.dp), a 24 dp square.
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/**
 * Sets only the width; the height stays free within the incoming constraints.
 */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
