package com.example.cylelix.ui.main;

import app.navigation.state.b1_2;
import app.navigation.state.q1;
import app.navigation.state.z0_2;

import app.async.jobs.z_2;

import android.content.Context;

import androidx.navigation3.runtime.NavBackStack;

import com.example.cylelix.theme.ColorKt;

import e1.h_2;
import e1.p_2;
import e1.u_2;
import e1.v_2;
import e1.z2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import lb.s_2;

import m1.i;

import q2.q0_2;

import s2.f_2;
import s2.x_2;

import t1.j_2;
import t1.o;
import t1.r_2;

import trips.NoTrips;
import app.trips.ui.SearchViewModel;
import trips.SignedOut;
import app.trips.ui.TripsContentKt;
import trips.TripsError;
import trips.TripsLoading;
import app.trips.ui.TripsSuccess;
import trips.TripsUiState;

import z0.m6_2;
import z0.o0_2;
import z0.p0_2;
import z0.t8_2;

/**
 * One class serves two lambdas, chosen by id: 0 hosts the main screen's navigation content, and 1
 * draws the trips card. The shared fields change type with id. Source is a Function1 for 0 and a
 * z2_2 state for 1; extra is a Context or a String. The casts in invoke must match the constructor
 * that was used.
 */
public final class MainScreenContent implements Function3 {
    public final int id;
    public final Object owner;
    public final Object source;
    public final Function0 onEmpty;
    public final s_2 onSelect;
    public final Function0 onSignIn;
    public final Object sink;
    public final Object extra;

    /**
     * Sets id 0. The parameter named source is read back as onOpenChat, and sink as onOpenListing.
     */
    public MainScreenContent(NavBackStack navBackStack, Function1 source, Function0 onEmpty, s_2 onSelect, Function0 onSignIn, Function1 sink, Context context) {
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
    public MainScreenContent(Function0 onEmpty, Function0 onSignIn, SearchViewModel searchVm, s_2 onSelect, e1.b1_2 source, e1.b1_2 sink, String extra) {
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
                b1_2 navScope = (b1_2) obj;
                p_2 $composer = (p_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                return MainScreenKt.MainScreen$lambda$22$lambda$21$lambda$20$lambda$19(navBackStack, onOpenChat, this.onEmpty, this.onSelect, this.onSignIn, onOpenListing, context, navScope, $composer, intValue);
            default:
                SearchViewModel searchVm = (SearchViewModel) this.owner;
                z2_2 tripsState = (z2_2) this.source;
                e1.b1_2 tripUpdates = (e1.b1_2) this.sink;
                String currentUserEmail = (String) this.extra;
                b1_2 $this$AdaptiveCard = (b1_2) obj;
                p_2 $composer2 = (p_2) obj2;
                int $changed1 = ((Integer) obj3).intValue();
                j_2 center = t1.c_2.e;
                // Throws NullPointerException when the card scope is null.
                $this$AdaptiveCard.getClass();
                // The bits under mask 6 are filled with 4 or 2 only when the caller left them at
                // 0. This means the mask-19 test below always sees one of them set.
                if (($changed1 & 6) == 0) {
                    $changed1 |= ((u_2) $composer2).f($this$AdaptiveCard) ? 4 : 2;
                }
                u_2 $composer3 = (u_2) $composer2;
                // 19 is 16|2|1. Drawing is skipped only when those bits read exactly 18; for
                // example, a $changed1 of 18 goes to U().
                if ($composer3.R($changed1 & 1, ($changed1 & 19) != 18)) {
                    r_2 paddedModifier = a0.e_2.m(q1.b, $this$AdaptiveCard);
                    q0_2 $dirty$iv = a0.q_2.d(t1.c_2.a, false);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)).
                    int compositeKeyHash$iv = Long.hashCode($composer3.T);
                    i localMap$iv = $composer3.l();
                    r_2 modifier$iv = t1.a_2.c($composer3, paddedModifier);
                    f_2.i.getClass();
                    x_2 factory$iv = s2.e_2.b;
                    // Emits the box layout node that hosts the trips content.
                    $composer3.e0();
                    if ($composer3.S) {
                        $composer3.k(factory$iv);
                    } else {
                        $composer3.n0();
                    }
                    v_2.B($composer3, $dirty$iv, s2.e_2.e);
                    v_2.B($composer3, localMap$iv, s2.e_2.d);
                    v_2.t($composer3, compositeKeyHash$iv, s2.e_2.f);
                    v_2.x($composer3, s2.e_2.g);
                    v_2.B($composer3, modifier$iv, s2.e_2.c);
                    // The state is read once per call. Each branch opens with its own a0 key and
                    // closes with q(false) before the box's closing q(true).
                    TripsUiState type = (TripsUiState) tripsState.getValue();
                    o companion2 = o.a;
                    if (type instanceof TripsLoading) {
                        $composer3.a0(-1885714840);
                        m6_2.a(a0.u_2.a(companion2, center), ColorKt.getFrogGreen(), 0.0F, 0L, 0, 0.0F, $composer3, 0, 60);
                        $composer3.q(false);
                    } else if (type instanceof NoTrips) {
                        $composer3.a0(-1885545022);
                        TripsContentKt.NoTripsContent(this.onEmpty, null, $composer3, 0);
                        $composer3.q(false);
                    } else if (type instanceof SignedOut) {
                        $composer3.a0(-1885420805);
                        TripsContentKt.SignedOutContent(this.onSignIn, null, $composer3, 0);
                        $composer3.q(false);
                    } else if (type instanceof TripsSuccess) {
                        $composer3.a0(-1885285738);
                        List trips = ((TripsSuccess) type).trips;
                        boolean invalid$iv = $composer3.h(searchVm);
                        Object it$iv = $composer3.M();
                        h_2 this_$iv = e1.o.a;
                        if (invalid$iv || it$iv == this_$iv) {
                            it$iv = new z_2(searchVm, 23);
                            $composer3.k0(it$iv);
                        }
                        Function1 onQueryChange = (Function1) it$iv;
                        Object it$iv2 = $composer3.M();
                        // Created once: tripUpdates is captured on first use and not checked
                        // again.
                        if (it$iv2 == this_$iv) {
                            it$iv2 = new d7.e_2(5, tripUpdates);
                            $composer3.k0(it$iv2);
                        }
                        Function1 onTripUpdate = (Function1) it$iv2;
                        s_2 selectHandler = this.onSelect;
                        boolean invalid$iv2 = $composer3.f(selectHandler);
                        Object it$iv3 = $composer3.M();
                        if (invalid$iv2 || it$iv3 == this_$iv) {
                            it$iv3 = new z0_2(23, selectHandler, currentUserEmail);
                            $composer3.k0(it$iv3);
                        }
                        TripsContentKt.TripList(trips, onQueryChange, onTripUpdate, (Function1) it$iv3, $composer3, 384);
                        $composer3.q(false);
                    } else {
                        // A TripsUiState outside the five handled types ends here and returns null
                        // instead of Unit.
                        if (!(type instanceof TripsError)) {
                            $composer3.a0(1047547928);
                            $composer3.q(false);
                            okhttp3.a_2.s();
                            return null;
                        }
                        $composer3.a0(-1884785305);
                        // String.concat throws NullPointerException if message is null.
                        t8_2.b("Error: ".concat(((TripsError) type).message), a0.u_2.a(companion2, center), ((o0_2) $composer3.j(p0_2.a)).w, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 0, 0, 262136);
                        $composer3.q(false);
                    }
                    $composer3.q(true);
                } else {
                    $composer3.U();
                }
                return Unit.INSTANCE;
        }
    }
}
