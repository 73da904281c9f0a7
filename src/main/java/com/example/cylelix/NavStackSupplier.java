package com.example.cylelix;

import androidx.navigation3.runtime.NavBackStack;

import com.example.cylelix.ui.main.MainScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * Binds one back stack to one callback chosen by index, so many callbacks share this single class.
 */
public final class NavStackSupplier implements Function0 {
    public final int classId;
    public final NavBackStack backStack;

    public NavStackSupplier(NavBackStack navBackStack, int i) {
        classId = i;
        backStack = navBackStack;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 8 map in order to the AppNavigation lambdas and 9 to the first MainScreen
        // lambda. Any other index, including negative ones, reaches the second MainScreen lambda.
        switch (classId) {
            case 0:
                return NavigationKt.AppNavigation$lambda$9$lambda$0(backStack);
            case 1:
                return NavigationKt.AppNavigation$lambda$9$lambda$1(backStack);
            case 2:
                return NavigationKt.AppNavigation$lambda$9$lambda$2(backStack);
            case 3:
                return NavigationKt.AppNavigation$lambda$9$lambda$3(backStack);
            case 4:
                return NavigationKt.AppNavigation$lambda$9$lambda$4(backStack);
            case 5:
                return NavigationKt.AppNavigation$lambda$9$lambda$5(backStack);
            case 6:
                return NavigationKt.AppNavigation$lambda$9$lambda$6(backStack);
            case 7:
                return NavigationKt.AppNavigation$lambda$9$lambda$7(backStack);
            case 8:
                return NavigationKt.AppNavigation$lambda$9$lambda$8(backStack);
            case 9:
                return MainScreenKt.MainScreen$lambda$5$lambda$0(backStack);
            default:
                return MainScreenKt.MainScreen$lambda$5$lambda$1(backStack);
        }
    }
}
