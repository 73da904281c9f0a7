package app.ui;

import app.navigation.state.k1_2;
import app.navigation.state.m1_2;
import app.navigation.state.q1;

import app.async.jobs.y0_2;

import app.dispatch.t0_2;

import app.profile.ProfileComposables;
import app.trips.ui.TripsContentKt;

import com.example.cylelix.theme.ColorKt;
import com.cylelix.app.R;

import e1.b1_2;

import i0.d1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.i1_2;

import z0.g9_2;
import z0.k9_2;
import z0.l9_2;
import z0.p0_2;
import z0.q2_2;
import z0.t8_2;
import z0.w3_2;

/**
 * One class holds many two-argument bodies, and the index fixed at construction picks which case
 * invoke runs. Indices 0 to 28 have their own case, and every other value, negative ones included,
 * falls to the default.
 */
public final class ComposeLambda implements lb.p_2 {
    /**
     * Holds the case index, not a count of arguments.
     */
    public final int arity;

    // Always selects case 7; the argument is ignored.
    public ComposeLambda(int i) {
        this.arity = 7;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.arity;
        t1.o modifier = t1.o.a;
        Object result = null;
        ya.z_2 unit = ya.z_2.a;
        boolean shouldExecute = false;
        // Most cases taking a composer share one shape. The flag is true unless the low two bits
        // of second equal 2, and R receives it along with bit 0 of second. For example, second = 6
        // gives bit 0 = 0 and flag false, while second = 3 gives 1 and true.
        switch (caseIndex) {
            case 0:
                e1.u_2 composer = (e1.u_2) first;
                // Casting and unboxing second throws if it is null or not an Integer.
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer.R(1 & ((Integer) second).intValue(), shouldExecute)) {
                    t1.r_2 paddedModifier = a0.e_2.o(modifier, 8, 4);
                    d3.m0_2 textStyle = ((k9_2) composer.j(l9_2.a)).o;
                    h3.t_2 fontWeight = h3.t_2.l;
                    long frogGreen = ColorKt.getFrogGreen();
                    t8_2.b("ACTIVE LISTING", paddedModifier, frogGreen, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572918, 0, 131000);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                e1.u_2 composer2 = (e1.u_2) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer2.R(1 & ((Integer) second).intValue(), shouldExecute)) {
                    t8_2.b("Write a polite response to your guest...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.U();
                }
                return unit;
            case 2:
                e1.u_2 composer3 = (e1.u_2) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer3.R(1 & ((Integer) second).intValue(), shouldExecute)) {
                    t8_2.b("Bookings", null, 0L, 0L, null, h3.t_2.m, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572870, 0, 262078);
                } else {
                    composer3.U();
                }
                return unit;
            case 3:
                e1.u_2 composer4 = (e1.u_2) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer4.R(1 & ((Integer) second).intValue(), shouldExecute)) {
                    m1.e_2 content = HostScreens.dashboardSlot31;
                    float tokenValue = g9_2.a;
                    z0.t_2.b(content, null, null, null, 0.0f, 0.0f, null, g9_2.c(((z0.o0_2) composer4.j(p0_2.a)).p, composer4), composer4, 6);
                } else {
                    composer4.U();
                }
                return unit;
            case 4:
                e1.u_2 composer5 = (e1.u_2) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer5.R(1 & ((Integer) second).intValue(), shouldExecute)) {
                    t8_2.b("Cancel Booking?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.U();
                }
                return unit;
            case 5:
                e1.u_2 composer6 = (e1.u_2) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer6.R(1 & ((Integer) second).intValue(), shouldExecute)) {
                    t8_2.b("Are you sure you want to cancel this booking? This may affect your host rating and guest experience.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.U();
                }
                return unit;
            case 6:
                e1.u_2 composer7 = (e1.u_2) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer7.R(1 & ((Integer) second).intValue(), shouldExecute)) {
                    t1.r_2 paddedModifier2 = a0.e_2.o(modifier, 8, 4);
                    d3.m0_2 textStyle2 = ((k9_2) composer7.j(l9_2.a)).o;
                    h3.t_2 fontWeight2 = h3.t_2.l;
                    long frogGreen2 = ColorKt.getFrogGreen();
                    t8_2.b("Active", paddedModifier2, frogGreen2, 0L, null, fontWeight2, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer7, 1572912, 0, 131000);
                } else {
                    composer7.U();
                }
                return unit;
            case 7:
                // This case casts first to e1.p_2 rather than e1.u_2, so it needs a different
                // composer type from the other composable cases.
                e1.p_2 composer8 = (e1.p_2) first;
                ((Integer) second).intValue();
                // second is unboxed only for its null check, and its value is never used.
                HostScreens.LoadingPlaceholder(composer8, e1.v_2.E(7));
                return unit;
            case 8:
                e1.u_2 composer9 = (e1.u_2) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer9.R(1 & ((Integer) second).intValue(), shouldExecute)) {
                    t8_2.b(za.w_2.n(composer9, R.string.nav_profile), null, 0L, 0L, null, h3.t_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1572864, 0, 262078);
                } else {
                    composer9.U();
                }
                return unit;
            case 9:
                e1.u_2 composer10 = (e1.u_2) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer10.R(1 & ((Integer) second).intValue(), shouldExecute)) {
                    float tokenValue2 = g9_2.a;
                    z0.t_2.a(ProfileComposables.ProfileIconLambda, null, null, null, 0.0f, null, g9_2.c(((z0.o0_2) composer10.j(p0_2.a)).p, composer10), composer10, 6, 190);
                } else {
                    composer10.U();
                }
                return unit;
            case 10:
                e1.u_2 composer11 = (e1.u_2) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer11.R(1 & ((Integer) second).intValue(), shouldExecute)) {
                    // Build the back-arrow vector once and cache it
                    g2.f_2 backIcon = u0.e_2.b;
                    // The icon is built on the first call only. Later calls reuse the vector
                    // stored in u0.e_2.b, so any edit to this path shows only when that field is
                    // still null.
                    if (backIcon == null) {
                        g2.e_2 iconBuilder = new g2.e_2("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int pathDefault = g2.i0_2.a;
                        t0_2 fill = new t0_2(a2.v_2.b);
                        g2.g_2 pathBuilder = new g2.g_2(0);
                        pathBuilder.l(19.0f, 11.0f);
                        pathBuilder.h(7.83f);
                        pathBuilder.k(4.88f, -4.88f);
                        pathBuilder.g(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                        pathBuilder.g(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.k(-6.59f, 6.59f);
                        pathBuilder.g(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.k(6.59f, 6.59f);
                        pathBuilder.g(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.g(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.j(7.83f, 13.0f);
                        pathBuilder.h(19.0f);
                        pathBuilder.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.n(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.e();
                        g2.e_2.a(iconBuilder, pathBuilder.b, fill);
                        backIcon = iconBuilder.b();
                        u0.e_2.b = backIcon;
                    }
                    w3_2.b(backIcon, "Back", null, 0L, composer11, 48, 12);
                } else {
                    composer11.U();
                }
                return unit;
            case 11:
                e1.u_2 composer12 = (e1.u_2) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer12.R(1 & ((Integer) second).intValue(), shouldExecute)) {
                    t1.r_2 rowModifier = a0.e_2.o(modifier, 8, 4);
                    t1.i verticalAlignment = t1.c_2.o;
                    m1_2 rowMeasurePolicy = k1_2.a(a0.k_2.a, verticalAlignment, composer12, 48);
                    int hashCode = Long.hashCode(composer12.T);
                    m1.i localMap = composer12.l();
                    t1.r_2 materializedModifier = t1.a_2.c(composer12, rowModifier);
                    s2.f_2.i.getClass();
                    s2.x_2 nodeFactory = s2.e_2.b;
                    composer12.e0();
                    if (composer12.S) {
                        composer12.k(nodeFactory);
                    } else {
                        composer12.n0();
                    }
                    e1.v_2.B(composer12, rowMeasurePolicy, s2.e_2.e);
                    e1.v_2.B(composer12, localMap, s2.e_2.d);
                    e1.v_2.t(composer12, hashCode, s2.e_2.f);
                    e1.v_2.x(composer12, s2.e_2.g);
                    e1.v_2.B(composer12, materializedModifier, s2.e_2.c);
                    // Build the sparkle vector once and cache it
                    g2.f_2 sparkIcon = u0.f_2.f;
                    // As with the back arrow, a vector already held in u0.f_2.f skips the whole
                    // path below, so path edits show only while that field is null.
                    if (sparkIcon == null) {
                        g2.e_2 iconBuilder2 = new g2.e_2("Rounded.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int pathDefault2 = g2.i0_2.a;
                        t0_2 fill2 = new t0_2(a2.v_2.b);
                        g2.g_2 pathBuilder2 = new g2.g_2(0);
                        pathBuilder2.l(19.46f, 8.0f);
                        pathBuilder2.k(0.79f, -1.75f);
                        pathBuilder2.j(22.0f, 5.46f);
                        pathBuilder2.g(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f);
                        pathBuilder2.k(-1.75f, -0.79f);
                        pathBuilder2.j(19.46f, 2.0f);
                        pathBuilder2.g(-0.18f, -0.39f, -0.73f, -0.39f, -0.91f, 0.0f);
                        pathBuilder2.k(-0.79f, 1.75f);
                        pathBuilder2.j(16.0f, 4.54f);
                        pathBuilder2.g(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f);
                        pathBuilder2.k(1.75f, 0.79f);
                        pathBuilder2.j(18.54f, 8.0f);
                        pathBuilder2.f(18.72f, 8.39f, 19.28f, 8.39f, 19.46f, 8.0f);
                        pathBuilder2.e();
                        pathBuilder2.l(11.5f, 9.5f);
                        pathBuilder2.j(9.91f, 6.0f);
                        pathBuilder2.f(9.56f, 5.22f, 8.44f, 5.22f, 8.09f, 6.0f);
                        pathBuilder2.j(6.5f, 9.5f);
                        pathBuilder2.j(3.0f, 11.09f);
                        pathBuilder2.g(-0.78f, 0.36f, -0.78f, 1.47f, 0.0f, 1.82f);
                        pathBuilder2.k(3.5f, 1.59f);
                        pathBuilder2.j(8.09f, 18.0f);
                        pathBuilder2.g(0.36f, 0.78f, 1.47f, 0.78f, 1.82f, 0.0f);
                        pathBuilder2.k(1.59f, -3.5f);
                        pathBuilder2.k(3.5f, -1.59f);
                        pathBuilder2.g(0.78f, -0.36f, 0.78f, -1.47f, 0.0f, -1.82f);
                        pathBuilder2.j(11.5f, 9.5f);
                        pathBuilder2.e();
                        pathBuilder2.l(18.54f, 16.0f);
                        pathBuilder2.k(-0.79f, 1.75f);
                        pathBuilder2.j(16.0f, 18.54f);
                        pathBuilder2.g(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f);
                        pathBuilder2.k(1.75f, 0.79f);
                        pathBuilder2.j(18.54f, 22.0f);
                        pathBuilder2.g(0.18f, 0.39f, 0.73f, 0.39f, 0.91f, 0.0f);
                        pathBuilder2.k(0.79f, -1.75f);
                        pathBuilder2.j(22.0f, 19.46f);
                        pathBuilder2.g(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f);
                        pathBuilder2.k(-1.75f, -0.79f);
                        pathBuilder2.j(19.46f, 16.0f);
                        pathBuilder2.f(19.28f, 15.61f, 18.72f, 15.61f, 18.54f, 16.0f);
                        pathBuilder2.e();
                        g2.e_2.a(iconBuilder2, pathBuilder2.b, fill2);
                        sparkIcon = iconBuilder2.b();
                        u0.f_2.f = sparkIcon;
                    }
                    long tint = ((z0.o0_2) composer12.j(p0_2.a)).i;
                    // The icon and the label both take color i from the same local, so they stay
                    // the same tint.
                    w3_2.b(sparkIcon, "AI Spark", q1.i(modifier, 16), tint, composer12, 432, 0);
                    a0.e_2.d(composer12, q1.m(4));
                    d3.m0_2 labelStyle = ((k9_2) composer12.j(l9_2.a)).o;
                    long labelColor = ((z0.o0_2) composer12.j(p0_2.a)).i;
                    t8_2.b("Translated by AI", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer12, 6, 0, 131066);
                    composer12.q(true);
                } else {
                    composer12.U();
                }
                return unit;
            case 12:
                p1.b_2 saverScope = (p1.b_2) first;
                d1_2 scrollerPosition = (d1_2) second;
                // The saved form pairs the current a.e() value with whether the orientation is
                // Vertical, so any other orientation saves false.
                return u0.d_2.p(scrollerPosition.a.e(), (i1_2) scrollerPosition.f.getValue() == i1_2.Vertical);
            case 13:
                e1.u_2 composer13 = (e1.u_2) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer13.R(1 & ((Integer) second).intValue(), shouldExecute)) {
                    h3.t_2 fontWeight3 = h3.t_2.l;
                    t8_2.b(za.w_2.n(composer13, R.string.nav_trips), null, 0L, 0L, null, fontWeight3, 0L, null, 0L, 0, false, 0, 0, null, composer13, 1572864, 0, 262078);
                } else {
                    composer13.U();
                }
                return unit;
            case 14:
                e1.u_2 composer14 = (e1.u_2) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer14.R(1 & ((Integer) second).intValue(), shouldExecute)) {
                    float tokenValue3 = g9_2.a;
                    z0.t_2.d(TripsContentKt.emptyTripsLambda, null, null, null, 0.0f, null, g9_2.c(a2.v_2.e, composer14), composer14, 6, 190);
                } else {
                    composer14.U();
                }
                return unit;
            case 15:
                e1.u_2 composer15 = (e1.u_2) first;
                if ((((Integer) second).intValue() & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer15.R(1 & ((Integer) second).intValue(), shouldExecute)) {
                    t8_2.b("Your Experience", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.U();
                }
                return unit;
            case 16:
                // Two entries are saved in this order: field a under d3.c0_2.a, then field b
                // wrapped in d3.l0_2 under d3.c0_2.p.
                return u0.d_2.d(new Object[]{d3.c0_2.a(((j3.x_2) second).a, d3.c0_2.a, (p1.b_2) first), d3.c0_2.a(new d3.l0_2(((j3.x_2) second).b), d3.c0_2.p, (p1.b_2) first)});
            case 17:
                p1.b_2 saverScope2 = (p1.b_2) first;
                b1_2 mutableState = (b1_2) second;
                // Only r1.n_2 states are saved. Any other type goes to wc.h_2.e, and result stays
                // null on that path.
                if (mutableState instanceof r1.n_2) {
                    r1.n_2 snapshotState = (r1.n_2) mutableState;
                    Object value = snapshotState.getValue();
                    Object savedValue = ((lb.p_2) j3.x_2.d.b).invoke(saverScope2, value);
                    // When the inner saver yields null, nothing is saved and null is returned,
                    // even though the state holds a value.
                    if (savedValue != null) {
                        e1.h_2 policy = snapshotState.b();
                        result = new e1.k1_2(savedValue, policy);
                    }
                } else {
                    wc.h_2.e("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return result;
            case 18:
                p1.b_2 saverScope3 = (p1.b_2) first;
                Map savedValues = ((p1.e_2) second).a;
                p.g0_2 childRegistries = ((p1.e_2) second).b;
                Object[] keys = childRegistries.b;
                Object[] registries = childRegistries.c;
                long[] metadata = childRegistries.a;
                // Each long in metadata holds 8 one-byte slots. With metadata.length = 3,
                // lastGroup is 1, so groups 0 and 1 are walked.
                int lastGroup = metadata.length - 2;
                // Walk the occupied slots of the hash map and store each child's saved values
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // The mask has the top bit of each byte set. A group is skipped whole when
                        // every byte has its top bit set and its lowest bit clear.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // This gives 8 slots for every group before lastGroup and 7 for
                            // lastGroup itself. For example, group 0 of 1 scans 8 slots and group
                            // 1 of 1 scans 7.
                            int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                            int slot = 0;
                            while (slot < slotsInGroup) {
                                // A byte below 128 marks an occupied slot, and its entry sits at
                                // group * 8 + slot, so group 1 slot 2 reads index 10.
                                if ((word & 255) < 128) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map childValues = ((p1.f_2) registries[index]).b();
                                    // A child with nothing to save has its key removed, so an
                                    // entry from an earlier save does not linger.
                                    if (childValues.isEmpty()) {
                                        savedValues.remove(key);
                                    } else {
                                        savedValues.put(key, childValues);
                                    }
                                }
                                word >>= 8;
                                slot++;
                            }
                            // A group with fewer than 8 slots is the last, so the walk stops
                            // there.
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result returns null rather than an empty map.
                if (!savedValues.isEmpty()) {
                    return savedValues;
                }
                return result;
            case 19:
                // Returns second unchanged, and first is ignored.
                return second;
            case 20:
                rb.d_2 kClass = (rb.d_2) first;
                List types = (List) second;
                ArrayList serializers = rb.u_2.Q(uc.g_2.a, types, true);
                serializers.getClass();
                return rb.u_2.G(kClass, serializers, new e0.b_2(types, 1));
            case 21:
                rb.d_2 kClass2 = (rb.d_2) first;
                List types2 = (List) second;
                ArrayList serializers2 = rb.u_2.Q(uc.g_2.a, types2, true);
                serializers2.getClass();
                pc.c_2 serializer = rb.u_2.G(kClass2, serializers2, new e0.b_2(types2, 2));
                // Unlike case 20, a found serializer is passed through rb.u_2.x, and none found
                // gives null.
                return serializer != null ? rb.u_2.x(serializer) : result;
            case 22:
                p1.b_2 saverScope4 = (p1.b_2) first;
                return ((u.i1_2) second).a.e();
            case 23:
                Boolean accumulated = (Boolean) first;
                accumulated.booleanValue();
                cb.e_2 element = (cb.e_2) second;
                // The accumulated flag is returned unchanged, and the element is never checked.
                return accumulated;
            case 24:
                return ((cb.g_2) first).plus((cb.e_2) second);
            case 25:
                return ((cb.g_2) first).plus((cb.e_2) second);
            case 26:
                q2_2 pickerState = (q2_2) second;
                // The array order is the saved layout: c(), b(), the picker value's e, a.a, a.b,
                // then a().
                return u0.d_2.p(new Object[]{pickerState.c(), pickerState.b(), ((y0_2) pickerState.e.getValue()).e, pickerState.a.a, pickerState.a.b, pickerState.a()});
            case 27:
                return ((q2.p0_2) first).W((Integer) second);
            case 28:
                return ((q2.p0_2) first).C((Integer) second);
            default:
                // Cases 27, 28 and this default differ only in the method called on q2.p0_2.
                return ((q2.p0_2) first).c((Integer) second);
        }
    }

    /**
     * Uses i as the case index as given. The byte only sets this overload apart from the
     * one-argument constructor, which always picks case 7.
     */
    public ComposeLambda(int i, byte b) {
        this.arity = i;
    }
}
