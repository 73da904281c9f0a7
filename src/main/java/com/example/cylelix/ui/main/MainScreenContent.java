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

import app.trips.ui.SearchViewModel;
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
    public final int id;
    public final Object owner;
    public final Object source;
    public final Function0 onEmpty;
    public final Function5 onSelect;
    public final Function0 onSignIn;
    public final Object sink;
    public final Object extra;

    /**
     * Sets id 0. The parameter named source is read back as onOpenChat, and sink as onOpenListing.
     */
    public MainScreenContent(NavBackStack navBackStack, Function1 source, Function0 onEmpty, Function5 onSelect, Function0 onSignIn, Function1 sink, Context context) {
        this.id = 0;
        this.owner = navBackStack;
        this.source = source;
        this.onEmpty = onEmpty;
        this.onSelect = onSelect;
        this.onSignIn = onSignIn;
        this.sink = sink;
        this.extra = context;
    }

    /**
     * Sets id 1. Source holds the trips state, sink the trip updates, and extra the current user's
     * email.
     */
    public MainScreenContent(Function0 onEmpty, Function0 onSignIn, SearchViewModel searchVm, Function5 onSelect, State source, MutableState sink, String extra) {
        this.id = 1;
        this.onEmpty = onEmpty;
        this.onSignIn = onSignIn;
        this.owner = searchVm;
        this.onSelect = onSelect;
        this.source = source;
        this.sink = sink;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                NavBackStack navBackStack = (NavBackStack) this.owner;
                Function1 onOpenChat = (Function1) this.source;
                Function1 onOpenListing = (Function1) this.sink;
                Context context = (Context) this.extra;
                PaddingValues navScope = (PaddingValues) obj;
                Composer $composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return MainScreenKt.tabsContent(navBackStack, onOpenChat, this.onEmpty, this.onSelect, this.onSignIn, onOpenListing, context, navScope, $composer, intValue);
            default:
                SearchViewModel searchVm = (SearchViewModel) this.owner;
                State tripsState = (State) this.source;
                MutableState tripUpdates = (MutableState) this.sink;
                String currentUserEmail = (String) this.extra;
                PaddingValues $this$AdaptiveCard = (PaddingValues) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed1 = ((Integer) obj3).intValue();
                Alignment center = Alignment.Companion.getCenter();
                // Throws NullPointerException when the card scope is null.
                $this$AdaptiveCard.getClass();
                // The bits under mask 6 are filled with 4 or 2 only when the caller left them at
                // 0. This means the mask-19 test below always sees one of them set.
                if (($changed1 & 6) == 0) {
                    $changed1 |= ((Composer) $composer2).changed($this$AdaptiveCard) ? 4 : 2;
                }
                Composer $composer3 = (Composer) $composer2;
                // 19 is 16|2|1. Drawing is skipped only when those bits read exactly 18; for
                // example, a $changed1 of 18 goes to skipToGroupEnd().
                if ($composer3.shouldExecute(($changed1 & 19) != 18, $changed1 & 1)) {
                    Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), $this$AdaptiveCard);
                    MeasurePolicy $dirty$iv = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Long.hashCode folds the 64-bit key hash h into an int as (int)(h ^ (h >>> 32)).
                    int compositeKeyHash$iv = Long.hashCode($composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap$iv = $composer3.getCurrentCompositionLocalMap();
                    Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer3, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
                    // Emits the box layout node that hosts the trips content.
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(factory$iv);
                    } else {
                        $composer3.useNode();
                    }
                    ComposerUpdater.set($composer3, $dirty$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUpdater.set($composer3, localMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerUpdater.set($composer3, compositeKeyHash$iv, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.reconcile($composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerUpdater.set($composer3, modifier$iv, ComposeUiNode.Companion.getSetModifier());
                    // The state is read once per call. Each branch opens with its own startReplaceGroup
                    // key and closes with endReplaceGroup() before the box's closing endNode().
                    TripsUiState type = (TripsUiState) tripsState.getValue();
                    Modifier.Companion companion2 = Modifier.Companion;
                    if (type instanceof ReservationsLoading) {
                        $composer3.startReplaceGroup(-1885714840);
                        ProgressIndicator.circular(BoxScopeInstance.INSTANCE.align(companion2, center), ColorKt.getFrogGreen(), 0.0F, 0L, 0, 0.0F, $composer3, 0, 60);
                        $composer3.endReplaceGroup();
                    } else if (type instanceof TripsSuccess.Empty) {
                        $composer3.startReplaceGroup(-1885545022);
                        TripsContentKt.NoTripsContent(this.onEmpty, null, $composer3, 0);
                        $composer3.endReplaceGroup();
                    } else if (type instanceof ReservationsNotSignedIn) {
                        $composer3.startReplaceGroup(-1885420805);
                        TripsContentKt.SignedOutContent(this.onSignIn, null, $composer3, 0);
                        $composer3.endReplaceGroup();
                    } else if (type instanceof TripsSuccess) {
                        $composer3.startReplaceGroup(-1885285738);
                        List trips = ((TripsSuccess) type).trips;
                        boolean invalid$iv = $composer3.changedInstance(searchVm);
                        Object it$iv = $composer3.rememberedValue();
                        Object this_$iv = Composer.Companion.getEmpty();
                        if (invalid$iv || it$iv == this_$iv) {
                            it$iv = new MultiLambda(searchVm, 23);
                            $composer3.updateRememberedValue(it$iv);
                        }
                        Function1 onQueryChange = (Function1) it$iv;
                        Object it$iv2 = $composer3.rememberedValue();
                        // Created once: tripUpdates is captured on first use and not checked
                        // again.
                        if (it$iv2 == this_$iv) {
                            it$iv2 = (Function1<Object, Unit>) trip -> { tripUpdates.setValue(trip); return Unit.INSTANCE; };
                            $composer3.updateRememberedValue(it$iv2);
                        }
                        Function1 onTripUpdate = (Function1) it$iv2;
                        Function5 selectHandler = this.onSelect;
                        boolean invalid$iv2 = $composer3.changed(selectHandler) | $composer3.changed(currentUserEmail);
                        Object it$iv3 = $composer3.rememberedValue();
                        if (invalid$iv2 || it$iv3 == this_$iv) {
                            it$iv3 = (Function1<TripPresentationModel, Object>) trip -> selectHandler.invoke(trip.getPropertyId(), currentUserEmail, trip.getHostId(), trip.getHostName(), trip.getHostPhotoUrl());
                            $composer3.updateRememberedValue(it$iv3);
                        }
                        TripsContentKt.TripList(trips, onQueryChange, onTripUpdate, (Function1) it$iv3, $composer3, 384);
                        $composer3.endReplaceGroup();
                    } else {
                        // A TripsUiState outside the five handled types ends here and throws
                        // NoWhenBranchMatchedException.
                        if (!(type instanceof ReservationsError)) {
                            $composer3.startReplaceGroup(1047547928);
                            $composer3.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        $composer3.startReplaceGroup(-1884785305);
                        // String.concat throws NullPointerException if message is null.
                        TextUi.text("Error: ".concat(((ReservationsError) type).message), BoxScopeInstance.INSTANCE.align(companion2, center), ColorPalette.errorColor((ColorScheme) $composer3.consume(ColorSchemeKt.getLocalColorScheme())), 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 0, 0, 262136);
                        $composer3.endReplaceGroup();
                    }
                    $composer3.endNode();
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
