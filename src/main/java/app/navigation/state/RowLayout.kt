// Bridge for Java callers of mangled/synthetic library functions, and for Kotlin callers
// that hold an explicit composer: RowKt.rowMeasurePolicy is @Composable (and internal to Kotlin).
@file:JvmName("RowLayout")

package app.navigation.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Resolved once, in the static initialiser of this file's class. A missing RowKt, or a missing
 * public static rowMeasurePolicy with exactly (Arrangement.Horizontal, Alignment.Vertical,
 * Composer, int) returning MeasurePolicy, makes that initialiser fail, and every later call to
 * measurePolicy fails too. Arguments are converted to these types by invoke, and the result is
 * cast back to MeasurePolicy.
 */
private val ROW_MEASURE_POLICY: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.foundation.layout.RowKt"),
    "rowMeasurePolicy",
    MethodType.methodType(
        MeasurePolicy::class.java,
        listOf(Arrangement.Horizontal::class.java, Alignment.Vertical::class.java, Composer::class.java, Integer.TYPE),
    ),
)

// rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, $changed), as it stands.
fun measurePolicy(
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    composer: Composer,
    changed: Int,
): MeasurePolicy = ROW_MEASURE_POLICY.invoke(horizontalArrangement, verticalAlignment, composer, changed) as MeasurePolicy
