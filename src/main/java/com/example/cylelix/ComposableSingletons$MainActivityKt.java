package com.example.cylelix;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class ComposableSingletons$MainActivityKt {
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    /**
     * Created once in a static field, so every use shares the same lambda instance.
     */
    private static Function2 lambda$1762751729 = new ComposableLambdaImpl(1762751729, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MainActivityKt::mainContent);

    public static Unit mainContent(Composer composer, int changed) {
        return lambda_1762751729$lambda$0(composer, changed);
    }

    private static final Unit lambda_1762751729$lambda$0(Composer $composer, int $changed) {
        int $dirty = $changed;
        // The low two bits of $changed are tested against 2, and bit 0 is passed along with the
        // result.
        boolean changedBits = ($dirty & 3) != 2;
        int forceBit = $dirty & 1;
        Composer composerImpl = (Composer) $composer;
        if (composerImpl.shouldExecute(changedBits, forceBit)) {
            NavigationKt.MainNavigation(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$1762751729$app() {
        return lambda$1762751729;
    }
}
