// Bridge for Java callers of mangled/synthetic library functions (Coil's AsyncImage-gl8XCv8).
@file:JvmName("AsyncImages")

package imageview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

// The old build dropped contentScale (R8): the callers passed a static ContentScale, put back as Crop.
@Composable
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier) =
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = ContentScale.Crop)

// For decompiled Kotlin callers that hold an explicit composer (a @Composable can't be handed one
// from Kotlin source): runs asyncImage above in that composition. The callers' $changed and
// $default were counted over the old build's shrunk AsyncImage, so they are not passed on.
fun asyncImageIn(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) = runtime.compose(composer) { asyncImage(model, contentDescription, modifier) }
