/*
 * Draws one of two small parts of a review card as a Compose body, chosen by variant. Variant 0 is
 * a row with a fixed-colour star icon and the numeric rating. Any other value draws a centred box
 * holding the guest's first initial, or G when the name is empty. invoke skips recomposition when
 * the composer allows it. Otherwise it emits one layout node, closes it with endNode and returns
 * Unit.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.navigation.state.SizeModifiers;

import com.cylelix.app.data.Review;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.LayoutModifiers;

import material.IconKt;
import material.TextUi;

import runtime.ComposerUpdater;

/**
 * A two-argument composable body taking composer and change flags; unlike PropertyDetailContent it
 * takes no scope argument.
 */
public final class ReviewItemContent implements Function2 {

    /**
     * 0 selects the rating row, and every other value selects the initial box.
     */
    public final int variant;

    /**
     * Source of the rating and the guest name, read on every invoke.
     */
    public final Review review;

    public ReviewItemContent(Review review, int variant) {
        this.variant = variant;
        this.review = review;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // changed & 3 equal to 2 lets shouldExecute skip. For example, changed = 2 gives
                // false, while 0, 1 or 3 give true and the body runs.
                boolean shouldCompose = (changed & 3) != 2;
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    // spacing (4) is used both in the row padding and as the gap after the star,
                    // so changing it changes both.
                    float spacing = 4;
                    Modifier.Companion modifier = Modifier.Companion;
                    // The padding is built from 8 and spacing; with no width modifier the row is
                    // only as wide as the star, the gap and the rating.
                    Modifier rowModifier = LayoutModifiers.padding(modifier, 8, spacing);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Start arrangement and centre vertical alignment keep the 14-sized star
                    // centred on the rating text.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    // The key, locals and materialized modifier are gathered before the node opens
                    // and are applied to it right after.
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A new node is created on the first composition at this position; later
                    // passes reuse the existing one.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerUpdater.set(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    ImageVector starIcon = StarKt.getStar(Icons.Filled.INSTANCE);
                    // A fixed colour built from a packed long rather than taken from the theme, so
                    // it does not follow the colour scheme.
                    long starColor = ColorKt.Color(4294947840L);
                    // The star is drawn at size 14 with no content description.
                    IconKt.Icon(starIcon, null, SizeModifiers.size(modifier, 14), starColor, composer, 3504, 0);
                    SpacerKt.Spacer(SizeModifiers.width(modifier, spacing), composer, 0);
                    // The rating is shown in its String.valueOf form without rounding; for
                    // example, an int 4 shows 4 and a double 4.5 shows 4.5.
                    String rating = String.valueOf(this.review.getRating());
                    TextStyle ratingStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    FontWeight bold = FontWeight.Companion.getBold();
                    // Bold labelMedium text in another fixed packed colour, independent of the
                    // theme.
                    TextUi.text(rating, null, ColorKt.Color(4287325448L), 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, ratingStyle, composer, 1573248, 0, 131002);
                    // Closes the row node opened above, pairing with startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    // A centred box with no size modifier, so it wraps the initial text.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerUpdater.set(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // getGuestName must not return null, because length() is called on it
                    // directly.
                    String guestName = this.review.getGuestName();
                    Character initial;
                    // An empty name leaves initial null and leads to the fallback below. Otherwise
                    // the first char is kept as typed: ana gives a, and Ana gives A.
                    if (guestName.length() == 0) {
                        initial = null;
                    } else {
                        initial = guestName.charAt(0);
                    }
                    // Falls back to "G" when the guest has no name
                    String text;
                    if (initial == null || (text = String.valueOf(initial.charValue())) == null) {
                        text = "G";
                    }
                    // Bold titleMedium taken from the current theme.
                    TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    TextUi.text(text, null, 0L, 0L, null, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006);
                    // Closes the box node; nothing else is emitted.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
