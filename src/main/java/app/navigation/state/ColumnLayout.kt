// Bridge for Java callers of mangled/synthetic library functions, and for Kotlin callers
// that hold an explicit composer: ColumnKt.columnMeasurePolicy is @Composable (and internal to Kotlin).
@file:JvmName("ColumnLayout")

package app.navigation.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Looked up once, when this file's class loads. If ColumnKt is missing, or has no public static
 * columnMeasurePolicy taking (Arrangement.Vertical, Alignment.Horizontal, Composer, int) and
 * returning MeasurePolicy, initialisation fails and every call to measurePolicy fails with it.
 * publicLookup sees only public members of public classes. invoke casts each argument to the
 * looked-up types, and an int changed mask is boxed and unboxed on the way.
 */
private val COLUMN_MEASURE_POLICY: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.foundation.layout.ColumnKt"),
    "columnMeasurePolicy",
    MethodType.methodType(
        MeasurePolicy::class.java,
        listOf(Arrangement.Vertical::class.java, Alignment.Horizontal::class.java, Composer::class.java, Integer.TYPE),
    ),
)

// columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, $changed), as it stands.
fun measurePolicy(
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    composer: Composer,
    changed: Int,
): MeasurePolicy = COLUMN_MEASURE_POLICY.invoke(verticalArrangement, horizontalAlignment, composer, changed) as MeasurePolicy
