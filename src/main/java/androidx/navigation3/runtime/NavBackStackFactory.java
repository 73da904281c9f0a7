/*
 * Supplies a back stack on demand: each call to invoke builds and returns a new NavBackStack over
 * the keys array, so repeated calls never share one instance, and variant only picks which switch
 * arm runs.
 */
package androidx.navigation3.runtime;

import kotlin.jvm.functions.Function0;

/**
 * Variant 0 calls the common back-stack helper and any other value calls the _androidKt one, both
 * with the same keys.
 * Both helpers' lambdas are private in navigation3, so each case builds their NavBackStack here.
 */
public final class NavBackStackFactory implements Function0 {
    public final int variant;
    public final NavKey[] keys;

    public NavBackStackFactory(NavKey[] keys, int variant) {
        this.variant = variant;
        this.keys = keys;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return new NavBackStack<>(keys);
            default:
                return new NavBackStack<>(keys);
        }
    }
}
