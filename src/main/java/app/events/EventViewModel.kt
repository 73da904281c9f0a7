package app.events

/** The view model whose events a screen collects: the create-property view model. */
typealias EventViewModel = app.ui.CreatePropertyViewModel
