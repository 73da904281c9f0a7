/*
 * Renders a Property in one of four Compose layouts, chosen by the variant fixed at construction.
 * Variant 0 is a compact row with a thumbnail, title and location. Variant 1 is a listing summary
 * with a badge, the price and an outlined Edit Listing button wired to onEdit. Variant 2 hands off
 * to ViewModelScreens.PropertyTitle, and any other value draws a 250-high image pager with page
 * dots, or a placeholder when the property has no images. invoke skips work when the composer
 * allows it; otherwise it opens layout nodes and groups that must be closed in reverse order.
 * Remembered values, the click handler and the page-count provider, live in the composer's slots
 * and are rebuilt when their key input changes.
 */
package app.ui;

import app.dispatch.Colors;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.navigation.state.SizeModifiers;

import coil.decode.SvgDecoder;
import coil.request.ImageRequest;

import com.example.cylelix.theme.ColorKt;
import com.cylelix.app.R;
import com.cylelix.app.data.Property;

import foundation.Backgrounds;

import graphics.ColorSupport;

import imageview.AsyncImages;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layout.LayoutModifiers;

import material.ColorPalette;
import material.Dividers;
import material.Surfaces;
import material.TextUi;

import pager.Pagers;

import runtime.ComposerUpdater;

import shapes.RoundedCornerShapeKt;

/**
 * Acts as a three-argument composable body taking scope, composer and change flags, so an instance
 * can be passed to any caller that takes a Function3 content lambda.
 */
public final class PropertyDetailContent implements Function3 {

    /**
     * Picks the layout in invoke: 0, 1 and 2 each have their own case, and every other value,
     * negative ones included, falls through to the image pager.
     */
    public final int variant;

    /**
     * Read on every invoke, so each pass shows the property given at construction; in the pager
     * layout it is also the remember key for the page-count provider.
     */
    public final Property property;

    /** The action of the listing variant's "Edit Listing" button (variant 1 only). */
    public final Function0 onEdit;

    /**
     * Only the listing layout reads onEdit, so this constructor leaves it null for the layouts
     * that have no button.
     */
    public PropertyDetailContent(Property property, int variant) {
        this.variant = variant;
        this.property = property;
        this.onEdit = null;
    }

    /** The listing variant (1), whose "Edit Listing" button runs onEdit. */
    public PropertyDetailContent(Property property, Function0 onEdit) {
        this.variant = 1;
        this.property = property;
        this.onEdit = onEdit;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer. A null changedArg throws on
     * unboxing, and any other type fails the cast. Every branch returns unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Locals shared by every case; modifier is the empty Modifier that each modifier chain
        // below starts from.
        int variant = this.variant;
        // Composer's empty sentinel. rememberedValue returns it when nothing has been stored yet
        // for a slot, which is how the remember checks below detect the first composition.
        Object emptySlot = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Property property = this.property;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The 0x11 bits of changed equal 16 only when bit 4 is set and bit 0 is clear. For
                // example, changed = 16 gives false, so shouldExecute may skip, while changed = 17
                // or 0 gives true and the body runs.
                boolean shouldCompose = (changed & 0x11) != 16;
                // When shouldExecute returns false, skipToGroupEnd in the else branch keeps the
                // output composed earlier instead of emitting the nodes again.
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    float padding = 12;
                    // padding is used both for the row inset and for the image's RoundedCornerShape
                    // below, so changing it changes both.
                    Modifier rowModifier = SizeKt.fillMaxWidth(LayoutModifiers.paddingAll(modifier, padding), 1.0F);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The row starts its children at the leading edge and centres them vertically,
                    // so the 80-sized thumbnail and the text column line up on their centres.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    // Long.hashCode folds the composer's 64-bit composite key into an int by
                    // XOR-ing its high and low halves; the node stores this int through
                    // setCompositeKey.
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    // Captured before the node is opened, so the node receives the composition
                    // locals in effect at this point of the tree.
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // Resolves any composed modifiers in the chain against this composer before
                    // the node takes the result.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Every container below repeats this sequence: branch on composer.getInserting(), then set
                    // the policy, the locals, the composite key and the modifier, each with its
                    // own values.
                    composer.startReusableNode();
                    // Inserting is true on the first composition at this position, so a new node
                    // is built; on later passes the existing node is reused, and only the values
                    // set below can change.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The updater functions fetched here are reused for the nested column below,
                    // since they are the same for every layout node.
                    ComposerUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set(composer, locals, setLocals);
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set(composer, compositeKey, setCompositeKey);
                    Function1<ComposeUiNode, Unit> applyCompositeKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerUpdater.reconcile(composer, applyCompositeKey);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set(composer, materialized, setModifier);
                    // firstOrNull passes the first image URL, or null when imageUrls is empty. The
                    // image is sized 80 and clipped to corners of radius padding.
                    AsyncImages.asyncImage(CollectionsKt.firstOrNull(property.getImageUrls()), null, ClipKt.clip(SizeModifiers.size(modifier, 80), RoundedCornerShapeKt.roundedCornerShape(padding)), composer, 1572912, 4024);
                    // A 16-wide gap between the thumbnail and the text column.
                    SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 16), composer, 0);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true makes the column take all the row width left
                    // after the 80 image and the 16 gap, so long text is constrained instead of
                    // widening the row.
                    Modifier weight = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
                    // The column is a second node nested inside the row, and it must be closed by
                    // its own endNode before the row's.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Reuses the updater functions fetched for the row, with this column's own
                    // policy, locals, key and modifier.
                    ComposerUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    ComposerUpdater.set(composer, columnLocals, setLocals);
                    ComposerUpdater.setKeyHashAndReconcile(columnKey, composer, setCompositeKey, composer, applyCompositeKey);
                    ComposerUpdater.set(composer, columnMaterialized, setModifier);
                    String title = property.getTitle();
                    ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
                    // Typography is read from the current theme through a composition local, so
                    // the title and location styles follow the theme.
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                    TextUi.text(title, null, 0L, 0L, null, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 1572864, 24576, 114622);
                    String locationName = property.getLocationName();
                    TextStyle locationStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    // The location is tinted with the current ColorScheme's onSurfaceVariant
                    // colour, while the title keeps the default text colour.
                    TextUi.text(locationName, null, ColorPalette.onSurfaceVariantColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, locationStyle, composer, 0, 0, 131066);
                    // An 8-high gap separates the location from HostScreens.LoadingPlaceholder,
                    // which is the column's last child.
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 8), composer, 0);
                    HostScreens.LoadingPlaceholder(composer, 6);
                    // The first endNode closes the text column and the second closes the outer
                    // row; dropping or reordering one would leave the node tree unbalanced.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same skip check as in case 0: changed = 16 may skip, and any value whose 0x11
                // bits differ from 16 composes.
                boolean shouldCompose = (changed & 0x11) != 16;
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    // The outer column has padding 20 on every side and stacks the badge, title,
                    // location, divider and price row from the top-left.
                    Modifier columnModifier = LayoutModifiers.paddingAll(modifier, 20);
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    // verticalArrangement and horizontalAlignment are reused for the price column
                    // below, so both columns stack the same way.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set(composer, locals, setLocals);
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set(composer, compositeKey, setCompositeKey);
                    Function1<ComposeUiNode, Unit> applyCompositeKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerUpdater.reconcile(composer, applyCompositeKey);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set(composer, materialized, setModifier);
                    // The badge background is the theme's frog green at alpha 0.1, so it shows
                    // only as a faint tint behind the badge content.
                    long badgeColor = ColorSupport.withAlpha(0.1F, ColorKt.getFrogGreen());
                    // The badge Surface has corners of radius 8, and its content is
                    // HostScreens.activeListingBadge.
                    Surfaces.surface(null, RoundedCornerShapeKt.roundedCornerShape(8), badgeColor, 0L, 0.0F, 0.0F, HostScreens.activeListingBadge, composer, 12582912, 121);
                    float spacing = 12;
                    // spacing also sets the button's RoundedCornerShape at the end, so both change
                    // together.
                    SpacerKt.Spacer(SizeModifiers.height(modifier, spacing), composer, 0);
                    String title = property.getTitle();
                    ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getHeadlineSmall();
                    TextUi.text(title, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    String locationName = property.getLocationName();
                    TextStyle locationStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                    // Colors.gray is shared by the location line and the Price per night label.
                    long secondaryColor = Colors.gray;
                    TextUi.text(locationName, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, locationStyle, composer, 384, 0, 131066);
                    // The same 16 gap sits above and below the divider, which keeps it centred
                    // between the two sections.
                    float sectionSpacing = 16;
                    SpacerKt.Spacer(SizeModifiers.height(modifier, sectionSpacing), composer, 0);
                    // A 0.5-thick divider in lightGray at half alpha.
                    Dividers.horizontal(null, (float) 0.5, ColorSupport.withAlpha(0.5F, Colors.lightGray), composer, 432, 1);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, sectionSpacing), composer, 0);
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // SpaceBetween pushes the price column to the start of the full-width row and
                    // the edit button to its end, and both are centred vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    ComposerUpdater.set(composer, rowLocals, setLocals);
                    ComposerUpdater.setKeyHashAndReconcile(rowKey, composer, setCompositeKey, composer, applyCompositeKey);
                    ComposerUpdater.set(composer, rowMaterialized, setModifier);
                    // The price column stacks the label above the amount.
                    MeasurePolicy priceColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    int priceKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap priceLocals = composer.getCurrentCompositionLocalMap();
                    // The plain Modifier leaves the price column at its content size, so
                    // SpaceBetween spreads the rest of the row's width between the two children.
                    Modifier priceMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, priceColumnPolicy, setMeasurePolicy);
                    ComposerUpdater.set(composer, priceLocals, setLocals);
                    ComposerUpdater.setKeyHashAndReconcile(priceKey, composer, setCompositeKey, composer, applyCompositeKey);
                    ComposerUpdater.set(composer, priceMaterialized, setModifier);
                    TextUi.text("Price per night", null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getLabelMedium(), composer, 390, 0, 131066);
                    // The price is appended to a dollar sign by plain string concatenation, with
                    // no currency formatting. For example, an int 120 renders as $120, while a
                    // double 120.0 would render as $120.0.
                    String price = "$" + property.getPrice();
                    TextStyle priceStyle = ((Typography) composer.consume(typographyLocal)).getTitleLarge();
                    FontWeight bold = FontWeight.Companion.getBold();
                    // The amount is drawn in bold titleLarge and frog green.
                    TextUi.text(price, null, ColorKt.getFrogGreen(), 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer, 1572864, 0, 131002);
                    // Closes the price column before the button is emitted, so the button becomes
                    // the row's second child instead of a third item in the column.
                    composer.endNode();
                    // The handler is replaced when onEdit changes, or while the stored value
                    // equals emptySlot.
                    Object onClick = composer.rememberedValue();
                    if (composer.changedInstance(onEdit) || onClick == emptySlot) {
                        onClick = onEdit;
                        composer.updateRememberedValue(onClick);
                    }
                    // The button's corners reuse spacing (12), its content is
                    // HostScreens.editListingContent, and clicking it runs the remembered onEdit
                    // handler.
                    ButtonKt.OutlinedButton((Function0) onClick, null, false, RoundedCornerShapeKt.roundedCornerShape(spacing), null, null, null, null, null, HostScreens.editListingContent, composer, 805306374, 502);
                    // Closes the price row, then the outer column.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 0x11) != 16;
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    // Only hands off to ViewModelScreens.PropertyTitle; no node is opened here, so
                    // there is nothing to close.
                    ViewModelScreens.INSTANCE.PropertyTitle(property, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 0x11) != 16;
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    // Chooses between the pager and the placeholder. Each branch wraps its output
                    // in its own replace group, so switching between them replaces the old
                    // content.
                    boolean noImages = property.getImageUrls().isEmpty();
                    Shape rectangle = RectangleShapeKt.getRectangleShape();
                    if (!noImages) {
                        // The two branches open groups with different keys; the matching endReplaceGroup()
                        // calls close them at the end of each branch.
                        composer.startReplaceGroup(-1883032008);
                        // The remember is keyed on the property instance: a new Property object
                        // rebuilds the provider, while the same object keeps the stored lambda.
                        boolean propertyChanged = composer.changedInstance(property);
                        Object rememberedPageCount = composer.rememberedValue();
                        if (propertyChanged || rememberedPageCount == emptySlot) {
                            // The lambda reads imageUrls().size() each time the pager calls it;
                            // for example, a property with 3 URLs yields 3 pages.
                            rememberedPageCount = (Function0<Integer>) () -> property.getImageUrls().size();
                            composer.updateRememberedValue(rememberedPageCount);
                        }
                        Function0 pageCountProvider = (Function0) rememberedPageCount;
                        // rememberPagerState keeps the state across passes and hands it the current provider
                        // on every pass, so the pager reads it even when pagerState was not recreated.
                        PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, pageCountProvider, composer, 0, 0);
                        // A TopStart box, so the pager fills it and the indicator row, placed with
                        // align, sits over the pager's bottom edge.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUpdater.set(composer, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUpdater.set(composer, locals, setLocals);
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUpdater.set(composer, compositeKey, setCompositeKey);
                        Function1<ComposeUiNode, Unit> applyCompositeKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerUpdater.reconcile(composer, applyCompositeKey);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUpdater.set(composer, materialized, setModifier);
                        // A full-width pager 250 high. For each page index the lambda casts page
                        // to Integer and loads imageUrls().get(page) at full size; indexes run
                        // from 0 to the provider's count minus 1.
                        Pagers.horizontalPager(pagerState, SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 250), null, null, 0.0F, null, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(963239662, true, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (pagerScope, page, pageComposer, pageChanged) -> { AsyncImages.asyncImage(property.getImageUrls().get((Integer) page), null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), (Composer) pageComposer, 432, 0); return unit; }, composer, 54), composer, 48);
                        // The indicator is a 50-high full-width row aligned to the box's bottom
                        // centre, so it overlays the lower part of the 250-high pager.
                        Modifier indicatorModifier = BoxScopeInstance.INSTANCE.align(SizeKt.fillMaxWidth(SizeModifiers.height(modifier, 50), 1.0F), Alignment.Companion.getBottomCenter());
                        // Center arrangement groups the dots in the middle of the row.
                        MeasurePolicy indicatorPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer, 6);
                        int indicatorKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap indicatorLocals = composer.getCurrentCompositionLocalMap();
                        Modifier indicatorMaterialized = ComposedModifierKt.materializeModifier(composer, indicatorModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, indicatorPolicy, setMeasurePolicy);
                        ComposerUpdater.set(composer, indicatorLocals, setLocals);
                        ComposerUpdater.setKeyHashAndReconcile(indicatorKey, composer, setCompositeKey, composer, applyCompositeKey);
                        ComposerUpdater.set(composer, indicatorMaterialized, setModifier);
                        // This group wraps only the dot loop and is closed by the endReplaceGroup() right
                        // after it.
                        composer.startReplaceGroup(-1746629952);
                        // size is read once before the loop, so the dot count matches the image
                        // count at this pass; for example, 3 URLs draw dots 0, 1 and 2.
                        int size = property.getImageUrls().size();
                        for (int page = 0; page < size; page++) {
                            // The current page's dot is drawn opaque, the others half transparent
                            long dotColor = pagerState.getCurrentPage() == page ? Colors.white : ColorSupport.withAlpha(0.5F, Colors.white);
                            // With currentPage 1 of 3, dot 1 is plain white and dots 0 and 2 are
                            // white at alpha 0.5. Each dot is padded by 2, clipped to a circle,
                            // filled with dotColor and sized 8, and the circle clip rounds the
                            // rectangle background.
                            BoxKt.Box(SizeModifiers.size(Backgrounds.background(ClipKt.clip(LayoutModifiers.paddingAll(modifier, 2), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), dotColor, rectangle), 8), composer, 0);
                        }
                        // Closes, in reverse order of opening, the dot group, the indicator row,
                        // the box and this branch's replace group.
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // The placeholder branch, taken when imageUrls is empty. It is also full
                        // width and 250 high, so the layout height is the same with or without
                        // images.
                        composer.startReplaceGroup(-1881004360);
                        // Filled with the current ColorScheme's surfaceVariant colour over a
                        // rectangle.
                        Modifier placeholderModifier = Backgrounds.background(SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 250), ColorPalette.surfaceVariantColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), rectangle);
                        // Center alignment places the 64-sized placeholder image in the middle of
                        // the box.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, placeholderModifier);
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
                        // The request is built from the local Context on every pass that reaches
                        // this branch. It loads the raw SVG resource through SvgDecoder, with
                        // crossfade turned on.
                        ImageRequest.Builder request = new ImageRequest.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                        request.data(R.raw.froggy);
                        request.decoderFactory(new SvgDecoder.Factory());
                        request.crossfade(true);
                        // The placeholder image is shown at size 64.
                        AsyncImages.asyncImage(request.build(), "Froggy Placeholder", SizeModifiers.size(modifier, 64), composer, 432, 4088);
                        // Closes the placeholder box, then this branch's replace group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
