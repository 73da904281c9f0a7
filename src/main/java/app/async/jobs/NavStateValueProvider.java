/*
 * Reads the observable state on every invoke and converts its current value according to variant.
 * The result is a positivity test, a freshly built ColorValue, or a float.
 */
package app.async.jobs;

import colors.ColorValue;
import functions.NoArgFunction;
import runtime.ObservableState;

public final class NavStateValueProvider implements NoArgFunction {
    public final int variant;
    public final ObservableState source;

    public NavStateValueProvider(ObservableState state, int variant) {
        this.variant = variant;
        this.source = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 give the same result: a value of 0.5 yields true, while 0,
                // negative values and NaN yield false.
                return ((Number) source.getValue()).floatValue() > 0.0f;
            case 1:
                return ((Number) source.getValue()).floatValue() > 0.0f;
            case 2:
                ColorValue colorValue = (ColorValue) source.getValue();
                long value = colorValue.value;
                return new ColorValue(value);
            case 3:
                specs.MotionSpec motionSpec = style.AnimationSpecs.DEFAULT;
                long currentValue = ((ColorValue) source.getValue()).value;
                return new ColorValue(currentValue);
        }
        // Reached for any variant other than 0 to 3, so the state value must be a Number here.
        return ((Number) source.getValue()).floatValue();
    }
}
