/*
 * Draws one host reservation card by driving the Compose runtime directly. The card is a padded
 * column that holds a header row, a divider, an info row and an actions row. The header row shows
 * the guest photo, name and property title with a status badge, and the info row shows the date
 * range and price. invoke emits each layout node by hand, opening it with startReusableNode and
 * closing it with endNode in strict nesting, and reads typography and colors from composition
 * locals. The reservation's lowercased status picks both the badge tint and which action buttons
 * appear. Each button callback is remembered against its callback and the reservation.
 */
package androidx.navigation3.runtime;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.navigation.state.Arrangements;
import app.navigation.state.SwitchFunction2;
import app.navigation.state.SizeModifiers;

import com.example.cylelix.theme.ColorKt;
import com.cylelix.app.data.HostReservationModel;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.ComposerUpdater;

import app.ui.HostScreens;
import app.ui.ReservationIdCallback;

import androidx.compose.ui.text.font.FontWeight;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import foundation.Borders;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import graphics.ColorSupport;
import app.dispatch.Colors;
import imageview.AsyncImages;
import layout.LayoutModifiers;
import material.ButtonStyles;
import material.ColorPalette;
import material.Dividers;
import material.IconKt;
import material.Surfaces;
import material.TextUi;
import shapes.RoundedCornerShapeKt;

/**
 * Two unrelated bodies share one invoke. variant is 0 for the navigation-entry forwarder and 1 for
 * the host reservation card, and the card stays here. The other fields hold different types per
 * variant; the forwarder (case 0, library code) sits in ReservationCardContent.java.library.txt.
 */
public final class ReservationCardContent implements Function3 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * These fields are typed as Object so any variant can store its own values, and the card body
     * casts each one back. A constructor must therefore store the matching types, or invoke throws
     * ClassCastException.
     */
    public final Object reservation;
    public final Object datesText;
    /**
     * Runs when the first outlined button, shown for every status, is pressed.
     */
    public final Object onClick;
    /**
     * Each of these three is wrapped with the reservation in a ReservationIdCallback, and only
     * when its button is shown for the current status.
     */
    public final Object onReject;
    public final Object onAccept;
    public final Object onCancel;

    /**
     * Card variant: the reservation, its dates line, the message-guest click, and the reject, accept and
     * cancel callbacks.
     */
    public ReservationCardContent(HostReservationModel reservation, String datesText, Function0 onClick, Function1 onReject, Function1 onAccept, Function1 onCancel) {
        // Fixed at 1, so this constructor always yields the card.
        variant = 1;
        this.reservation = reservation;
        this.datesText = datesText;
        this.onClick = onClick;
        this.onReject = onReject;
        this.onAccept = onAccept;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The switch has only a default arm, so every value of variant runs the card body.
        switch (variant) {
            default:
                {
                    // Host reservation card: guest header, status badge, details row and actions.
                    HostReservationModel reservation = (HostReservationModel) this.reservation;
                    String datesText = (String) this.datesText;
                    Function0 onClick = (Function0) this.onClick;
                    Function1 onReject = (Function1) this.onReject;
                    Function1 onAccept = (Function1) this.onAccept;
                    Function1 onCancel = (Function1) this.onCancel;
                    // arg1 to arg3 are the column scope, the composer and the changed mask, in the
                    // argument order of a Function3 content lambda.
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composerArg = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // getClass() only forces a NullPointerException on a null scope; the returned
                    // class is unused.
                    scope.getClass();
                    // With changed 16, 16 & 0x11 = 16, so shouldCompose is false; 0, 1 and 17 all
                    // give true. Bit 0 is passed separately as forceFlag.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    // The card is emitted only when shouldExecute returns true; otherwise skipToGroupEnd runs and nothing
                    // below is built.
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        // 16 serves as the card padding, the date icon size and the gap above the
                        // actions row.
                        float largeSpacing = 16;
                        // Every modifier chain below starts from this empty Modifier.Companion.
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier cardModifier = LayoutModifiers.paddingAll(modifier, largeSpacing);
                        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                        // Top arrangement with start alignment stacks the sections downward
                        // against the leading edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                        // Long.hashCode folds the 64-bit hash into an int as (int)(hash ^ (hash >>> 32)).
                        // Each node reads its own value just before its own setup.
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        // Captured before the node starts, so the node records the locals in force
                        // at this point.
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        ComposeUiNode.Companion.getClass();
                        // This one factory is reused to create every layout node below.
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Every layout node below repeats this sequence: startReusableNode, then createNode or useNode
                        // depending on getInserting, then policy, locals, key hash and modifier. Keep the
                        // steps and their order the same in each copy, and match every startReusableNode with a
                        // later endNode().
                        composer.startReusableNode();
                        // On the first composition getInserting is true and a new node is created.
                        // On later passes the existing node is reused with its state.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters fetched here for the outer column are reused by every nested
                        // node below.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUpdater.set(composer, columnPolicy, setPolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUpdater.set(composer, columnLocals, setLocals);
                        // The int key hash is boxed to Integer for the generic setter.
                        Integer columnKey = columnKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUpdater.set(composer, columnKey, setKeyHash);
                        Function1<ComposeUiNode, Unit> nodeAssertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerUpdater.reconcile(composer, nodeAssertion);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUpdater.set(composer, columnModifier, setModifier);
                        // The header spans the full width left inside the card padding.
                        Modifier headerWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                        // Children are centered vertically, so the photo, the text column and the
                        // badge share one center line.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, headerPolicy, setPolicy);
                        ComposerUpdater.set(composer, headerLocals, setLocals);
                        // Takes the same key hash, setter and apply step that the outer column
                        // passes to set and reconcile separately.
                        ComposerUpdater.setKeyHashAndReconcile(headerKeyHash, composer, setKeyHash, composer, nodeAssertion);
                        ComposerUpdater.set(composer, headerModifier, setModifier);
                        // The guest photo URL loads into a 48-size image clipped to a circle.
                        AsyncImages.asyncImage(reservation.getGuestPhotoUrl(), null, ClipKt.clip(SizeModifiers.size(modifier, 48), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composer, 1572912, 4024);
                        // 12 serves as the gap after the photo, the divider padding and the corner
                        // radius of every action button.
                        float mediumSpacing = 12;
                        // A 12-wide gap separates the photo from the text column.
                        SpacerKt.Spacer(SizeModifiers.width(modifier, mediumSpacing), composer, 0);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // A weight of 1 with fill true makes the text column take all the width
                        // left after the photo, the spacer and the badge. This pushes the badge to
                        // the row's end.
                        Modifier textColumnWeight = rowScope.weight(modifier, 1.0F, true);
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                        int textColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composer, textColumnWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, textColumnPolicy, setPolicy);
                        ComposerUpdater.set(composer, textColumnLocals, setLocals);
                        ComposerUpdater.setKeyHashAndReconcile(textColumnKeyHash, composer, setKeyHash, composer, nodeAssertion);
                        ComposerUpdater.set(composer, textColumnModifier, setModifier);
                        String guestName = reservation.getGuestName();
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        // consume reads the current Typography from the composition, so a theme
                        // change reaches this text.
                        TextStyle guestNameStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        // The guest name is drawn bold in titleMedium with the default color.
                        TextUi.text(guestName, null, 0L, 0L, null, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, guestNameStyle, composer, 1572864, 0,
                                131006);
                        String propertyTitle = reservation.getPropertyTitle();
                        TextStyle propertyTitleStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                        // The property title uses bodySmall in the muted onSurfaceVariant color of
                        // the current ColorScheme.
                        TextUi.text(propertyTitle, null, ColorPalette.onSurfaceVariantColor((ColorScheme) composer.consume(colorSchemeLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                propertyTitleStyle, composer, 0, 0, 131066);
                        // Closes the text column; the header row stays open for the status badge.
                        composer.endNode();
                        // toLowerCase needs a non-null status; a null here throws
                        // NullPointerException.
                        String status = reservation.getStatus();
                        // Locale.ROOT keeps the lowercase mapping independent of the device
                        // locale, so "PENDING" or "Confirmed" still match the literals below. The
                        // same normalization is repeated for the action buttons and must stay in
                        // step with this one.
                        Locale locale = Locale.ROOT;
                        String normalizedStatus = status.toLowerCase(locale);
                        normalizedStatus.getClass();
                        long badgeColor;
                        // Confirmed uses the frog green, pending uses Colors.yellow and any other
                        // status uses Colors.gray, each passed with the same 0.1F.
                        if (normalizedStatus.equals("confirmed")) {
                            badgeColor = ColorSupport.withAlpha(0.1F, ColorKt.getFrogGreen());
                        } else {
                            badgeColor = normalizedStatus.equals("pending") ? ColorSupport.withAlpha(0.1F, Colors.yellow) : ColorSupport.withAlpha(0.1F, Colors.gray);
                        }
                        // 8 sets the badge's corner radius and the spacing between action buttons.
                        float smallSpacing = 8;
                        // The badge body is a composable lambda remembered under a fixed key and
                        // built from the reservation. The tint chosen above fills the surface
                        // behind it.
                        Surfaces.surface(null, RoundedCornerShapeKt.roundedCornerShape(smallSpacing), badgeColor, 0L, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(586551434, true, new SwitchFunction2(reservation, 10), composer, 54), composer,
                                12582912, 121);
                        // Closes the header row, so the divider is drawn directly inside the outer
                        // column.
                        composer.endNode();
                        // The divider sits inside the outer column, spaced by mediumSpacing, in
                        // the scheme's outlineVariant color.
                        Dividers.horizontal(LayoutModifiers.paddingAxes(modifier, 0.0F, mediumSpacing, 1), 0.0F, ColorPalette.outlineVariantColor((ColorScheme) composer.consume(colorSchemeLocal)), composer, 6, 2);
                        Modifier infoRowWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // SpaceBetween puts the date group at the start and the price at the end,
                        // with the free space between them.
                        MeasurePolicy infoRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), rowAlignment, composer, 54);
                        int infoRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap infoRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier infoRowModifier = ComposedModifierKt.materializeModifier(composer, infoRowWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, infoRowPolicy, setPolicy);
                        ComposerUpdater.set(composer, infoRowLocals, setLocals);
                        ComposerUpdater.setKeyHashAndReconcile(infoRowKeyHash, composer, setKeyHash, composer, nodeAssertion);
                        ComposerUpdater.set(composer, infoRowModifier, setModifier);
                        // The inner row has no modifier of its own and wraps only the icon, a
                        // spacer and the dates text, so it stays as narrow as its content.
                        MeasurePolicy detailPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                        int detailKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap detailLocals = composer.getCurrentCompositionLocalMap();
                        // The plain modifier is still materialized, because every node is given a
                        // resolved modifier.
                        Modifier detailModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, detailPolicy, setPolicy);
                        ComposerUpdater.set(composer, detailLocals, setLocals);
                        ComposerUpdater.setKeyHashAndReconcile(detailKeyHash, composer, setKeyHash, composer, nodeAssertion);
                        ComposerUpdater.set(composer, detailModifier, setModifier);
                        // The date-range icon is sized 16 and tinted like the dates text beside
                        // it.
                        IconKt.Icon(DateRangeKt.getDateRange(Icons.Filled.INSTANCE), null, SizeModifiers.size(modifier, largeSpacing), ColorPalette.onSurfaceVariantColor((ColorScheme) composer.consume(colorSchemeLocal)), composer, 432, 0);
                        // A 4-wide gap separates the icon from the dates.
                        SpacerKt.Spacer(SizeModifiers.width(modifier, 4), composer, 0);
                        TextStyle detailStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        // datesText is shown exactly as passed in; nothing here derives it from
                        // the reservation.
                        TextUi.text(datesText, null, ColorPalette.onSurfaceVariantColor((ColorScheme) composer.consume(colorSchemeLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0,
                                0, 131066);
                        // Closes the detail row; the price is then placed in the info row beside
                        // it.
                        composer.endNode();
                        // Plain concatenation shows the price in its default string form, with no
                        // rounding, grouping or currency formatting.
                        String priceText = "$" + reservation.getTotalPrice();
                        TextStyle priceStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        FontWeight priceWeight = FontWeight.Companion.getSemiBold();
                        // The price is semibold titleMedium in the same frog green used for
                        // confirmed badges and the accept button.
                        TextUi.text(priceText, null, ColorKt.getFrogGreen(), 0L, null, priceWeight, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer,
                                1573248, 0, 131002);
                        // Closes the info row before the spacer and the actions row.
                        composer.endNode();
                        // A 16-high gap separates the info row from the actions.
                        SpacerKt.Spacer(SizeModifiers.height(modifier, largeSpacing), composer, 0);
                        Modifier actionsWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // spacedBy(8) leaves 8 between buttons, and Top alignment lines up their
                        // top edges.
                        MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(smallSpacing), Alignment.Companion.getTop(), composer, 6);
                        int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, actionsWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, actionsPolicy, setPolicy);
                        ComposerUpdater.set(composer, actionsLocals, setLocals);
                        ComposerUpdater.setKeyHashAndReconcile(actionsKeyHash, composer, setKeyHash, composer, nodeAssertion);
                        ComposerUpdater.set(composer, actionsModifier, setModifier);
                        // Every button in this row has weight 1, so they split the width equally.
                        // For a pending reservation, three buttons each get a third of the width
                        // that remains after two 8 gaps.
                        ButtonKt.OutlinedButton(onClick, rowScope.weight(modifier, 1.0F, true), false, RoundedCornerShapeKt.roundedCornerShape(mediumSpacing), null, null, null, null, null, HostScreens.messageGuestContent, composer,
                                805306368, 500);
                        // Only "pending" gets reject and accept buttons, and only "confirmed" gets
                        // a cancel button. Any other status leaves just the click button in the
                        // actions row.
                        String pendingStatus = reservation.getStatus().toLowerCase(locale);
                        pendingStatus.getClass();
                        boolean isPending = pendingStatus.equals("pending");
                        // Composer.Empty is what rememberedValue returns for a slot that was never
                        // written. It is compared below to build each action the first time.
                        Object emptySlot = Composer.Companion.getEmpty();
                        if (isPending) {
                            // Each outcome calls startReplaceGroup with a key of its own and a matching endReplaceGroup(),
                            // including the one that draws nothing, so all three make the same
                            // pair of calls.
                            composer.startReplaceGroup(-1352126076);
                            // Each action button also takes weight 1, so it shares the row equally
                            // with the message button.
                            Modifier rejectModifier = rowScope.weight(modifier, 1.0F, true);
                            RoundedCornerShape buttonShape = RoundedCornerShapeKt.roundedCornerShape(mediumSpacing);
                            long outlineColor = Colors.red;
                            // The border is 1 wide in red, the same red given to outlinedColors on
                            // the next line.
                            BorderStroke border = Borders.borderStroke(1, outlineColor);
                            ButtonColors outlineColors = ButtonStyles.outlinedColors(outlineColor, composer);
                            // Using | rather than || makes both changed calls run on every pass, so the
                            // call sequence does not depend on whether onReject changed.
                            boolean rejectChanged = composer.changed(onReject) | composer.changed(reservation);
                            // rememberedValue reads the slot that follows the two changed checks,
                            // so reordering these calls would read a different slot.
                            Object rejectAction = composer.rememberedValue();
                            // A new action is built and stored with updateRememberedValue only when a callback or the
                            // reservation changed, or the slot read by rememberedValue is still empty. Otherwise
                            // the stored one is reused.
                            if (rejectChanged || rejectAction == emptySlot) {
                                // The last argument selects the action: 0 for reject here, 1 for
                                // accept and 2 for cancel.
                                rejectAction = new ReservationIdCallback(onReject, reservation, 0);
                                // Storing the action lets a later pass with the same onReject and
                                // reservation hand the very same callback object to the button.
                                composer.updateRememberedValue(rejectAction);
                            }
                            ButtonKt.OutlinedButton((Function0) rejectAction, rejectModifier, false, buttonShape, outlineColors, null, border, null, null, HostScreens.rejectContent, composer, 806879232, 420);
                            // This is the same remember pattern as for reject, with its own slot,
                            // so each button keeps its own callback object.
                            boolean acceptChanged = composer.changed(onAccept) | composer.changed(reservation);
                            Object acceptAction = composer.rememberedValue();
                            if (acceptChanged || acceptAction == emptySlot) {
                                acceptAction = new ReservationIdCallback(onAccept, reservation, 1);
                                composer.updateRememberedValue(acceptAction);
                            }
                            // Accept is a filled Button colored frog green, unlike the outlined
                            // red reject and cancel buttons.
                            ButtonKt.Button((Function0) acceptAction, rowScope.weight(modifier, 1.0F, true), false, RoundedCornerShapeKt.roundedCornerShape(mediumSpacing),
                                    ButtonStyles.colors(ColorKt.getFrogGreen(), 0L, composer, 14), null, null, null, null, HostScreens.acceptContent, composer,
                                    805306368, 484);
                            composer.endReplaceGroup();
                        } else {
                            // This is reached only when the status is not pending. The status is
                            // lowercased the same way, so "CONFIRMED" still matches.
                            String confirmedStatus = reservation.getStatus().toLowerCase(locale);
                            confirmedStatus.getClass();
                            if (confirmedStatus.equals("confirmed")) {
                                // The key differs from the pending group's key. When the status
                                // moves between pending and confirmed, the composer replaces the
                                // old buttons and their remembered actions instead of reusing
                                // them.
                                composer.startReplaceGroup(-1351186900);
                                Modifier cancelModifier = rowScope.weight(modifier, 1.0F, true);
                                RoundedCornerShape buttonShape = RoundedCornerShapeKt.roundedCornerShape(mediumSpacing);
                                long outlineColor = Colors.red;
                                BorderStroke border = Borders.borderStroke(1, outlineColor);
                                ButtonColors outlineColors = ButtonStyles.outlinedColors(outlineColor, composer);
                                // Keyed to onCancel and the reservation, like the other actions.
                                boolean cancelChanged = composer.changed(onCancel) | composer.changed(reservation);
                                Object cancelAction = composer.rememberedValue();
                                if (cancelChanged || cancelAction == emptySlot) {
                                    cancelAction = new ReservationIdCallback(onCancel, reservation, 2);
                                    composer.updateRememberedValue(cancelAction);
                                }
                                // Cancel is styled exactly like reject, with the red outline and
                                // border.
                                ButtonKt.OutlinedButton((Function0) cancelAction, cancelModifier, false, buttonShape, outlineColors, null, border, null, null, HostScreens.cancelContent, composer, 806879232, 420);
                                composer.endReplaceGroup();
                            } else {
                                // Any status other than pending or confirmed lands here, including
                                // an empty one, and no action button is added.
                                composer.startReplaceGroup(-1350729867);
                                composer.endReplaceGroup();
                            }
                        }
                        // Closes the actions row and then the outer column, matching the two startReusableNode
                        // calls still open.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // When skipped, the whole card from the last pass stays in place,
                        // remembered actions included.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
