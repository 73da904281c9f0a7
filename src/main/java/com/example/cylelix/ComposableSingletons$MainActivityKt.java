package com.example.cylelix;

import app.navigation.state.c_2;

import e1.u_2;

import lb.p_2;

import m1.e_2;

import ya.z_2;

public final class ComposableSingletons$MainActivityKt {
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    /**
     * Created once in a static field, so every use shares the same lambda instance.
     */
    private static p_2 lambda$1762751729 = new e_2(1762751729, new c_2(18), false);

    public static z_2 mainContent(e1.p_2 composer, int changed) {
        return lambda_1762751729$lambda$0(composer, changed);
    }

    private static final z_2 lambda_1762751729$lambda$0(e1.p_2 $composer, int $changed) {
        int $dirty = $changed;
        // The low two bits of $changed are tested against 2, and bit 0 is passed along with the
        // result.
        boolean changedBits = ($dirty & 3) != 2;
        int forceBit = $dirty & 1;
        u_2 composerImpl = (u_2) $composer;
        if (composerImpl.R(forceBit, changedBits)) {
            NavigationKt.MainNavigation(composerImpl, 0);
        } else {
            composerImpl.U();
        }
        return z_2.a;
    }

    public final p_2 getLambda$1762751729$app() {
        return lambda$1762751729;
    }
}
