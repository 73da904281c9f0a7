package app.ui;

import app.components.StateLabelContent;
import app.chat.ButtonContent;

import e1.b1_2;

/**
 * Kind 0 builds a dialog whose confirm slot is a kind-1 instance, kind 1 draws the publish button,
 * and the two-argument constructor always sets kind 2.
 */
public final class ReservationDialogContent implements lb.p_2 {

    public final int kind;
    public final b1_2 state;
    public final lb.a_2 action;

    public ReservationDialogContent(b1_2 state, lb.a_2 action) {
        this.kind = 2;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        e1.p_2 composer = (e1.p_2) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    e1.u_2 composerImpl = (e1.u_2) composer;
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        // The nested instance gets the same action and state, so its button calls
                        // this dialog's action.
                        z0.t_2.d(HostScreens.dialogTitle, null, m1.k_2.d(-1209213578, new ReservationDialogContent(this.action, state, 1), composerImpl), null, 0.0F, null,
                                null, composerImpl, 390, 250);
                    } else {
                        composerImpl.U();
                    }
                    return ya.z_2.a;
                }
            case 1:
                {
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    e1.u_2 composerImpl = (e1.u_2) composer;
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        // The button stays disabled while isPublishing is true. The cast throws if
                        // state holds anything other than CreatePropertyUiState.
                        boolean enabled = !((CreatePropertyUiState) state.getValue()).isPublishing;
                        m1.e_2 label = HostScreens.publishLabel;
                        z0.u_2.j(this.action, null, enabled, null, null, label, composerImpl, 1572864, 58);
                    } else {
                        composerImpl.U();
                    }
                    return ya.z_2.a;
                }
            default:
                {
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    e1.u_2 composerImpl = (e1.u_2) composer;
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        z0.t_2.d(m1.k_2.d(-353594887, new StateLabelContent(3, state), composerImpl), null,
                                m1.k_2.d(-1227260489, new ButtonContent(this.action, 5, (byte) 0), composerImpl), null, 0.0F, null, null, composerImpl,
                                390, 250);
                    } else {
                        composerImpl.U();
                    }
                    return ya.z_2.a;
                }
        }
    }

    /**
     * Argument order is action then state, the reverse of the other constructor.
     */
    public ReservationDialogContent(lb.a_2 action, b1_2 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }
}
