package app.chat

import app.navigation.state.q1

import com.cylelix.app.data.ChatMessage
import com.cylelix.app.data.Property
import com.cylelix.app.data.Review

import components.PropertyCard
import components.ReviewCard

import e1.b1_2
import e1.p_2
import e1.u_2
import e1.z2_2

import lambdas.CaseLambda

import lb.r_2

import shared.BoundCallback

import t1.o

/**
 * Content of one lazy list item; [variant] selects whether the item is a chat message,
 * a property or a review.
 */
class ListItemContent(
    @JvmField val items: List<*>,
    @JvmField val captured: Any?,
    @JvmField val variant: Int
) : r_2 {

    /**
     * Arguments arrive untyped and are cast per variant: 0 expects a ChatMessage at items[index]
     * and a b1_2 capture, 1 a Property and lb.l_2, any other value a Review and lb.p_2. A mismatch
     * throws ClassCastException.
     */
    override fun e(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = p1 as c0.d_2
                val index = (p2 as Number).toInt()
                val composer = p3 as p_2
                val changed = (p4 as Number).toInt()
                val uiState: z2_2 = captured as b1_2
                // Scope flags the caller already set in bits 1–2 are kept as is; only when both
                // are clear is f(scope) called, adding 4 if it is true, else 2.
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as u_2).f(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as u_2).d(index)) 32 else 16)
                }
                // False only when bits 0x80, 0x10 and 0x2 are set and bit 0 is clear. 0x80 never
                // comes from the checks above, only from changed: changed = 0x80 with both checks
                // false gives 0x80|2|16 = 146.
                val shouldCompose = (dirty and 0x93) != 146
                val composerImpl = composer as u_2
                if (composerImpl.R(dirty and 1, shouldCompose)) {
                    // Throws IndexOutOfBoundsException if index is past the end of items.
                    val message = items[index] as ChatMessage
                    composerImpl.a0(-1821304298)
                    MessageBubble(
                        message,
                        message.senderId == (uiState.value as ChatUiState).currentUserId,
                        (uiState.value as ChatUiState).autoTranslate,
                        (uiState.value as ChatUiState).currentLanguage,
                        composerImpl,
                        0
                    )
                    a0.e_2.d(composerImpl, q1.d(o.a, 8f))
                    composerImpl.q(false)
                } else {
                    composerImpl.U()
                }
                Unit
            }
            1 -> {
                val scope = p1 as c0.d_2
                val index = (p2 as Number).toInt()
                val composer = p3 as p_2
                val changed = (p4 as Number).toInt()
                val onPropertySelected = captured as lb.l_2
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as u_2).f(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as u_2).d(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val composerImpl = composer as u_2
                if (composerImpl.R(dirty and 1, shouldCompose)) {
                    val property = items[index] as Property
                    composerImpl.a0(-553521910)
                    // `or`, not `||`, so both checks always run.
                    val inputsChanged = composerImpl.f(onPropertySelected) or composerImpl.h(property)
                    var onClick = composerImpl.M()
                    // The stored callback is reused unless a check is true or the slot still holds
                    // e1.o.a, so PropertyCard keeps the same instance while its inputs stay put.
                    if (inputsChanged || onClick === e1.o.a) {
                        onClick = BoundCallback(onPropertySelected, property, 1)
                        composerImpl.k0(onClick)
                    }
                    PropertyCard(property, onClick as lb.a_2, composerImpl, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.U()
                }
                Unit
            }
            else -> {
                val scope = p1 as c0.d_2
                val index = (p2 as Number).toInt()
                val composer = p3 as p_2
                val changed = (p4 as Number).toInt()
                val onReviewAction = captured as lb.p_2
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as u_2).f(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as u_2).d(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val composerImpl = composer as u_2
                if (composerImpl.R(dirty and 1, shouldCompose)) {
                    val review = items[index] as Review
                    composerImpl.a0(401328883)
                    val inputsChanged = composerImpl.f(onReviewAction) or composerImpl.f(review)
                    var onAction = composerImpl.M()
                    if (inputsChanged || onAction === e1.o.a) {
                        onAction = CaseLambda(3, onReviewAction, review)
                        composerImpl.k0(onAction)
                    }
                    ReviewCard(review, onAction as lb.l_2, composerImpl, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.U()
                }
                Unit
            }
        }
    }
}
