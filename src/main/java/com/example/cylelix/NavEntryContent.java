/*
 * Routes a navigation key, a Composer and the Compose changed flags to one NavigationEntries entry
 * function chosen by classId, always passing the stored back stack along. Ids 0 to 4 select the
 * auth, main, property detail, create property and manage property entries; any other id, negative
 * ones included, goes to chatEntry.
 */
package com.example.cylelix;

import androidx.navigation3.runtime.NavBackStack;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class NavEntryContent implements Function3 {
    public final int classId;
    public final NavBackStack backStack;

    public NavEntryContent(NavBackStack navBackStack, int i) {
        classId = i;
        backStack = navBackStack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (classId) {
            case 0:
                // The first argument must match the key type for the chosen id, or this cast
                // throws ClassCastException.
                return NavigationEntries.authEntry(backStack, (Auth) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return NavigationEntries.mainEntry(backStack, (Main) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return NavigationEntries.propertyDetailEntry(backStack, (PropertyDetail) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return NavigationEntries.createPropertyEntry(backStack, (CreateProperty) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return NavigationEntries.managePropertyEntry(backStack, (ManageProperty) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return NavigationEntries.chatEntry(backStack, (Chat) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
