/*
 * Adapts two one-argument calls to Function1, with invoke casting target by variant: variant 0
 * builds the provider from the EntryProviderScope on every call, applies it to the argument and
 * returns its result; any other variant removes the argument's saved state and returns Unit.
 */
package androidx.navigation3.runtime;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 treats target as an EntryProviderScope; any other value treats it as a SaveableStateHolder.
 */
public final class NavKeyLambda implements Function1 {
    public final int variant;
    public final Object target;

    public NavKeyLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 0:
                return ((EntryProviderScope) target).build().invoke(arg);
            default:
                ((SaveableStateHolder) target).removeState(arg);
                return Unit.INSTANCE;
        }
    }
}
