// Bridge for Java callers of mangled/synthetic library functions (material3 ScaffoldKt.Scaffold-TvnljyQ).
@file:JvmName("ScaffoldKt")

package material

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The Java callers hold the composer and Scaffold's own $changed and $default ints (a set $default
// bit means that parameter takes its default), which Kotlin source cannot pass on. So the call goes
// to the compiled Scaffold-TvnljyQ as it stands. Colours are packed longs and the FAB position its
// int, as Java holds them.
private val SCAFFOLD: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.material3.ScaffoldKt"),
    "Scaffold-TvnljyQ",
    MethodType.methodType(
        Void.TYPE,
        listOf(
            Modifier::class.java, Function2::class.java, Function2::class.java, Function2::class.java,
            Function2::class.java, Integer.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
            WindowInsets::class.java, Function3::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

/**
 * Each argument goes straight into the handle in the library's parameter order, which also fixes
 * the $default bit indices: modifier 0 up to content 9. Example: defaults 24 (bits 3 and 4) makes
 * snackbarHost and floatingActionButton take their defaults. The bridge adds no bits, so a null
 * argument is defaulted only when the caller set its bit.
 */
fun Scaffold(
    modifier: Modifier?,
    topBar: Function2<*, *, *>?,
    bottomBar: Function2<*, *, *>?,
    snackbarHost: Function2<*, *, *>?,
    floatingActionButton: Function2<*, *, *>?,
    floatingActionButtonPosition: Int,
    containerColor: Long,
    contentColor: Long,
    contentWindowInsets: WindowInsets?,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // invoke adapts the boxed arguments to the handle's primitive long, int and float slots. A
    // missing method or a type mismatch throws here, or when the file's handle is first looked up.
    SCAFFOLD.invoke(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults,
    )
}
