/*
 * Adapts MainActivity content to a two-argument Compose callback: classId 0 calls surfaceContent
 * and every other id calls themedContent, passing the activity, the Composer and the changed
 * flags.
 */
package com.example.cylelix;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2 {
    public final int classId;
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, int i) {
        classId = i;
        activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                // The second argument must be a non-null Integer, or the cast and unboxing throw.
                return MainActivity.surfaceContent(activity, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MainActivity.themedContent(activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
