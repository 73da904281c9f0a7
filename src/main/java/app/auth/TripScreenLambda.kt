/*
 * Routes many two-argument callbacks through one class: the numeric id picks a body, and the two
 * captured values, plus p1 and p2 from the caller, are cast to the types that body needs. Most ids
 * forward to a composable with updateChangedFlags(1). Ids 5 and 14 emit UI themselves behind the
 * composer's skip check. Id 16 submits a review instead of drawing anything. Pairing an id with
 * values of the wrong types fails at the first cast with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import app.backend.AddReviewAction
import preferences.UserPreferencesRepository
import app.async.jobs.MultiLambda
import app.ui.HostScreens
import app.ui.ViewModelScreens
import app.ui.CreatePropertyScreen
import app.ui.CreatePropertyViewModel
import app.ui.settings.SettingsComponentsKt
import app.trips.ui.TripsViewModel
import com.example.cylelix.MainActivity
import com.cylelix.app.data.Property
import com.cylelix.app.data.Review
import com.cylelix.app.data.TripPresentationModel
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import android.content.Context
import java.util.ArrayList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewModelScope
import app.dispatch.lightGray
import app.navigation.state.measurePolicy
import app.navigation.state.size
import app.navigation.state.width
import coil.request.ImageRequest
import coroutines.launch
import foundation.background
import app.dispatch.red
import imageview.asyncImageIn
import layout.spacer
import material.text
import material.textButton
import material.textColors
import runtime.reconcile
import runtime.set

/**
 * Shared holder for several two-argument callbacks; [id] selects which body runs
 * with the captured [first] and [second] values.
 */
@OptIn(InternalComposeApi::class)
class TripScreenLambda(val id: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes the id at 9, so the pair goes to CreatePropertyScreen.Content. The callback is stored
     * as second and the view model as first, matching the casts in branch 9. The Int is ignored.
     */
    constructor(second: Function0<Unit>, first: CreatePropertyViewModel, ignored: Int) : this(9, first, second)

    /**
     * Same fields as the primary constructor in a different order. The second parameter is ignored
     * and the id comes third.
     */
    constructor(first: Any?, ignored: Int, id: Int, second: Any?) : this(id, first, second)

    /**
     * What p1 and p2 mean depends on the id: a Composer and changed flags in the UI branches, but
     * a rating and a comment for id 16.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Ids 2-4, 6-8 and 17 and above fall through to the empty last branch: their library
        // internals were moved to TripScreenLambda.kt.library.txt. Branches that do not return yield
        // Unit.
        when (this.id) {
            0 -> {
                // The caller's p2 flags are not forwarded here; updateChangedFlags(1) is passed
                // instead, as in the other forwarding branches.
                AuthScreen(
                    first as LoginViewModel,
                    second as Function0<Unit>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            1 -> {
                // The only branch whose result is returned rather than Unit. It also passes p2 on
                // unchanged as the flags.
                return MainActivity.renderApp(
                    first as UserPreferencesRepository,
                    second as MainActivity,
                    p1 as Composer,
                    p2 as Int
                )
            }
            5 -> {
                val avatarUrl = first as String
                val name = second as String
                val composer = p1 as Composer
                val flags = p2 as Int
                // With flags = 2, the first argument is false, so the composer may skip and the
                // else branch keeps the earlier row. With flags = 0 or 1, the row is emitted.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val alignment = Alignment.CenterVertically
                    // The row places children from the start edge and centres them vertically.
                    val rowPolicy = measurePolicy(Arrangement.Start, alignment, composer, 48)

                    // The composer's Long key hash is folded to an Int before it is stored on the
                    // node.
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val modifierRoot = Modifier
                    val rowModifier = composer.materialize(modifierRoot)

                    val nodeFactory = ComposeUiNode.Constructor
                    // Everything up to endNode becomes a child of this row node, laid out in
                    // emission order: avatar, spacer, then name.
                    composer.startReusableNode()
                    // When inserting is set, the node is created from nodeFactory. Otherwise useNode runs
                    // instead.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    set(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    set(composer, rowModifier, ComposeUiNode.SetModifier)

                    // Coil's request builder needs an Android Context, which is read from
                    // LocalContext in the current composition.
                    val requestBuilder = ImageRequest.Builder((composer.consume(LocalContext) as Context))
                    // An empty avatar URL is passed on as null rather than as "".
                    requestBuilder.data(if (avatarUrl.isNotEmpty()) avatarUrl else null)
                    requestBuilder.crossfade(true)
                    val imageRequest = requestBuilder.build()

                    // The avatar is a 36 by 36 circle. Because clip comes before background in the
                    // chain, the light gray fill is also circular.
                    val avatarModifier =
                        size(modifierRoot, 36f).clip(CircleShape)
                    val backgroundColor = lightGray
                    asyncImageIn(imageRequest, "Avatar", background(avatarModifier, backgroundColor, RectangleShape), composer,
                        1572912, 4024)

                    // A 12-unit horizontal gap separates the avatar from the name.
                    val spacerModifier = width(Modifier, 12f)
                    spacer(composer, spacerModifier)

                    val nameWeight = FontWeight.Bold
                    text(
                        name, null, 0L, 0L, null,
                        nameWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                        262078
                    )
                    // This endNode() pairs with the startReusableNode call above.
                    composer.endNode()
                } else {
                    // Skip path: nothing is emitted, and the row from the last composition stays
                    // in place.
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                CreatePropertyScreen.Content(
                    second as Function0<Unit>,
                    first as CreatePropertyViewModel,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            10 -> {
                HostScreens.ListSection(
                    first as ArrayList<*>,
                    second as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            11 -> {
                HostScreens.PropertyCard(
                    first as Property,
                    second as Function0<Unit>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            12 -> {
                ViewModelScreens.LabeledAction(
                    first as String,
                    second as Function0<Unit>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            13 -> {
                ViewModelScreens.ReviewCard(
                    first as Review,
                    second as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            14 -> {
                val onSelect = first as Function1<Any?, Unit>
                val appState = second as MutableState<Any?>
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Only onSelect is compared. If the click handler is already remembered, a
                    // different appState with the same onSelect reuses it.
                    val changed = composer.changed(onSelect)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // Wraps onSelect and appState into a no-argument lambda that serves as the
                        // button's onClick.
                        remembered = MultiLambda(8, onSelect, appState)
                        composer.updateRememberedValue(remembered)
                    }

                    val onClick = remembered as Function0<Unit>
                    // A text button in red showing HostScreens.cancelButtonLabel.
                    textButton(onClick, null, false, null, textColors(red, composer), null,
                        HostScreens.cancelButtonLabel, composer, 805306368, 494)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val selectedLanguage = first as String
                val onLanguageSelected = second as Function1<Any?, Unit>

                SettingsComponentsKt.LanguagePicker(selectedLanguage, onLanguageSelected, p1 as Composer, updateChangedFlags(1))
            }
            16 -> {
                val viewModel = first as TripsViewModel
                val reviewTrip = second as MutableState<Any?>
                // In this branch the caller supplies the star rating as p1 and the comment text as
                // p2, not a Composer and flags.
                val rating = p1 as Int

                val comment = p2 as String

                // reviewTrip must hold a TripPresentationModel here, because a null value fails the
                // cast.
                val trip = reviewTrip.value as TripPresentationModel
                val propertyId = trip.propertyId

                val reservationId = trip.reservationId

                // The review is submitted asynchronously in viewModelScope through
                // AddReviewAction, carrying the trip's property and reservation ids with the
                // rating and comment.
                launch(viewModel.viewModelScope, null, null,
                    AddReviewAction(viewModel, propertyId, reservationId, rating, comment),
                    3)

                // Clearing the state comes after the ids are read, because the cast above rejects
                // null. It happens right after launching and does not wait for the submission to
                // finish.
                reviewTrip.value = null
            }
            else -> {
                // Ids 2-4, 6-8 and 17 and above: library internals, moved to
                // TripScreenLambda.kt.library.txt.
            }
        }
        // Every branch except id 1 reaches this point and returns Unit.
        return Unit
    }
}
