package app.chat

import app.navigation.state.k1_2
import app.navigation.state.m1_2
import app.navigation.state.q1
import app.navigation.state.q_2

import android.content.Context

import androidx.lifecycle.d1_2

import c0.c0_2

import com.example.cylelix.theme.FrogGreen
import com.cylelix.app.data.ChatMessage

import d3.m0_2
import d3.y_2

import e1.b1_2
import e1.o
import e1.p_2
import e1.u_2
import e1.v1_2
import e1.z2_2

import app.async.jobs.MultiCaseSuspendLambda
import app.async.jobs.TaggedHolder

import q2.q0_2

import preferences.UserPreferencesRepository

import s2.x_2

import shared.TopBarContent

import app.util.TypedHolder

import t1.r_2

import t2.n0_2

import z0.b8_2
import z0.k9_2
import z0.l9_2
import z0.m6_2
import z0.o0_2
import z0.p0_2
import z0.t8_2
import z0.v6

/**
 * Top-level values, so each is built once when the file's class loads and shared by all callers.
 */
@JvmField
val backIconContent = m1.e_2(-917649548, y_2(7, 0.toByte()), false)

@JvmField
val placeholderContent = m1.e_2(-1572386441, y_2(8, 0.toByte()), false)

@JvmField
val sendIconContent = m1.e_2(-1194748686, y_2(9, 0.toByte()), false)

fun ChatScreen(
    destinationTitle: String,
    destinationSubtitle: String,
    destinationCountry: String,
    userId: String,
    chatRoomId: String,
    onNavigateBack: lb.a_2,
    composer: p_2,
    changed: Int
) {
    val composerImpl = composer as u_2
    composerImpl.c0(1226957204)
    // Each parameter owns a pair of bits: 4/2, 32/16, 256/128, 2048/1024, 16384/8192 and
    // 131072/65536, taking the upper value when its check is true. changed is ORed in as given.
    val dirty = changed or (if (composerImpl.f(destinationTitle)) 4 else 2) or
        (if (composerImpl.f(destinationSubtitle)) 32 else 16) or
        (if (composerImpl.f(destinationCountry)) 256 else 128) or
        (if (composerImpl.f(userId)) 2048 else 1024) or
        (if (composerImpl.f(chatRoomId)) 16384 else 8192) or
        (if (composerImpl.h(onNavigateBack)) 131072 else 65536)
    // Mask 0x12493 takes every lower bit plus bit 0. With changed = 0 and every check false, dirty
    // = 2+16+128+1024+8192+65536 = 74898, so the second argument is false.
    if (composerImpl.R(dirty and 1, (0x12493 and dirty) != 74898)) {
        val context = composerImpl.j(n0_2.b) as Context
        val factory = ViewModelFactory(
            destinationTitle,
            destinationSubtitle,
            destinationCountry,
            TypedHolder(3),
            TaggedHolder(1),
            UserPreferencesRepository(context)
        )
        // error() throws IllegalStateException when no owner is found; there is no fallback.
        val storeOwner: d1_2 = e5.a_2.a(composerImpl)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners implementing androidx.lifecycle.k_2 supply their own extras; any other owner gets
        // d5.a_2.b.
        val extras: d5.b_2 = if (storeOwner is androidx.lifecycle.k_2) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            d5.a_2.b
        }
        val viewModel = a.a_2.H(TripViewModel::class, storeOwner, factory, extras, composerImpl) as TripViewModel
        val uiState: z2_2 = e1.v_2.l(viewModel.chatUiState, composerImpl)
        var messageText = composerImpl.M()
        val empty = o.a
        // A new holder is created only when the slot returns e1.o.a; otherwise the stored one is
        // reused.
        if (messageText === empty) {
            messageText = e1.v_2.v("")
            composerImpl.k0(messageText)
        }
        val messageTextState = messageText as b1_2
        val listState: c0.z_2 = c0_2.a(0, composerImpl, 3)
        // Only the list size is taken, so a message changed in place, without one being added or
        // removed, leaves this value the same.
        val messageCount: Int = (uiState.value as ChatUiState).messages.size
        val effectInputsChanged = composerImpl.f(uiState) or composerImpl.f(listState)
        var messageCountEffect = composerImpl.M()
        // Rebuilt when either check is true or the slot holds e1.o.a; `or` runs both checks.
        if (effectInputsChanged || messageCountEffect === empty) {
            messageCountEffect = MultiCaseSuspendLambda(listState, uiState, null, 12)
            composerImpl.k0(messageCountEffect)
        }
        // Restarted whenever the number of messages changes
        e1.v_2.e(composerImpl, messageCount, messageCountEffect as lb.p_2)
        v6.a(
            null,
            m1.k_2.d(-1861837992, TopBarContent(chatRoomId, userId, onNavigateBack, 2), composerImpl),
            m1.k_2.d(985122457, ChatInputBarContent(viewModel, messageTextState, 0), composerImpl),
            null,
            null,
            0,
            0L,
            0L,
            null,
            m1.k_2.d(828926947, androidx.navigation3.runtime.d_2(4, listState, uiState), composerImpl),
            composerImpl,
            805306800,
            505
        )
    } else {
        composerImpl.U()
    }
    val scope: v1_2? = composerImpl.s()
    if (scope != null) {
        // Receives the caller's changed, not dirty, so every parameter flag is worked out again
        // when ChatScreenRecomposer runs.
        scope.d = ChatScreenRecomposer(
            destinationTitle,
            destinationSubtitle,
            destinationCountry,
            userId,
            chatRoomId,
            onNavigateBack,
            changed
        )
    }
}

fun MessageBubble(
    message: ChatMessage,
    isFromCurrentUser: Boolean,
    autoTranslate: Boolean,
    currentLanguage: String,
    composer: p_2,
    changed: Int
) {
    val composerImpl = composer as u_2
    composerImpl.c0(-1740141222)
    val dirty = changed or (if (composerImpl.h(message)) 4 else 2) or
        (if (composerImpl.g(isFromCurrentUser)) 32 else 16) or
        (if (composerImpl.g(autoTranslate)) 256 else 128) or
        (if (composerImpl.f(currentLanguage)) 2048 else 1024)
    // Mask 0x493 covers the four lower bits and bit 0. dirty = 2+16+128+1024 = 1170 makes the
    // second argument false.
    if (composerImpl.R(dirty and 1, (dirty and 0x493) != 1170)) {
        // Decide if we should show a translation
        val shouldTranslate = autoTranslate &&
                message.originalLanguage.isNotEmpty() &&
                message.originalLanguage != currentLanguage

        // Looked up even when not translating, but only used when shouldTranslate holds.
        val translatedText = message.translations[currentLanguage]
        val isTranslationPending = shouldTranslate && translatedText == null

        // Get the translated text, if available
        val displayText = if (shouldTranslate) {
            // Falls back to the original until an entry for currentLanguage exists, which is
            // exactly when isTranslationPending is true. With originalLanguage "es",
            // currentLanguage "en" and no "en" entry, the original text shows with
            // "Translating..." below. Once the entry is added, the translation shows with
            // "Translated from es".
            translatedText ?: message.text
        } else {
            message.text
        }

        val modifier = t1.o.a
        val rowModifier: r_2 = q1.c(modifier, 1.0f)
        val boxPolicy: q0_2 = q_2.d(if (isFromCurrentUser) t1.c_2.f else t1.c_2.d, false)
        val boxKeyHash = composerImpl.T.hashCode()
        val boxLocals = composerImpl.l()
        val boxModifier: r_2 = t1.a_2.c(composerImpl, rowModifier)
        val nodeFactory: x_2 = s2.e_2.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy: s2.d_2 = s2.e_2.e
        e1.v_2.B(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals: s2.d_2 = s2.e_2.d
        e1.v_2.B(composerImpl, boxLocals, setLocals)
        val setKeyHash: s2.d_2 = s2.e_2.f
        e1.v_2.t(composerImpl, boxKeyHash, setKeyHash)
        val applyKeyHash: s2.c_2 = s2.e_2.g
        e1.v_2.x(composerImpl, applyKeyHash)
        val setModifier: s2.d_2 = s2.e_2.c
        e1.v_2.B(composerImpl, boxModifier, setModifier)

        val horizontalAlignment: t1.h_2 = if (isFromCurrentUser) t1.c_2.s else t1.c_2.q
        val columnPolicy: a0.x_2 = a0.v_2.a(a0.k_2.c, horizontalAlignment, composerImpl, 0)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.l()
        val columnModifier: r_2 = t1.a_2.c(composerImpl, modifier)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        e1.v_2.B(composerImpl, columnPolicy, setMeasurePolicy)
        e1.v_2.B(composerImpl, columnLocals, setLocals)
        // Receives the same key hash and setters that the box passes to t and x above.
        u.l_2.i(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        e1.v_2.B(composerImpl, columnModifier, setModifier)

        // Main bubble for the original message
        val bubbleColor = if (isFromCurrentUser) {
            composerImpl.a0(911700647)
            composerImpl.q(false)
            FrogGreen
        } else {
            composerImpl.a0(911701964)
            val surfaceColor = (composerImpl.j(p0_2.a) as o0_2).r
            composerImpl.q(false)
            surfaceColor
        }
        val cornerRadius = 16f
        // bottomEndRadius is 4f for the current user and bottomStartRadius is 4f otherwise; every
        // other corner is 16f.
        val bottomStartRadius = if (isFromCurrentUser) cornerRadius else 4f
        val bottomEndRadius = if (isFromCurrentUser) 4f else cornerRadius
        b8_2.a(
            null,
            h0.d_2(h0.b_2(cornerRadius), h0.b_2(cornerRadius), h0.b_2(bottomEndRadius), h0.b_2(bottomStartRadius)),
            bubbleColor,
            0L,
            0.0f,
            1,
            m1.k_2.d(1595902243, BubbleTextContent(displayText, isFromCurrentUser), composerImpl),
            composerImpl,
            12779520,
            89
        )

        // Indicator below the bubble
        if (isTranslationPending) {
            composerImpl.a0(-1801288878)
            val spacing = 4f
            a0.e_2.d(composerImpl, q1.d(modifier, spacing))
            val verticalAlignment: t1.i = t1.c_2.o
            val rowPolicy: m1_2 = k1_2.a(a0.k_2.a, verticalAlignment, composerImpl, 48)
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.l()
            val indicatorRowModifier: r_2 = t1.a_2.c(composerImpl, modifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.n0()
            }
            e1.v_2.B(composerImpl, rowPolicy, setMeasurePolicy)
            e1.v_2.B(composerImpl, rowLocals, setLocals)
            u.l_2.i(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
            e1.v_2.B(composerImpl, indicatorRowModifier, setModifier)
            val indicatorModifier: r_2 = q1.d(q1.m(48f), 2f)
            val labelColor = a2.v_2.c
            m6_2.b(indicatorModifier, labelColor, a2.v_2.d, 0, 0.0f, composerImpl, 438)
            a0.e_2.d(composerImpl, q1.m(spacing))
            t8_2.b(
                "Translating...", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                (composerImpl.j(l9_2.a) as k9_2).o, composerImpl, 390, 0, 131066
            )
            composerImpl.q(true)
            composerImpl.q(false)
        } else if (shouldTranslate) {
            composerImpl.a0(-1800542274)
            // Shows originalLanguage exactly as stored.
            val label = "Translated from ${message.originalLanguage}"
            val labelStyle: m0_2 = (composerImpl.j(l9_2.a) as k9_2).o
            val labelColor = a2.v_2.c
            t8_2.b(
                label, a0.e_2.q(modifier, 0.0f, 2f, 0.0f, 0.0f, 13), labelColor, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, labelStyle, composerImpl, 432, 0, 131064
            )
            composerImpl.q(false)
        } else {
            composerImpl.a0(-1800276604)
            composerImpl.q(false)
        }
        // These two close, innermost first, the column and then the box opened with e0 above; the
        // indicator row closes its own inside its branch.
        composerImpl.q(true)
        composerImpl.q(true)
    } else {
        composerImpl.U()
    }
    val scope: v1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = MessageBubbleRecomposer(message, isFromCurrentUser, autoTranslate, currentLanguage, changed)
    }
}
