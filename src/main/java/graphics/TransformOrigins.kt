// Bridge for Java callers of mangled/synthetic library functions (TransformOrigin.box-impl).
@file:JvmName("TransformOrigins")

package graphics

import androidx.compose.ui.graphics.TransformOrigin
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// TransformOrigin's constructor is internal, so the packed value (as TransformOriginKt.TransformOrigin
// returns it to Java) is boxed by the compiled box-impl as it stands.
private val BOX: MethodHandle = MethodHandles.publicLookup().findStatic(
    TransformOrigin::class.java,
    "box-impl",
    MethodType.methodType(TransformOrigin::class.java, java.lang.Long.TYPE),
)

// The boxed TransformOrigin of a packed value; nullable, so Java gets the box.
fun boxed(origin: Long): TransformOrigin? = BOX.invoke(origin) as TransformOrigin
