// Bridge for Java callers of mangled/synthetic library functions (PaddingKt.PaddingValues-a9UjIt4).
@file:JvmName("PaddingSpec")

package app.navigation.state

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Each float is taken as dp. Start and end follow the layout direction, so they swap sides in
 * right-to-left layouts.
 */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
