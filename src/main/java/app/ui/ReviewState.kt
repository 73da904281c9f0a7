package app.ui

/**
 * The state of the manage-property screen: ReviewIdleState (loading), Success (the property and
 * its reviews) or ReviewErrorState.
 */
abstract class ReviewState
