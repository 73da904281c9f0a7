package androidx.navigation3.runtime;

/**
 * Variant 0 calls the common back-stack helper and any other value calls the _androidKt one, both
 * with the same keys.
 */
public final class g_2 implements lb.a_2 {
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
                return RememberNavBackStackKt__RememberNavBackStackKt.a(b);
            default:
                return RememberNavBackStackKt__RememberNavBackStack_androidKt.a(b);
        }
    }
}
