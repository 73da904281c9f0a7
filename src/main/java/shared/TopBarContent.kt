/*
 * Supplies the chat top bar as a block that callers invoke with an explicit composer.
 * TopBarContent holds the avatar URL, name and back action, and forwards its (Composer, Int) call
 * to a composable lambda that draws ChatTopBar. The bar shows an avatar only for a non-blank URL,
 * then the name, with the back action in the navigation slot.
 */
package shared

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.chat.ButtonContent
import coil.compose.AsyncImage

/**
 * The chat screen's top bar: a back button, the other user's avatar (when there is one) and name.
 * Used as a composable lambda block, so it is invoked with the composer and the changed flags.
 */
class TopBarContent(
    private val avatarUrl: String,
    private val name: String,
    private val onBack: () -> Unit,
) : (Composer, Int) -> Unit {

    /**
     * Built once per instance from the constructor values, so different values need a new
     * TopBarContent.
     */
    private val content: @Composable () -> Unit = { ChatTopBar(avatarUrl, name, onBack) }

    /**
     * A composable () -> Unit takes (Composer, Int) at runtime, so the cast holds; changed passes
     * through as received.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChatTopBar(avatarUrl: String, name: String, onBack: () -> Unit) {
    TopAppBar(
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // An empty or all-whitespace URL skips both the image and the spacer, so the name
                // starts at the title's edge.
                if (avatarUrl.isNotBlank()) {
                    // Crop fills the 36dp square before the circle clip, so the avatar is not
                    // letterboxed.
                    AsyncImage(
                        model = avatarUrl,
                        contentDescription = name,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(36.dp).clip(CircleShape),
                    )
                    Spacer(Modifier.width(12.dp))
                }
                // The name uses the theme's titleMedium style.
                Text(name, style = MaterialTheme.typography.titleMedium)
            }
        },
        // ButtonContent kind 0: an icon button showing ChatComposablesKt.backIconContent.
        navigationIcon = { ButtonContent(onBack, 0, 0.toByte()).invoke(currentComposer, 0) },
    )
}
