package app.ui;

import androidx.lifecycle.r0_2;
import androidx.lifecycle.x0;

import app.backend.ReservationRepository;

public final class PropertyListViewModel extends x0 {

    public final ReservationRepository repository;

    public final zb.g0_2 state;

    /**
     * The list state is derived from firebaseAuth.c through transform, which is handed this view
     * model. PropertyListInitialState.instance is passed as its starting value.
     */
    public PropertyListViewModel(ReservationRepository reservationRepository, a1.v_2 firebaseAuth) {
        this.repository = reservationRepository;
        zb.c_2 authFlow = (zb.c_2) firebaseAuth.c;
        aa.n_2 transform = new aa.n_2(null, this, 1);
        int defaultConcurrency = zb.v_2.a;
        yb.b_2 overflow = yb.b_2.SUSPEND;
        cb.h_2 context = cb.h_2.a;
        this.state = zb.l0_2.q(new ac.k_2(transform, authFlow, context, -2, overflow), r0_2.h(this), new zb.r0_2(5000L, Long.MAX_VALUE), PropertyListInitialState.instance);
    }
}
