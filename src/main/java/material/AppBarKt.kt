// Bridge for Java callers of mangled/synthetic library functions (material3 AppBarKt.TopAppBar-GHTll3U,
// CenterAlignedTopAppBar-GHTll3U, MediumTopAppBar-oKE7A98, TopAppBarDefaults.topAppBarColors-zjMxDiM and
// getTopAppBarExpandedHeight-D9Ej5fM).
@file:JvmName("AppBarKt")
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The Java callers hold the composer and the functions' own $changed and $default ints (a set
// $default bit means that parameter takes its default), which Kotlin source cannot pass on. So the
// calls go to the compiled functions as they stand. Heights are Dp floats, colours packed longs.
private fun appBar(name: String, heights: Int): MethodHandle {
    // Parameter types are collected in the compiled function's order: title, modifier,
    // navigationIcon and actions, then the Dp heights, then windowInsets, colors, scrollBehavior,
    // composer, $changed and $default.
    val params = ArrayList<Class<*>>()
    params += listOf(Function2::class.java, Modifier::class.java, Function2::class.java, Function3::class.java)
    // One float per Dp height: appBar(..., 1) gives TopAppBar's expandedHeight and 11 parameters
    // in all, and appBar(..., 2) gives MediumTopAppBar's collapsedHeight and expandedHeight and
    // 12.
    repeat(heights) { params += java.lang.Float.TYPE }
    params += listOf(
        WindowInsets::class.java, TopAppBarColors::class.java, TopAppBarScrollBehavior::class.java,
        Composer::class.java, Integer.TYPE, Integer.TYPE,
    )
    // publicLookup resolves only public members of public classes; a wrong name or type throws
    // NoSuchMethodException while the facade initializes, and then no function of this file can be
    // used.
    return MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.material3.AppBarKt"), name, MethodType.methodType(Void.TYPE, params),
    )
}

/**
 * Resolved once at class load; TopAppBar and CenterAlignedTopAppBar share one compiled shape, so
 * the same height count fits both.
 */
private val TOP_APP_BAR: MethodHandle = appBar("TopAppBar-GHTll3U", 1)
private val CENTER_ALIGNED_TOP_APP_BAR: MethodHandle = appBar("CenterAlignedTopAppBar-GHTll3U", 1)
private val MEDIUM_TOP_APP_BAR: MethodHandle = appBar("MediumTopAppBar-oKE7A98", 2)

/**
 * findVirtual because topAppBarColors is an instance method of the TopAppBarDefaults object, so
 * each invoke passes that object as the receiver before the five colour longs.
 */
private val TOP_APP_BAR_COLORS: MethodHandle = MethodHandles.publicLookup().findVirtual(
    TopAppBarDefaults::class.java,
    "topAppBarColors-zjMxDiM",
    MethodType.methodType(
        TopAppBarColors::class.java,
        listOf(
            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
            Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

// TopAppBarDefaults.TopAppBarExpandedHeight as a Dp float.
@JvmField val TopAppBarExpandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

// The bridge drops scrollBehavior (7), which every caller leaves at its default: it is passed as
// null with its $default bit set.
private const val SCROLL_BEHAVIOR_DEFAULT = 1 shl 7

/**
 * title, navigationIcon and actions are typed Any here; the handle casts them to Function2 and
 * Function3 on invoke, so a value of another type throws ClassCastException there.
 */
fun TopAppBar(
    title: Any,
    modifier: Modifier?,
    navigationIcon: Any?,
    actions: Any?,
    expandedHeight: Float,
    windowInsets: WindowInsets?,
    colors: TopAppBarColors?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The cast gives the null a static type for the handle's call site. Example: a caller mask of
    // 6 (modifier and navigationIcon defaulted) becomes 6 or 128 = 134.
    TOP_APP_BAR.invoke(
        title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
        null as TopAppBarScrollBehavior?, composer, changed, defaults or SCROLL_BEHAVIOR_DEFAULT,
    )
}

fun CenterAlignedTopAppBar(
    title: Any,
    modifier: Modifier?,
    navigationIcon: Any?,
    actions: Any?,
    expandedHeight: Float,
    windowInsets: WindowInsets?,
    colors: TopAppBarColors?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Same arguments and mask as TopAppBar; only the handle differs.
    CENTER_ALIGNED_TOP_APP_BAR.invoke(
        title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
        null as TopAppBarScrollBehavior?, composer, changed, defaults or SCROLL_BEHAVIOR_DEFAULT,
    )
}

// The bridge drops scrollBehavior and $default: only title and colors are ever given, so
// modifier (1), navigationIcon (2), actions (3), collapsedHeight (4), expandedHeight (5),
// windowInsets (6) and scrollBehavior (8) take their defaults.
private const val MEDIUM_DEFAULTS = (1 shl 1) or (1 shl 2) or (1 shl 3) or (1 shl 4) or (1 shl 5) or (1 shl 6) or (1 shl 8)

/**
 * No defaults parameter: with MEDIUM_DEFAULTS always applied, whatever is passed for modifier,
 * navigationIcon, actions, both heights and windowInsets is replaced by the library defaults.
 */
fun MediumTopAppBar(
    title: Any,
    modifier: Modifier?,
    navigationIcon: Any?,
    actions: Any?,
    collapsedHeight: Float,
    expandedHeight: Float,
    windowInsets: WindowInsets?,
    colors: TopAppBarColors?,
    composer: Composer,
    changed: Int,
) {
    // MEDIUM_DEFAULTS is 2+4+8+16+32+64+256 = 382; bits 0 (title) and 7 (colors) stay clear, so
    // those two are the values used.
    MEDIUM_TOP_APP_BAR.invoke(
        title, modifier, navigationIcon, actions, collapsedHeight, expandedHeight, windowInsets, colors,
        null as TopAppBarScrollBehavior?, composer, changed, MEDIUM_DEFAULTS,
    )
}

// topAppBarColors-zjMxDiM with only containerColor given: the other four colours (bits 1-4) take
// their defaults.
fun topAppBarColors(containerColor: Long, composer: Composer): TopAppBarColors =
    TOP_APP_BAR_COLORS.invoke(
        TopAppBarDefaults, containerColor, 0L, 0L, 0L, 0L, composer, 0, (1 shl 1) or (1 shl 2) or (1 shl 3) or (1 shl 4),
    ) as TopAppBarColors
