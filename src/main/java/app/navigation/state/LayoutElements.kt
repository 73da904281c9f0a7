// Bridge for Java callers of mangled/synthetic library functions (PaddingKt.padding-3ABfNKs).
@file:JvmName("LayoutElements")

package app.navigation.state

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
