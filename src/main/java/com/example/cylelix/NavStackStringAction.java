/*
 * Turns a string into a navigation action on the stored back stack: classId 0 calls openProperty
 * and any other id calls openManageProperty.
 */
package com.example.cylelix;

import androidx.navigation3.runtime.NavBackStack;

import kotlin.jvm.functions.Function1;

public final class NavStackStringAction implements Function1 {
    public final int classId;
    public final NavBackStack backStack;

    public NavStackStringAction(NavBackStack navBackStack, int i) {
        classId = i;
        backStack = navBackStack;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (classId) {
            case 0:
                // A non-String argument throws ClassCastException at this cast.
                return NavigationEntries.openProperty(backStack, (String) obj);
            default:
                return NavigationEntries.openManageProperty(backStack, (String) obj);
        }
    }
}
