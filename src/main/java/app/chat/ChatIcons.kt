package app.chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Bodies of the top-level composable lambdas in ChatComposables.kt: the message field's
 * placeholder and the send button's icon (the top bar's back icon is ComposeLambda case 10).
 */
internal val messagePlaceholder: @Composable () -> Unit = {
    Text("Type a message...")
}

// The send button's background is green or light gray, so the icon is white on both.
internal val sendIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Send", tint = Color.White)
}
