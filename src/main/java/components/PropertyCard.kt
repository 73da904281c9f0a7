/*
 * Runs PropertyItem inside the composer the caller hands in, with the language taken from the
 * current Configuration's first locale; changed is not passed on.
 */
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import app.property.PropertyItemKt
import com.cylelix.app.data.Property

/**
 * The Explore card of [property] (PropertyItemKt.PropertyItem) in the app's current language,
 * for callers that hold their own composer; [onClick] opens the property.
 */
fun PropertyCard(property: Property, onClick: () -> Unit, composer: Composer, changed: Int) = runtime.compose(composer) {
    // locales[0] is the most preferred locale, and language is its language code, e.g. "fr".
    val language = LocalConfiguration.current.locales[0].language
    PropertyItemKt.PropertyItem(property, language, onClick, androidx.compose.runtime.currentComposer, 0)
}
