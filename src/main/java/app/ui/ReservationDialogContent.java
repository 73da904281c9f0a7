/*
 * Draws the create-property top bar as Compose bodies that share one action and one state. The
 * kind-0 bar builds a kind-1 instance for its navigation icon, so the bar and its back button use
 * the same click handler. Each body first asks shouldExecute whether its group must be redone, and
 * otherwise skips it.
 */
package app.ui;

import app.chat.ButtonContent;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.AppBarKt;

/**
 * The create-property screen's top bar. Kind 0 builds a top app bar whose navigation icon slot is a kind-1
 * instance, kind 1 draws the back button, and the two-argument constructor always sets kind 2.
 */
public final class ReservationDialogContent implements Function2 {

    /**
     * Selects the branch: 0, 1, or anything else for the default. The two-argument constructor
     * fixes it at 2, and the three-argument one takes it from the caller.
     */
    public final int kind;
    /**
     * Read only by the kind-1 branch, where it must hold a CreatePropertyUiState or the cast
     * throws.
     */
    public final State state;
    /**
     * Click handler. Kind 0 forwards it to the nested back button, kind 1 attaches it to its
     * IconButton, and the default branch wraps it in a ButtonContent.
     */
    public final Function0 action;

    public ReservationDialogContent(State state, Function0 action) {
        this.kind = 2;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        // The nested instance gets the same action and state, so its button calls
                        // this bar's action.
                        AppBarKt.TopAppBar(HostScreens.createListingTitle, null, ComposableLambdaKt.rememberComposableLambda(-1209213578, true, new ReservationDialogContent(this.action, state, 1), composerImpl, 54), null, 0.0F, null,
                                null, composerImpl, 390, 250);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        // Reading state during composition makes this body recompose when the
                        // state changes, so the button is disabled while publishing and re-enabled
                        // afterwards.
                        boolean enabled = !((CreatePropertyUiState) state.getValue()).isPublishing();
                        ComposableLambda icon = HostScreens.createListingBackIcon;
                        IconButtonKt.IconButton(this.action, null, enabled, null, null, null, (Function2) icon, composerImpl, 1572864, 58);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        // Unlike kind 0, the title is wrapped in its own remembered lambda, and
                        // the navigation icon is a kind-5 ButtonContent rather than this class's
                        // back button, so state is never read here.
                        AppBarKt.TopAppBar(ComposableLambdaKt.rememberComposableLambda(-353594887, true, HostScreens.createListingTitle, composerImpl, 54), null,
                                ComposableLambdaKt.rememberComposableLambda(-1227260489, true, new ButtonContent(this.action, 5, (byte) 0), composerImpl, 54), null, 0.0F, null, null, composerImpl,
                                390, 250);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Used by kind 0 to build the back-button instance; its argument order differs from the
     * two-argument constructor.
     */
    public ReservationDialogContent(Function0 action, State state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }
}
