// Bridge for Java callers of mangled/synthetic library functions (ImageVector.Builder's constructors,
// which all take a DefaultConstructorMarker, and ImageVector.Builder.addPath-oIyEayM).
@file:JvmName("ImageVectorBuilder")

package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The Java callers hold the constructor's own $default int (bit 5 leaves tintColor, bit 6
// tintBlendMode, bit 7 autoMirror at their defaults), which Kotlin source cannot pass on. So the
// call goes to the compiled $default constructor as it stands. Sizes are Dp floats, the tint a
// packed Color long and the blend mode the BlendMode's int, as Java holds them.
private val BUILDER: MethodHandle = MethodHandles.publicLookup().findConstructor(
    ImageVector.Builder::class.java,
    MethodType.methodType(
        Void.TYPE,
        listOf(
            String::class.java, java.lang.Float.TYPE, java.lang.Float.TYPE, java.lang.Float.TYPE,
            java.lang.Float.TYPE, java.lang.Long.TYPE, Integer.TYPE, java.lang.Boolean.TYPE, Integer.TYPE,
            Class.forName("kotlin.jvm.internal.DefaultConstructorMarker"),
        ),
    ),
)

/**
 * Hands every argument to the compiled constructor unchanged, with defaults as its mask and null
 * as the DefaultConstructorMarker, then casts the result back to ImageVector.Builder. Bits count
 * parameters from name (0) through the four sizes (1 to 4), then tintColor (5), tintBlendMode (6)
 * and autoMirror (7). Wherever a bit is set, the constructor ignores the value in that slot and
 * uses its own default. So defaults = 224 (32 + 64 + 128) builds from the name and four sizes
 * alone, while defaults = 0 also applies the given tint, blend mode and mirroring.
 */
fun create(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
): ImageVector.Builder =
    BUILDER.invoke(
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
        defaults, null,
    ) as ImageVector.Builder

// material-icons' materialPath, for the Java callers: one path of nodes filled with fill, with the
// stroke settings materialPath passes.
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder =
    builder.addPath(
        pathData = nodes,
        pathFillType = DefaultFillType,
        name = "",
        fill = fill,
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f,
    )
