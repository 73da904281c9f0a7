package review

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** Labels of the guest's review form (app.ui.ScreenContentLambda kind 5). */
object ReviewComposables {
    /** The comment field's label. */
    @JvmField
    val commentLabel: @Composable () -> Unit = { Text("Your review") }

    /** The submit button's label. */
    @JvmField
    val submitReviewContent: @Composable RowScope.() -> Unit = { Text("Submit Review", fontWeight = FontWeight.Bold) }
}
