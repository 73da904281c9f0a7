/*
 * Wraps one of two screen calls in a two-argument composable function object, choosing the call by
 * which constructor was used.
 */
package app.ui.booking;

import app.ui.Screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class StateLambda implements Function2 {
    public final int kind;
    public final Function0 onDismiss;
    public final Function1 onChange;

    /**
     * Putting the Function0 first selects kind 1, the property list screen. The int parameter is
     * not read.
     */
    public StateLambda(Function0 onDismiss, Function1 onChange, int unused) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
    }

    /**
     * Putting the Function1 first selects kind 0, HomeContent.
     */
    public StateLambda(Function1 onChange, Function0 onDismiss, int unused) {
        this.kind = 0;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unitValue = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                HomeScreenHost.HomeContent(this.onChange, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            default:
                // The callee takes the changed flags and composer before onDismiss and onChange.
                Screens.propertyListScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onDismiss, this.onChange);
                return unitValue;
        }
    }
}
