package app.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable contents the create-property screen hands to library slots. */
object ComposableLambdas {
    /** The card shown over the form while the listing is published (ScreenContentLambda case 8). */
    @JvmField
    val publishingCard: ComposableLambda = composableLambdaInstance(1029, false, app.async.jobs.ScreenContentLambda(8))
}
