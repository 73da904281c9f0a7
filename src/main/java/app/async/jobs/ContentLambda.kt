/*
 * Provides composable bodies as two-argument functions of a Composer and a changed-bits number,
 * choosing one of two bodies by kind from four untyped captured values. Kind 0 emits a layout node
 * tagged "Container" that draws using a state holder, a sheet anchor's shape and insets, then
 * composes the captured content inside it. Every other kind composes a button whose label comes
 * from an icon and a string. Both bodies first pass the changed bits to R and call U when it
 * returns false.
 */
package app.async.jobs

import app.boxes.BoxPolicies
import app.boxes.InsetsSpec
import app.draw.DrawModifiers
import app.functional.NoArgFunction
import app.functional.TwoArgFunction
import app.graphics.VectorIcon
import app.holder.ComposeUtils
import app.holder.Composer
import app.holder.ComposerImpl
import app.holder.MutableStateHolder
import app.layout.LayoutIdSupport
import app.material.ButtonComposables
import app.material.SheetAnchor
import app.node.ComposeHelpers
import app.nodes.NodeOps
import app.runtime.ComposableLambdas
import app.ui.AlignmentSupport
import app.ui.Alignments
import app.ui.BaseModifier
import app.ui.UiModifier

class ContentLambda : TwoArgFunction {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val n = p1 as Composer
                val b = p2 as Number
                val changed = b.toInt()
                // forced is false only when the low two bits equal 2; for example changed = 2
                // gives forced = false and flag = 0, while changed = 3 gives forced = true and
                // flag = 1.
                val forced = (changed and 3) != 2
                val flag = changed and 1
                val u = n as ComposerImpl
                if (u.R(flag, forced)) {
                    val container = LayoutIdSupport.layoutId(BaseModifier.instance, "Container")
                    val state = first as MutableStateHolder
                    // A bound reference to the holder's value is passed rather than the value
                    // itself, so ClickLambda can read it when invoked instead of getting a value
                    // taken now.
                    val valueRef = state::value
                    val p = second as SheetAnchor
                    val shape = ShapeHolder.shapeFor(p)
                    val insets = third as InsetsSpec
                    val modifier = DrawModifiers.draw(container, ClickLambda(valueRef, insets, shape, 18))
                    val content = fourth as TwoArgFunction
                    // Children of the node are measured by a box policy aligned to the top start.
                    val box = BoxPolicies.measurePolicy(Alignments.topStart, true)
                    val hashCode = u.T.hashCode()
                    val locals = u.l()
                    val materialized = AlignmentSupport.materializeModifier(u, modifier)
                    val constructor = NodeOps.create
                    u.e0()
                    // NodeOps.create is passed to k when S is set, otherwise n0 is called; the
                    // measure policy, locals, key hash and modifier are then set in that order.
                    if (u.S) {
                        u.k(constructor)
                    } else {
                        u.n0()
                    }
                    ComposeUtils.set(u, box, NodeOps.setMeasurePolicy)
                    ComposeUtils.set(u, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only when S is set or M() differs from the computed
                    // hash, so an unchanged hash skips the update.
                    if (u.S || u.M() != hashCode) {
                        ComposeHelpers.updateKeyHash(hashCode, u, hashCode, setKeyHash)
                    }
                    ComposeUtils.set(u, materialized, NodeOps.setModifier)
                    // content is composed with 0 as its changed bits, after the node properties
                    // are set and before q(true).
                    content.invoke(u, 0)
                    u.q(true)
                } else {
                    u.U()
                }
                return Unit
            }
            else -> {
                val n = p1 as Composer
                val b = p2 as Number
                val forced = (b.toInt() and 3) != 2
                val flag = 1 and b.toInt()
                val u2 = n as ComposerImpl
                if (u2.R(flag, forced)) {
                    val onClick = first as NoArgFunction
                    val modifier = second as UiModifier
                    val enabled = true
                    val icon = third as VectorIcon
                    val label = fourth as String
                    // The label lambda is wrapped as a composable under a fixed key and becomes
                    // the button's content; the button is always enabled and gets null for its
                    // fourth and fifth arguments.
                    val c = ComposableLambdas.create(-1301085432, LabelLambda(3, icon, label, false), u2)
                    ButtonComposables.button(onClick, modifier, enabled, null, null, c, u2, 1572864, 56)
                } else {
                    u2.U()
                }
                return Unit
            }
        }
    }
}
