package app.ui;

import app.trips.ui.TripsContentKt;

/**
 * kind 0 draws the host action button, kind 1 the trips secondary button, and any other value the
 * trips primary button. The flags constructor argument is not stored.
 */
public final class ReservationNavigation implements lb.p_2 {

    public final int kind;
    public final lb.a_2 action;
    public final t1.r_2 modifier;

    public ReservationNavigation(lb.a_2 action, t1.r_2 modifier, int flags, int kind) {
        this.kind = kind;

        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e1.p_2 composer = (e1.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = e1.v_2.E(1);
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
        return ya.z_2.a;
    }
}
