package app.detail;

import app.navigation.state.q_2;

import app.chat.TripStateUpdater;
import app.common.StateCallbackLambda;
import app.trips.ui.SearchViewModel;
import app.trips.ui.TripsContentKt;

import com.cylelix.app.data.TripPresentationModel;

import e1.b1_2;
import e1.o;
import e1.u_2;
import e1.v_2;

import java.util.List;

import lb.a_2;
import lb.l_2;
import lb.p_2;
import lb.s_2;

import q2.q0_2;
import q2.z_2;

import s2.x_2;

import t1.r_2;

import z0.k0_2;
import z0.l0_2;

/**
 * Composable lambdas of the detail and trips screens, selected by {@link #caseIndex}.
 */
public final class DetailScreenLambda implements p_2 {

    /**
     * caseIndex picks the content: 0 is the property detail screen, 1 the trip list, 2 a trip
     * item, 3 the trips screen, and 4 a box with an overlay. Any other value calls z0.u_2.f.
     */
    public final int caseIndex;
    public final Object content;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor always selects case 3, and its last int is ignored. Note that content and
     * first are taken in a different order than in the other constructors.
     */
    public DetailScreenLambda(a_2 first, a_2 second, s_2 content, SearchViewModel third, int ignored) {
        this.caseIndex = 3;
        this.first = first;
        this.second = second;
        this.content = content;
        this.third = third;
    }

    /**
     * This is the general form. The fifth argument is ignored, and the sixth chooses the case, so
     * its fields must match the casts in that case.
     */
    public DetailScreenLambda(Object content, Object first, Object second, Object third,
                              int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This constructor always selects case 4, the box with an overlay.
     */
    public DetailScreenLambda(r_2 content, b1_2 first, m1.e_2 second, p0.c_2 third) {
        this.caseIndex = 4;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.caseIndex) {
            // Cases 0 to 3 and the default ignore o2 and pass their own fixed value through v_2.E.
            case 0:
                {
                    String propertyId = (String) this.content;
                    a_2 firstAction = (a_2) this.first;
                    a_2 secondAction = (a_2) this.second;
                    PropertyDetailViewModel viewModel = (PropertyDetailViewModel) this.third;
                    e1.p_2 composer = (e1.p_2) o1;
                    PropertyDetailContent.PropertyDetailScreen(propertyId, firstAction, secondAction, viewModel, composer, v_2.E(1));
                    break;
                }
            case 1:
                {
                    List items = (List) this.content;
                    l_2 firstAction = (l_2) this.first;
                    l_2 secondAction = (l_2) this.second;
                    l_2 thirdAction = (l_2) this.third;
                    e1.p_2 composer = (e1.p_2) o1;
                    TripsContentKt.TripList(items, firstAction, secondAction, thirdAction, composer, v_2.E(385));
                    break;
                }
            case 2:
                {
                    TripPresentationModel trip = (TripPresentationModel) this.content;
                    a_2 firstAction = (a_2) this.first;
                    a_2 secondAction = (a_2) this.second;
                    a_2 thirdAction = (a_2) this.third;
                    e1.p_2 composer = (e1.p_2) o1;
                    TripsContentKt.TripItem(trip, firstAction, secondAction, thirdAction, composer, v_2.E(1));
                    break;
                }
            case 3:
                {
                    a_2 firstAction = (a_2) this.first;
                    a_2 secondAction = (a_2) this.second;
                    s_2 itemContent = (s_2) this.content;
                    SearchViewModel viewModel = (SearchViewModel) this.third;
                    e1.p_2 composer = (e1.p_2) o1;
                    TripsContentKt.TripsScreen(firstAction, secondAction, itemContent, viewModel, composer, v_2.E(1));
                    break;
                }
            case 4:
                {
                    r_2 modifier = (r_2) this.content;
                    b1_2 state = (b1_2) this.first;
                    m1.e_2 boxContent = (m1.e_2) this.second;
                    p0.c_2 overlay = (p0.c_2) this.third;
                    e1.p_2 composer = (e1.p_2) o1;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    u_2 composerImpl = (u_2) composer;
                    // Case 4 uses the same skip test as PriceHeaderContent: when bits 0–1 of
                    // changed equal 2, only U() runs.
                    if (composerImpl.R(skipBit, shouldRender)) {
                        // The updater on state is created once, when the slot holds e1.o.a, and
                        // reused on later recompositions.
                        Object stateUpdater = composerImpl.M();
                        e1.h_2 empty = o.a;
                        if (stateUpdater == empty) {
                            stateUpdater = new TripStateUpdater(8, state);
                            composerImpl.k0(stateUpdater);
                        }
                        // The box modifier is the caller's modifier combined with the cached
                        // updater.
                        r_2 boxModifier = z_2.m(modifier, (l_2) stateUpdater);
                        q0_2 boxMeasurePolicy = q_2.d(t1.c_2.a, true);
                        int hash = Long.hashCode(composerImpl.T);
                        m1.i locals = composerImpl.l();
                        r_2 materialized = t1.a_2.c(composerImpl, boxModifier);
                        x_2 nodeFactory = s2.e_2.b;
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        v_2.B(composerImpl, boxMeasurePolicy, s2.e_2.e);
                        v_2.B(composerImpl, locals, s2.e_2.d);
                        v_2.t(composerImpl, hash, s2.e_2.f);
                        v_2.x(composerImpl, s2.e_2.g);
                        v_2.B(composerImpl, materialized, s2.e_2.c);
                        // The box content is emitted before the overlay is attached, and both sit
                        // inside the box node.
                        boxContent.invoke(composerImpl, Integer.valueOf(0));
                        // The overlay callback is cached the same way as the updater: it is
                        // created only on an empty slot.
                        Object overlayAction = composerImpl.M();
                        if (overlayAction == empty) {
                            overlayAction = new StateCallbackLambda(15, state);
                            composerImpl.k0(overlayAction);
                        }
                        overlay.b((a_2) overlayAction, composerImpl, 6);
                        // This closes the box node opened above.
                        composerImpl.q(true);
                    } else {
                        composerImpl.U();
                    }
                    // Case 4 returns directly, while the other cases break out to the shared
                    // return below.
                    return ya.z_2.a;
                }
            default:
                {
                    r_2 modifier = (r_2) this.content;
                    a2.q0_2 firstValue = (a2.q0_2) this.first;
                    k0_2 secondValue = (k0_2) this.second;
                    l0_2 thirdValue = (l0_2) this.third;
                    e1.p_2 composer = (e1.p_2) o1;
                    z0.u_2.f(modifier, firstValue, secondValue, thirdValue, composer, v_2.E(24583));
                    break;
                }
        }
        return ya.z_2.a;
    }
}
