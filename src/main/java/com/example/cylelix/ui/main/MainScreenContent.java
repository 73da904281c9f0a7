/*
 * Supplies the body of two content slots as one Function3 that takes padding, a Composer and a
 * boxed $changed. Id 0 unpacks the stored navigation callbacks and passes them, with the padding,
 * to MainScreenKt.tabsContent. Id 1 emits a full-size padded box. Inside it shows a spinner, an
 * empty view, a signed-out view, the trip list or an error text, depending on the current
 * TripsUiState. For the trip list it keeps three callbacks in the composer's remembered slots and
 * rebuilds a callback only when the inputs it checks have changed.
 */
package com.example.cylelix.ui.main;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;

import app.async.jobs.MultiLambda;

import android.content.Context;

import androidx.navigation3.runtime.NavBackStack;

import com.example.cylelix.theme.ColorKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.ComposerUpdater;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function5;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.trips.ui.TripsViewModel;
import app.trips.ui.ReservationsNotSignedIn;
import app.trips.ui.TripsContentKt;
import app.trips.ui.ReservationsError;
import app.trips.ui.ReservationsLoading;
import app.trips.ui.TripsSuccess;
import app.trips.ui.TripsUiState;
import com.cylelix.app.data.TripPresentationModel;

import material.ColorPalette;
import material.ProgressIndicator;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import material.TextUi;

/**
 * One class serves two lambdas, chosen by id: 0 hosts the main screen's navigation content, and 1
 * draws the trips card. The shared fields change type with id. Source is a Function1 for 0 and a
 * State for 1; extra is a Context or a String. The casts in invoke must match the constructor
 * that was used.
 */
public final class MainScreenContent implements Function3 {
    /**
     * Picks the invoke branch. Only the constructors set it, to 0 or 1, and any value other than 0
     * takes the trips branch.
     */
    public final int id;
    /**
     * Holds the NavBackStack for id 0 and the TripsViewModel for id 1.
     */
    public final Object owner;
    public final Object source;
    /**
     * For id 0 this is the create-property callback. For id 1 it is handed to the empty-trips
     * view.
     */
    public final Function0 onEmpty;
    /**
     * Both ids use this field. In the trips branch it receives the property id, user id, host id,
     * host name and host photo URL, in that order.
     */
    public final Function5 onOpenChat;
    /**
     * For id 0 this is the logout callback. For id 1 it is passed to the signed-out view.
     */
    public final Function0 onSignIn;
    public final Object sink;
    public final Object extra;

    /**
     * Sets id 0. The field named source is read back as onNavigateToProperty, and sink as onManageProperty.
     * onEmpty holds onCreateProperty and onSignIn holds onLogout.
     */
    public MainScreenContent(NavBackStack navBackStack, Function1 onNavigateToProperty, Function0 onCreateProperty, Function5 onOpenChat, Function0 onLogout, Function1 onManageProperty, Context context) {
        this.id = 0;
        this.owner = navBackStack;
        this.source = onNavigateToProperty;
        this.onEmpty = onCreateProperty;
        this.onOpenChat = onOpenChat;
        this.onSignIn = onLogout;
        this.sink = onManageProperty;
        this.extra = context;
    }

    /**
     * Sets id 1. Source holds the trips state, sink the trip whose review form is open, and extra
     * the signed-in user's id.
     */
    public MainScreenContent(Function0 onNavigateToExplore, Function0 onSignIn, TripsViewModel tripsViewModel, Function5 onOpenChat, State tripsState, MutableState reviewTrip, String userId) {
        this.id = 1;
        this.onEmpty = onNavigateToExplore;
        this.onSignIn = onSignIn;
        this.owner = tripsViewModel;
        this.onOpenChat = onOpenChat;
        this.source = tripsState;
        this.sink = reviewTrip;
        this.extra = userId;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0:
                NavBackStack navBackStack = (NavBackStack) this.owner;
                Function1 onNavigateToProperty = (Function1) this.source;
                Function1 onManageProperty = (Function1) this.sink;
                Context context = (Context) this.extra;
                // Function3 is untyped, so the arguments arrive as Object and are cast in the
                // order padding, Composer, then boxed $changed.
                PaddingValues tabsPadding = (PaddingValues) paddingArg;
                Composer tabsComposer = (Composer) composerArg;
                int tabsChanged = ((Integer) changedArg).intValue();
                // Id 0 does no skipping or grouping of its own. It passes the raw $changed to
                // tabsContent, which handles both.
                return MainScreenKt.tabsContent(navBackStack, onNavigateToProperty, this.onEmpty, this.onOpenChat, this.onSignIn, onManageProperty, context, tabsPadding, tabsComposer, tabsChanged);
            default:
                TripsViewModel tripsViewModel = (TripsViewModel) this.owner;
                State tripsState = (State) this.source;
                MutableState reviewTrip = (MutableState) this.sink;
                String userId = (String) this.extra;
                PaddingValues padding = (PaddingValues) paddingArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Alignment center = Alignment.Companion.getCenter();
                // Throws NullPointerException when the scaffold padding is null.
                padding.getClass();
                // The bits under mask 6 describe the padding. When the caller leaves them 0, the
                // composer compares the padding with its stored value and records 4 for different
                // or 2 for same. Example: a changed of 16 with unchanged padding becomes 18 and is
                // skipped, while 16 with new padding becomes 20 and draws.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // 19 is 16|2|1. Drawing is skipped only when those bits read exactly 18; for
                // example, a changed of 18 goes to skipToGroupEnd().
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // fillMaxSize with fraction 1.0 takes all available space, and padding then
                    // insets it by the given PaddingValues.
                    Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding);
                    // The box aligns children to TopStart and passes false so minimum constraints
                    // are not forced onto children. The children below re-align themselves to
                    // center through BoxScopeInstance.align.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Long.hashCode folds the 64-bit key hash h into an int as (int)(h ^ (h >>> 32)).
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Emits the box layout node that hosts the trips content.
                    composer.startReusableNode();
                    // On first insertion the factory builds a new layout node. On later passes the
                    // node already at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node is configured here, after createNode or useNode and before any
                    // child is emitted. The children are emitted into it until endNode.
                    ComposerUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // The state is read once per call. Each branch opens with its own startReplaceGroup
                    // key and closes with endReplaceGroup() before the box's closing endNode().
                    TripsUiState state = (TripsUiState) tripsState.getValue();
                    Modifier.Companion modifierRoot = Modifier.Companion;
                    if (state instanceof ReservationsLoading) {
                        composer.startReplaceGroup(-1885714840);
                        ProgressIndicator.circular(BoxScopeInstance.INSTANCE.align(modifierRoot, center), ColorKt.getFrogGreen(), 0.0F, 0L, 0, 0.0F, composer, 0, 60);
                        composer.endReplaceGroup();
                    } else if (state instanceof TripsSuccess.Empty) {
                        composer.startReplaceGroup(-1885545022);
                        // NoTripsContent receives onEmpty, which for id 1 is the
                        // explore-navigation callback.
                        TripsContentKt.NoTripsContent(this.onEmpty, null, composer, 0);
                        composer.endReplaceGroup();
                    } else if (state instanceof ReservationsNotSignedIn) {
                        composer.startReplaceGroup(-1885420805);
                        // SignedOutContent receives onSignIn from the second constructor.
                        TripsContentKt.SignedOutContent(this.onSignIn, null, composer, 0);
                        composer.endReplaceGroup();
                    } else if (state instanceof TripsSuccess) {
                        composer.startReplaceGroup(-1885285738);
                        // The list is taken from the success state as is and passed straight to
                        // TripList.
                        List trips = ((TripsSuccess) state).trips;
                        // The cancel handler is rebuilt when the view model instance changes or
                        // when its slot still holds Composer's empty marker. For example, on the
                        // first pass the slot is empty, so a handler is created and stored, and a
                        // later pass with the same view model reuses it.
                        boolean viewModelChanged = composer.changedInstance(tripsViewModel);
                        // The three rememberedValue reads consume consecutive slots in the order
                        // cancel, review, message. Reordering them would hand each handler another
                        // handler's stored value.
                        Object cancelHandler = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (viewModelChanged || cancelHandler == empty) {
                            cancelHandler = new MultiLambda(tripsViewModel, 23);
                            composer.updateRememberedValue(cancelHandler);
                        }
                        Function1 onCancel = (Function1) cancelHandler;
                        Object reviewHandler = composer.rememberedValue();
                        // Created once: reviewTrip is captured on first use and not checked
                        // again.
                        if (reviewHandler == empty) {
                            reviewHandler = (Function1<Object, Unit>) trip -> { reviewTrip.setValue(trip); return Unit.INSTANCE; };
                            composer.updateRememberedValue(reviewHandler);
                        }
                        Function1 onReview = (Function1) reviewHandler;
                        Function5 onOpenChat = this.onOpenChat;
                        // The non-short-circuit | makes both changed calls always run. Each
                        // records its value in a slot, and with || a true first result would skip
                        // the second call and shift later slots.
                        boolean messageInputsChanged = composer.changed(onOpenChat) | composer.changed(userId);
                        Object messageHandler = composer.rememberedValue();
                        if (messageInputsChanged || messageHandler == empty) {
                            // The handler maps one TripPresentationModel to the five chat
                            // arguments and places userId second.
                            messageHandler = (Function1<TripPresentationModel, Object>) trip -> onOpenChat.invoke(trip.getPropertyId(), userId, trip.getHostId(), trip.getHostName(), trip.getHostPhotoUrl());
                            composer.updateRememberedValue(messageHandler);
                        }
                        TripsContentKt.TripList(trips, onCancel, onReview, (Function1) messageHandler, composer, 384);
                        composer.endReplaceGroup();
                    } else {
                        // A TripsUiState outside the five handled types ends here and throws
                        // NoWhenBranchMatchedException.
                        if (!(state instanceof ReservationsError)) {
                            composer.startReplaceGroup(1047547928);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(-1884785305);
                        // The error text is the state's message after an "Error: " prefix,
                        // centered in the box and colored with the current color scheme's error
                        // color. A null message makes concat throw NullPointerException.
                        TextUi.text("Error: ".concat(((ReservationsError) state).message), BoxScopeInstance.INSTANCE.align(modifierRoot, center), ColorPalette.errorColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                        composer.endReplaceGroup();
                    }
                    // endNode closes the box opened by startReusableNode and runs after every
                    // branch except the one that throws.
                    composer.endNode();
                } else {
                    // Skipping leaves the earlier box and its children untouched.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
