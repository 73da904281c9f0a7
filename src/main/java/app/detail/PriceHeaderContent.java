/*
 * Renders the booking bar of the property detail screen as two nested Compose lambdas of one
 * class, chosen by mode. Mode 0 checks the detail UI state and, when a property is present, draws
 * a Surface. That Surface's content is a new mode-1 instance, remembered as a composable lambda
 * and sharing the same two states. Mode 1 lays out a full-width padded row holding a column with
 * the price and per-night label, then a rounded button. The button's remembered click callback is
 * built over showSheet, and both modes skip their body when the changed flags allow it.
 */
package app.detail;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import app.common.StateCallbackLambda;

import com.example.cylelix.theme.ColorKt;
import com.cylelix.app.R;
import com.cylelix.app.data.Property;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import layout.LayoutModifiers;

import runtime.ComposerUpdater;

import shapes.RoundedCornerShapeKt;

import kotlin.Unit;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import material.ButtonStyles;
import material.ColorPalette;
import material.Surfaces;
import material.TextUi;

import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Booking bar content of the property detail screen. Mode 0 shows the bar while a
 * property is loaded; any other mode lays out the price, its per-night label and the button.
 */
public final class PriceHeaderContent implements Function2 {
    /**
     * Both states are shared between the outer and inner instances: propertyState supplies the
     * PropertyDetailUiState, and showSheet is handed to the button's click callback.
     */
    public final MutableState propertyState;
    public final MutableState showSheet;
    public final int mode; // 0 = outer, otherwise inner

    /**
     * mode is stored as given: 0 selects the outer surface and any other value the inner layout,
     * so the inner instance is built with 1.
     */
    public PriceHeaderContent(MutableState propertyState, MutableState showSheet, int mode) {
        this.mode = mode;
        this.propertyState = propertyState;
        this.showSheet = showSheet;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState showSheet = this.showSheet;
        MutableState propertyState = this.propertyState;
        switch (mode) {
            case 0:
                {
                    // Outer content: the bar surface, only while a property is loaded.
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Example: changed 6 gives 6 & 3 = 2, so shouldRender is false; changed 1
                    // gives 1, so shouldRender is true.
                    boolean shouldRender = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                        // The bar exists only while a property is loaded. Each branch pairs startReplaceGroup
                        // with its own key and a matching endReplaceGroup().
                        if (((PropertyDetailUiState) propertyState.getValue()).property != null) {
                            // The two branches use different group keys, so the composer treats
                            // the with-property and without-property bodies as separate groups.
                            // Without distinct keys it would see one group whose contents change
                            // shape.
                            composerImpl.startReplaceGroup(744291613);
                            // The inner content shares the same propertyState and showSheet as
                            // this outer instance.
                            Surfaces.surface(null, null, ColorPalette.surfaceColor((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 8,
                                    ComposableLambdaKt.rememberComposableLambda(-1167171724, true, new PriceHeaderContent(propertyState, showSheet, 1), composerImpl, 54),
                                    composerImpl, 12779520, 91);
                            composerImpl.endReplaceGroup();
                        } else {
                            // This empty group keeps the group structure balanced when no property
                            // is loaded, and nothing is drawn.
                            composerImpl.startReplaceGroup(745665316);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        // When shouldExecute returns false, the content is not rebuilt and only skipToGroupEnd() is called.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Inner content: price row with the per-night label, then the button.
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRender, skipBit)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // The row fills the available width with 16 padding on every side and
                        // spaces its children apart, centred vertically. With two children, the
                        // price column sits at the start and the button at the end.
                        Modifier rowModifier = LayoutModifiers.paddingAll(SizeKt.fillMaxWidth(modifier, 1.0F), 16);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
                        int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // This first node is the row. It stays open until the final endNode, so
                        // the column and the button both become its children.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUpdater.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUpdater.set(composerImpl, rowLocals, setLocals);
                        Integer rowHashValue = rowHash;
                        Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUpdater.set(composerImpl, rowHashValue, setHash);
                        Function1<ComposeUiNode, Unit> applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerUpdater.reconcile(composerImpl, applyHash);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUpdater.set(composerImpl, rowMaterialized, setModifier);
                        // The second node is a column with top arrangement and start alignment on
                        // the bare Modifier. It opens inside the row and is closed by the first
                        // endNode.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                        int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUpdater.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);
                        ComposerUpdater.set(composerImpl, columnLocals, setLocals);
                        // Unlike the row, the column sets its key hash and reconciles in one
                        // helper call, reusing the same setter functions.
                        ComposerUpdater.setKeyHashAndReconcile(columnHash, composerImpl, setHash, composerImpl, applyHash);
                        ComposerUpdater.set(composerImpl, columnMaterialized, setModifier);
                        // The property is read again from the current state rather than passed in;
                        // the outer mode only creates this content while property is non-null.
                        Property property = ((PropertyDetailUiState) propertyState.getValue()).property;
                        // The price text is "$" joined to getPrice() by string concatenation, with
                        // no further number formatting, and is drawn in bold titleLarge.
                        String price = "$" + property.getPrice();
                        ProvidableCompositionLocal<Typography> typography = TypographyKt.getLocalTypography();
                        TextStyle priceStyle = ((Typography) composerImpl.consume(typography)).getTitleLarge();
                        TextUi.text(price, null, 0L, 0L, null, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, priceStyle, composerImpl, 1572864, 0, 131006);
                        // The per-night label is trimmed, stripped of one leading "/", and trimmed
                        // again. Example: " / night " becomes "/ night", then " night", then
                        // "night"; it is drawn in bodyMedium.
                        TextUi.text(StringsKt.trim(StringsKt.removePrefix(StringsKt.trim(StringResources_androidKt.stringResource(R.string.ui_per_night, composerImpl, 0)).toString(), "/"))
                                .toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composerImpl.consume(typography)).getBodyMedium(), composerImpl, 0, 0, 131070);
                        // Closes the column, so the button below is emitted into the still-open
                        // row.
                        composerImpl.endNode();
                        // The callback is built only when the slot holds the empty sentinel, then stored with
                        // updateRememberedValue, so recompositions reuse the same StateCallbackLambda on showSheet.
                        Object onClick = composerImpl.rememberedValue();
                        if (onClick == Composer.Companion.getEmpty()) {
                            onClick = new StateCallbackLambda(9, showSheet);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        Function0 onClickAction = (Function0) onClick;
                        // The button has corners rounded by 8 and colours built from the frog
                        // green theme colour, and its label is
                        // PropertyDetailContent.buttonContent.
                        RoundedCornerShape shape = RoundedCornerShapeKt.roundedCornerShape(8);
                        ButtonKt.Button(onClickAction, null, false, shape, ButtonStyles.colors(ColorKt.getFrogGreen(), 0L, composerImpl, 14), null, null, null, null,
                                PropertyDetailContent.buttonContent, composerImpl, 805306374, 486);
                        // Closes the row node that was opened first.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
