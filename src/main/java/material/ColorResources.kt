// Bridge for Java callers of mangled/synthetic library functions: material3's
// ColorResourceHelper.getColor-WaAFU9c is mangled and its class is private to material3, so this
// does what it does.
@file:JvmName("ColorResources")

package material

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color

// The packed Color of a colour resource, read with the context's theme.
fun getColor(context: Context, @ColorRes id: Int): Long =
    Color(context.resources.getColor(id, context.theme)).value.toLong()
