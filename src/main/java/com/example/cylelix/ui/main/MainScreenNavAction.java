/*
 * Wraps one of five tab-selection calls on MainScreenKt as a no-argument callback, binding a
 * NavKey and a NavBackStack at construction. The id picks the call: 0 listings, 1 bookings, 2
 * profile, 3 explore, and any other value trips. invoke returns whatever the chosen method
 * returns.
 */
package com.example.cylelix.ui.main;

import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.runtime.NavKey;

import kotlin.jvm.functions.Function0;

public final class MainScreenNavAction implements Function0 {
    public final int id;
    public final NavKey navKey;
    public final NavBackStack navBackStack;

    public MainScreenNavAction(NavKey navKey, NavBackStack navBackStack, int id) {
        this.id = id;
        this.navKey = navKey;
        this.navBackStack = navBackStack;
    }

    @Override
    public final Object invoke() {
        // The id selects which navigation action this instance performs.
        switch (this.id) {
            case 0:
                return MainScreenKt.selectListingsTab(this.navKey, this.navBackStack);
            case 1:
                return MainScreenKt.selectBookingsTab(this.navKey, this.navBackStack);
            case 2:
                return MainScreenKt.selectProfileTab(this.navKey, this.navBackStack);
            case 3:
                return MainScreenKt.selectExploreTab(this.navKey, this.navBackStack);
            default:
                // The default covers 4 and every other id, so an out-of-range id selects trips
                // rather than failing.
                return MainScreenKt.selectTripsTab(this.navKey, this.navBackStack);
        }
    }
}
