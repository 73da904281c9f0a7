// Bridge for Java callers of mangled/synthetic library functions (TextFieldValue.getSelection-d9O1mEE
// and TextRange.box-impl).
@file:JvmName("TextRanges")

package text

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// The selection of value as a boxed TextRange; nullable, so Java gets the box.
fun selection(value: TextFieldValue): TextRange? = value.selection
