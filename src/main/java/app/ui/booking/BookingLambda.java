package app.ui.booking;

import app.navigation.state.Arrangements;
import app.navigation.state.BoxAlignment;
import app.navigation.state.BoxLayout;
import app.navigation.state.ColumnContentScope;
import app.navigation.state.ColumnLayout;
import app.navigation.state.ColumnPolicy;
import app.navigation.state.InsetPadding;
import app.navigation.state.LayoutCaseLambda;
import app.navigation.state.LayoutElements;
import app.navigation.state.PaddingSpec;
import app.navigation.state.RowContentScope;
import app.navigation.state.SizeFillModifier;
import app.navigation.state.SizeModifiers;
import app.navigation.state.SpacedArrangement;
import app.navigation.state.SwitchFunction2;
import app.navigation.state.VerticalArrangement;

import app.async.jobs.IndexedLambda;
import app.async.jobs.MultiCaseLambda;

import android.content.res.Configuration;

import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.runtime.NavKey;

import com.example.cylelix.Trips;
import com.example.cylelix.theme.ColorKt;
import com.example.cylelix.ui.main.MainScreenKt;
import com.cylelix.app.R;
import com.cylelix.app.data.Property;

import textstyle.TextStyleSpec;

import lists.LazyListKit;

import runtime.ComposeContext;
import runtime.ComposeSession;
import runtime.EmptySlot;
import runtime.LocalKey;
import runtime.MutableStateHolder;
import runtime.SlotDefaults;
import runtime.StateValue;
import runtime.Updaters;

import app.ui.ComposeLambda;
import app.ui.EmptyState;
import app.ui.ErrorState;
import app.ui.ListError;
import app.ui.ListLoaded;
import app.ui.ListLoading;
import app.ui.ListNeedsAction;
import app.ui.ListUiState;
import app.ui.ReservationAction;
import app.ui.ReservationsSuccess;
import app.ui.ReservationsUiState;
import app.ui.ReservationsViewModel;
import app.ui.Screens;

import app.ui.detail.BookAction;
import app.detail.PropertyDetailContent;
import app.detail.PropertyDetailUiState;
import app.detail.PropertyDetailViewModel;

import font.FontWeightSpec;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import functions.BookingHandler;
import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.ThreeArgFunction;

import measure.MeasurePolicySpec;

import nodes.NodeCallback;
import nodes.NodeConstructor;
import nodes.NodeSetter;
import nodes.UiNodeSetters;
import nodes.UiNodeSpec;

import pickers.RestoreLambda;

import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.HorizontalAlignment;
import modifiers.Materializer;
import modifiers.ModifierChain;
import modifiers.PointAlignment;

import platform.Dispatcher;

import core.UnitValue;
import core.ValuePair;

import material.ButtonColorSet;
import material.ButtonStyles;
import material.ButtonUi;
import material.ColorPalette;
import material.ColorPaletteLocal;
import material.DateFilter;
import material.DatePickerSettings;
import material.DateRangePickerUi;
import material.DateRangeState;
import material.MenuUi;
import material.ProgressIndicator;
import material.TextUi;
import material.TypeScale;
import material.TypeScaleLocal;

import resources.StringResources;

import refresh.PullRefresh;

import nodeutil.NodeHelpers;

import strings.StringChecks;

import lambdas.ComposableLambdaRef;
import lambdas.ComposableLambdas;
import lambdas.LocalsMap;

import saving.StateSaver;

import saveable.SaverKit;

import style.TextAlignment;

import ranges.IntRangeSpec;

/**
 * Holds one composable body per kind, chosen in invoke. The three fields hold different types for
 * each kind, so a constructor must pair the kind with the objects that branch casts them to. A
 * mismatch fails with ClassCastException at the first cast in that branch.
 */
public final class BookingLambda implements ThreeArgFunction {
    public final int kind;
    public final Object state;
    public final Object callback;
    public final Object handler;

    /**
     * The caller supplies the kind. The first argument is stored in callback and the second in
     * state, whatever the parameter names say.
     */
    public BookingLambda(Object bookingAction, Object guestId, Object onBookingSuccess, int i) {
        this.kind = i;
        this.callback = bookingAction;
        this.state = guestId;
        this.handler = onBookingSuccess;
    }

    /**
     * Always uses kind 6, which falls to the default branch. State holds the detail UI state,
     * callback the view model, and handler the callback handed to the book action.
     */
    public BookingLambda(MutableStateHolder properties, PropertyDetailViewModel viewModel, NoArgFunction onDateRangeChange) {
        this.kind = 6;
        this.state = properties;
        this.callback = viewModel;
        this.handler = onDateRangeChange;
    }

    /**
     * The caller supplies the kind. Kind 5 reads callback as the suggestion list, handler as the
     * click callback and state as the search input.
     */
    public BookingLambda(Object onItemClick, OneArgFunction onSearch, MutableStateHolder searchInput, int i) {
        this.kind = i;
        this.callback = onItemClick;
        this.handler = onSearch;
        this.state = searchInput;
    }

    /**
     * obj is the branch's scope, padding or trip argument, obj2 the composer, and obj3 the
     * changed-bit mask. Composing branches return Unit, while delegating branches return whatever
     * the callee returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unitValue = UnitValue.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // This is the sentinel that rememberedValue() returns for a slot never written. Each
        // remember below compares against it by identity.
        EmptySlot empty = SlotDefaults.EMPTY;
        switch (this.kind) {
            case 0: {
                HomeViewModel viewModel = (HomeViewModel) this.callback;
                StateValue propertiesState = (MutableStateHolder) this.state;
                OneArgFunction onPropertyClick = (OneArgFunction) this.handler;
                InsetPadding innerPadding = (InsetPadding) obj;
                ComposeContext $composer = (ComposeContext) obj2;
                int $dirty = (Integer) obj3;
                PointAlignment center = Alignments.center;
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                // Throws NullPointerException on null padding before anything is composed.
                innerPadding.getClass();
                // If the caller left this parameter's bits unset, record 4 when the padding
                // changed and 2 when it did not.
                if (($dirty & 6) == 0) {
                    $dirty |= ((ComposeSession) $composer).changed(innerPadding) ? 4 : 2;
                }
                // Skipping is possible only when bits 0x13 equal 18, meaning the padding is marked
                // unchanged (2), bit 16 is set and bit 1 is clear. Any other mask composes.
                boolean shouldCompose = ($dirty & 0x13) != 18;
                ComposeSession session = (ComposeSession) $composer;
                if (session.shouldExecute($dirty & 1, shouldCompose)) {
                    SizeFillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                    ModifierChain boxModifier = LayoutElements.consumePadding(LayoutElements.padding(fillMaxSize, innerPadding), innerPadding);
                    MeasurePolicySpec boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(session.compoundKeyHash);
                    LocalsMap locals = session.currentLocals();
                    ModifierChain materialized = Materializer.materialize(session, boxModifier);
                    UiNodeSpec.companion.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    session.startNode();
                    // A node is created only the first time this position is composed. On
                    // recomposition the existing node is reused and only the updates below apply.
                    if (session.inserting) {
                        session.createNode(constructor);
                    } else {
                        session.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    Updaters.update(session, boxPolicy, setMeasurePolicy);
                    NodeSetter setLocals = UiNodeSetters.setLocals;
                    Updaters.update(session, locals, setLocals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    Updaters.updateKey(session, keyHashValue, setKeyHash);
                    NodeCallback applyKeyHash = UiNodeSetters.applyKeyHash;
                    Updaters.apply(session, applyKeyHash);
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    Updaters.update(session, materialized, setModifier);
                    // Branch order sets the priority. Loading wins over an error, an error wins
                    // over listed properties, and the two empty messages come last.
                    if (((HomeUiState) propertiesState.getValue()).isLoading) {
                        // Each branch opens its own keyed group, so switching branch replaces that
                        // subtree instead of reusing the previous branch's slots.
                        session.startGroup(-1068819250);
                        float spacing = 16;
                        PaddingSpec paddingValues = new PaddingSpec(spacing, spacing, spacing, spacing);
                        SpacedArrangement verticalArrangement = Arrangements.spacedBy(spacing);
                        // The list-content lambda is created once and kept, since it captures only
                        // a constant.
                        Object it = session.rememberedValue();
                        if (it == empty) {
                            it = new LayoutCaseLambda(8);
                            session.updateRememberedValue(it);
                        }
                        LazyListKit.lazyColumn(fillMaxSize, null, paddingValues, false, verticalArrangement, null, null, false, null, (OneArgFunction) it, session, 805331334, 490);
                        session.endGroup(false);
                    } else if (((HomeUiState) propertiesState.getValue()).error != null) {
                        session.startGroup(-1068351367);
                        VerticalArrangement centerArrangement = Arrangements.center;
                        // Centred in the box with 32 of padding on every side.
                        ModifierChain errorModifier = LayoutElements.paddingAll(BoxAlignment.align(modifier, center), 32);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(centerArrangement, centerHorizontally, session, 54);
                        int columnKeyHash = Long.hashCode(session.compoundKeyHash);
                        LocalsMap columnLocals = session.currentLocals();
                        ModifierChain columnModifier = Materializer.materialize(session, errorModifier);
                        session.startNode();
                        if (session.inserting) {
                            session.createNode(constructor);
                        } else {
                            session.useNode();
                        }
                        Updaters.update(session, columnPolicy, setMeasurePolicy);
                        Updaters.update(session, columnLocals, setLocals);
                        NodeHelpers.applyKeyHash(columnKeyHash, session, setKeyHash, session, applyKeyHash);
                        Updaters.update(session, columnModifier, setModifier);
                        LocalKey typographyLocal = TypeScaleLocal.local;
                        TextStyleSpec titleStyle = ((TypeScale) session.consume(typographyLocal)).emphasisStyle;
                        TextUi.text("Search Error", null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle,
                                session, 6, 0, 130046);
                        LayoutElements.spacer(session, SizeModifiers.height(modifier, 8));
                        String error = ((HomeUiState) propertiesState.getValue()).error;
                        // Cannot be null here, because this branch is entered only when error !=
                        // null.
                        error.getClass();
                        TextStyleSpec bodyStyle = ((TypeScale) session.consume(typographyLocal)).bodyStyle;
                        TextUi.text(error, null, ((ColorPalette) session.consume(ColorPaletteLocal.local)).errorColor, 0L, null, null, 0L,
                                new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, session, 0, 0, 130042);
                        LayoutElements.spacer(session, SizeModifiers.height(modifier, 16));
                        // The retry callback is rebuilt only when the view model instance changes
                        // or the slot is still empty. Otherwise the same object is passed again,
                        // so the button sees a stable argument.
                        boolean changed = session.changedInstance(viewModel);
                        Object onRetry = session.rememberedValue();
                        if (changed || onRetry == empty) {
                            onRetry = new HomeAction(viewModel, 1);
                            session.updateRememberedValue(onRetry);
                        }
                        ButtonUi.button((NoArgFunction) onRetry, null, false, null, null, null, null, null, HomeScreenHost.retryContent, session, 805306368, 510);
                        // Closes the column node first, then the branch group. Swapping these two
                        // calls breaks the group nesting.
                        session.endGroup(true);
                        session.endGroup(false);
                    } else if (!((Collection) ((HomeUiState) propertiesState.getValue()).properties).isEmpty()) {
                        session.startGroup(-1067125596);
                        boolean isRefreshing = ((HomeUiState) propertiesState.getValue()).isRefreshing;
                        boolean changed = session.changedInstance(viewModel);
                        Object onRefresh = session.rememberedValue();
                        if (changed || onRefresh == empty) {
                            onRefresh = new HomeAction(viewModel, 2);
                            session.updateRememberedValue(onRefresh);
                        }
                        // The list content captures the state holder itself rather than the
                        // current list.
                        PullRefresh.box(isRefreshing, (NoArgFunction) onRefresh, fillMaxSize, null, null, null,
                                ComposableLambdas.rememberLambda(-633134419, new androidx.navigation3.runtime.d_2(1, propertiesState, onPropertyClick), session),
                                session, 1573248);
                        session.endGroup(false);
                    } else if (StringChecks.isBlank(((HomeUiState) propertiesState.getValue()).query) && !((HomeUiState) propertiesState.getValue()).isLoading) {
                        session.startGroup(-1065568621);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.center, centerHorizontally, session, 54);
                        int columnKeyHash = Long.hashCode(session.compoundKeyHash);
                        LocalsMap columnLocals = session.currentLocals();
                        ModifierChain columnModifier = Materializer.materialize(session, fillMaxSize);
                        session.startNode();
                        if (session.inserting) {
                            session.createNode(constructor);
                        } else {
                            session.useNode();
                        }
                        Updaters.update(session, columnPolicy, setMeasurePolicy);
                        Updaters.update(session, columnLocals, setLocals);
                        NodeHelpers.applyKeyHash(columnKeyHash, session, setKeyHash, session, applyKeyHash);
                        Updaters.update(session, columnModifier, setModifier);
                        TextUi.text("No properties available.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, session, 6, 0, 262142);
                        boolean changed = session.changedInstance(viewModel);
                        Object onReload = session.rememberedValue();
                        if (changed || onReload == empty) {
                            onReload = new HomeAction(viewModel, 3);
                            session.updateRememberedValue(onReload);
                        }
                        ButtonUi.button((NoArgFunction) onReload, null, false, null, null, null, null, null, HomeScreenHost.refreshContent, session, 805306368, 510);
                        session.endGroup(true);
                        session.endGroup(false);
                    } else {
                        // A non-blank query that matched no properties.
                        session.startGroup(-1064976924);
                        TextUi.text("No properties found.", BoxAlignment.align(modifier, center), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, session, 6, 0, 262140);
                        session.endGroup(false);
                    }
                    session.endGroup(true);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1:
                return MainScreenKt.tripsContent((NavBackStack) this.callback, (NoArgFunction) this.state, (BookingHandler) this.handler, (Trips) obj, (ComposeContext) obj2, ((Integer) obj3).intValue());
            case 2:
                return MainScreenKt.navigationBarItems((NavKey) this.callback, (NavBackStack) this.state, (StateValue) this.handler, (RowContentScope) obj, (ComposeContext) obj2, ((Integer) obj3).intValue());
            case 3: {
                // Kind 3: callback is the action-prompt handler, state the list UI state, and
                // handler the item-selection callback.
                NoArgFunction onAction = (NoArgFunction) this.callback;
                OneArgFunction onItemSelected = (OneArgFunction) this.handler;
                StateValue uiState = (StateValue) this.state;
                InsetPadding innerPadding = (InsetPadding) obj;
                ComposeContext $composer = (ComposeContext) obj2;
                int $dirty = (Integer) obj3;
                PointAlignment center = Alignments.center;
                innerPadding.getClass();
                if (($dirty & 6) == 0) {
                    $dirty |= ((ComposeSession) $composer).changed(innerPadding) ? 4 : 2;
                }
                boolean shouldCompose = ($dirty & 0x13) != 18;
                ComposeSession session = (ComposeSession) $composer;
                if (session.shouldExecute($dirty & 1, shouldCompose)) {
                    // Unlike kind 0, padding is applied to an empty modifier and then made full
                    // size, and nothing is consumed.
                    ModifierChain boxModifier = LayoutElements.padding(modifier, innerPadding).then(SizeModifiers.fillMaxSize);
                    MeasurePolicySpec boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(session.compoundKeyHash);
                    LocalsMap locals = session.currentLocals();
                    ModifierChain materialized = Materializer.materialize(session, boxModifier);
                    UiNodeSpec.companion.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    session.startNode();
                    if (session.inserting) {
                        session.createNode(constructor);
                    } else {
                        session.useNode();
                    }
                    Updaters.update(session, boxPolicy, UiNodeSetters.setMeasurePolicy);
                    Updaters.update(session, locals, UiNodeSetters.setLocals);
                    Updaters.updateKey(session, keyHash, UiNodeSetters.setKeyHash);
                    Updaters.apply(session, UiNodeSetters.applyKeyHash);
                    Updaters.update(session, materialized, UiNodeSetters.setModifier);
                    // Read once, so every instanceof test sees the same state.
                    ListUiState value = (ListUiState) uiState.getValue();
                    if (value instanceof ListLoading) {
                        session.startGroup(-1517966083);
                        ProgressIndicator.circular(BoxAlignment.align(modifier, center), 0L, 0.0F, 0L, 0, 0.0F, session, 0, 62);
                        session.endGroup(false);
                    } else if (value instanceof ListNeedsAction) {
                        session.startGroup(-1517813563);
                        Screens.actionPrompt(onAction, BoxAlignment.align(modifier, center), session, 0);
                        session.endGroup(false);
                    } else if (value instanceof ListLoaded) {
                        session.startGroup(-1517566679);
                        Screens.loadedList(((ListLoaded) value).items, onItemSelected, session, 0);
                        session.endGroup(false);
                    } else {
                        // Any state outside the four handled types opens and closes an empty
                        // group, calls the shared helper and returns null instead of Unit.
                        if (!(value instanceof ListError)) {
                            session.startGroup(920863033);
                            session.endGroup(false);
                            okhttp3.a_2.s();
                            return null;
                        }
                        session.startGroup(-1517323639);
                        TextUi.text("Error: ".concat(((ListError) value).message), BoxAlignment.align(modifier, center),
                                ((ColorPalette) session.consume(ColorPaletteLocal.local)).errorColor, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, session, 0, 0, 262136);
                        session.endGroup(false);
                    }
                    session.endGroup(true);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                // Kind 4: callback is the view model, state the booking handler, and handler the
                // reservations UI state.
                ReservationsViewModel viewModel = (ReservationsViewModel) this.callback;
                BookingHandler onBookingClick = (BookingHandler) this.state;
                StateValue uiState = (StateValue) this.handler;
                InsetPadding innerPadding = (InsetPadding) obj;
                ComposeContext $composer = (ComposeContext) obj2;
                int $dirty = (Integer) obj3;
                PointAlignment center = Alignments.center;
                innerPadding.getClass();
                if (($dirty & 6) == 0) {
                    $dirty |= ((ComposeSession) $composer).changed(innerPadding) ? 4 : 2;
                }
                boolean shouldCompose = ($dirty & 0x13) != 18;
                ComposeSession session = (ComposeSession) $composer;
                if (session.shouldExecute($dirty & 1, shouldCompose)) {
                    ModifierChain boxModifier = LayoutElements.padding(modifier, innerPadding).then(SizeModifiers.fillMaxSize);
                    MeasurePolicySpec boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(session.compoundKeyHash);
                    LocalsMap locals = session.currentLocals();
                    ModifierChain materialized = Materializer.materialize(session, boxModifier);
                    UiNodeSpec.companion.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    session.startNode();
                    if (session.inserting) {
                        session.createNode(constructor);
                    } else {
                        session.useNode();
                    }
                    Updaters.update(session, boxPolicy, UiNodeSetters.setMeasurePolicy);
                    Updaters.update(session, locals, UiNodeSetters.setLocals);
                    Updaters.updateKey(session, keyHash, UiNodeSetters.setKeyHash);
                    Updaters.apply(session, UiNodeSetters.applyKeyHash);
                    Updaters.update(session, materialized, UiNodeSetters.setModifier);
                    ReservationsUiState value = (ReservationsUiState) uiState.getValue();
                    // EmptyState is shown as a progress indicator.
                    if (value instanceof EmptyState) {
                        session.startGroup(1034086661);
                        ProgressIndicator.circular(BoxAlignment.align(modifier, center), 0L, 0.0F, 0L, 0, 0.0F, session, 0, 62);
                        session.endGroup(false);
                    } else if (value instanceof ReservationsSuccess) {
                        session.startGroup(1034271266);
                        ReservationsSuccess success = (ReservationsSuccess) value;
                        // A success with no reservations shows the empty screen rather than an
                        // empty list.
                        if (success.reservations.isEmpty()) {
                            session.startGroup(1034306048);
                            Screens.emptyReservations(BoxAlignment.align(modifier, center), session, 0);
                            session.endGroup(false);
                        } else {
                            session.startGroup(1034440805);
                            List reservations = success.reservations;
                            // The three actions are remembered in a fixed order. Slots are read by
                            // position, so reordering or dropping one would hand each call
                            // another's stored lambda.
                            boolean changed1 = session.changedInstance(viewModel);
                            Object first = session.rememberedValue();
                            if (changed1 || first == empty) {
                                first = new ReservationAction(viewModel, 0);
                                session.updateRememberedValue(first);
                            }
                            OneArgFunction primaryAction = (OneArgFunction) first;
                            boolean changed2 = session.changedInstance(viewModel);
                            Object second = session.rememberedValue();
                            if (changed2 || second == empty) {
                                second = new ReservationAction(viewModel, 1);
                                session.updateRememberedValue(second);
                            }
                            OneArgFunction secondaryAction = (OneArgFunction) second;
                            boolean changed3 = session.changedInstance(viewModel);
                            Object third = session.rememberedValue();
                            if (changed3 || third == empty) {
                                third = new ReservationAction(viewModel, 2);
                                session.updateRememberedValue(third);
                            }
                            OneArgFunction tertiaryAction = (OneArgFunction) third;
                            // Keyed on the booking handler with changed(), not changedInstance()
                            // as the view-model actions are.
                            boolean handlerChanged = session.changed(onBookingClick);
                            Object onBooking = session.rememberedValue();
                            if (handlerChanged || onBooking == empty) {
                                onBooking = new IndexedLambda(onBookingClick, 18);
                                session.updateRememberedValue(onBooking);
                            }
                            Screens.reservationList(reservations, primaryAction, secondaryAction, tertiaryAction, (OneArgFunction) onBooking, session, 0);
                            session.endGroup(false);
                        }
                        session.endGroup(false);
                    } else {
                        if (!(value instanceof ErrorState)) {
                            session.startGroup(-1213569763);
                            session.endGroup(false);
                            okhttp3.a_2.s();
                            return null;
                        }
                        session.startGroup(1035086225);
                        TextUi.text("Error: ".concat(((ErrorState) value).message), BoxAlignment.align(modifier, center),
                                ((ColorPalette) session.consume(ColorPaletteLocal.local)).errorColor, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, session, 0, 0, 262136);
                        session.endGroup(false);
                    }
                    session.endGroup(true);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                // Kind 5 renders one menu item per suggestion pair. The first value is passed on
                // click and the second is the label.
                List searchSuggestions = (List) this.callback;
                OneArgFunction onSuggestionClick = (OneArgFunction) this.handler;
                MutableStateHolder searchInput = (MutableStateHolder) this.state;
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                ComposeContext $composer = (ComposeContext) obj2;
                int $dirty = (Integer) obj3;
                columnScope.getClass();
                // There is no padding parameter here, so only bits 0x11 matter, and the body is
                // skipped only when they equal 16.
                boolean shouldCompose = ($dirty & 0x11) != 16;
                ComposeSession session = (ComposeSession) $composer;
                if (session.shouldExecute($dirty & 1, shouldCompose)) {
                    for (ValuePair suggestion : (List<ValuePair>) searchSuggestions) {
                        String suggestionDisplay = (String) suggestion.first;
                        String suggestionTitle = (String) suggestion.second;
                        ComposableLambdaRef label = ComposableLambdas.rememberLambda(-742393907, new SwitchFunction2(suggestionTitle, 13), session);
                        // The click lambda is rebuilt when the callback or this suggestion's value
                        // changes. If the list order changes, items at the same position get
                        // rebuilt.
                        boolean changed = session.changed(onSuggestionClick) | session.changed(suggestionDisplay);
                        Object onClick = session.rememberedValue();
                        if (changed || onClick == empty) {
                            // Captures the suggestion value and the search input holder.
                            onClick = new MultiCaseLambda(onSuggestionClick, suggestionDisplay, searchInput, 6);
                            session.updateRememberedValue(onClick);
                        }
                        MenuUi.menuItem(label, (NoArgFunction) onClick, null, false, null, null, session, 6);
                    }
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                // The default branch serves kind 6 and any other kind. State is the detail UI
                // state, callback the view model, and handler the callback handed to the book
                // action.
                StateValue uiState = (MutableStateHolder) this.state;
                PropertyDetailViewModel viewModel = (PropertyDetailViewModel) this.callback;
                NoArgFunction onDateRangeChange = (NoArgFunction) this.handler;
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                ComposeContext $composer = (ComposeContext) obj2;
                int $dirty = (Integer) obj3;
                columnScope.getClass();
                boolean shouldCompose = ($dirty & 0x11) != 16;
                int skipFlag = $dirty & 1;
                ComposeSession session = (ComposeSession) $composer;
                if (session.shouldExecute(skipFlag, shouldCompose)) {
                    PaddingSpec pickerPadding = DateRangePickerUi.contentPadding;
                    IntRangeSpec yearRange = DatePickerSettings.yearRange;
                    DateFilter allDates = DatePickerSettings.allDates;
                    // Reads the first configured locale inside its own group. Both the saver and
                    // the initializer use it.
                    session.startGroup(2088426481);
                    Locale locale = ((Configuration) session.consume(Dispatcher.localConfiguration)).getLocales().get(0);
                    session.endGroup(false);
                    // With no inputs, the saved picker state is never reset by an input change and
                    // is only restored through the saver.
                    Object[] inputs = new Object[0];
                    StateSaver saver = SaverKit.createSaver(new ComposeLambda(26, (byte) 0), new RestoreLambda(12, allDates, locale));
                    // Mirrors the initializer's arguments. The null and 0 entries never change, so
                    // only a change to yearRange, allDates or locale rebuilds the initializer.
                    boolean changed = session.changed(null) | session.changed(null) | session.changed(null) | session.changedInstance(yearRange) | session.changedInt(0) | session.changed(allDates) | session.changedInstance(locale);
                    Object init = session.rememberedValue();
                    if (changed || init == empty) {
                        init = new MultiCaseLambda(yearRange, allDates, locale, 10);
                        session.updateRememberedValue(init);
                    }
                    // Restored through the saver when state was saved, and the initializer runs
                    // only when nothing was saved.
                    DateRangeState pickerState = (DateRangeState) SaverKit.rememberSaveable(inputs, saver, (NoArgFunction) init, session, 0);
                    // Reapplied on every composition, so a restored state always gets allDates
                    // back.
                    pickerState.selectableDates.setValue(allDates);
                    Long checkIn = pickerState.startMillis();
                    Long checkOut = pickerState.endMillis();
                    // whole days between check-in and check-out
                    int nights;
                    // Nights stay 0 until both dates are set and check-out is strictly after
                    // check-in. A same-day or reversed range never counts.
                    if (checkIn != null && checkOut != null && checkOut > checkIn) {
                        // 86400000 ms is one day, and integer division truncates. For example,
                        // dates 3 days 5 hours apart (277200000 ms) give 3 nights.
                        nights = (int) ((checkOut - checkIn) / 86400000);
                    } else {
                        nights = 0;
                    }
                    double nightsValue = nights;
                    Property property = ((PropertyDetailUiState) uiState.getValue()).property;
                    // Throws NullPointerException if the detail state has no property yet.
                    property.getClass();
                    // Price times nights: 3 nights at 120.0 gives 360.0. Zero nights give 0.0, and
                    // in that case no total is shown.
                    double totalPrice = nightsValue * property.getPrice();
                    ModifierChain fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    float spacing = 16;
                    ModifierChain columnPadding = LayoutElements.paddingAll(fullWidth, spacing);
                    HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, session, 48);
                    int keyHash = Long.hashCode(session.compoundKeyHash);
                    LocalsMap locals = session.currentLocals();
                    ModifierChain materialized = Materializer.materialize(session, columnPadding);
                    UiNodeSpec.companion.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    session.startNode();
                    if (session.inserting) {
                        session.createNode(constructor);
                    } else {
                        session.useNode();
                    }
                    Updaters.update(session, columnPolicy, UiNodeSetters.setMeasurePolicy);
                    Updaters.update(session, locals, UiNodeSetters.setLocals);
                    Updaters.updateKey(session, keyHash, UiNodeSetters.setKeyHash);
                    Updaters.apply(session, UiNodeSetters.applyKeyHash);
                    Updaters.update(session, materialized, UiNodeSetters.setModifier);
                    String title = StringResources.string(session, R.string.ui_select_dates);
                    LocalKey typographyLocal = TypeScaleLocal.local;
                    TextUi.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) session.consume(typographyLocal)).headingStyle, session, 0, 0,
                            131070);
                    LayoutElements.spacer(session, SizeModifiers.height(modifier, spacing));
                    DateRangePickerUi.dateRangePicker(pickerState, SizeModifiers.height(modifier, 400), null, null, null, null, false, null, session, 48);
                    LayoutElements.spacer(session, SizeModifiers.height(modifier, spacing));
                    // A positive night count shows the total. Otherwise the user is prompted to
                    // pick dates.
                    if (nights > 0) {
                        session.startGroup(75447022);
                        // The double is concatenated as is, so a total of 360.0 with 3 nights
                        // prints "Total: 360.0 (3 nights)".
                        String total = "Total: " + totalPrice + " (" + nights + " nights)";
                        TextStyleSpec totalStyle = ((TypeScale) session.consume(typographyLocal)).emphasisStyle;
                        TextUi.text(total, null, 0L, 0L, null, FontWeightSpec.bold, 0L, null, 0L, 0, false, 0, 0, totalStyle, session, 1572864, 0,
                                131006);
                        session.endGroup(false);
                    } else {
                        session.startGroup(75698649);
                        TextUi.text("Select check-in and check-out dates", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, session, 6, 0, 262142);
                        session.endGroup(false);
                    }
                    LayoutElements.spacer(session, SizeModifiers.height(modifier, spacing));
                    // The book button is enabled only when the range covers at least one night.
                    boolean hasNights = nights > 0;
                    ModifierChain buttonModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    PaddingSpec buttonPadding = ButtonStyles.contentPadding;
                    ButtonColorSet buttonColors = ButtonStyles.colors(ColorKt.getFrogGreen(), 0L, session, 14);
                    // The book action captures both dates, the view model, the total and the
                    // callback, so a change in any of them must rebuild it.
                    boolean datesChanged = session.changed(checkIn) | session.changed(checkOut) | session.changedInstance(viewModel);
                    // The total gets its own slot because it is a double compared by value. The
                    // slot stores the last total, and a different or first-seen value counts as
                    // changed and is written back.
                    Object lastTotal = session.nextSlot();
                    boolean totalChanged;
                    if (lastTotal instanceof Double && totalPrice == ((Number) lastTotal).doubleValue()) {
                        totalChanged = false;
                    } else {
                        session.updateValue(totalPrice);
                        totalChanged = true;
                    }
                    boolean bookChanged = datesChanged | totalChanged | session.changed(onDateRangeChange);
                    Object onBook = session.rememberedValue();
                    // Rebuilt whenever anything it captures changes, so booking never runs with
                    // stale dates or a stale total.
                    if (bookChanged || onBook == empty) {
                        onBook = new BookAction(checkIn, checkOut, viewModel, totalPrice, onDateRangeChange);
                        session.updateRememberedValue(onBook);
                    }
                    ButtonUi.button((NoArgFunction) onBook, buttonModifier, hasNights, null, buttonColors, null, null, null, PropertyDetailContent.bookButtonContent, session, 805306416, 488);
                    LayoutElements.spacer(session, SizeModifiers.height(modifier, 32));
                    // Closes the column node opened above.
                    session.endGroup(true);
                } else {
                    session.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
