// Bridge for Java callers of mangled/synthetic library functions (Coil's AsyncImage-gl8XCv8).
@file:JvmName("AsyncImages")

package imageview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

// contentScale is not a parameter: every caller's image is drawn with ContentScale.Crop.
@Composable
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier) =
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = ContentScale.Crop)

// For Kotlin callers that hold an explicit composer (a @Composable can't be handed one
// from Kotlin source): runs asyncImage above in that composition. The callers' $changed and
// $default do not match asyncImage's three parameters, so they are not passed on.
fun asyncImageIn(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) = runtime.compose(composer) { asyncImage(model, contentDescription, modifier) }
