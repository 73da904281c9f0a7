/*
 * Places a dropdown popup next to its anchor by trying candidate positions in order and keeping
 * the first that fits the window. The constructor converts the content offset and the menu
 * vertical margin to pixels once and builds the horizontal and vertical candidates from them.
 * calculatePosition resolves x from the horizontal candidates, then y from the vertical ones, and
 * reports the resulting rectangle to onPositionCalculated before returning it. Equality and
 * hashing use contentOffset, density, verticalMargin and onPositionCalculated; the candidate
 * fields are derived from these.
 */
package app.async.jobs

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import app.auth.LoginContentLambda
import app.material.MenuSpacing
import app.ui.AlignmentSupport
import app.ui.Alignments
import app.ui.support.ListFactory

class DropdownMenuPositionProvider : PopupPositionProvider {
    val contentOffset: DpOffset
    val density: Density
    val verticalMargin: Int
    val onPositionCalculated: LoginContentLambda
    val startAnchors: HorizontalAnchors
    val endAnchors: HorizontalAnchors
    val startMenuPosition: HorizontalPositioner
    val endMenuPosition: HorizontalPositioner
    val topMenuPosition: VerticalAnchors
    val centerMenuPosition: VerticalAnchors
    val bottomMenuPosition: VerticalAnchors
    val startVerticalPositioner: VerticalPositioner
    val endVerticalPositioner: VerticalPositioner

    constructor(
        contentOffset: DpOffset,
        density: Density,
        onPositionCalculated: LoginContentLambda,
    ) {
        // The spacing is rounded to whole pixels at this density; the same margin bounds the
        // vertical fit test and is passed to both vertical positioners.
        val k0 = density.roundToPx(MenuSpacing.verticalMargin)
        this.contentOffset = contentOffset
        this.density = density
        this.verticalMargin = k0
        this.onPositionCalculated = onPositionCalculated
        val k = density.roundToPx(contentOffset.x)
        val q = Alignments.start
        // The start candidate gets the start alignment twice plus the x offset in pixels; the end
        // candidate uses the end alignment the same way.
        this.startAnchors = HorizontalAnchors(q, q, k)
        val s = Alignments.end
        this.endAnchors = HorizontalAnchors(s, s, k)
        this.startMenuPosition = HorizontalPositioner(AlignmentSupport.left)
        this.endMenuPosition = HorizontalPositioner(AlignmentSupport.right)
        val k2 = density.roundToPx(contentOffset.y)
        val n = Alignments.top
        val p = Alignments.bottom
        // The top and bottom candidates swap the two alignments and the center candidate pairs
        // center with top; all three share the y offset in pixels.
        this.topMenuPosition = VerticalAnchors(n, p, k2)
        this.bottomMenuPosition = VerticalAnchors(p, n, k2)
        val o = Alignments.centerVertically
        this.centerMenuPosition = VerticalAnchors(o, n, k2)
        this.startVerticalPositioner = VerticalPositioner(n, verticalMargin)
        this.endVerticalPositioner = VerticalPositioner(p, verticalMargin)
    }

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // An anchor whose center lies left of the window's middle uses startMenuPosition as the
        // final candidate, otherwise endMenuPosition; for example width 1000 and center x 300
        // picks start.
        val h = anchorBounds.center.x < windowSize.width / 2
        val xPositioner = if (h) this.startMenuPosition else this.endMenuPosition
        val xAnchors = ListFactory.of(arrayOf<TripListProvider>(this.startAnchors, this.endAnchors, xPositioner))
        var x = 0
        for (index in xAnchors.indices) {
            val anchorsAndPositioner = xAnchors[index] as TripListProvider
            val width = popupContentSize.width
            x = anchorsAndPositioner.position(anchorBounds, windowSize, width, layoutDirection)
            // A candidate wins when the popup lies fully inside the window; for example x = 700
            // with width 400 ends at 1100 > 1000, so the next one is tried. The last candidate is
            // kept even if it does not fit.
            if (index == xAnchors.size - 1 || (x >= 0 && width + x <= windowSize.width)) {
                break
            }
        }

        val isAnchorInVerticalHalf = anchorBounds.center.y < windowSize.height / 2
        val positioner = if (isAnchorInVerticalHalf) this.startVerticalPositioner else this.endVerticalPositioner
        val yAnchors = ListFactory.of(
            arrayOf<VerticalPlacement>(this.topMenuPosition, this.bottomMenuPosition, this.centerMenuPosition, positioner)
        )
        var y = 0
        for (index in yAnchors.indices) {
            val anchorsAndPositioner = yAnchors[index] as VerticalPlacement
            val height = popupContentSize.height
            y = anchorsAndPositioner.position(anchorBounds, windowSize, height)
            if (index == yAnchors.size - 1) break
            // The vertical fit keeps verticalMargin clear at both edges; for example margin 48,
            // window height 2000 and height 500 reject y = 1600, since 2100 > 1952, and reject y =
            // 20, since 20 < 48.
            if (y >= this.verticalMargin && height + y <= windowSize.height - this.verticalMargin) break
        }
        val result = IntOffset(x, y)
        // The callback gets the anchor bounds and the final popup rectangle each time a position
        // is computed, before the offset is returned.
        this.onPositionCalculated.invoke(anchorBounds, IntRect(result, popupContentSize))
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false
        if (this.contentOffset != other.contentOffset) return false
        if (this.density != other.density) return false
        if (this.verticalMargin != other.verticalMargin) return false
        return this.onPositionCalculated == other.onPositionCalculated
    }

    override fun hashCode(): Int {
        var hash = this.contentOffset.hashCode()
        hash = hash * 31 + this.density.hashCode()
        // verticalMargin is already an Int and is added directly; overflow in the running hash
        // wraps without error.
        hash = hash * 31 + this.verticalMargin
        hash = hash * 31 + this.onPositionCalculated.hashCode()
        return hash
    }

    override fun toString(): String = "DropdownMenuPositionProvider(contentOffset=" + this.contentOffset + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ")"
}
