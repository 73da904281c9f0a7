package androidx.navigation3.runtime;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 treats b as an EntryProviderScope; any other value treats it as a SaveableStateHolder.
 */
public final class e_2 implements Function1 {
    public final int a;
    public final Object b;

    public e_2(Object target, int variant) {
        a = variant;
        b = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (a) {
            case 0:
                return ((EntryProviderScope) b).build().invoke(arg);
            default:
                ((SaveableStateHolder) b).removeState(arg);
                return Unit.INSTANCE;
        }
    }
}
