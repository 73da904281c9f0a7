package review

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight
import app.ui.ComposeLambda

/** Labels of the guest's review form (app.ui.ScreenContentLambda kind 5). */
object ReviewComposables {
    /** The comment field's label (ComposeLambda case 15). */
    @JvmField
    val commentLabel: @Composable () -> Unit = { ComposeLambda(15, 0.toByte()).invoke(currentComposer, 0) }

    /** The submit button's label. */
    @JvmField
    val submitReviewContent: @Composable RowScope.() -> Unit = { Text("Submit Review", fontWeight = FontWeight.Bold) }
}
