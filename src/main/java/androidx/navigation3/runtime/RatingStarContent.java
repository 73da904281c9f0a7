/*
 * Composable bodies that Compose calls with a Composer and a changed mask. Variant 0 needs a
 * NavEntry target and forwards to its Content, passing intArg on as flags. Every other variant
 * reads an int rating from a MutableState inside the composition, so a change to the rating
 * reaches each star. Each star draws a filled or outlined icon, chosen by comparing intArg with
 * that rating.
 */
package androidx.navigation3.runtime;

import app.navigation.state.SizeModifiers;

import androidx.compose.ui.graphics.ColorKt;
import app.dispatch.Colors;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

import material.IconKt;

/**
 * Bodies are chosen by variant. 0 forwards to NavEntry.Content, and any other value draws one
 * rating star. The type of target depends on variant. Cases 1 and 2 (lazy-list and pager items,
 * library code) sit in RatingStarContent.java.library.txt.
 */
public final class RatingStarContent implements Function2 {
    /**
     * Only 0 takes the forwarding path; every other value draws a star.
     */
    public final int variant;
    /**
     * The star body uses this as the star's position; the forwarding body uses it as the changed
     * flags for Content.
     */
    public final int intArg;
    public final Object target;

    /**
     * Star variant: variant is fixed at 3, and index is the star's position compared against the rating.
     */
    public RatingStarContent(int index, MutableState state) {
        variant = 3;
        this.intArg = index;
        this.target = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0:
                {
                    NavEntry entry = (NavEntry) target;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // intArg | 1 sets bit 0 before updateChangedFlags, so intArg 0 becomes 1 and
                    // intArg 6 becomes 7.
                    entry.Content(composer, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    State rating = (MutableState) target;
                    Composer composerArg = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Only a mask whose low two bits are 2 gives false: changed 2 or 6 gives
                    // false, while 0, 1 and 3 give true.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        // Any Number in the state works, since intValue truncates: a stored 3.7
                        // counts as rating 3.
                        int currentRating = ((Number) rating.getValue()).intValue();
                        int starIndex = intArg;
                        // Stars up to the current rating are drawn filled and highlighted.
                        ImageVector icon = starIndex <= currentRating ? androidx.compose.material.icons.filled.StarKt.getStar(Icons.Filled.INSTANCE) : androidx.compose.material.icons.outlined.StarKt.getStar(Icons.Outlined.INSTANCE);
                        // Rereads rating instead of using currentRating; icon and tint use the
                        // same <= test. With rating 3, star 3 is filled and star 4 is not.
                        long tint = starIndex <= ((Number) rating.getValue()).intValue() ? ColorKt.Color(4294947840L) : Colors.gray;
                        // The size and flags are the same for every star, so the stars differ only
                        // in icon and tint.
                        IconKt.Icon(icon, null, SizeModifiers.size(Modifier.Companion, 32), tint, composer, 432, 0);
                    } else {
                        // When skipped, the icon emitted on the previous pass is kept unchanged.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Any variant other than 0 runs the star body, so target must then hold a MutableState or the
     * cast in invoke throws ClassCastException.
     */
    public RatingStarContent(Object target, int index, int variant) {
        this.variant = variant;
        this.target = target;
        intArg = index;
    }
}
