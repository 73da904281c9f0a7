// Bridge for Java callers of mangled/synthetic library functions (PaddingKt.padding-3ABfNKs and the like).
@file:JvmName("LayoutModifiers")

package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * all is a Dp value held as a plain float, as the Java callers hold it; e.g. 16f pads 16.dp on
 * every side. Unlike the functions below, there is no defaults mask. In paddingAxes, defaults 3
 * ignores both floats and pads nothing. In paddingEdges, defaults 5 zeroes start and end, so
 * paddingEdges(m, 8f, 4f, 8f, 4f, 5) pads 4.dp above and below and nothing at the sides.
 */
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

// PaddingKt.padding-VpY3zN4$default: bit 1 of defaults leaves horizontal at 0.dp, bit 2 vertical.
fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if ((defaults and 1) != 0) 0.dp else horizontal.dp,
        vertical = if ((defaults and 2) != 0) 0.dp else vertical.dp,
    )

// PaddingKt.padding-VpY3zN4: the same horizontal padding on both sides, the same vertical on top and bottom.
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

// SpacerKt.Spacer(Modifier, Composer, int) for Kotlin callers that hold the composer.
fun spacer(composer: androidx.compose.runtime.Composer, modifier: Modifier) =
    runtime.compose(composer) { androidx.compose.foundation.layout.Spacer(modifier) }

// PaddingKt.padding-qDBjuR0$default: bits 1, 2, 4 and 8 of defaults leave start, top, end and bottom
// at 0.dp.
fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        start = if ((defaults and 1) != 0) 0.dp else start.dp,
        top = if ((defaults and 2) != 0) 0.dp else top.dp,
        end = if ((defaults and 4) != 0) 0.dp else end.dp,
        bottom = if ((defaults and 8) != 0) 0.dp else bottom.dp,
    )
