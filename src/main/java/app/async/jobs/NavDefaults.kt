/*
 * Holds two equal dp values, start and end insets, as compile-time constants.
 */
package app.async.jobs

/**
 * The insets (dp) that ScreenContentLambda cases 0 and 1 take back from the measured child: the
 * same 10 dp that ScreenModifiers pads the element with on each side.
 */
object NavDefaults {
    const val Start: Float = 10f
    const val End: Float = 10f
}
