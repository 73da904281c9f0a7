// Bridge for Java callers of mangled/synthetic library functions (FontStyle.box-impl).
@file:JvmName("FontStyles")

package font

import androidx.compose.ui.text.font.FontStyle

// The boxed FontStyle whose value is value (1 is Italic); nullable, so Java gets the box.
fun box(value: Int): FontStyle? = FontStyle(value)
