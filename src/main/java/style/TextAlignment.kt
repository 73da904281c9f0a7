// Bridge for Java callers of mangled/synthetic library functions (TextAlign.box-impl).
@file:JvmName("TextAlignment")

package style

import androidx.compose.ui.text.style.TextAlign

// The boxed TextAlign whose value is value (3 is Center); nullable, so Java gets the box.
fun box(value: Int): TextAlign? = TextAlign.valueOf(value)
