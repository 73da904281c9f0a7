package com.example.cylelix.ui.main;

import app.async.jobs.a2_2;
import app.async.jobs.j_2;

import com.example.cylelix.Listings;

import e1.h_2;
import e1.o;
import e1.p_2;
import e1.u_2;
import e1.v_2;
import e1.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import t0.f0_2;

import t1.r_2;

/**
 * Id 0 renders a Listings entry. Any other id builds a modifier whose background color animates
 * toward the color returned by supplier.
 */
public final class MainScreenSlot implements Function3 {
    public final int id;
    public final Function0 supplier;
    public final Function1 builder;

    public MainScreenSlot(Function0 supplier, Function1 builder, int id) {
        this.id = id;
        this.supplier = supplier;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                Listings nav3Key = (Listings) obj;
                p_2 $composer = (p_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                return MainScreenKt.MainScreen$lambda$22$lambda$21$lambda$20$lambda$10(this.supplier, this.builder, nav3Key, $composer, intValue);
            default:
                r_2 receiver = (r_2) obj;
                p_2 $composer2 = (p_2) obj2;
                ((Integer) obj3).getClass();
                u_2 $composer3 = (u_2) $composer2;
                // Opened here and closed by q(false) just before the return, with no path leaving
                // between them.
                $composer3.a0(759876635);
                Object it$iv = $composer3.M();
                h_2 this_$iv = o.a;
                if (it$iv == this_$iv) {
                    it$iv = v_2.q(this.supplier);
                    $composer3.k0(it$iv);
                }
                z2_2 targetColor = (z2_2) it$iv;
                Object it$iv2 = $composer3.M();
                if (it$iv2 == this_$iv) {
                    // The start color is read only once, when the transition is first stored.
                    // Later color changes reach it only through the effect below.
                    long colorValue = ((z1.a_2) targetColor.getValue()).a;
                    it$iv2 = new s.c_2(new z1.a_2(colorValue), f0_2.b, new z1.a_2(f0_2.c), 8);
                    $composer3.k0(it$iv2);
                }
                s.c_2 transition = (s.c_2) it$iv2;
                boolean invalid$iv = $composer3.h(transition);
                Object it$iv3 = $composer3.M();
                // Rebuilt on first use, or when the h check on transition is true.
                if (invalid$iv || it$iv3 == this_$iv) {
                    it$iv3 = new j_2(targetColor, transition, null, 21);
                    $composer3.k0(it$iv3);
                }
                Function2 launchEffect = (Function2) it$iv3;
                // Runs the color animation toward the current target color.
                v_2.e($composer3, Unit.INSTANCE, launchEffect);
                s.l_2 key1 = transition.c;
                boolean invalid$iv2 = $composer3.f(key1);
                Object it$iv4 = $composer3.M();
                if (invalid$iv2 || it$iv4 == this_$iv) {
                    it$iv4 = new a2_2(key1, 2);
                    $composer3.k0(it$iv4);
                }
                Function0 animatedBackgroundColor$iv = (Function0) it$iv4;
                // The function passed to builder is rebuilt only on first use or when the f check
                // on transition.c is true. The builder's result is returned as this call's
                // modifier.
                r_2 result = (r_2) this.builder.invoke(animatedBackgroundColor$iv);
                $composer3.q(false);
                return result;
        }
    }
}
