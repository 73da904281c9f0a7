package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Composable contents the create-property screen hands to library slots. */
object ComposableLambdas {
    /** The card shown over the form while the listing is published (a ComposableLambda as it is:
     * see plainCast). */
    @JvmField
    val publishingCard: ComposableLambda = plainCast(@Composable { _: ColumnScope ->
        Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            Text("Publishing listing...", Modifier.padding(top = 16.dp))
        }
    })
}
