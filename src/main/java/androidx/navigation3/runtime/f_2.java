package androidx.navigation3.runtime;

import app.navigation.state.q1;

import app.dispatch.d0_2;
import app.dispatch.v_2;

import c0.h_2;
import c0.l_2;

import d0.i;

import e0.m_2;
import e0.s_2;
import e0.w_2;

import e1.b1_2;
import e1.u_2;
import e1.z2_2;

import lb.p_2;
import lb.r_2;

import t1.o;

import ya.z_2;

import z0.w3_2;

/**
 * Four bodies are chosen by a. 0 forwards to NavEntry.a, 1 and 2 draw the item at an overall
 * index, and any other value draws one rating star. The type of c depends on a.
 */
public final class f_2 implements p_2 {
    public final int a;
    public final int b;
    public final Object c;

    /**
     * Star variant: a is fixed at 3, and index is the star's position compared against the rating.
     */
    public f_2(int index, b1_2 state) {
        a = 3;
        this.b = index;
        this.c = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (a) {
            case 0:
                {
                    NavEntry entry = (NavEntry) c;
                    e1.p_2 composer = (e1.p_2) arg1;
                    int changed = (Integer) arg2;
                    return NavEntry.a(entry, b, composer, changed);
                }
            case 1:
                {
                    l_2 content = (l_2) c;
                    e1.p_2 composerArg = (e1.p_2) arg1;
                    int changed = (Integer) arg2;
                    // With changed 2, 2 & 3 = 2, so shouldCompose is false; 0, 1 and 3 give true.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    u_2 composer = (u_2) composerArg;
                    if (composer.R(forceFlag, shouldCompose)) {
                        b3.a_2 intervals = content.b.b;
                        int index = b;
                        i interval = intervals.d(index);
                        // Index within the interval: index 7 with interval.a 5 gives 2.
                        int localIndex = index - interval.a;
                        ((h_2) interval.c).c.e(content.c, localIndex, composer, 0);
                    } else {
                        composer.U();
                    }
                    return z_2.a;
                }
            case 2:
                {
                    s_2 pagerContent = (s_2) c;
                    e1.p_2 composerArg = (e1.p_2) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    u_2 composer = (u_2) composerArg;
                    if (composer.R(forceFlag, shouldCompose)) {
                        b3.a_2 intervals = pagerContent.b.i();
                        int index = b;
                        i interval = intervals.d(index);
                        int localIndex = index - interval.a;
                        r_2 itemContent = ((m_2) interval.c).b;
                        Integer boxedIndex = localIndex;
                        Integer boxedChanged = 0;
                        // Passes w_2.a and a changed value of 0 rather than this call's own
                        // changed.
                        itemContent.e(w_2.a, boxedIndex, composer, boxedChanged);
                    } else {
                        composer.U();
                    }
                    return z_2.a;
                }
            default:
                {
                    z2_2 rating = (b1_2) c;
                    e1.p_2 composerArg = (e1.p_2) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    u_2 composer = (u_2) composerArg;
                    if (composer.R(forceFlag, shouldCompose)) {
                        int currentRating = ((Number) rating.getValue()).intValue();
                        int starIndex = b;
                        // Stars up to the current rating are drawn filled and highlighted.
                        g2.f_2 icon = starIndex <= currentRating ? u0.e_2.l() : za.w_2.g();
                        // Rereads rating instead of using currentRating; icon and tint use the
                        // same <= test. With rating 3, star 3 is filled and star 4 is not.
                        long tint = starIndex <= ((Number) rating.getValue()).intValue() ? d0_2.d(4294947840L) : v_2.c;
                        w3_2.b(icon, null, q1.i(o.a, 32), tint, composer, 432, 0);
                    } else {
                        composer.U();
                    }
                    return z_2.a;
                }
        }
    }

    public f_2(Object target, int index, int variant) {
        a = variant;
        c = target;
        b = index;
    }
}
