/*
 * Supplies composable button bodies as Function2 objects that Compose calls with a Composer and
 * changed flags, and the kind field picks which body runs. Kinds 0 and 3 and the default case each
 * draw an IconButton around a different icon content. Kind 1 draws a round floating button, and
 * kind 2 draws a top app bar whose navigation slot is itself a kind 3 instance. Kind 4 shows the
 * sign-in prompt. Every case passes the stored onClick through unchanged.
 */
package app.chat;

import app.dispatch.Colors;

import com.example.cylelix.theme.ColorKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import material.FloatingActionButtons;
import androidx.compose.material3.IconButtonKt;
import material.AppBarKt;

public final class ButtonContent implements Function2 {
    /**
     * Selects the switch case in invoke: values 0 to 3 come from the three-argument constructor, 4
     * from the two-argument one, and any other value, negative ones included, falls to the default
     * case.
     */
    public final int kind;
    public final Function0 onClick;

    /**
     * The byte parameter only distinguishes this overload from the (int, Function0) one.
     */
    public ButtonContent(Function0 onClick, int kind, byte marker) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * The tag argument is ignored, so instances built this way always take the sign-in prompt
     * case.
     */
    public ButtonContent(int tag, Function0 onClick) {
        this.kind = 4;
        this.onClick = onClick;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Function0 onClick = this.onClick;
        Unit unit = Unit.INSTANCE;
        boolean active = false;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // active stays false only when the low two bits of the changed flags are 2, and
                // shouldExecute combines it with bit 0 to decide whether to draw or skip this
                // group.
                if ((changed & 3) != 2) {
                    active = true;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(active, changed & 1)) {
                    // Kind 0 and kind 3 differ only in the icon content lambda they place inside
                    // the button.
                    IconButtonKt.IconButton(onClick, null, false, null, null, null, (Function2) ChatComposablesKt.backIconContent, composerImpl, 1572864, 62);
                } else {
                    // Skipping leaves the previously composed button in place when nothing
                    // relevant changed.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) != 2) {
                    active = true;
                }
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(active, changed2 & 1)) {
                    long frogGreen = ColorKt.getFrogGreen();
                    long white = Colors.white;
                    RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                    // The circle shape and both colour values are fixed here, so only onClick
                    // varies between kind 1 instances.
                    FloatingActionButtons.floatingButton(onClick, null, false, shape, frogGreen, white, null, composerImpl2, 12582966);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 3) != 2) {
                    active = true;
                }
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(active, changed3 & 1)) {
                    ComposableLambda title = app.ui.HostScreens.chatTitle;
                    // The top bar's navigation icon slot is a kind 3 instance with the same onClick,
                    // remembered under a fixed key so recomposition reuses it.
                    ComposableLambda navigationIcon = lambdas.ComposableLambdas.rememberLambda(-98243022, new ButtonContent(onClick, 3, (byte) 0), composerImpl3);
                    // The navigation icon lambda built just above goes into the bar, and the bar
                    // colours come from topAppBarColors with white as its first colour.
                    AppBarKt.TopAppBar(title, null, navigationIcon, null, 0.0f, null, AppBarKt.topAppBarColors(Colors.white, composerImpl3), composerImpl3, 390, 186);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                if ((changed4 & 3) != 2) {
                    active = true;
                }
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute(active, changed4 & 1)) {
                    ComposableLambda content = app.ui.HostScreens.chatBackIcon;
                    IconButtonKt.IconButton(onClick, null, false, null, null, null, (Function2) content, composerImpl4, 1572864, 62);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ((Number) changedArg).getClass();
                // Kind 4 runs no skip check of its own: the incoming flags are only cast to
                // Number, and SignInPrompt receives flags from updateChangedFlags(1) instead.
                app.ui.settings.SettingsComponentsKt.SignInPrompt(onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if ((changed5 & 3) != 2) {
                    active = true;
                }
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute(active, changed5 & 1)) {
                    // Any kind outside 0 to 4 draws this icon button with the property detail icon
                    // content.
                    IconButtonKt.IconButton(onClick, null, false, null, null, null, (Function2) app.detail.PropertyDetailContent.iconContent, composerImpl5, 1572864, 62);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
