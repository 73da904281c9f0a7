package app.ui.booking;

import app.ui.Screens;

import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;

import runtime.ComposeContext;
import runtime.Updaters;

import core.UnitValue;

/**
 * Content lambda with two kinds. Both forward the same two callbacks to a screen, in the same
 * argument order.
 */
public final class StateLambda implements TwoArgFunction {
    public final int kind;
    public final NoArgFunction onDismiss;
    public final OneArgFunction onChange;

    /**
     * The int is ignored. This overload always selects kind 1, which renders the property list
     * screen.
     */
    public StateLambda(NoArgFunction onDismiss, OneArgFunction propertyId, int i) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.onChange = propertyId;
    }

    /**
     * The int is ignored. This overload always selects kind 0, the home content, and differs from
     * the other only in argument order.
     */
    public StateLambda(OneArgFunction onChange, NoArgFunction onDismiss, int i) {
        this.kind = 0;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // The second argument must be a non-null Integer, or the cast or getClass() throws. Its
        // value is otherwise unused.
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Changed flags are always derived from the constant 1, not from the incoming
                // mask.
                HomeScreenHost.HomeContent(Updaters.changedFlags(1), composer, this.onDismiss, this.onChange);
                return unitValue;
            default:
                Screens.propertyListScreen(Updaters.changedFlags(1), composer, this.onDismiss, this.onChange);
                return unitValue;
        }
    }
}
