/*
 * Stand-in for Compose's downloadable Google Fonts (androidx.compose.ui:ui-text-google-fonts),
 * which no registry here serves and whose font provider (Play services) isn't on the machine:
 * Font(googleFont, ...) hands back the app's own font resource named after the font, lower-cased
 * (res/font/outfit.ttf for "Outfit", a copy of a font the machine has), at the asked weight.
 */
package androidx.compose.ui.text.googlefonts

import android.app.ActivityThread
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

class GoogleFont(val name: String) {
    class Provider(val providerAuthority: String, val providerPackage: String, val certificates: List<List<ByteArray>>)
}

@JvmName("Font")
fun Font(
    googleFont: GoogleFont,
    fontProvider: GoogleFont.Provider,
    weight: FontWeight = FontWeight.W400,
    style: FontStyle = FontStyle.Normal,
): androidx.compose.ui.text.font.Font {
    val app = ActivityThread.currentApplication()
    // The provider argument is ignored here, unlike the library, which downloads the font through
    // it.
    val id = app.resources.getIdentifier(googleFont.name.lowercase(), "font", app.packageName)
    return androidx.compose.ui.text.font.Font(id, weight, style)
}
