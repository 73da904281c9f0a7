package app.chat;

import app.dispatch.Colors;

import com.example.cylelix.theme.ColorKt;

import e1.Composer;
import e1.ComposerHelpers;
import e1.ComposerImpl;

import h0.RoundedShape;
import h0.Shapes;

import lb.NoArgFunction;
import lb.TwoArgFunction;

import ya.UnitValue;

import z0.FloatingButtons;
import z0.TopBarStyle;
import z0.TopBars;

/**
 * Composable button slots chosen by kind. Kinds 0, 3 and the default draw an icon button with
 * different icon content. Kind 1 draws a green circular floating button with white content. Kind 2
 * draws a top bar. Kind 4 draws a settings item. Every kind uses the same onClick.
 */
public final class ButtonContent implements TwoArgFunction {
    public final int kind;
    public final NoArgFunction onClick;

    /**
     * The byte parameter only distinguishes this overload from the (int, NoArgFunction) one.
     */
    public ButtonContent(NoArgFunction onClick, int kind, byte marker) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * Always builds kind 4, whatever tag is passed.
     */
    public ButtonContent(int tag, NoArgFunction onClick) {
        this.kind = 4;
        this.onClick = onClick;
    }

    @Override // lb.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        NoArgFunction onClick = this.onClick;
        UnitValue unit = UnitValue.INSTANCE;
        boolean active = false;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2) {
                    active = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(changed & 1, active)) {
                    z0.IconButtons.iconButton(onClick, null, false, null, null, ChatComposablesKt.iconContent, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2) {
                    active = true;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldSkip(changed2 & 1, active)) {
                    long frogGreen = ColorKt.getFrogGreen();
                    long white = Colors.white;
                    RoundedShape shape = Shapes.circle;
                    FloatingButtons.floatingButton(onClick, null, false, shape, frogGreen, white, null, composerImpl2, 12582966);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2) {
                    active = true;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldSkip(changed3 & 1, active)) {
                    m1.ComposableLambda title = app.ui.HostScreens.titleContent;
                    // The top bar's action slot is a kind 3 instance with the same onClick,
                    // remembered under a fixed key so recomposition reuses it.
                    m1.ComposableLambda actions = m1.ComposableLambdas.rememberLambda(-98243022, new ButtonContent(onClick, 3, (byte) 0), composerImpl3);
                    float barHeight = TopBarStyle.height;
                    TopBars.topBar(title, null, actions, null, 0.0f, null, TopBarStyle.colors(Colors.white, composerImpl3), composerImpl3, 390, 186);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) != 2) {
                    active = true;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldSkip(changed4 & 1, active)) {
                    m1.ComposableLambda content = app.ui.HostScreens.dashboardSlot21;
                    z0.IconButtons.iconButton(onClick, null, false, null, null, content, composerImpl4, 1572864, 62);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ((Number) obj2).getClass();
                app.ui.settings.SettingsComponentsKt.settingsItem(onClick, (Composer) obj, ComposerHelpers.updateChangedFlags(1));
                return unit;
            default:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Number) obj2).intValue();
                if ((changed5 & 3) != 2) {
                    active = true;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldSkip(changed5 & 1, active)) {
                    z0.IconButtons.iconButton(onClick, null, false, null, null, app.detail.PropertyDetailContent.iconContent, composerImpl5, 1572864, 62);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
