package androidx.navigation3.runtime;

import lb.l_2;

/**
 * Variant 0 treats b as an EntryProviderScope; any other value treats it as a p1.c_2.
 */
public final class e_2 implements l_2 {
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
                return EntryProviderScope.a((EntryProviderScope) b, arg);
            default:
                return SaveableStateHolderNavEntryDecorator.c((p1.c_2) b, arg);
        }
    }
}
