/*
 * Recomposition body that redraws one of three buttons with the held action and modifier: the host
 * action button, the trips secondary button or the trips primary button.
 */
package app.ui;

import app.trips.ui.TripsContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReservationNavigation implements Function2 {

    /**
     * 0 selects the host action button, 1 the trips secondary button, and any other value the
     * trips primary button.
     */
    public final int kind;
    public final Function0 action;
    public final Modifier modifier;

    public ReservationNavigation(Function0 action, Modifier modifier, int flags, int kind) {
        this.kind = kind;

        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only bit 0, the force bit, is passed on, so the callee is redrawn rather than skipped;
        // changed itself is only unboxed, which throws on null.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (this.kind) {
        case 0:
            HostScreens.HostActionButton(this.action, this.modifier, composer, flags);
            break;
        case 1:
            TripsContentKt.TripsSecondaryButton(this.action, this.modifier, composer, flags);
            break;
        default:
            TripsContentKt.TripsPrimaryButton(this.action, this.modifier, composer, flags);
            break;
        }
        return Unit.INSTANCE;
    }
}
