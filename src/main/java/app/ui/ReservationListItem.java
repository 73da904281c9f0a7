package app.ui;

import com.cylelix.app.data.HostReservationModel;

import e1.b1_2;

import java.util.List;

public final class ReservationListItem implements lb.r_2 {

    public final List reservations;
    public final lb.l_2 onSelect;
    public final lb.l_2 onCancel;
    public final lb.l_2 onRetry;
    public final b1_2 state;

    public ReservationListItem(List reservations, lb.l_2 onSelect, lb.l_2 onCancel, lb.l_2 onRetry, b1_2 state) {
        this.reservations = reservations;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.state = state;
    }

    @Override
    public final Object e(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        c0.d_2 itemScope = (c0.d_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        e1.p_2 composer = (e1.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        // Bits 4 or 2 are filled in only when the caller left bits 1-2 clear, and 32 or 16 only
        // when bits 4-5 are clear.
        if ((changed & 6) == 0) {
            flags = (((e1.u_2) composer).f(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((e1.u_2) composer).d(index) ? 32 : 16;
        }
        // Example: with f and d both false and changed 0, flags is 18, and 18 & 0x93 is 18, not
        // 146, so hasChanges is true. It becomes false only when bit 128 is also set.
        boolean hasChanges = (flags & 0x93) != 146;
        int forceFlag = flags & 1;
        e1.u_2 composerImpl = (e1.u_2) composer;
        if (composerImpl.R(forceFlag, hasChanges)) {
            HostReservationModel model = (HostReservationModel) reservations.get(index);
            composerImpl.a0(1269379159);
            Object stateUpdater = composerImpl.M();
            e1.h_2 empty = e1.o.a;
            if (stateUpdater == empty) {
                // Built once from state on the first pass and then reused for every later pass of
                // this item.
                stateUpdater = new e1.f_2(state, 2);
                composerImpl.k0(stateUpdater);
            }
            lb.l_2 onStateChange = (lb.l_2) stateUpdater;
            lb.l_2 onRetry = this.onRetry;
            // Recreate the click action only when the callback or the item changed.
            boolean inputsChanged = composerImpl.f(onRetry) | composerImpl.f(model);
            Object retryAction = composerImpl.M();
            if (inputsChanged || retryAction == empty) {
                retryAction = new ReservationAction(1, onRetry, model);
                composerImpl.k0(retryAction);
            }
            lb.a_2 onClick = (lb.a_2) retryAction;
            HostScreens.ReservationCard(model, onSelect, onCancel, onStateChange, onClick, composerImpl, 3072);
            composerImpl.q(false);
        } else {
            composerImpl.U();
        }
        return ya.z_2.a;
    }
}
