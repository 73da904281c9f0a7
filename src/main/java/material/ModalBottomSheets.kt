// Bridge for Java callers of mangled/synthetic library functions (material3 ModalBottomSheetKt.ModalBottomSheet-YbuCTN8).
@file:JvmName("ModalBottomSheets")
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The Java callers hold the composer and ModalBottomSheet's own $changed and $default ints (a set
// $default bit means that parameter takes its default), which Kotlin source cannot pass on. So the
// call goes to the compiled ModalBottomSheet-YbuCTN8 as it stands. Colours are packed longs and
// widths and elevations Dp floats, as Java holds them.
private val MODAL_BOTTOM_SHEET: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.material3.ModalBottomSheetKt"),
    "ModalBottomSheet-YbuCTN8",
    MethodType.methodType(
        Void.TYPE,
        listOf(
            Function0::class.java, Modifier::class.java, SheetState::class.java, java.lang.Float.TYPE,
            java.lang.Boolean.TYPE, Shape::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE,
            java.lang.Float.TYPE, java.lang.Long.TYPE, Function2::class.java, Function2::class.java,
            ModalBottomSheetProperties::class.java, Function3::class.java, Composer::class.java,
            Integer.TYPE, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

// $changed1 (the flags of the last four parameters) is not taken and is passed as 0 (undecided).
fun modalBottomSheet(
    onDismissRequest: Function0<*>,
    modifier: Modifier?,
    sheetState: SheetState?,
    sheetMaxWidth: Float,
    sheetGesturesEnabled: Boolean,
    shape: Shape?,
    containerColor: Long,
    contentColor: Long,
    tonalElevation: Float,
    scrimColor: Long,
    dragHandle: Function2<*, *, *>?,
    contentWindowInsets: Function2<*, *, *>?,
    properties: ModalBottomSheetProperties?,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Fourteen real arguments in the handle's order, then the composer, the caller's $changed, 0
    // for $changed1 and the caller's mask unchanged. Mask bits: onDismissRequest 0, modifier 1,
    // sheetState 2, sheetMaxWidth 3, sheetGesturesEnabled 4, shape 5, containerColor 6,
    // contentColor 7, tonalElevation 8, scrimColor 9, dragHandle 10, contentWindowInsets 11,
    // properties 12, content 13. Example: a mask with bit 2 set makes the sheet use its default
    // state whatever sheetState holds, and a mask of 0 uses every value as passed.
    MODAL_BOTTOM_SHEET.invoke(
        onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor,
        contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content,
        composer, changed, 0, defaults,
    )
}
