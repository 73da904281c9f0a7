/*
 * Content for one lazy list item that serves three item kinds, chosen by variant: chat messages,
 * properties and reviews. Each branch casts the untyped arguments and builds dirty flags from the
 * item scope and index. It then either composes the item or skips to the group end. Messages
 * become a MessageBubble plus an 8 dp spacer, judged against the captured UI state. Properties and
 * reviews become cards whose callbacks are remembered, so the callback instance only changes when
 * the captured callback or the item changes.
 */
package app.chat

import app.navigation.state.height

import com.cylelix.app.data.ChatMessage
import com.cylelix.app.data.Property
import com.cylelix.app.data.Review

import components.PropertyCard
import app.ui.ViewModelScreens.ReviewCard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import androidx.compose.runtime.InternalComposeApi

import layout.spacer

import shared.BoundCallback

import androidx.compose.ui.Modifier

/**
 * Content of one lazy list item; [variant] selects whether the item is a chat message,
 * a property or a review.
 */
@OptIn(InternalComposeApi::class)
class ListItemContent(
    @JvmField val items: List<*>,
    @JvmField val captured: Any?,
    @JvmField val variant: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Arguments arrive untyped and are cast per variant: 0 expects a ChatMessage at items[index]
     * and a MutableState capture, 1 a Property and Function1, any other value a Review and Function2. A mismatch
     * throws ClassCastException.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Only 0 and 1 are checked explicitly, so any other variant value takes the review branch.
        return when (variant) {
            0 -> {
                val scope = scopeArg as LazyItemScope
                // The index must be a valid position in items; otherwise the lookup below throws.
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val uiState: State<*> = captured as MutableState<*>
                // Scope flags the caller already set in bits 1–2 are kept as is; only when both
                // are clear is changed(scope) called, adding 4 if it is true, else 2.
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The index slot works like the scope slot: caller flags in bits 4–5 are kept, and
                // only if both are clear does changed(index) add 32 or 16.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                // Skipping needs the masked flags to equal 146 (2+16+128). Bit 128 is never set
                // here, so only a caller-supplied changed can make the item skip.
                val shouldCompose = (dirty and 0x93) != 146
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, dirty and 1)) {
                    val message = items[index] as ChatMessage
                    composerImpl.startReplaceGroup(-1821304298)
                    // A message counts as the current user's when its senderId equals the state's
                    // currentUserId. The translation settings come from the same state value.
                    MessageBubble(
                        message,
                        message.senderId == (uiState.value as ChatUiState).currentUserId,
                        (uiState.value as ChatUiState).autoTranslate,
                        (uiState.value as ChatUiState).currentLanguage,
                        composerImpl,
                        0
                    )
                    // This spacer follows every message, including the last one.
                    spacer(composerImpl, height(Modifier, 8f))
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The capture is cast on each call, so variant 1 must be built with a one-argument
                // callback.
                val onPropertySelected = captured as Function1<Any?, Unit>
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, dirty and 1)) {
                    val property = items[index] as Property
                    composerImpl.startReplaceGroup(-553521910)
                    // The callback is compared with changed, and the property by instance.
                    val inputsChanged = composerImpl.changed(onPropertySelected) or composerImpl.changedInstance(property)
                    var onClick = composerImpl.rememberedValue()
                    // The stored callback is reused unless a check is true or the slot still holds
                    // Composer.Empty, so PropertyCard keeps the same instance while its inputs stay put.
                    if (inputsChanged || onClick === Composer.Empty) {
                        onClick = BoundCallback(onPropertySelected, property)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // PropertyCard receives the remembered callback, which calls the captured
                    // callback bound to this property.
                    PropertyCard(property, onClick as Function0<Unit>, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The capture must be a two-argument callback; it later receives the review's id
                // and the reply.
                val onReviewAction = captured as Function2<Any?, Any?, Unit>
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as Composer).changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, dirty and 1)) {
                    val review = items[index] as Review
                    composerImpl.startReplaceGroup(401328883)
                    // Unlike the property branch, the review is compared with changed rather than
                    // by instance.
                    val inputsChanged = composerImpl.changed(onReviewAction) or composerImpl.changed(review)
                    var onAction = composerImpl.rememberedValue()
                    // The lambda is rebuilt only when the callback or review changes, or when the
                    // slot still holds Composer.Empty.
                    if (inputsChanged || onAction === Composer.Empty) {
                        // The lambda captures this review, so each reply is forwarded together
                        // with that review's reviewId.
                        onAction = { reply: Any? -> onReviewAction(review.reviewId, reply) }
                        composerImpl.updateRememberedValue(onAction)
                    }
                    // ReviewCard receives a one-argument callback, so it supplies only the reply.
                    ReviewCard(review, onAction as Function1<Any?, Unit>, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
