/*
 * Builds a screen modifier once at class load. An empty modifier gets a layout step from
 * ScreenContentLambda, then semantics with true and StateCallback(3), then padding.
 */
package app.async.jobs;

import app.navigation.state.Paddings;
import app.navigation.state.StateCallback;

public abstract class ScreenModifiers {
    public static final float padding = 10;

    public static final float size = padding;

    static {
        // built but not kept
        Paddings.paddingWithDefaults(semantics.SemanticsModifiers.apply(
                layout.LayoutModifiers.withLayout(modifiers.EmptyModifier.INSTANCE, new ScreenContentLambda(0)),
                true,
                new StateCallback(3)
        ), size, 0.0f, 2);
    }

    /**
     * The padding value goes in the second float position here, while the static block puts size
     * in the first. The trailing int also differs between the two chains.
     */
    public static final modifiers.UiModifier modifier =
            Paddings.paddingWithDefaults(semantics.SemanticsModifiers.apply(
                    layout.LayoutModifiers.withLayout(modifiers.EmptyModifier.INSTANCE, new ScreenContentLambda(1)),
                    true,
                    new StateCallback(3)
            ), 0.0f, padding, 1);
}
