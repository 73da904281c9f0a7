package app.ui

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.r0_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import app.work.CoroutineStep

// Bound function reference; [kind] selects which referenced function runs.
class PropertySubmitLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    kotlin.jvm.internal.k_2(
        arity, flags, owner, receiver, name, signature,
    ),
    lb.a_2<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> { val vm = receiver as ReservationViewModel; val state = vm.uiState; val s = state.value; val title = s.title; val priceStr = s.price
                // All four text fields must pass q0 and at least one image must be picked. Any
                // failure sets one combined error and nothing is launched.
                if (!tb.g_2.q0(title) && !tb.g_2.q0(s.description) && !tb.g_2.q0(priceStr) && !tb.g_2.q0(s.locationName) && !s.selectedImageUris.isEmpty()) {
                    val price = tb.m_2.T(priceStr)
                    // A null parse result, zero or a negative price is rejected before the user is
                    // looked up.
                    if (price != null && !(price <= 0.0)) {
                        // The signed-in user is read at submit time. Without one, only an error is
                        // set.
                        val user: FirebaseUser? = (vm.repository.auth as FirebaseAuth).currentUser
                        val userId = user?.uid
                        if (userId == null) {
                            state.value = state.value.copy(error = "User not authenticated.")
                        } else {
                            // The step gets the snapshot s taken before validation, not the state
                            // current when it runs.
                            wb.e0_2.A(r0_2.h(vm), null, null, CoroutineStep(vm, s, price, userId, null, 3), 3)
                        }
                    } else {
                        state.value = state.value.copy(error = "Please enter a valid price.")
                    }
                } else {
                    state.value = state.value.copy(error = "Please fill in all fields and add at least one image.")
                }
                return ya.z_2.a }
            1 -> return (receiver as p0.d_2).O()
            2 -> { val view = receiver as View
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 30) b4.b_2.j(view)
                // ContentCaptureSession exists only from API 29. Below that, or when the view has
                // no session, null is returned.
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = w2.a_2.a(view)
                    if (session != null) return r0.m_2(session, view)
                }
                return null }
            3 -> return y1.x_2.S0((receiver as u.f0_2).z)
            else -> { val focusInvalidation = receiver as y1.i; val invalidatedNodes = focusInvalidation.c; val invalidatedTargets = focusInvalidation.d; val focusOwner = focusInvalidation.a
                val activeNode = focusOwner.f()
                val inactive = y1.w_2.Inactive
                if (activeNode == null) {
                    // Walk every occupied slot of the set and mark its target inactive.
                    val elements = invalidatedTargets.b; val metadata = invalidatedTargets.a; val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // A group is skipped when this test yields the mask in all eight
                            // bytes. Within a group, a low byte under 128 marks an occupied slot.
                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // Earlier groups scan 8 slots and the last group scans 7. For
                                // group == lastGroup, inv(0) ushr 31 is 1.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                var slot = 0
                                while (slot < slotCount) { if ((slots and 0xffL) < 128L) { (elements[(group shl 3) + slot] as y1.g_2).C(inactive) }; slots = slots shr 8; ++slot }
                                if (slotCount != 8) break
                            }
                            if (group == lastGroup) { break }
                            ++group
                        }
                    }
                } else if (activeNode.r_3) {
                    // If the focused node itself was invalidated, Q0 runs on it before its state
                    // is read.
                    if (invalidatedNodes.c(activeNode)) activeNode.Q0()
                    val activeState = activeNode.P0()
                    // The ancestor walk requires an attached node. Otherwise b is called with this
                    // message.
                    if (!activeNode.a_3.r_3) p2.a_2.b("visitAncestors called on an unattached node")
                    var node: t1.q_2? = activeNode.a_3
                    var layoutNode: s2.e0_2? = s2.j_2.t(activeNode)
                    var activeParents = 0
                    while (layoutNode != null) {
                        if ((layoutNode.J.f.d and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.c
                                if ((kindSet and 0x1400) != 0) {
                                    // Counts 0x400 nodes from the focused node upward. A target
                                    // gets activeState only while this count is at most 1.
                                    if ((kindSet and 0x400) != 0) ++activeParents
                                    if (node is y1.g_2 && invalidatedTargets.c(node)) {
                                        if (activeParents <= 1) node.C(activeState)
                                        else node.C(y1.w_2.ActiveParent)
                                        // Removing handled targets leaves only non-ancestors for
                                        // the sweep below.
                                        invalidatedTargets.l(node)
                                    }
                                }
                                node = node.e
                            }
                        }
                        layoutNode = layoutNode.v()
                        node = layoutNode?.J?.e
                    }
                    // Targets left in the set were not among the ancestors: mark them inactive.
                    val remainingElements = invalidatedTargets.b; val remainingMetadata = invalidatedTargets.a; val lastRemainingGroup = remainingMetadata.size - 2
                    if (lastRemainingGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = remainingMetadata[group]
                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastRemainingGroup).inv() ushr 31)
                                var slot = 0
                                while (slot < slotCount) { if ((slots and 0xffL) < 128L) { (remainingElements[(group shl 3) + slot] as y1.g_2).C(inactive) }; slots = slots shr 8; ++slot }
                                if (slotCount != 8) break
                            }
                            if (group == lastRemainingGroup) { break }
                            ++group
                        }
                    }
                }
                if (focusOwner.f() == null || focusOwner.c.P0() == inactive) focusOwner.c()
                // Both sets are cleared only after every target is updated, and e is reset last.
                invalidatedNodes.b(); invalidatedTargets.b(); focusInvalidation.e = false
                return ya.z_2.a }
        }
    }
}
