/*
 * Chooses the color scheme once, at construction: DynamicColorScheme on API 34 or later,
 * StaticColorScheme below that, stored in colorScheme.
 */
package app.ui.theme;

import android.os.Build;

import app.ui.support.ListFactory;
import app.ui.theme.scheme.ColorScheme;
import app.ui.theme.scheme.DynamicColorScheme;
import app.ui.theme.scheme.StaticColorScheme;

public final class ThemeHolder implements ThemeProvider {
    public final ColorScheme colorScheme;

    public ThemeHolder() {
        ColorScheme scheme;
        // The cutoff is inclusive: SDK 34 takes the dynamic scheme, while SDK 33 and lower get the
        // static one.
        if (Build.VERSION.SDK_INT >= 34) {
            scheme = DynamicColorScheme.INSTANCE;
        } else {
            scheme = StaticColorScheme.INSTANCE;
        }
        this.colorScheme = scheme;

        ListFactory.of(new Integer[]{
            1,
            2,
            4,
            8,
            16,
            32,
            64,
            128
        });
    }
}
