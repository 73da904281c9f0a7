/*
 * Watches a node's size and, when it shrinks along the orientation, decides whether to launch an
 * animation that snaps requested item bounds back into place. Sizes and velocities are packed into
 * Long values as two 32-bit halves, horizontal high and vertical low. onOffsetChanged stores the
 * new size in currentOffset, compares it with the old one, and consults boundsProvider and the
 * threshold checks before calling startAnimation. animationRunning and animationPending keep a
 * second animation from launching. computeSnapOffset picks a target from the itemBounds requests
 * and asks the decay spec for the snap distance along the single axis.
 */
package app.core

import checks.throwIllegalStateException
import collections.ItemBoundsList
import geometry.ItemBounds
import kotlin.math.abs
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import modifier.OverscrollEffectBase
import node.LocalValueConsumer
import node.OffsetAwareNode
import node.currentValueOf
import util.toSize

class OverscrollEffect(
    var orientation: Orientation,
    val scrollState: ScrollState,
    var bounded: Boolean,
    var decayAnimation: DecayAnimation?,
    val boundsProvider: BoundsProvider
) : OverscrollEffectBase(), LocalValueConsumer, OffsetAwareNode {
    /**
     * Registered bounds requests; computeSnapOffset scans them from the newest entry back to the
     * oldest.
     */
    val itemBounds = ItemBoundsList(1)

    // packed size: horizontal part in the high, vertical part in the low 32 bits
    var currentOffset: Long = 0L
    var animationRunning: Boolean = false
    /**
     * Set by onOffsetChanged just before startAnimation. Together with animationRunning it blocks
     * new launches, and it lets computeSnapOffset fall back to boundsProvider.
     */
    var animationPending: Boolean = false

    fun startAnimation(initialVelocity: Long) {
        // An explicitly set decayAnimation wins; otherwise the value read from LocalDecayAnimation
        // is used.
        val spec = decayAnimation ?: currentValueOf(LocalDecayAnimation)
        // Throws when animationRunning is set; onOffsetChanged checks both flags before calling
        // here.
        if (animationRunning) {
            throwIllegalStateException("launchAnimation called when previous animation was running")
        }

        // looked up again, but the animation state always starts from the default spec
        decayAnimation ?: currentValueOf(LocalDecayAnimation)
        val animationState = UpdatableAnimation(DefaultAnimationSpec)

        // UNDISPATCHED runs the job body immediately in the caller until its first suspension.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = AnimationJob(this, animationState, spec, initialVelocity))
    }

    override fun isOverscrollEnabled(): Boolean {
        return false
    }

    /**
     * Returns the snap delta for the bounds along the orientation, packed like the sizes, with the
     * cross-axis half always 0f. For example, a vertical top of 100, bottom of 150 and velocity
     * low half of 20 call snap(80, 50, height).
     */
    fun computeDeltaPacked(
        bounds: ItemBounds,
        currentOffset: Long,
        velocity: Long
    ): Long {
        // The converted size's halves are read back as float bits, one per axis.
        val size = toSize(currentOffset)
        return when (orientation) {
            Orientation.Vertical -> {
                val animSpec = decayAnimation ?: currentValueOf(LocalDecayAnimation)
                val top = bounds.top
                val y = animSpec.snap(
                    top - (velocity and 0xffffffffL).toInt(),
                    bounds.bottom - top,
                    Float.fromBits((size and 0xffffffffL).toInt())
                )
                (0.0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            }
            Orientation.Horizontal -> {
                val animSpec = decayAnimation ?: currentValueOf(LocalDecayAnimation)
                val left = bounds.left
                val x = animSpec.snap(
                    left - (velocity shr 32).toInt(),
                    bounds.right - left,
                    Float.fromBits((size shr 32).toInt())
                )
                (x.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            }
        }
    }

    companion object {
        @JvmStatic
        fun computeSnapOffset(effect: OverscrollEffect, animSpec: DecayAnimation, velocity: Long): Float {
            return run {
                // With no size recorded (both halves zero), there is nothing to snap against and
                // the result is 0.
                if (effect.currentOffset == 0L) {
                    return@run 0f
                }

                val list = effect.itemBounds.content
                var index = list.size - 1
                val items = list.items
                var found: ItemBounds? = null
                // Scans only when the last index lies inside the backing array.
                if (index < items.size) {
                    // newest request first; stop at the first one larger than the viewport
                    while (index >= 0) {
                        val candidate = (items[index] as BoundsRequest).currentBounds.invoke() as ItemBounds?
                        if (candidate != null) {
                            val candidateSize = candidate.size()
                            val viewportSize = toSize(effect.currentOffset)
                            val comparison = when (effect.orientation) {
                                Orientation.Vertical -> Float.fromBits((candidateSize and 0xffffffffL).toInt())
                                    .compareTo(Float.fromBits((viewportSize and 0xffffffffL).toInt()))
                                Orientation.Horizontal -> Float.fromBits((candidateSize shr 32).toInt())
                                    .compareTo(Float.fromBits((viewportSize shr 32).toInt()))
                            }
                            // A candidate larger than the viewport ends the search, and it is kept
                            // only when nothing smaller came before it. For example, newest-first
                            // sizes 50, 80 and 300 against a viewport of 200 end with found at 80.
                            if (comparison > 0) {
                                if (found == null) {
                                    found = candidate
                                }
                                break
                            }
                            found = candidate
                        }
                        index--
                    }
                }

                if (found == null) {
                    // Without a usable request, the provider's bounds are used only while an
                    // animation is pending.
                    val finalBounds = if (effect.animationPending)
                        effect.boundsProvider.invoke() as ItemBounds?
                    else
                        null

                    found = finalBounds
                }

                val bounds =
                    found ?: return@run 0f

                // Same snap call as computeDeltaPacked, but returns just the float for the
                // orientation axis.
                val viewportSize = toSize(effect.currentOffset)
                when (effect.orientation) {
                    Orientation.Vertical ->
                        animSpec.snap(
                            bounds.top - (velocity and 0xffffffffL).toInt(),
                            bounds.bottom - bounds.top,
                            Float.fromBits((viewportSize and 0xffffffffL).toInt())
                        )
                    Orientation.Horizontal ->
                        animSpec.snap(
                            bounds.left - (velocity shr 32).toInt(),
                            bounds.right - bounds.left,
                            Float.fromBits((viewportSize shr 32).toInt())
                        )
                }
            }
        }

        // flag 1 uses the effect's own size instead of currentOffset, flag 2 uses a zero velocity
        @JvmStatic
        fun isWithinThreshold(
            effect: OverscrollEffect,
            rect: ItemBounds,
            currentOffset: Long,
            velocity: Long,
            comparisonFlags: Int
        ): Boolean {
            return effect.computeDeltaPacked(
                rect,
                if ((comparisonFlags and 1) != 0) effect.currentOffset else currentOffset,
                if ((comparisonFlags and 2) != 0) 0L else velocity
            ).run {
                // True only when both halves of the delta are within 0.5 of zero; for example, 0.4
                // passes and 0.6 fails.
                abs(Float.fromBits((this shr 32).toInt())) <= 0.5f &&
                    abs(Float.fromBits((this and 0xffffffffL).toInt())) <= 0.5f
            }
        }
    }

    override fun onOffsetChanged(offset: Long) {
        // The previous size is kept for the comparison and the velocity below.
        val currentPos = currentOffset
        currentOffset = offset

        val wentBefore = when (orientation) {
            // Compares the raw 32-bit halves as signed integers, not as decoded floats.
            Orientation.Vertical -> (offset and 0xffffffffL).toInt().compareTo((currentPos and 0xffffffffL).toInt())
            Orientation.Horizontal -> (offset shr 32).toInt().compareTo((currentPos shr 32).toInt())
        } < 0

        if (wentBefore) { // the size shrank along the orientation
            // When unbounded, the velocity is the shrink on the orientation axis: for example, an
            // old low half of 500 and a new one of 300 give a velocity low half of 200. When
            // bounded, the velocity is zero.
            val velocity = if (!bounded) {
                val high: Long
                val low: Long
                if (orientation == Orientation.Vertical) {
                    high = 0L shl 32
                    low = ((currentPos and 0xffffffffL).toInt() - (offset and 0xffffffffL).toInt()).toLong()
                } else {
                    high = ((currentPos shr 32).toInt() - (offset shr 32).toInt()).toLong() shl 32
                    low = 0L
                }
                high or (low and 0xffffffffL)
            } else 0L

            val targetOffsetRect = boundsProvider.invoke() as ItemBounds?

            if (targetOffsetRect != null && !animationRunning && !animationPending) { // no new animation while one is running or pending
                // Animates only when the bounds are within threshold against the old size with
                // zero velocity, but not against the new stored size with the velocity applied.
                if (isWithinThreshold(this, targetOffsetRect, currentPos, 0L, 2) &&
                    !isWithinThreshold(this, targetOffsetRect, 0L, velocity, 1)
                ) {
                    // Marks the animation pending before launching; later size changes skip this
                    // block while it stays set.
                    animationPending = true

                    startAnimation(velocity)
                }
            }
        }
    }
}
