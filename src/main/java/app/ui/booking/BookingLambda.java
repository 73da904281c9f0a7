/*
 * Builds several Compose screen bodies behind one three-argument function object, choosing the
 * body by the kind set at construction. Kinds 0, 3 and 4 each lay out a full-size box inside the
 * scaffold padding and switch its content on the current loading, error or success state. Kinds 1
 * and 2 forward to MainScreenKt, and kind 5 fills a dropdown menu. Any other kind draws a
 * date-range picker with a running price total and a booking button. The three Object fields hold
 * different values per kind, so each branch casts them back, and each composing branch checks the
 * changed mask, then builds or reuses a layout node, emits its children and closes the node.
 */
package app.ui.booking;

import app.navigation.state.Arrangements;
import androidx.compose.foundation.lazy.LazyListScope;
import layout.LayoutModifiers;
import app.navigation.state.PaddingSpec;
import app.navigation.state.SizeModifiers;
import app.navigation.state.SwitchFunction2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import app.async.jobs.MultiLambda;
import app.async.jobs.ScreenContentLambda;
import app.async.jobs.MultiCaseLambda;

import android.content.res.Configuration;

import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.runtime.NavKey;

import com.example.cylelix.Trips;
import com.example.cylelix.theme.ColorKt;
import com.example.cylelix.ui.main.MainScreenKt;
import com.cylelix.app.R;
import com.cylelix.app.data.Property;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.ComposerUpdater;

import app.ui.ComposeLambda;
import app.ui.EmptyState;
import app.ui.ErrorState;
import app.ui.LoadingState;
import app.ui.SuccessState;
import app.ui.LoadState;
import app.ui.ReservationActionHandler;
import app.ui.ReservationsSuccess;
import app.ui.HostBookingsViewModel;
import app.ui.HostScreens;
import app.ui.Screens;

import app.detail.PropertyBookingAction;
import androidx.navigation3.runtime.SwitchingComposableLambda;
import app.detail.PropertyDetailContent;
import app.detail.PropertyDetailUiState;
import app.detail.PropertyDetailViewModel;

import androidx.compose.ui.text.font.FontWeight;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import pickers.RestoreLambda;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.BaseDatePickerStateImpl;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import material.ButtonStyles;
import material.ColorPalette;
import material.ProgressIndicator;
import material.TextUi;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import kotlin.text.StringsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.saveable.Saver;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaverKt;

import style.TextAlignment;

import kotlin.ranges.IntRange;

/**
 * Callers invoke this as (receiver, composer, changed mask). If a kind is paired with field values
 * of the wrong types, the casts at the start of that branch throw ClassCastException.
 */
public final class BookingLambda implements Function3 {
    /**
     * Values 0 to 5 select the explicit cases. Any other value runs the default date-picker
     * branch, including 6, which the view-model constructor sets.
     */
    public final int kind;
    /**
     * Together with callback and handler, this field's type and meaning depend on kind, and each
     * branch documents which field it reads as what.
     */
    public final Object state;
    public final Object callback;
    public final Object handler;

    /**
     * The caller supplies the kind. The arguments are stored in callback, state and handler, in
     * that order.
     */
    public BookingLambda(Object callback, Object state, Object handler, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
        this.handler = handler;
    }

    /**
     * Sets kind 6, which has no case of its own and so reaches the default date-picker branch. The
     * view model goes into callback and onMissingUser into handler.
     */
    public BookingLambda(MutableState uiState, PropertyDetailViewModel viewModel, Function0 onMissingUser) {
        this.kind = 6;
        this.state = uiState;
        this.callback = viewModel;
        this.handler = onMissingUser;
    }

    /**
     * The caller supplies the kind. Kind 5 reads callback as the option list, handler as the
     * select callback and state as the expanded flag.
     */
    public BookingLambda(Object options, Function1 onOptionSelected, MutableState expanded, int kind) {
        // Java picks the most specific overload, so a call whose middle arguments are a Function1
        // and a MutableState binds here rather than to the Object constructor. Here the second
        // argument lands in handler and the third in state, the reverse of that constructor.
        this.kind = kind;
        this.callback = options;
        this.handler = onOptionSelected;
        this.state = expanded;
    }

    /**
     * receiver is the branch's scope, padding or trip argument, composerArg the composer, and changedArg the
     * changed-bit mask. Composing branches return Unit, while delegating branches return whatever
     * the callee returns.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unitValue = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        // The composer returns this sentinel from rememberedValue for a slot that has never been
        // written. Every remember block below compares against it so that its value is built on
        // first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                HomeViewModel viewModel = (HomeViewModel) this.callback;
                MutableState propertiesState = (MutableState) this.state;
                Function1 onPropertyClick = (Function1) this.handler;
                PaddingValues innerPadding = (PaddingValues) receiver;
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                Alignment center = Alignment.Companion.getCenter();
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                // getClass() serves only as a null check: a null padding throws
                // NullPointerException before anything is composed.
                innerPadding.getClass();
                // Bits 2 and 4 describe the padding argument. If the caller set neither, the
                // composer compares the padding itself and adds 4 when it changed or 2 when it is
                // the same.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(innerPadding) ? 4 : 2;
                }
                // Example: dirty 18 gives 18 & 0x13 = 18, so shouldCompose is false and the body
                // may be skipped. Dirty 20, with the padding changed, gives 16, so the body
                // composes. Bit 1 is passed on as the flag that forces execution.
                boolean shouldCompose = (dirty & 0x13) != 18;
                if (composer.shouldExecute(shouldCompose, dirty & 1)) {
                    // This fill-size modifier is reused below for the loading list, the
                    // pull-to-refresh box and the empty-list column.
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // The padding is applied and then the insets it covers are consumed, so
                    // children that read window insets do not pad the same area again.
                    Modifier boxModifier = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(fillMaxSize, innerPadding), innerPadding);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // On first insertion a new UI node is created from the constructor, and on
                    // recomposition the node already in the slot table is reused. The setters that
                    // follow push the current measure policy, composition locals, key hash and
                    // modifier onto it. The endNode after the if-chain closes this box.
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
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set(composer, keyHash, setKeyHash);
                    Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerUpdater.reconcile(composer, applyKeyHash);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set(composer, materialized, setModifier);
                    // Branch order sets priority: loading wins over an error, and an error wins
                    // over a non-empty list. A state with isLoading set and an error present
                    // therefore still shows the placeholders.
                    if (((HomeUiState) propertiesState.getValue()).isLoading) {
                        // Each branch has its own replace-group key, so switching branches
                        // discards the previous branch's content instead of matching it against
                        // the new branch's slots.
                        composer.startReplaceGroup(-1068819250);
                        float spacing = 16;
                        PaddingValues paddingValues = PaddingSpec.paddingValues(spacing, spacing, spacing, spacing);
                        Arrangement.HorizontalOrVertical verticalArrangement = Arrangements.spacedBy(spacing);
                        // The item builder captures nothing, so it is remembered once and never
                        // rebuilt. It adds three placeholder items to the lazy column.
                        Object it = composer.rememberedValue();
                        if (it == empty) {
                            it = (Function1<LazyListScope, Unit>) scope -> { for (int i = 0; i < 3; i++) scope.item(null, null, new ScreenContentLambda(14)); return Unit.INSTANCE; };
                            composer.updateRememberedValue(it);
                        }
                        LazyDslKt.LazyColumn(fillMaxSize, null, paddingValues, false, verticalArrangement, null, null, false, null, (Function1) it, composer, 805331334, 490);
                        composer.endReplaceGroup();
                    } else if (((HomeUiState) propertiesState.getValue()).error != null) {
                        composer.startReplaceGroup(-1068351367);
                        Arrangement.Vertical centerArrangement = Arrangement.INSTANCE.getCenter();
                        // Centred in the box, with 32 padding on every side.
                        Modifier errorModifier = LayoutModifiers.paddingAll(BoxScopeInstance.INSTANCE.align(modifier, center), 32);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, errorModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, columnPolicy, setMeasurePolicy);
                        ComposerUpdater.set(composer, columnLocals, setLocals);
                        ComposerUpdater.set(composer, columnKeyHash, setKeyHash);
                        ComposerUpdater.reconcile(composer, applyKeyHash);
                        ComposerUpdater.set(composer, columnModifier, setModifier);
                        ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        TextUi.text("Search Error", null, 0L, 0L, null, null, 0L, TextAlignment.box(3), 0L, 0, false, 0, 0, titleStyle,
                                composer, 6, 0, 130046);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 8), composer, 0);
                        // Read again from the state and null-checked the same way as the padding
                        // before it is shown in the error colour.
                        String error = ((HomeUiState) propertiesState.getValue()).error;
                        error.getClass();
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        TextUi.text(error, null, ColorPalette.errorColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L,
                                TextAlignment.box(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 16), composer, 0);
                        // The retry action is rebuilt only when the view-model instance changes.
                        // Otherwise the remembered HomeAction with mode 1 is reused, so the button
                        // keeps the same callback object across recompositions.
                        boolean changed = composer.changedInstance(viewModel);
                        Object onRetry = composer.rememberedValue();
                        if (changed || onRetry == empty) {
                            onRetry = new HomeAction(viewModel, 1);
                            composer.updateRememberedValue(onRetry);
                        }
                        ButtonKt.Button((Function0) onRetry, null, false, null, null, null, null, null, null, (Function3) HomeScreenHost.retryContent, composer, 805306368, 510);
                        // Closes the error column's node. The enclosing box is closed after the
                        // if-chain.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (!((HomeUiState) propertiesState.getValue()).properties.isEmpty()) {
                        composer.startReplaceGroup(-1067125596);
                        boolean isRefreshing = ((HomeUiState) propertiesState.getValue()).isRefreshing;
                        boolean changed = composer.changedInstance(viewModel);
                        Object onRefresh = composer.rememberedValue();
                        if (changed || onRefresh == empty) {
                            onRefresh = new HomeAction(viewModel, 2);
                            composer.updateRememberedValue(onRefresh);
                        }
                        // The list content is a remembered composable lambda that captures the
                        // state holder and the click callback, so it reads the latest list each
                        // time it runs.
                        PullToRefreshKt.PullToRefreshBox(isRefreshing, (Function0) onRefresh, fillMaxSize, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-633134419, true, new SwitchingComposableLambda(1, propertiesState, onPropertyClick), composer, 54),
                                composer, 1573248, 56);
                        composer.endReplaceGroup();
                    } else if (StringsKt.isBlank(((HomeUiState) propertiesState.getValue()).searchQuery) && !((HomeUiState) propertiesState.getValue()).isLoading) {
                        composer.startReplaceGroup(-1065568621);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, columnPolicy, setMeasurePolicy);
                        ComposerUpdater.set(composer, columnLocals, setLocals);
                        ComposerUpdater.set(composer, columnKeyHash, setKeyHash);
                        ComposerUpdater.reconcile(composer, applyKeyHash);
                        ComposerUpdater.set(composer, columnModifier, setModifier);
                        TextUi.text("No properties available.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                        boolean changed = composer.changedInstance(viewModel);
                        Object onReload = composer.rememberedValue();
                        if (changed || onReload == empty) {
                            // Mode 3 is the reload action, kept stable in the same way as the
                            // retry action.
                            onReload = new HomeAction(viewModel, 3);
                            composer.updateRememberedValue(onReload);
                        }
                        ButtonKt.Button((Function0) onReload, null, false, null, null, null, null, null, null, (Function3) HomeScreenHost.refreshContent, composer, 805306368, 510);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // A non-blank query that produced no properties shows only a centred text,
                        // with no extra node of its own.
                        composer.startReplaceGroup(-1064976924);
                        TextUi.text("No properties found.", BoxScopeInstance.INSTANCE.align(modifier, center), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 6, 0, 262140);
                        composer.endReplaceGroup();
                    }
                    // Every branch above must leave node nesting balanced, so that this call
                    // closes the box opened before the if-chain.
                    composer.endNode();
                } else {
                    // When nothing relevant changed, the whole group is skipped and the previous
                    // output stays on screen.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1:
                // Receiver is the Trips argument, and the callee's return value is passed straight
                // back.
                return MainScreenKt.tripsContent((NavBackStack) this.callback, (Function0) this.state, (Function5) this.handler, (Trips) receiver, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                // Receiver is the navigation bar's RowScope.
                return MainScreenKt.navigationBarItems((NavKey) this.callback, (NavBackStack) this.state, (MutableState) this.handler, (RowScope) receiver, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3: {
                // Kind 3: callback is the create-listing handler, state the list UI state, and
                // handler the edit-listing callback.
                Function0 onCreate = (Function0) this.callback;
                Function1 onEdit = (Function1) this.handler;
                MutableState uiState = (MutableState) this.state;
                PaddingValues innerPadding = (PaddingValues) receiver;
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                Alignment center = Alignment.Companion.getCenter();
                // Same padding null check and changed-bit test as kind 0.
                innerPadding.getClass();
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(innerPadding) ? 4 : 2;
                }
                boolean shouldCompose = (dirty & 0x13) != 18;
                if (composer.shouldExecute(shouldCompose, dirty & 1)) {
                    // Unlike kind 0, padding is applied before filling the size, and the insets
                    // are not consumed.
                    Modifier boxModifier = PaddingKt.padding(modifier, innerPadding).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Read once, so every type test below sees the same state object.
                    LoadState value = (LoadState) uiState.getValue();
                    if (value instanceof LoadingState) {
                        composer.startReplaceGroup(-1517966083);
                        ProgressIndicator.circular(BoxScopeInstance.INSTANCE.align(modifier, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                        composer.endReplaceGroup();
                    } else if (value instanceof EmptyState) {
                        composer.startReplaceGroup(-1517813563);
                        // An empty list shows only the create-listing button, centred in the box.
                        HostScreens.HostActionButton(onCreate, BoxScopeInstance.INSTANCE.align(modifier, center), composer, 0);
                        composer.endReplaceGroup();
                    } else if (value instanceof SuccessState) {
                        composer.startReplaceGroup(-1517566679);
                        // The success list fills the box from the top, with no centring.
                        HostScreens.ListSection(((SuccessState) value).properties, onEdit, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Any state outside the four handled types opens and closes an empty
                        // group, then raises NoWhenBranchMatchedException and returns no null or Unit value.
                        if (!(value instanceof ErrorState)) {
                            composer.startReplaceGroup(920863033);
                            composer.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(-1517323639);
                        // Example: message "timeout" is shown as "Error: timeout" in the theme's
                        // error colour.
                        TextUi.text("Error: ".concat(((ErrorState) value).message), BoxScopeInstance.INSTANCE.align(modifier, center),
                                ColorPalette.errorColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                // Kind 4: callback is the view model, state the chat opener, and handler the
                // reservations UI state.
                HostBookingsViewModel viewModel = (HostBookingsViewModel) this.callback;
                Function5 onOpenChat = (Function5) this.state;
                MutableState uiState = (MutableState) this.handler;
                PaddingValues innerPadding = (PaddingValues) receiver;
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                Alignment center = Alignment.Companion.getCenter();
                innerPadding.getClass();
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(innerPadding) ? 4 : 2;
                }
                boolean shouldCompose = (dirty & 0x13) != 18;
                if (composer.shouldExecute(shouldCompose, dirty & 1)) {
                    // Same box setup as kind 3: padding first, then fill the size.
                    Modifier boxModifier = PaddingKt.padding(modifier, innerPadding).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    LoadState value = (LoadState) uiState.getValue();
                    // In this screen EmptyState shows a centred progress indicator.
                    if (value instanceof EmptyState) {
                        composer.startReplaceGroup(1034086661);
                        ProgressIndicator.circular(BoxScopeInstance.INSTANCE.align(modifier, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                        composer.endReplaceGroup();
                    } else if (value instanceof ReservationsSuccess) {
                        composer.startReplaceGroup(1034271266);
                        ReservationsSuccess success = (ReservationsSuccess) value;
                        // A success state with no reservations gets its own nested group, so
                        // toggling between the empty view and the list swaps content cleanly.
                        if (success.reservations.isEmpty()) {
                            composer.startReplaceGroup(1034306048);
                            Screens.emptyReservations(BoxScopeInstance.INSTANCE.align(modifier, center), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1034440805);
                            List reservations = success.reservations;
                            // Three actions sit in three consecutive remembered slots, each
                            // rebuilt when the view-model instance changes. rememberedValue reads
                            // slots in call order, so these blocks must keep the same order
                            // between compositions.
                            boolean changed1 = composer.changedInstance(viewModel);
                            Object acceptAction = composer.rememberedValue();
                            if (changed1 || acceptAction == empty) {
                                // ReservationActionHandler modes 0, 1 and 2 are handed to the list
                                // as onAccept, onReject and onCancel respectively.
                                acceptAction = new ReservationActionHandler(viewModel, 0);
                                composer.updateRememberedValue(acceptAction);
                            }
                            Function1 onAccept = (Function1) acceptAction;
                            boolean changed2 = composer.changedInstance(viewModel);
                            Object rejectAction = composer.rememberedValue();
                            if (changed2 || rejectAction == empty) {
                                rejectAction = new ReservationActionHandler(viewModel, 1);
                                composer.updateRememberedValue(rejectAction);
                            }
                            Function1 onReject = (Function1) rejectAction;
                            boolean changed3 = composer.changedInstance(viewModel);
                            Object cancelAction = composer.rememberedValue();
                            if (changed3 || cancelAction == empty) {
                                cancelAction = new ReservationActionHandler(viewModel, 2);
                                composer.updateRememberedValue(cancelAction);
                            }
                            Function1 onCancel = (Function1) cancelAction;
                            // Keyed on the chat opener with changed(), not changedInstance()
                            // as the view-model actions are.
                            boolean handlerChanged = composer.changed(onOpenChat);
                            Object onMessage = composer.rememberedValue();
                            if (handlerChanged || onMessage == empty) {
                                // The message callback wraps the chat opener and is rebuilt only
                                // when that opener changes.
                                onMessage = new MultiLambda(onOpenChat, 18);
                                composer.updateRememberedValue(onMessage);
                            }
                            // The list receives the reservations as read from this success state,
                            // plus the four stable callbacks.
                            HostScreens.ReservationList(reservations, onAccept, onReject, onCancel, (Function1) onMessage, composer, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        if (!(value instanceof ErrorState)) {
                            composer.startReplaceGroup(-1213569763);
                            composer.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(1035086225);
                        TextUi.text("Error: ".concat(((ErrorState) value).message), BoxScopeInstance.INSTANCE.align(modifier, center),
                                ColorPalette.errorColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                // Kind 5 renders one menu item per option pair. The first value is passed on
                // click and the second is the label.
                List options = (List) this.callback;
                Function1 onOptionSelected = (Function1) this.handler;
                MutableState expanded = (MutableState) this.state;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                columnScope.getClass();
                // Only the scope bits are tested here. Dirty 16 gives 16 & 0x11 = 16 and may skip,
                // while dirty 17 gives 17 and composes. The options, callback and flag are fields,
                // not arguments, so they play no part in this mask.
                boolean shouldCompose = (dirty & 0x11) != 16;
                if (composer.shouldExecute(shouldCompose, dirty & 1)) {
                    // Items are drawn in list order, and an empty list draws nothing. Each element
                    // must be a Pair of two Strings, or the casts below throw ClassCastException.
                    for (Pair option : (List<Pair>) options) {
                        String optionValue = (String) option.getFirst();
                        String optionLabel = (String) option.getSecond();
                        // The label is a remembered composable lambda that draws this option's
                        // label text.
                        ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-742393907, true, new SwitchFunction2(optionLabel, 13), composer, 54);
                        // The click lambda is rebuilt when the callback or this option's value
                        // changes. If the list order changes, items at the same position get
                        // rebuilt.
                        boolean changed = composer.changed(onOptionSelected) | composer.changed(optionValue);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            // Captures the option value and the expanded state holder.
                            onClick = new MultiCaseLambda(onOptionSelected, optionValue, expanded, 6);
                            composer.updateRememberedValue(onClick);
                        }
                        // Each item gets its own label and click lambda. Items are emitted
                        // directly in the menu's column scope, with no group of their own.
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) label, (Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                MutableState uiState = (MutableState) this.state;
                PropertyDetailViewModel viewModel = (PropertyDetailViewModel) this.callback;
                Function0 onMissingUser = (Function0) this.handler;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                columnScope.getClass();
                boolean shouldCompose = (dirty & 0x11) != 16;
                int skipFlag = dirty & 1;
                if (composer.shouldExecute(shouldCompose, skipFlag)) {
                    // The picker defaults read here, the year range and the all-dates rule, feed
                    // both the saver and the initial state.
                    PaddingValues pickerPadding = DateRangePickerKt.getCalendarMonthSubheadPadding();
                    IntRange yearRange = DatePickerDefaults.INSTANCE.getYearRange();
                    SelectableDates allDates = DatePickerDefaults.INSTANCE.getAllDates();
                    composer.startReplaceGroup(2088426481);
                    // The locale is the first locale of the current configuration, read inside its
                    // own group.
                    Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
                    composer.endReplaceGroup();
                    // An empty input array means no keys ever reset the saved picker state. The
                    // saver lets the user's selection survive state restoration.
                    Object[] inputs = new Object[0];
                    // The saver pairs a save lambda with a restore lambda that is given the
                    // all-dates rule and the locale, so a restored state uses the same settings.
                    Saver saver = SaverKt.Saver(new ComposeLambda(26, (byte) 0), new RestoreLambda(12, allDates, locale));
                    // The initial-state lambda is rebuilt when the year range, the date rule or
                    // the locale change. Each changed call compares against its own stored slot,
                    // so the sequence must keep its order.
                    boolean changed = composer.changed(null) | composer.changed(null) | composer.changed(null) | composer.changedInstance(yearRange) | composer.changed(0) | composer.changed(allDates) | composer.changedInstance(locale);
                    Object init = composer.rememberedValue();
                    if (changed || init == empty) {
                        init = new MultiCaseLambda(yearRange, allDates, locale, 10);
                        composer.updateRememberedValue(init);
                    }
                    // rememberSaveable calls init only when there is neither a saved nor a
                    // remembered state. After that, the same DateRangePickerState is returned on
                    // every composition.
                    DateRangePickerState pickerState = (DateRangePickerState) RememberSaveableKt.rememberSaveable(inputs, saver, (Function0<DateRangePickerState>) init, composer, 0);
                    ((BaseDatePickerStateImpl) pickerState).setSelectableDates(allDates);
                    Long checkIn = pickerState.getSelectedStartDateMillis();
                    Long checkOut = pickerState.getSelectedEndDateMillis();
                    // whole days between check-in and check-out
                    int nights;
                    // Both dates are needed, and check-out must be after check-in; a missing date,
                    // the same day or reversed dates give 0. Example: dates 259200005 ms apart
                    // give 259200005 / 86400000 = 3 nights, with the remainder dropped.
                    if (checkIn != null && checkOut != null && checkOut > checkIn) {
                        nights = (int) ((checkOut - checkIn) / 86400000);
                    } else {
                        nights = 0;
                    }
                    double nightsValue = nights;
                    Property property = ((PropertyDetailUiState) uiState.getValue()).property;
                    // A null property throws NullPointerException here, before any layout is
                    // emitted.
                    property.getClass();
                    // Example: 3 nights at a price of 120 gives 360.0. With 0 nights the total is
                    // 0.0.
                    double totalPrice = nightsValue * property.getPrice();
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    float spacing = 16;
                    Modifier columnPadding = LayoutModifiers.paddingAll(fullWidth, spacing);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // The column stacks from the top with its children centred horizontally,
                    // inside 16 padding on every side.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnPadding);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The title comes from a string resource, so it follows the device language.
                    String title = StringResources_androidKt.stringResource(R.string.ui_select_dates, composer, 0);
                    ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
                    TextUi.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getTitleLarge(), composer, 0, 0,
                            131070);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, spacing), composer, 0);
                    // The picker has a fixed height of 400 so it fits in the scrolling column.
                    DateRangePickerKt.DateRangePicker(pickerState, SizeModifiers.height(modifier, 400), null, null, null, null, false, null, composer, 48, 252);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, spacing), composer, 0);
                    if (nights > 0) {
                        composer.startReplaceGroup(75447022);
                        // Example: 3 nights at 120 produce "Total: 360.0 (3 nights)", since a
                        // double in string concatenation keeps its decimal part.
                        String total = "Total: " + totalPrice + " (" + nights + " nights)";
                        TextStyle totalStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        TextUi.text(total, null, 0L, 0L, null, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, totalStyle, composer, 1572864, 0,
                                131006);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(75698649);
                        // Shown whenever nights is 0, including when the chosen dates are the same
                        // day or reversed.
                        TextUi.text("Select check-in and check-out dates", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeModifiers.height(modifier, spacing), composer, 0);
                    // The booking button is enabled only when at least one night is selected.
                    boolean hasNights = nights > 0;
                    Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    // Button colours use the app's green theme colour.
                    ButtonColors buttonColors = ButtonStyles.colors(ColorKt.getFrogGreen(), 0L, composer, 14);
                    // The dates are compared by value and the view model by instance.
                    boolean datesChanged = composer.changed(checkIn) | composer.changed(checkOut) | composer.changedInstance(viewModel);
                    // The total takes its own remembered slot, just before the action's slot. It
                    // is stored as a Double and compared by value. A different total, or a first
                    // run where the slot holds something else, writes the new total and marks the
                    // action stale.
                    Object lastTotal = composer.rememberedValue();
                    boolean totalChanged;
                    if (lastTotal instanceof Double && totalPrice == ((Number) lastTotal).doubleValue()) {
                        totalChanged = false;
                    } else {
                        composer.updateRememberedValue(totalPrice);
                        totalChanged = true;
                    }
                    // The booking action is rebuilt when either date, the view model, the total or
                    // the missing-user callback changes.
                    boolean bookChanged = datesChanged | totalChanged | composer.changed(onMissingUser);
                    Object onBook = composer.rememberedValue();
                    if (bookChanged || onBook == empty) {
                        // Captures the dates, view model, total and missing-user callback as they
                        // are at this composition.
                        onBook = new PropertyBookingAction(checkIn, checkOut, viewModel, totalPrice, onMissingUser);
                        composer.updateRememberedValue(onBook);
                    }
                    // The button is disabled while no nights are selected, so the booking action
                    // is only clickable with a valid range.
                    ButtonKt.Button((Function0) onBook, buttonModifier, hasNights, null, buttonColors, null, null, null, null, PropertyDetailContent.bookButtonContent, composer, 805306416, 488);
                    // A larger gap of 32 ends the column below the button.
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 32), composer, 0);
                    composer.endNode();
                } else {
                    // Skipping keeps the previous picker and total on screen unchanged.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
