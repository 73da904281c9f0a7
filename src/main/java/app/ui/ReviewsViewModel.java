package app.ui;

import androidx.lifecycle.r0_2;
import androidx.lifecycle.x0;

import com.google.firebase.firestore.FirebaseFirestore;

import app.backend.PropertySearchCoroutine;
import zb.u0_2;

public final class ReviewsViewModel extends x0 {
    public final a1.v_2 auth;

    public final FirebaseFirestore firestore;
    public final u0_2 mutableState;

    public final zb.g0_2 state;

    /**
     * mutableState starts at ReviewsInitialState.instance, and state exposes it. The coroutine is
     * launched once, here in the constructor, with this view model.
     */
    public ReviewsViewModel(a1.v_2 firebaseAuth, FirebaseFirestore firebaseFirestore) {
        this.auth = firebaseAuth;
        this.firestore = firebaseFirestore;
        this.mutableState = zb.l0_2.c(ReviewsInitialState.instance);
        this.state = new zb.g0_2(this.mutableState);
        wb.e0_2.A(r0_2.h(this), null, null, new PropertySearchCoroutine(this, null, 3), 3);
    }
}
