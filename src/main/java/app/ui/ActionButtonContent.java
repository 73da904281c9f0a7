/*
 * Draws a Material 3 snackbar host for the held SnackbarHostState as a composable body. Compose
 * calls it with a Composer and an integer of changed flags. Each call either emits SnackbarHost
 * for that state or skips its whole group when Compose reports that nothing needs redoing.
 */
package app.ui;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The create-property screen's snackbar host. Both kinds run identical code that draws content with
 * SnackbarHost, so kind does not change what is shown.
 */
public final class ActionButtonContent implements Function2 {

    /**
     * Read once per invoke to pick a switch branch; any value other than 0 falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Handed straight to SnackbarHost, so snackbars shown through this state appear wherever this
     * body is placed.
     */
    public final SnackbarHostState content;

    public ActionButtonContent(SnackbarHostState content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    // When shouldExecute returns false, skipToGroupEnd is called and content is not drawn again on this
                    // pass.
                    boolean hasChanges = (changed & 3) != 2;
                    // Example: changed 2 gives 2 & 3 == 2, so hasChanges is false and bit 0 is
                    // clear, letting shouldExecute skip; changed 0, 1 or 3 makes hasChanges true.
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        SnackbarHostKt.SnackbarHost(this.content, null, null, composerImpl, 6, 6);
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
                        SnackbarHostKt.SnackbarHost(this.content, null, null, composerImpl, 6, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
