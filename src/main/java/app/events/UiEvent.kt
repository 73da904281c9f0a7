package app.events

/** A one-time event a view model sends to its screen (the create-property screen's ListingPublished). */
abstract class UiEvent
