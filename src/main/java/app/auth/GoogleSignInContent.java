/*
 * Draws the content that googleSignInButton passes to Surfaces.surface. It is one box node that
 * fills its parent and centers its child. The box holds either a size 20 progress indicator in
 * textColor, or a centered row with a size 20 logo icon, a 12-wide spacer and the label. Both
 * fields are final, so a different loading state or color needs a new instance, and
 * googleSignInButton builds one each time its body runs. Each node is opened with
 * startReusableNode, filled through ComposerUpdater setters and closed with endNode, and each
 * branch sits in its own keyed replace group.
 */
package app.auth;

import app.navigation.state.SizeModifiers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.cylelix.app.R;

import app.dispatch.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.IconKt;
import material.ProgressIndicator;
import material.TextUi;

import runtime.ComposerUpdater;

import textstyle.TextStyles;

/**
 * Content of the Google sign-in button, inside one box: a CircularProgressIndicator while
 * isLoading, otherwise a row with the Google logo and the "Continue with Google" text.
 */
public final class GoogleSignInContent implements Function2 {
    public final boolean isLoading;
    /**
     * Tint of the progress indicator only; the row branch does not read it, and its icon gets
     * Colors.unspecified.
     */
    public final long textColor;

    /**
     * The parameters come in the opposite order to the fields, and googleSignInButton passes the
     * content color first.
     */
    public GoogleSignInContent(long textColor, boolean isLoading) {
        this.isLoading = isLoading;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The mask is unboxed from the second argument, so anything other than an Integer there
        // fails the cast.
        int changed = (Integer) changedArg;
        Composer composer = (Composer) composerArg;
        // Passes whether changed & 3 differs from 2, together with bit 0 of changed. Example:
        // changed 3 gives 3 != 2, so the first argument is true. When shouldExecute returns false,
        // only skipToGroupEnd runs and no node is emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // One center-aligned policy serves both branches because it belongs to the outer box,
            // not to the branch content.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The key and local map are read before startReusableNode opens the node, and the setters
            // below write them to it.
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            // The same factory creates the box and, in the non-loading branch, the row node as
            // well.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // getInserting() picks between createNode with the node factory and useNode; the setters
            // after this run in both cases.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four setters fetched here are reused for the row node, so both nodes receive
            // policy, locals, key and modifier in the same order.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, localMap, setLocalMap);
            Integer key = compositeKey;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, key, setCompositeKey);
            // reconcile applies this callback to the box node after its key hash is set. The row
            // does the same through setKeyHashAndReconcile.
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerUpdater.reconcile(composer, applyNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, boxModifier, setModifier);
            // Modifier.Companion is the empty modifier. It is the base for the indicator size, the
            // row modifier and the icon size.
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The two branches pass different keys to startReplaceGroup, and each closes its own group
            // with endReplaceGroup().
            if (this.isLoading) {
                composer.startReplaceGroup(1343288931);
                // Draws the indicator in textColor from a size 20 modifier; the 2, the zeros and
                // the two trailing ints go to ProgressIndicator.circular as given.
                ProgressIndicator.circular(SizeModifiers.size(emptyModifier, 20), this.textColor, 2, 0L, 0, 0.0F, composer, 390, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1343542728);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                // The row centers its children horizontally through Arrangement's center and
                // vertically through centerVertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, composer, 54);
                // The row reads its own key hash and locals because it sits one node deeper than
                // the box.
                int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, rowPolicy, setMeasurePolicy);
                ComposerUpdater.set(composer, rowLocalMap, setLocalMap);
                // Takes the composer twice, once as the target of the key and once as the target
                // of reconcile, in place of the separate set and reconcile calls used for the box.
                ComposerUpdater.setKeyHashAndReconcile(rowKey, composer, setCompositeKey, composer, applyNode);
                ComposerUpdater.set(composer, rowModifier, setModifier);
                // The logo painter comes from R.drawable.ic_google_logo and is drawn at size 20
                // with Colors.unspecified.
                IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_google_logo, composer, 0), null, SizeModifiers.size(emptyModifier, 20), Colors.unspecified,
                        composer, 3512, 0);
                SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 12), composer, 0);
                // consume reads LocalTypography from the composition, so the label starts from the
                // theme's labelLarge and only the values passed to TextStyles.copy override it.
                TextStyle baseStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                TextUi.text("Continue with Google", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.copy(baseStyle, 0L, TextUnitKt.getSp(14), fontWeight, null, TextUnitKt.getSp(0), 0L, null, 16777081),
                        composer, 6, 0, 131070);
                // This endNode() ends the row node and must come before the endReplaceGroup() that ends
                // the startReplaceGroup group. The final endNode() ends the box opened at startReusableNode.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the box node in both branches, after that branch's replace group has ended.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
