/*
 * Two Function2<Composer, Int, Unit> objects that stand in for LabeledIconRow's composable
 * lambdas. LabeledIconContent draws a padded row: the icon, a 16dp gap, then the label.
 * LabeledIconRowUpdate calls SettingsComponentsKt.LabeledIconRow again with its saved arguments
 * when the composition restarts it. Colours arrive as packed Long values and are turned back into
 * Color.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The inside of LabeledIconRow's surface: the tinted icon followed by the label. */
class LabeledIconContent(
    private val icon: ImageVector,
    private val tint: Long,
    private val text: String,
) : Function2<Composer, Int, Unit> {
    /**
     * invoke runs this lambda through its (Composer, Int) form, passing the caller's composer and
     * changed flags straight on.
     */
    private val content: @Composable () -> Unit = {
        Row(modifier = Modifier.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // tint holds a Color's bits, so toULong gives back the same colour; a null
            // contentDescription leaves the icon out of what accessibility services read, and the
            // label beside it is read instead.
            Icon(icon, contentDescription = null, tint = Color(tint.toULong()))
            Spacer(Modifier.width(16.dp))
            Text(text, style = MaterialTheme.typography.bodyLarge)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** LabeledIconRow's restart lambda: draws the row again with the same arguments. */
class LabeledIconRowUpdate(
    private val text: String,
    private val icon: ImageVector,
    private val tint: Long,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int the restart passes in is not used; the changed flags saved at construction are used
     * instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // or 1 sets bit 0 of the saved flags, e.g. a saved changed of 6 is passed on as 7.
        SettingsComponentsKt.LabeledIconRow(text, icon, tint, onClick, composer, changed or 1)
    }
}
