package app.chat;

import layout.LayoutModifiers;

import app.dispatch.Colors;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import material.ColorPalette;
import material.TextUi;

/**
 * Composable body with two forms chosen by the constructor: kind 0 draws a padded text label, kind
 * 1 stays within the file LabelComposable.java.library.txt.
 */
public final class LabelComposable implements Function2 {
    public final int kind;
    public final Object content;
    public final boolean isFromCurrentUser;

    public LabelComposable(String text, boolean isFromCurrentUser) {
        this.kind = 0;
        this.content = text;
        this.isFromCurrentUser = isFromCurrentUser;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean active = true;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // active becomes false only when the low two bits of the changed flags equal 2;
                // shouldExecute weighs this with bit 0.
                if ((changed & 3) == 2) {
                    active = false;
                }
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(active, changed & 1)) {
                    Modifier padded = LayoutModifiers.padding(Modifier.Companion, 16, 10);
                    long color;
                    if (this.isFromCurrentUser) {
                        // Each colour branch opens its own replace group with a distinct key, so
                        // toggling isFromCurrentUser between recompositions swaps the group instead of
                        // misaligning the slot table.
                        composerImpl.startReplaceGroup(358737480);
                        composerImpl.endReplaceGroup();
                        color = Colors.white;
                    } else {
                        composerImpl.startReplaceGroup(358738675);
                        color = ColorPalette.onSurfaceColor((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
                        composerImpl.endReplaceGroup();
                    }
                    long fontSize = TextUnitKt.getSp(16);
                    // The String cast holds because only the kind 0 constructor stores a String in
                    // content.
                    TextUi.text((String) this.content, padded, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24624, 0, 262120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // kind 1 (library internals) is in LabelComposable.java.library.txt.
                return Unit.INSTANCE;
        }
    }
}
