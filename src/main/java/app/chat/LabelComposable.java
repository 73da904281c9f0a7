package app.chat;

import app.navigation.state.LayoutModifiers;

import app.dispatch.Colors;

import app.font.TextUnits;

import e1.Composer;
import e1.ComposerHelpers;
import e1.ComposerImpl;

import i0.TextComposables;

import lb.TwoArgFunction;

import t0.TextValue;

import t1.ModifierRoot;
import t1.Modifier;

import ya.UnitValue;

import z0.ColorPalette;
import z0.TextLabels;
import z0.ThemeLocals;

/**
 * Composable body with two forms chosen by the constructor: kind 0 draws a padded text label, kind
 * 1 hands a TextValue to TextComposables.render.
 */
public final class LabelComposable implements TwoArgFunction {
    public final int kind;
    public final Object content;
    public final boolean bold;

    public LabelComposable(String text, boolean bold) {
        this.kind = 0;
        this.content = text;
        this.bold = bold;
    }

    /**
     * The mask argument is not stored; this constructor only ever produces kind 1.
     */
    public LabelComposable(TextValue textValue, boolean bold, int mask) {
        this.kind = 1;
        this.content = textValue;
        this.bold = bold;
    }

    @Override // lb.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        boolean active = true;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // active becomes false only when the low two bits of the changed flags equal 2;
                // shouldSkip weighs this with bit 0.
                if ((changed & 3) == 2) {
                    active = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldSkip(changed & 1, active)) {
                    Modifier padded = LayoutModifiers.padding(ModifierRoot.INSTANCE, 16, 10);
                    long color;
                    if (this.bold) {
                        // Each colour branch opens its own replace group with a distinct key, so
                        // toggling bold between recompositions swaps the group instead of
                        // misaligning the slot table.
                        composerImpl.startReplaceGroup(358737480);
                        composerImpl.end(false);
                        color = Colors.white;
                    } else {
                        composerImpl.startReplaceGroup(358738675);
                        color = ((ColorPalette) composerImpl.consume(ThemeLocals.colorPalette)).contentColor;
                        composerImpl.end(false);
                    }
                    long fontSize = TextUnits.sp(16);
                    // The String cast holds because only the kind 0 constructor stores a String in
                    // content.
                    TextLabels.text((String) this.content, padded, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24624, 0, 262120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                ((Number) obj2).getClass();
                int flags = ComposerHelpers.updateChangedFlags(1);
                TextComposables.render((TextValue) this.content, this.bold, (Composer) obj, flags);
                return UnitValue.INSTANCE;
        }
    }
}
