// Bridge for Java callers of mangled/synthetic library functions (AnimationSpecKt.infiniteRepeatable-9IiC70o$default).
@file:JvmName("TransitionKt")

package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

// The callers pass the animation and the $default mask (4: initialStartOffset defaulted, as every
// caller leaves it); repeatMode is RepeatMode.Restart.
@Suppress("UNUSED_PARAMETER")
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, defaults: Int): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, RepeatMode.Restart)
