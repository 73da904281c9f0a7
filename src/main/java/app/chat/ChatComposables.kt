/*
 * Builds the chat screen and the bubble for a single message, both in the hand-written
 * restart-group form: each function works out dirty flags from its arguments, either runs its body
 * or skips to the group end, then registers a lambda that re-runs it. ChatScreen gets a
 * ChatViewModel through a factory built from the three ids and a preferences repository. It
 * collects the view model's UI state and remembers the draft text and a list state. The state,
 * list state and draft are shared by a message-count effect and the Scaffold slot lambdas.
 * MessageBubble picks original or translated text and emits a box, a column, a shaped surface and
 * an optional translation line.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import app.navigation.state.height
import app.navigation.state.measurePolicy
import app.navigation.state.width
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import lists.rememberListState

import com.example.cylelix.theme.ColorKt
import com.cylelix.app.data.ChatMessage

import androidx.compose.ui.text.TextStyle
import androidx.navigation3.runtime.SwitchingComposableLambda

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State

import app.async.jobs.MultiCaseSuspendLambda
import app.async.jobs.TaggedHolder

import androidx.compose.ui.layout.MeasurePolicy

import preferences.UserPreferencesRepository

import androidx.compose.ui.node.ComposeUiNode

import shared.TopBarContent

import app.util.TypedHolder

import androidx.compose.ui.Modifier

import androidx.compose.ui.platform.LocalContext

import material.surface
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import material.linear
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import material.text
import material.Scaffold

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.dispatch.gray
import app.dispatch.lightGray
import lambdas.rememberLambda
import layout.paddingEdges
import layout.spacer
import lifecycle.currentOwner
import lifecycle.viewModel
import runtime.collectAsState
import runtime.launchedEffect
import runtime.reconcile
import runtime.set

/**
 * Top-level JvmField values, so every composition shares one lambda instance instead of creating
 * one per call; false is the tracked argument, so these instances are not tracked.
 */
@JvmField
val backIconContent = composableLambdaInstance(-917649548, false, app.ui.ComposeLambda(10, 0.toByte()))

@JvmField
val placeholderContent = composableLambdaInstance(-1572386441, false, messagePlaceholder)

@JvmField
val sendIconContent = composableLambdaInstance(-1194748686, false, sendIcon)

/**
 * Callers must pass the composer and their own changed flags; the function adds the flags for its
 * six parameters itself.
 */
@OptIn(InternalComposeApi::class)
fun ChatScreen(
    propertyId: String,
    guestId: String,
    hostId: String,
    otherUserName: String,
    otherUserAvatarUrl: String,
    onBack: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1226957204)
    // Each parameter takes a three-bit slot: 4, 32, 256, 2048, 16384 or 131072 marks it as
    // changed, and 2, 16, 128, 1024, 8192 or 65536 marks it as unchanged. For example, a new
    // guestId with every other argument the same adds 32 for guestId and 2, 128, 1024, 8192 and
    // 65536 for the others.
    val dirty = changed or (if (composerImpl.changed(propertyId)) 4 else 2) or
        (if (composerImpl.changed(guestId)) 32 else 16) or
        (if (composerImpl.changed(hostId)) 256 else 128) or
        (if (composerImpl.changed(otherUserName)) 2048 else 1024) or
        (if (composerImpl.changed(otherUserAvatarUrl)) 16384 else 8192) or
        (if (composerImpl.changedInstance(onBack)) 131072 else 65536)
    // The first argument is false only when the masked flags equal 74898, the sum
    // 2+16+128+1024+8192+65536. That happens when every parameter reads as unchanged and bit 0 is
    // clear; any changed parameter makes the body run.
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val context = composerImpl.consume(LocalContext) as Context
        // A fresh factory is built on every run of the body. It carries the route ids, two holders
        // and a repository created from the current Context.
        val factory = ViewModelFactory(
            propertyId,
            guestId,
            hostId,
            TypedHolder(3),
            TaggedHolder(1),
            UserPreferencesRepository(context)
        )
        // With no owner in scope this throws IllegalStateException carrying the message, so the
        // screen must be hosted under a ViewModelStoreOwner.
        val storeOwner: ViewModelStoreOwner = currentOwner(composerImpl)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners implementing HasDefaultViewModelProviderFactory supply their own extras; any other owner gets
        // CreationExtras.Empty.
        val extras: CreationExtras = if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The result is cast to ChatViewModel, so a different type stored for this class throws
        // ClassCastException.
        val viewModel = viewModel(ChatViewModel::class, storeOwner, factory, extras, composerImpl) as ChatViewModel
        // Its value is cast to ChatUiState below and passed on unchanged to the effect and to the
        // list slot.
        val uiState: State<*> = collectAsState(viewModel.uiStateFlow, composerImpl)
        // Remembered values are matched by position in the slot table, so this read, the one for
        // the effect below and their updates must keep this order on every composition.
        var messageText = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // A new holder is created only when the slot returns Composer.Empty; otherwise the stored one is
        // reused.
        if (messageText === empty) {
            messageText = mutableStateOf("")
            composerImpl.updateRememberedValue(messageText)
        }
        val messageTextState = messageText as MutableState<String>
        val listState: LazyListState = rememberListState(0, composerImpl, 3)
        // The effect key is the count, not the list: replacing five messages with five others
        // keeps the key at 5, while a sixth message changes it to 6.
        val messageCount: Int = (uiState.value as ChatUiState).messages.size
        // The checks compare the State and LazyListState objects, not their contents, so new
        // messages alone do not rebuild the effect block.
        val effectInputsChanged = composerImpl.changed(uiState) or composerImpl.changed(listState)
        var messageCountEffect = composerImpl.rememberedValue()
        // Rebuilt when either check is true or the slot holds Composer.Empty; `or` runs both checks.
        if (effectInputsChanged || messageCountEffect === empty) {
            messageCountEffect = MultiCaseSuspendLambda(listState, uiState, null, 12)
            composerImpl.updateRememberedValue(messageCountEffect)
        }
        // Restarted whenever the number of messages changes
        launchedEffect(composerImpl, messageCount, messageCountEffect as Function2<*, *, *>)
        // The three remembered slot lambdas are the top bar (avatar, name and back callback), the
        // input bound to the view model and the draft state, and the body, which receives the list
        // state and UI state.
        Scaffold(
            null,
            rememberLambda(-1861837992, TopBarContent(otherUserAvatarUrl, otherUserName, onBack), composerImpl),
            rememberLambda(985122457, MessageInputContent(viewModel, messageTextState, 0), composerImpl),
            null,
            null,
            0,
            0L,
            0L,
            null,
            rememberLambda(828926947, SwitchingComposableLambda(4, listState, uiState), composerImpl),
            composerImpl,
            805306800,
            505
        )
    } else {
        // Nothing is emitted again, and the output from the last run stays in place.
        composerImpl.skipToGroupEnd()
    }
    // A null scope means no restart lambda is needed, so nothing is registered.
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // Receives the caller's changed, not dirty, so every parameter flag is worked out again
        // when ChatScreenRestart runs.
        scope.updateScope(ChatScreenRestart(
            propertyId,
            guestId,
            hostId,
            otherUserName,
            otherUserAvatarUrl,
            onBack,
            changed
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * Draws one message. Alignment, bubble colour and the rounded corner follow isFromCurrentUser, and
 * autoTranslate with currentLanguage decides the text and the line under the bubble.
 */
@OptIn(InternalComposeApi::class)
fun MessageBubble(
    message: ChatMessage,
    isFromCurrentUser: Boolean,
    autoTranslate: Boolean,
    currentLanguage: String,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1740141222)
    // The same slot scheme covers four parameters. The message is compared by instance, and the
    // other three are compared by value.
    val dirty = changed or (if (composerImpl.changedInstance(message)) 4 else 2) or
        (if (composerImpl.changed(isFromCurrentUser)) 32 else 16) or
        (if (composerImpl.changed(autoTranslate)) 256 else 128) or
        (if (composerImpl.changed(currentLanguage)) 2048 else 1024)
    // The body is skipped only when the masked flags equal 1170, that is 2+16+128+1024, with bit 0
    // clear.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // Decide if we should show a translation
        val shouldTranslate = autoTranslate &&
                message.originalLanguage.isNotEmpty() &&
                message.originalLanguage != currentLanguage

        // This is null when the message has no entry for currentLanguage.
        val translatedText = message.translations[currentLanguage]
        // Example: with autoTranslate on, a non-empty originalLanguage that differs from
        // currentLanguage and no entry for currentLanguage, this is true and the bubble shows the
        // original text plus the indicator. An empty originalLanguage never translates.
        val isTranslationPending = shouldTranslate && translatedText == null

        // Get the translated text, if available
        val displayText = if (shouldTranslate) {
            translatedText ?: message.text
        } else {
            message.text
        }

        val modifier = Modifier
        val rowModifier: Modifier = modifier.fillMaxWidth(1.0f)
        // The outer box fills the row and pushes the bubble to the end for the current user's
        // messages and to the start for everyone else's.
        val boxPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(if (isFromCurrentUser) Alignment.CenterEnd else Alignment.CenterStart, false)
        val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val boxLocals = composerImpl.currentCompositionLocalMap
        val boxModifier: Modifier = composerImpl.materialize(rowModifier)
        val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
        // While inserting, a new UI node is created; on recomposition the existing node at this
        // position is reused, and the setters below update it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // The setters run in this order for every node in this function: measure policy,
        // composition locals, key hash, the reconcile step, then the modifier.
        val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
        set(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
        set(composerImpl, boxLocals, setLocals)
        val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
        set(composerImpl, boxKeyHash, setKeyHash)
        val applyKeyHash: ComposeUiNode.() -> Unit = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        reconcile(composerImpl, applyKeyHash)
        val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
        set(composerImpl, boxModifier, setModifier)

        // Children of the column (the bubble and the line under it) line up with the bubble's
        // side.
        val horizontalAlignment: Alignment.Horizontal = if (isFromCurrentUser) Alignment.End else Alignment.Start
        val columnPolicy: MeasurePolicy = measurePolicy(Arrangement.Top, horizontalAlignment, composerImpl, 0)
        val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier: Modifier = composerImpl.materialize(modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        set(composerImpl, columnPolicy, setMeasurePolicy)
        set(composerImpl, columnLocals, setLocals)
        // The column passes its own key hash but the same setters that the box used above.
        set(composerImpl, columnKeyHash, setKeyHash)
        reconcile(composerImpl, applyKeyHash)
        set(composerImpl, columnModifier, setModifier)

        // Main bubble for the original message
        val bubbleColor = if (isFromCurrentUser) {
            // Each branch has its own replace group, so only the non-current-user branch holds the
            // LocalColorScheme read in its slots.
            composerImpl.startReplaceGroup(911700647)
            composerImpl.endReplaceGroup()
            ColorKt.getFrogGreen()
        } else {
            composerImpl.startReplaceGroup(911701964)
            // The packed value of the theme's surfaceVariant, taken as a Long to match the other
            // branch.
            val surfaceColor = (composerImpl.consume(LocalColorScheme) as ColorScheme).surfaceVariant.value.toLong()
            composerImpl.endReplaceGroup()
            surfaceColor
        }
        val cornerRadius = 16f
        // The corners are passed as top-start, top-end, bottom-end and bottom-start. A sent
        // message gets 16, 16, 4, 16 and a received one gets 16, 16, 16, 4, so the sharp corner is
        // on the sender's side.
        val bottomStartRadius = if (isFromCurrentUser) cornerRadius else 4f
        val bottomEndRadius = if (isFromCurrentUser) 4f else cornerRadius
        surface(
            null,
            RoundedCornerShape(CornerSize(cornerRadius.dp), CornerSize(cornerRadius.dp), CornerSize(bottomEndRadius.dp), CornerSize(bottomStartRadius.dp)),
            bubbleColor,
            0L,
            0.0f,
            1f,
            rememberLambda(1595902243, LabelComposable(displayText, isFromCurrentUser), composerImpl),
            composerImpl,
            12779520,
            89
        )

        // Indicator below the bubble
        if (isTranslationPending) {
            // The pending branch emits a 4 dp spacer, then a row holding a 48×2 dp linear
            // indicator, a 4 dp gap and a small gray "Translating..." label.
            composerImpl.startReplaceGroup(-1801288878)
            val spacing = 4f
            spacer(composerImpl, height(modifier, spacing))
            val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
            val rowPolicy: MeasurePolicy = measurePolicy(Arrangement.Start, verticalAlignment, composerImpl, 48)
            val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val rowLocals = composerImpl.currentCompositionLocalMap
            val indicatorRowModifier: Modifier = composerImpl.materialize(modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            set(composerImpl, rowPolicy, setMeasurePolicy)
            set(composerImpl, rowLocals, setLocals)
            set(composerImpl, rowKeyHash, setKeyHash)
            reconcile(composerImpl, applyKeyHash)
            set(composerImpl, indicatorRowModifier, setModifier)
            val indicatorModifier: Modifier = height(width(Modifier, 48f), 2f)
            val labelColor = gray
            linear(indicatorModifier, labelColor, lightGray, 0, 0.0f, composerImpl, 438)
            spacer(composerImpl, width(Modifier, spacing))
            text(
                "Translating...", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                (composerImpl.consume(LocalTypography) as Typography).labelSmall, composerImpl, 390, 0, 131066
            )
            // Closes the indicator row that this branch opened, before its group ends.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else if (shouldTranslate) {
            composerImpl.startReplaceGroup(-1800542274)
            // Shown once a translation exists and is being displayed; it names the original
            // language as stored on the message.
            val label = "Translated from ${message.originalLanguage}"
            val labelStyle: TextStyle = (composerImpl.consume(LocalTypography) as Typography).labelSmall
            val labelColor = gray
            text(
                label, paddingEdges(modifier, 0.0f, 2f, 0.0f, 0.0f, 13), labelColor, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, labelStyle, composerImpl, 432, 0, 131064
            )
            composerImpl.endReplaceGroup()
        } else {
            // This empty group keeps all three branches shaped alike, with one replace group each.
            composerImpl.startReplaceGroup(-1800276604)
            composerImpl.endReplaceGroup()
        }
        // These two close, innermost first, the column and then the box opened with startReusableNode above; the
        // indicator row closes its own inside its branch.
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the caller's changed, so the flags are computed again when
        // it runs.
        scope.updateScope(ChatMessageItem(message, isFromCurrentUser, autoTranslate, currentLanguage, changed) as (Composer, Int) -> Unit)
    }
}
