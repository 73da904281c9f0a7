package androidx.navigation3.runtime;

import kotlin.jvm.functions.Function0;

/**
 * Variant 0 calls the common back-stack helper and any other value calls the _androidKt one, both
 * with the same keys.
 * Both helpers' lambdas are private in navigation3, so each case builds their NavBackStack here.
 */
public final class g_2 implements Function0 {
    public final int a;
    public final NavKey[] b;

    public g_2(NavKey[] keys, int variant) {
        a = variant;
        b = keys;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return new NavBackStack<>(b);
            default:
                return new NavBackStack<>(b);
        }
    }
}
