/*
 * Wraps a no-argument navigation action on the stored back stack, chosen by classId. Ids 0, 1, 4,
 * 6, 7 and 8 call popScreen, id 2 calls openCreateProperty, ids 3 and 5 call openAuth, and id 9
 * calls showProfileTab; any other id calls showExploreTab.
 */
package com.example.cylelix;

import androidx.navigation3.runtime.NavBackStack;

import com.example.cylelix.ui.main.MainScreenKt;

import kotlin.jvm.functions.Function0;

public final class NavStackSupplier implements Function0 {
    public final int classId;
    public final NavBackStack backStack;

    public NavStackSupplier(NavBackStack navBackStack, int i) {
        classId = i;
        backStack = navBackStack;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                return NavigationEntries.popScreen(backStack);
            case 1:
                return NavigationEntries.popScreen(backStack);
            case 2:
                return NavigationEntries.openCreateProperty(backStack);
            case 3:
                return NavigationEntries.openAuth(backStack);
            case 4:
                return NavigationEntries.popScreen(backStack);
            case 5:
                return NavigationEntries.openAuth(backStack);
            case 6:
                return NavigationEntries.popScreen(backStack);
            case 7:
                return NavigationEntries.popScreen(backStack);
            case 8:
                return NavigationEntries.popScreen(backStack);
            case 9:
                return MainScreenKt.showProfileTab(backStack);
            // The default catches every id outside 0 to 9, so 10 and negative values both end up
            // here.
            default:
                return MainScreenKt.showExploreTab(backStack);
        }
    }
}
