package app.ui;

import app.navigation.state.k1_2;
import app.navigation.state.m1_2;
import app.navigation.state.q1;

import com.cylelix.app.data.Review;

import q2.q0_2;

import z0.k9_2;
import z0.l9_2;
import z0.t8_2;
import z0.w3_2;

/**
 * variant 0 draws the star and rating row; any other value draws the guest's initial.
 */
public final class ReviewItemContent implements lb.p_2 {

    public final int variant;

    public final Review review;

    public ReviewItemContent(Review review, int variant) {
        this.variant = variant;
        this.review = review;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                e1.u_2 composer = (e1.u_2) composerArg;
                int changed = (Integer) changedArg;
                // The body is skipped only when bits 0 and 1 read exactly 2. For example, changed
                // 2 skips, while 0, 1 or 3 compose.
                boolean shouldCompose = (changed & 3) != 2;
                if (composer.R(changed & 1, shouldCompose)) {
                    // spacing sets both the row's second inset and the gap between star and
                    // rating.
                    float spacing = 4;
                    t1.o modifier = t1.o.a;
                    t1.r_2 rowModifier = a0.e_2.o(modifier, 8, spacing);
                    t1.i verticalAlignment = t1.c_2.o;
                    m1_2 rowPolicy = k1_2.a(a0.k_2.a, verticalAlignment, composer, 48);
                    int compositeKey = Long.hashCode(composer.T);
                    m1.i locals = composer.l();
                    t1.r_2 materialized = t1.a_2.c(composer, rowModifier);
                    s2.x_2 constructor = s2.e_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    e1.v_2.B(composer, rowPolicy, s2.e_2.e);
                    e1.v_2.B(composer, locals, s2.e_2.d);
                    e1.v_2.t(composer, compositeKey, s2.e_2.f);
                    e1.v_2.x(composer, s2.e_2.g);
                    e1.v_2.B(composer, materialized, s2.e_2.c);
                    g2.f_2 starIcon = u0.e_2.l();
                    long starColor = a2.d0_2.d(4294947840L);
                    w3_2.b(starIcon, null, q1.i(modifier, 14), starColor, composer, 3504, 0);
                    a0.e_2.d(composer, q1.m(spacing));
                    // The rating is shown exactly as String.valueOf renders it, with no rounding
                    // or formatting.
                    String rating = String.valueOf(this.review.getRating());
                    d3.m0_2 ratingStyle = ((k9_2) composer.j(l9_2.a)).n;
                    h3.t_2 bold = h3.t_2.l;
                    t8_2.b(rating, null, a2.d0_2.d(4287325448L), 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, ratingStyle, composer, 1573248, 0, 131002);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return ya.z_2.a;
            }
            default: {
                e1.u_2 composer = (e1.u_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                if (composer.R(changed & 1, shouldCompose)) {
                    q0_2 boxPolicy = a0.q_2.d(t1.c_2.e, false);
                    int compositeKey = Long.hashCode(composer.T);
                    m1.i locals = composer.l();
                    t1.r_2 materialized = t1.a_2.c(composer, t1.o.a);
                    s2.x_2 constructor = s2.e_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    e1.v_2.B(composer, boxPolicy, s2.e_2.e);
                    e1.v_2.B(composer, locals, s2.e_2.d);
                    e1.v_2.t(composer, compositeKey, s2.e_2.f);
                    e1.v_2.x(composer, s2.e_2.g);
                    e1.v_2.B(composer, materialized, s2.e_2.c);
                    // guestName must be non-null, because length() is called on it directly.
                    String guestName = this.review.getGuestName();
                    Character initial;
                    if (guestName.length() == 0) {
                        initial = null;
                    } else {
                        // Only the first char is kept, so "Maria" shows "M".
                        initial = guestName.charAt(0);
                    }
                    // Falls back to "G" when the guest has no name
                    String text;
                    if (initial == null || (text = String.valueOf(initial.charValue())) == null) {
                        text = "G";
                    }
                    d3.m0_2 style = ((k9_2) composer.j(l9_2.a)).h;
                    t8_2.b(text, null, 0L, 0L, null, h3.t_2.l, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return ya.z_2.a;
            }
        }
    }
}
