/*
 * Gives the create-property view model and its state second names for the publishing code, and
 * defines the one event sent when publishing finishes.
 */
package app.listing

import app.events.UiEvent

/** The create-property view model and its state, under the names the publishing step uses. */
typealias PostListingViewModel = app.ui.CreatePropertyViewModel

typealias PostListingUiState = app.ui.CreatePropertyUiState

/** Sent once the new property is stored; the create-property screen then goes back. */
object ListingPublished : UiEvent()
