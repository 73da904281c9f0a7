// Bridge for Java callers of mangled/synthetic library functions (Arrangement.spacedBy-0680j_4).
@file:JvmName("Arrangements")

package app.navigation.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * The float is taken as dp; for example, spacedBy(8f) is Arrangement.spacedBy(8.dp), with 8 dp
 * placed only between children.
 */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
