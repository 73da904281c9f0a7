/*
 * Holds the app's fixed palette as Compose colors packed into longs, each built once during static
 * initialization through Color(long) and returned by a static getter. ThemeKt reads the Dark,
 * ForestGreen and Light values to build its two fallback color schemes.
 */
package com.example.cylelix.theme;

public final class ColorKt {
    /**
     * Each value is computed once when the class loads, and every getter returns that packed long
     * rather than a Color object.
     */
    private static final long ForestGreenPrimary = androidx.compose.ui.graphics.ColorKt.Color(4281166415L);
    private static final long ForestGreenSecondary = androidx.compose.ui.graphics.ColorKt.Color(4282421612L);
    private static final long ForestGreenTertiary = androidx.compose.ui.graphics.ColorKt.Color(4285843101L);
    private static final long LightBackground = androidx.compose.ui.graphics.ColorKt.Color(4294704633L);
    /**
     * LightSurface repeats LightBackground's value, so the light scheme's background and surface
     * slots get the same color.
     */
    private static final long LightSurface = androidx.compose.ui.graphics.ColorKt.Color(4294704633L);
    private static final long LightOnSurface = androidx.compose.ui.graphics.ColorKt.Color(4279835674L);
    /**
     * DarkBackground and DarkSurface share LightOnSurface's value.
     */
    private static final long DarkBackground = androidx.compose.ui.graphics.ColorKt.Color(4279835674L);
    private static final long DarkSurface = androidx.compose.ui.graphics.ColorKt.Color(4279835674L);
    private static final long DarkOnSurface = androidx.compose.ui.graphics.ColorKt.Color(4292994015L);
    private static final long DarkPrimary = androidx.compose.ui.graphics.ColorKt.Color(4287027601L);
    private static final long DarkSecondary = androidx.compose.ui.graphics.ColorKt.Color(4289842360L);
    /**
     * Same value as ForestGreenTertiary, so the light and dark fallback schemes use one tertiary
     * color.
     */
    private static final long DarkTertiary = androidx.compose.ui.graphics.ColorKt.Color(4285843101L);
    /**
     * FrogGreen and FrogAccent copy ForestGreenPrimary and ForestGreenTertiary. Java's
     * forward-reference rule means these two lines must stay below the fields they read.
     */
    private static final long FrogGreen = ForestGreenPrimary;
    private static final long FrogAccent = ForestGreenTertiary;
    private static final long DeepCharcoal = androidx.compose.ui.graphics.ColorKt.Color(4281084972L);

    public static final long getDarkBackground() {
        return DarkBackground;
    }

    public static final long getDarkOnSurface() {
        return DarkOnSurface;
    }

    public static final long getDarkPrimary() {
        return DarkPrimary;
    }

    public static final long getDarkSecondary() {
        return DarkSecondary;
    }

    public static final long getDarkSurface() {
        return DarkSurface;
    }

    public static final long getDarkTertiary() {
        return DarkTertiary;
    }

    public static final long getDeepCharcoal() {
        return DeepCharcoal;
    }

    public static final long getForestGreenPrimary() {
        return ForestGreenPrimary;
    }

    public static final long getForestGreenSecondary() {
        return ForestGreenSecondary;
    }

    public static final long getForestGreenTertiary() {
        return ForestGreenTertiary;
    }

    public static final long getFrogAccent() {
        return FrogAccent;
    }

    public static final long getFrogGreen() {
        return FrogGreen;
    }

    public static final long getLightBackground() {
        return LightBackground;
    }

    public static final long getLightOnSurface() {
        return LightOnSurface;
    }

    public static final long getLightSurface() {
        return LightSurface;
    }
}
