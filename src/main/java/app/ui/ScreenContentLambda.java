/*
 * Renders one of six screen bodies from a single Function3, with kind choosing which: a
 * property-entry form (0), a guest review card with host-reply controls (1), a settings screen
 * (2), a property detail view with a booking sheet (3), a rate-and-comment form (5) and a
 * context-menu item (any other kind). Each constructor fixes kind and four captured objects, which
 * invoke casts back before emitting layout nodes through the Composer it is given. Every body
 * takes a receiver, a Composer and a changed bitmask. It runs only when shouldExecute agrees and
 * otherwise calls skipToGroupEnd. Callbacks are cached in composer slots, and screen data arrives
 * through captured State holders that several of those callbacks also write.
 */
package app.ui;

import app.dispatch.Colors;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListScope;

import app.navigation.state.Arrangements;

import app.ui.booking.PropertyItemContent;

import app.auth.AuthContentSwitch;
import app.auth.ReferenceDispatcher;

import app.navigation.state.PaddingSpec;

import app.ui.booking.BookingLambda;

import app.chat.TripStateUpdater;

import com.example.cylelix.theme.ColorKt;
import com.example.cylelix.ui.main.MainSectionContent;
import com.cylelix.app.R;
import com.cylelix.app.data.Property;
import com.cylelix.app.data.Review;
import com.cylelix.app.data.TripPresentationModel;

import app.detail.PropertyDetailUiState;
import app.detail.PropertyDetailViewModel;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import review.RatingClickLambda;
import review.ReviewComposables;

import settings.SettingsClickLambda;
import app.ui.settings.SettingsComponentsKt;
import settings.SettingsUiState;
import app.ui.settings.SettingsViewModel;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.ScrollState;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ReplyKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation3.runtime.SwitchingComposableLambda;
import app.navigation.state.SizeModifiers;
import font.FontStyles;
import foundation.Backgrounds;
import graphics.ColorSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;
import layout.LayoutModifiers;
import material.ButtonStyles;
import material.ColorPalette;
import material.ModalBottomSheets;
import material.OutlinedTextFieldColors;
import material.ProgressIndicator;
import material.Surfaces;
import material.TextUi;
import runtime.ComposerUpdater;
import shapes.RoundedCornerShapeKt;
import text.Keyboards;

/**
 * Several composable lambdas merged into one class; {@link #kind} picks the body that {@link #invoke} runs.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * The meaning of the four capture fields depends on kind, and the reads in invoke must match
     * the writes in the constructors. Kind 0 stores scrollState, CreatePropertyViewModel, launcher
     * and uiState in first to fourth. Kind 1 stores review, replyText, onSubmitReply and
     * isReplying. Kind 2 stores scrollState, onSignIn, SettingsViewModel and uiState. Kind 3
     * stores showSheet, viewModel, onMissingUser and uiState. No kind 4 is built. Kind 5 stores
     * trip, onSubmit, comment and rating. Kind 6 stores
     * labelProvider, scope, leadingIcon and onClick.
     */
    public final int kind;
    /**
     * The captures are final and written once by a constructor. invoke reads them again on every
     * call, so one instance can recompose any number of times with the same four objects.
     */
    public final Object firstCapture;
    public final Object fourthCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Argument order differs from storage order. isReplying, the second argument, is stored in
     * fourthCapture, while replyText and onSubmitReply fill the second and third slots. This is
     * the layout that case 1 of invoke casts back.
     */
    public ScreenContentLambda(Review review, MutableState isReplying, MutableState replyText, Function1 onSubmitReply) {
        this.kind = 1;
        this.firstCapture = review;
        this.fourthCapture = isReplying;
        this.secondCapture = replyText;
        this.thirdCapture = onSubmitReply;
    }

    /**
     * uiState comes first here but is stored in fourthCapture. showSheet, viewModel and
     * onMissingUser fill the first three slots, the order in which propertyDetailContent reads
     * them.
     */
    public ScreenContentLambda(MutableState uiState, MutableState showSheet, PropertyDetailViewModel viewModel, Function0 onMissingUser) {
        this.kind = 3;
        this.fourthCapture = uiState;
        this.firstCapture = showSheet;
        this.secondCapture = viewModel;
        this.thirdCapture = onMissingUser;
    }

    /**
     * Kind 0 has no dedicated constructor and is built only through this one, so the
     * caller must pass the captures in the order invoke casts them. Any kind other than 0-3 or 5 runs
     * the default body, which casts first to fourth to labelProvider, scope, leadingIcon and onClick.
     * Any other objects make those casts throw ClassCastException.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        // Arguments are stored exactly in the order given. This constructor can therefore build
        // any kind, as long as the caller lines the objects up with that kind's casts.
        this.kind = kind;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }

    /**
     * rating, the third argument, goes to fourthCapture and comment goes to thirdCapture.
     * reviewFormContent casts them back in that same crossed order.
     */
    public ScreenContentLambda(TripPresentationModel trip, Function2 onSubmit, MutableState rating, MutableState comment) {
        this.kind = 5;
        this.firstCapture = trip;
        this.secondCapture = onSubmit;
        this.fourthCapture = rating;
        this.thirdCapture = comment;
    }

    /**
     * The four arguments land in slot order. This kind reaches the default branch of invoke, whose
     * casts expect exactly these four types.
     */
    public ScreenContentLambda(Function2 labelProvider, ContextMenuScope scope, Function3 leadingIcon, Function0 onClick) {
        this.kind = 6;
        this.firstCapture = labelProvider;
        this.secondCapture = scope;
        this.thirdCapture = leadingIcon;
        this.fourthCapture = onClick;
    }

    /**
     * The arguments map one to one onto the slots, in the order case 2 of invoke casts them.
     */
    public ScreenContentLambda(ScrollState scrollState, Function0 onSignIn, SettingsViewModel viewModel, State uiState) {
        this.kind = 2;
        this.firstCapture = scrollState;
        this.secondCapture = onSignIn;
        this.thirdCapture = viewModel;
        this.fourthCapture = uiState;
    }

    /**
     * Builds the property detail body inside a PaddingValues receiver. One of three things fills
     * the area: a spinner, an error message or a lazy list for the loaded property. A booking
     * bottom sheet can be layered on top. Every state read goes through uiState.getValue(), so
     * each run follows whatever the holder contains at that composition.
     */
    private final Object propertyDetailContent(Object receiver, Object composerArg, Object changedArg) {
        MutableState uiState = (MutableState) this.fourthCapture;
        MutableState showSheet = (MutableState) firstCapture;
        PropertyDetailViewModel viewModel = (PropertyDetailViewModel) secondCapture;
        Function0 onMissingUser = (Function0) thirdCapture;
        PaddingValues innerPadding = (PaddingValues) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // One centred alignment is shared by the spinner box and the error box, so both place
        // their single child in the middle.
        Alignment center = Alignment.Companion.getCenter();
        // Calling getClass on the receiver works as a null check. A null innerPadding throws
        // NullPointerException before any group or node is touched.
        innerPadding.getClass();
        // Bits 1 and 2 of changed (mask 6) are zero when the caller gave no state for
        // innerPadding. In that case the code adds 4 if changed(innerPadding) is true, or 2 otherwise.
        // For example, changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(innerPadding) ? 4 : 2;
        }
        // shouldRun is false only when the masked bits equal exactly 18, meaning bit 1 set, bit 4
        // set and bit 0 clear. For example, changed 18 gives false. Changed 20, the
        // receiver-changed 4 plus 16, gives 20 & 0x13 = 16, so it runs. Changed 19 also runs
        // because bit 0 is set.
        boolean shouldRun = (changed & 0x13) != 18;
        // Bit 0 of changed goes to shouldExecute as its second argument, next to shouldRun.
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // The order of the checks sets the precedence. Loading wins over an error, and an
            // error wins over a loaded property. When none of them applies, only an empty
            // startReplaceGroup/endReplaceGroup pair is emitted.
            boolean loading = ((PropertyDetailUiState) uiState.getValue()).isLoading;
            // Composer.Companion.getEmpty() is the marker that rememberedValue returns for a slot
            // never written. Each cache below compares against it to detect its first composition.
            Object empty = Composer.Companion.getEmpty();
            // Each branch calls startReplaceGroup with its own key and ends with endReplaceGroup, even the
            // empty else branches. Every startReusableNode is closed by an endNode before that endReplaceGroup.
            // Adding or removing a node call in one place without its partner breaks this pairing
            // for the whole body.
            if (loading) {
                composerImpl.startReplaceGroup(-264052566);
                // The loading box fills the whole area with no innerPadding applied, so the
                // spinner is centred on the full space, not on the padded content area.
                Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                // Long.hashCode folds the 64-bit composite key into the int that the node's
                // key-hash setter receives a few lines below.
                int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, fillMax);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // startReusableNode opens the box node. While the composer is inserting,
                // createNode builds a fresh node through nodeFactory. On later passes, useNode
                // reuses the node already there. Either way, the setters below write to that open
                // node until endNode closes it.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // These setters push the measure policy, the resolved composition locals, the key
                // hash and the materialized modifier onto the open node. Every node in this class
                // gets the same sequence, with reconcile placed between the key hash and the
                // modifier.
                ComposerUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerUpdater.set(composerImpl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposerUpdater.set(composerImpl, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                // The spinner, drawn in FrogGreen, is the box's only child. With boxPolicy built
                // from the centred alignment, it sits in the middle of the full-size box.
                ProgressIndicator.circular(null, ColorKt.getFrogGreen(), 0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (((PropertyDetailUiState) uiState.getValue()).errorMessage != null) {
                composerImpl.startReplaceGroup(-263844680);
                // The error box likewise fills the whole area without innerPadding, so the message
                // is centred on the full space.
                Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, fillMax);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerUpdater.set(composerImpl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposerUpdater.set(composerImpl, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                String error = ((PropertyDetailUiState) uiState.getValue()).errorMessage;
                // errorMessage is read from the holder a second time here. getClass makes a null
                // result fail at this line with NullPointerException rather than inside text.
                error.getClass();
                // The error colour is taken from the color scheme provided through
                // LocalColorScheme at this point of the tree, so it follows the active theme.
                TextUi.text(error, null, ColorPalette.errorColor((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0,
                        0, 262138);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (((PropertyDetailUiState) uiState.getValue()).property != null) {
                composerImpl.startReplaceGroup(-263409967);
                Property property = ((PropertyDetailUiState) uiState.getValue()).property;
                // The property was tested non-null in the branch condition and is read again here.
                // getClass is a null check on this second read.
                property.getClass();
                // The list fills the area, pads itself by innerPadding, then consumes those same
                // insets. Nested content that applies window insets therefore does not add them a
                // second time.
                Modifier listModifier = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), innerPadding), innerPadding);
                // The bitwise | runs both change checks on every pass. Each check reads its own
                // slot, so a short-circuit || would skip the second slot whenever the first
                // reported a change, which would shift every later slot read in this group.
                boolean itemsChanged = composerImpl.changedInstance(property) | composerImpl.changed(uiState);
                Object items = composerImpl.rememberedValue();
                // The list item lambda is rebuilt when changedInstance(property) or changed(uiState) reports a change,
                // or when the stored slot holds the empty marker. Otherwise the stored instance is
                // reused.
                if (itemsChanged || items == empty) {
                    // The list always has exactly two items in fixed order. The first is a
                    // PropertyDetailContent built with the property. The second is a
                    // SwitchingComposableLambda built with the property and the state holder. Both
                    // are wrapped as composable lambda instances with their own keys.
                    items = (Function1<LazyListScope, Unit>) scope -> { scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1085120347, true, new PropertyDetailContent(property, 3))); scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1223711116, true, new SwitchingComposableLambda(10, property, uiState))); return Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(items);
                }
                // LazyColumn receives the cached lambda, so while the property and holder are
                // unchanged, the same item definitions are reused from one recomposition to the
                // next.
                LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) items, composerImpl, 0, 510);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-256820390);
                composerImpl.endReplaceGroup();
            }
            // The sheet is only shown once a property has been loaded.
            if ((Boolean) showSheet.getValue() && ((PropertyDetailUiState) uiState.getValue()).property != null) {
                composerImpl.startReplaceGroup(-256677821);
                // onDismiss has no key. It is cached on the first pass into this branch and kept
                // afterwards, always writing false to the showSheet holder captured then. Once the
                // sheet closes, the condition above is false on the next recomposition, and the
                // empty else branch runs.
                Object onDismiss = composerImpl.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = (Function0<Unit>) () -> { showSheet.setValue(false); return Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(onDismiss);
                }
                // The sheet content is a BookingLambda over uiState, viewModel and onMissingUser.
                // rememberComposableLambda keeps one lambda instance under the given key across
                // recompositions while updating what it captures.
                ModalBottomSheets.modalBottomSheet((Function0) onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1813779112, true, new BookingLambda(uiState, viewModel, onMissingUser), composerImpl, 54), composerImpl, 6, 8190);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-254072550);
                composerImpl.endReplaceGroup();
            }
        } else {
            // When shouldExecute declines, skipToGroupEnd moves past this body's recorded groups,
            // so the nodes from the previous run stay in place untouched.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the rate-and-comment form inside a ColumnScope receiver: a question naming the trip's
     * property, a row of five star buttons, a comment field and a submit button. The stars write
     * through rating and the field writes through comment. Submit hands both current values to
     * onSubmit.
     */
    private final Object reviewFormContent(Object receiver, Object composerArg, Object changedArg) {
        TripPresentationModel trip = (TripPresentationModel) firstCapture;
        Function2 onSubmit = (Function2) secondCapture;
        MutableState rating = (MutableState) this.fourthCapture;
        MutableState comment = (MutableState) thirdCapture;
        ColumnScope columnScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The column scope is only null-checked. The form opens its own column node and never uses
        // the scope's modifiers.
        columnScope.getClass();
        // Here only mask 0x11 is tested against 16, because the column-scope receiver adds no bits
        // of its own. For example, changed 0x10 gives shouldRun false and 0x11 gives true. When
        // shouldRun is false or shouldExecute returns false, only skipToGroupEnd runs.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            float largeSpacing = 24;
            // The column fills the width, pads 24 on every side, then adds imePadding. imePadding
            // grows the bottom padding by the on-screen keyboard's height, so the field and button
            // can stay above the keyboard.
            Modifier columnModifier = WindowInsetsPadding_androidKt.imePadding(LayoutModifiers.paddingAll(fullWidth, largeSpacing));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composerImpl, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composerImpl, localMap, setLocals);
            Integer keyValue = compositeKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composerImpl, keyValue, setKey);
            Function1 updateKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerUpdater.reconcile(composerImpl, updateKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composerImpl, columnMaterialized, setModifier);
            // The question is built fresh on every run from trip.getPropertyTitle(). For a
            // property titled Lake House it reads "How was your stay at Lake House?".
            String question = "How was your stay at " + trip.getPropertyTitle() + "?";
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composerImpl.consume(typographyLocal)).getHeadlineSmall();
            // The question uses headlineSmall from the current Typography, with bold passed as the
            // weight on top of that style.
            TextUi.text(question, null, 0L, 0L, null, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
            // A 24 spacer separates the question from the Rating label. The same largeSpacing
            // value is reused after the stars.
            SpacerKt.Spacer(SizeModifiers.height(base, largeSpacing), composerImpl, 0);
            TextUi.text("Rating", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(typographyLocal)).getTitleMedium(), composerImpl, 6, 0,
                    131070);
            Modifier starsModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // The star row fills the width and centres its buttons horizontally. It reuses the
            // node factory and the setters fetched for the column.
            MeasurePolicy starsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composerImpl, 6);
            int starsKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap starsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier starsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, starsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, starsPolicy, setPolicy);
            ComposerUpdater.set(composerImpl, starsLocals, setLocals);
            // setKeyHashAndReconcile does in one call the key-hash set and the reconcile that the
            // column did as two separate steps.
            ComposerUpdater.setKeyHashAndReconcile(starsKey, composerImpl, setKey, composerImpl, updateKey);
            ComposerUpdater.set(composerImpl, starsMaterialized, setModifier);
            // The loop sits in its own replace group, so the slots of all five stars are grouped
            // under one key inside the row node.
            composerImpl.startReplaceGroup(1596009874);
            // One button per star, ratings 1 to 5.
            int star = 1;
            // empty is declared outside the loop so the marker read on the final pass stays in
            // scope. The comment cache and the submit cache after the loop use it.
            Object empty;
            while (true) {
                empty = Composer.Companion.getEmpty();
                // The exit test comes after empty is refreshed. The body therefore runs for star 1
                // through 5 and leaves when star reaches 6, giving exactly five buttons.
                if (star >= 6) {
                    break;
                }
                // changed(star) ties each stored callback to its own star value. For each star, 1 to 5,
                // a RatingClickLambda and a button label are created with that value and the
                // shared rating holder.
                boolean starChanged = composerImpl.changed(star);
                Object onStarClick = composerImpl.rememberedValue();
                if (starChanged || onStarClick == empty) {
                    // Each star's click handler holds that star's number and the shared rating
                    // holder. For star 3 it is RatingClickLambda(3, rating), so all five buttons
                    // write into the same holder.
                    onStarClick = new RatingClickLambda(star, rating);
                    composerImpl.updateRememberedValue(onStarClick);
                }
                // The icon content is a RatingStarContent built with the same star number and
                // rating holder. rememberComposableLambda keeps one instance per loop position
                // under the fixed key.
                IconButtonKt.IconButton((Function0) onStarClick, null, false, null, null, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1583115311, true, new androidx.navigation3.runtime.RatingStarContent(star, rating), composerImpl, 54), composerImpl, 1572864, 62);
                star++;
            }
            // The loop's group closes before endNode, because it was opened after the row node
            // started. Swapping these two calls would break the nesting.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            SpacerKt.Spacer(SizeModifiers.height(base, largeSpacing), composerImpl, 0);
            String currentComment = (String) comment.getValue();
            Modifier commentModifier = SizeKt.fillMaxWidth(base, 1.0F);
            Object onCommentChange = composerImpl.rememberedValue();
            // onCommentChange has no key. The first composition stores a TripStateUpdater over
            // comment, and every later pass reuses that same updater.
            if (onCommentChange == empty) {
                onCommentChange = new TripStateUpdater(4, comment);
                composerImpl.updateRememberedValue(onCommentChange);
            }
            // The field shows comment's current text and sends edits to the cached updater.
            // ReviewComposables.commentLabel supplies its label.
            OutlinedTextFieldKt.OutlinedTextField(currentComment, (Function1) onCommentChange, commentModifier, false, false, null, ReviewComposables.commentLabel, null, null, null, null, null, null, false, null, null, null, false, 0,
                    3, null, null, null, composerImpl, 1573296, 805306368, 0, 7864248);
            // A 32 spacer sits above the submit button and a 16 spacer below it.
            SpacerKt.Spacer(SizeModifiers.height(base, 32), composerImpl, 0);
            boolean submitChanged = composerImpl.changed(onSubmit);
            Object onSubmitClick = composerImpl.rememberedValue();
            if (submitChanged || onSubmitClick == empty) {
                // The submit callback is rebuilt only when changed(onSubmit) reports a change. The
                // rating and comment holders are captured once, at creation.
                onSubmitClick = (Function0<Unit>) () -> { onSubmit.invoke(rating.getValue(), comment.getValue()); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(onSubmitClick);
            }
            Function0 submitAction = (Function0) onSubmitClick;
            Modifier submitModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // Submit is enabled only when StringsKt.isBlank is false for the current comment, which is the
            // same test that guards labels with "Label must not be blank". A comment of only
            // spaces keeps the button disabled. The rating is not checked.
            boolean canSubmit = !StringsKt.isBlank((String) comment.getValue());
            PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
            // The submit button uses FrogGreen colours and the fixed submitReviewContent. It is
            // enabled from canSubmit, so it becomes clickable on the recomposition that follows
            // the first non-blank comment.
            ButtonKt.Button(submitAction, submitModifier, canSubmit, null, ButtonStyles.colors(ColorKt.getFrogGreen(), 0L, composerImpl, 14), null, null, null, null, ReviewComposables.submitReviewContent, composerImpl,
                    805306416, 488);
            SpacerKt.Spacer(SizeModifiers.height(base, 16), composerImpl, 0);
            // This endNode closes the outer column opened at the top of the body. The star row was
            // already closed right after the loop.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Cases 0, 1 and 2 render inline, 3 and 5 pass the same three arguments to
     * their private helpers, and any other value runs the context-menu body. The expected receiver
     * type follows the kind: PaddingValues for 0, 2 and 3, ColumnScope for 1 and 5, and
     * ContextMenuColors otherwise.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kindValue = this.kind;
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourthCapture;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        boolean trueValue = true;
        switch (kindValue) {
            // Kind 0 builds a scrolling property-entry form, all driven by a CreatePropertyUiState
            // held in uiState. It has title, description, price and location fields, a photo count
            // with a picker button, a row of chosen photos and a submit button.
            case 0: {
                    int unchanged = 2;
                    ScrollState scrollState = (ScrollState) first;
                    CreatePropertyViewModel viewModel = (CreatePropertyViewModel) second;
                    ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) third;
                    MutableState uiState = (MutableState) fourth;
                    PaddingValues innerPadding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    innerPadding.getClass();
                    if ((changed & 6) == 0) {
                        // unchanged, 2, is added when changed(innerPadding) reports no change, and
                        // 4 is added otherwise. This is the same receiver rule
                        // propertyDetailContent applies.
                        changed |= ((Composer) composer).changed(innerPadding) ? 4 : unchanged;
                    }
                    // This is the same skip test as in propertyDetailContent. Only a changed value
                    // whose bits 0, 1 and 4 read clear, set and set skips the body.
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // Padding by innerPadding comes before verticalScroll, so the scroll area
                        // sits inside the insets and scrollState tracks offsets within it. The 24
                        // padding added next applies to the scrolled content, not to the viewport.
                        Modifier scrollModifier = ScrollKt.verticalScroll(PaddingKt.padding(modifier, innerPadding).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), scrollState, true, null, false);
                        float largeSpacing = 24;
                        Modifier columnModifier = LayoutModifiers.paddingAll(scrollModifier, largeSpacing);
                        // spacedBy(20) puts 20 between each pair of column children. Any spacer
                        // emitted as a child adds to that gap.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(20), Alignment.Companion.getStart(), composerImpl, 6);
                        int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUpdater.set(composerImpl, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUpdater.set(composerImpl, localMap, setLocals);
                        Integer keyValue = compositeKey;
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUpdater.set(composerImpl, keyValue, setKey);
                        Function1 updateKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerUpdater.reconcile(composerImpl, updateKey);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUpdater.set(composerImpl, columnMaterialized, setModifier);
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        // The heading uses titleLarge from the current Typography, with FrogGreen
                        // and bold passed over it. The bold weight is reused for the photo count
                        // below.
                        TextStyle headlineStyle = ((Typography) composerImpl.consume(typographyLocal)).getTitleLarge();
                        FontWeight bold = FontWeight.Companion.getBold();
                        TextUi.text("Property Details", null, ColorKt.getFrogGreen(), 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composerImpl, 1573254, 0, 131002);
                        // Each field reads its value from the holder on every run, so it shows
                        // whatever uiState holds at this composition.
                        String title = ((CreatePropertyUiState) uiState.getValue()).getTitle();
                        // Each field's handler is rebuilt only when changedInstance(viewModel) reports a change.
                        // The final int argument gives ReferenceDispatcher a distinct value per
                        // field: 2 for title, 3 for description, 4 for price and 5 for location.
                        boolean titleRefChanged = composerImpl.changedInstance(viewModel);
                        Object titleRef = composerImpl.rememberedValue();
                        if (titleRefChanged || titleRef == empty) {
                            // The dispatcher carries viewModel together with the name and JVM
                            // signature of updateTitle. It is cast to KFunction and then to
                            // Function1 to serve as the field's change callback. The three fields
                            // below follow the same pattern with their own names.
                            titleRef = new ReferenceDispatcher(1, viewModel, CreatePropertyViewModel.class, "updateTitle", "updateTitle(Ljava/lang/String;)V", 0, 2);
                            composerImpl.updateRememberedValue(titleRef);
                        }
                        KFunction onTitleChange = (KFunction) titleRef;
                        Modifier titleModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        float cornerRadius = 12;
                        RoundedCornerShape titleShape = RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
                        // isPublishing() ^ true is the negation of isPublishing. Every field and
                        // both buttons in this form use it, so the whole form is disabled while
                        // publishing is true.
                        boolean titleEnabled = ((CreatePropertyUiState) uiState.getValue()).isPublishing() ^ true;
                        // The title field takes its label and placeholder from HostScreens and
                        // uses the 12-radius rounded shape shared by the other fields.
                        OutlinedTextFieldKt.OutlinedTextField(title, (Function1) onTitleChange, titleModifier, titleEnabled, false, null, HostScreens.titleLabel, HostScreens.titlePlaceholder, null, null, null, null, null, false, null, null, null, false, 0, 0, null, titleShape, null, composerImpl, 14156160, 0, 0, 6291248);
                        String description = ((CreatePropertyUiState) uiState.getValue()).getDescription();
                        boolean descriptionRefChanged = composerImpl.changedInstance(viewModel);
                        Object descriptionRef = composerImpl.rememberedValue();
                        if (descriptionRefChanged || descriptionRef == empty) {
                            descriptionRef = new ReferenceDispatcher(1, viewModel, CreatePropertyViewModel.class, "updateDescription", "updateDescription(Ljava/lang/String;)V", 0, 3);
                            composerImpl.updateRememberedValue(descriptionRef);
                        }
                        KFunction onDescriptionChange = (KFunction) descriptionRef;
                        // The description field is full width with a fixed height of 120, unlike
                        // the other fields, which size to their content.
                        Modifier descriptionModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 120);
                        RoundedCornerShape descriptionShape = RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
                        boolean descriptionEnabled = ((CreatePropertyUiState) uiState.getValue()).isPublishing() ^ true;
                        OutlinedTextFieldKt.OutlinedTextField(description, (Function1) onDescriptionChange, descriptionModifier, descriptionEnabled, false, null, HostScreens.descriptionLabel, HostScreens.descriptionPlaceholder, null, null, null, null, null, false, null, null, null, false, 5, 0, null, descriptionShape, null, composerImpl, 14156160, 100663296, 0, 6029104);
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        float mediumSpacing = 16;
                        // The price and location fields share one full-width row with 16 between
                        // them, top-aligned.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(mediumSpacing), Alignment.Companion.getTop(), composerImpl, 6);
                        int rowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUpdater.set(composerImpl, rowPolicy, setPolicy);
                        ComposerUpdater.set(composerImpl, rowLocals, setLocals);
                        ComposerUpdater.setKeyHashAndReconcile(rowKey, composerImpl, setKey, composerImpl, updateKey);
                        ComposerUpdater.set(composerImpl, rowMaterialized, setModifier);
                        String price = ((CreatePropertyUiState) uiState.getValue()).getPrice();
                        boolean priceRefChanged = composerImpl.changedInstance(viewModel);
                        Object priceRef = composerImpl.rememberedValue();
                        if (priceRefChanged || priceRef == empty) {
                            priceRef = new ReferenceDispatcher(1, viewModel, CreatePropertyViewModel.class, "updatePrice", "updatePrice(Ljava/lang/String;)V", 0, 4);
                            composerImpl.updateRememberedValue(priceRef);
                        }
                        KFunction onPriceChange = (KFunction) priceRef;
                        // With the constant 1.0f this check never fails and the clamp below keeps
                        // 1.0f. Any new weight must stay above zero, or IllegalArgumentException is thrown with
                        // the message shown.
                        if (!(1.0f > 0.0f)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Both fields in the row get weight 1 with fill true, so they split the
                        // width evenly. In a 300-wide row, each gets (300 - 16) / 2 = 142.
                        Modifier priceWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        RoundedCornerShape priceShape = RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
                        // Only the price field gets custom KeyboardOptions and
                        // HostScreens.priceDecoration. The location field gets neither.
                        KeyboardOptions keyboardOptions = Keyboards.options(3, 0, 123);
                        boolean priceEnabled = ((CreatePropertyUiState) uiState.getValue()).isPublishing() ^ true;
                        OutlinedTextFieldKt.OutlinedTextField(price, (Function1) onPriceChange, priceWeight, priceEnabled, false, null, HostScreens.priceLabel, HostScreens.pricePlaceholder, null, null, HostScreens.priceDecoration, null, null, false, null, keyboardOptions, null, false, 0, 0, null, priceShape, null, composerImpl, 14155776, 196614, 0, 6257456);
                        String locationName = ((CreatePropertyUiState) uiState.getValue()).getLocationName();
                        boolean locationRefChanged = composerImpl.changedInstance(viewModel);
                        Object locationRef = composerImpl.rememberedValue();
                        if (locationRefChanged || locationRef == empty) {
                            locationRef = new ReferenceDispatcher(1, viewModel, CreatePropertyViewModel.class, "updateLocationName", "updateLocationName(Ljava/lang/String;)V", 0, 5);
                            composerImpl.updateRememberedValue(locationRef);
                        }
                        KFunction onLocationChange = (KFunction) locationRef;
                        if (!(1.0f > 0.0f)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        Modifier locationWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        RoundedCornerShape locationShape = RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
                        boolean locationEnabled = ((CreatePropertyUiState) uiState.getValue()).isPublishing() ^ true;
                        OutlinedTextFieldKt.OutlinedTextField(locationName, (Function1) onLocationChange, locationWeight, locationEnabled, false, null, HostScreens.locationLabel, HostScreens.locationPlaceholder, null, null, null, null, null, false, null, null, null, false, 0, 0, null, locationShape, null, composerImpl, 14155776, 0, 0, 6291248);
                        // Closes the price and location row before the photo section starts.
                        composerImpl.endNode();
                        float smallSpacing = 8;
                        SpacerKt.Spacer(SizeModifiers.height(modifier, smallSpacing), composerImpl, 0);
                        // The count is the current list size, shown against a fixed 5 in the text.
                        // Two selected URIs show "Photos (2/5)".
                        TextUi.text("Photos (" + ((CreatePropertyUiState) uiState.getValue()).getSelectedImageUris().size() + "/5)", null, 0L, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(typographyLocal)).getTitleMedium(), composerImpl, 1572864, 0, 131006);
                        // The photo button is full width, 56 high, outlined in FrogGreen, with a
                        // 12-radius shape.
                        Modifier photoButtonModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 56);
                        RoundedCornerShape photoButtonShape = RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
                        PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        ButtonColors outlinedColors = ButtonStyles.outlinedColors(ColorKt.getFrogGreen(), composerImpl);
                        boolean photoButtonEnabled = ((CreatePropertyUiState) uiState.getValue()).isPublishing() ^ true;
                        boolean launcherChanged = composerImpl.changedInstance(launcher);
                        Object pickPhotos = composerImpl.rememberedValue();
                        // pickPhotos is rebuilt only when changedInstance(launcher) reports a change.
                        if (launcherChanged || pickPhotos == empty) {
                            // The handler asks launcher to run a PickVisualMediaRequest limited to
                            // images. This body itself does not read the picker's result.
                            pickPhotos = (Function0<Unit>) () -> { launcher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build()); return Unit.INSTANCE; };
                            composerImpl.updateRememberedValue(pickPhotos);
                        }
                        ButtonKt.OutlinedButton((Function0) pickPhotos, photoButtonModifier, photoButtonEnabled, photoButtonShape, outlinedColors, null, null, null, null, HostScreens.addPhotosContent, composerImpl, 805306416, 480);
                        // The photo row is composed only when at least one image is selected.
                        // Otherwise only an empty startReplaceGroup/endReplaceGroup pair is emitted.
                        if (!((Collection) ((CreatePropertyUiState) uiState.getValue()).getSelectedImageUris()).isEmpty()) {
                            composerImpl.startReplaceGroup(317225089);
                            // Photos are spaced 12 apart, reusing the corner-radius value, with 8
                            // above and below the row.
                            Arrangement.HorizontalOrVertical photoArrangement = Arrangements.spacedBy(cornerRadius);
                            PaddingValues photoPadding = PaddingSpec.paddingValues(0.0F, smallSpacing, 0.0F, smallSpacing);
                            // The bitwise | again runs both checks on every pass, so both slots
                            // are read in the same order each time.
                            boolean photosChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
                            Object photoItems = composerImpl.rememberedValue();
                            if (photosChanged || photoItems == empty) {
                                // uris is read when the LazyRow runs this lambda, not when it is
                                // cached. One item is added per URI, with no key. Each item is a
                                // PropertyItemContent built with the list, viewModel and uiState.
                                photoItems = (Function1<LazyListScope, Unit>) scope -> { List uris = ((CreatePropertyUiState) uiState.getValue()).getSelectedImageUris(); scope.items(uris.size(), null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1390349498, true, new PropertyItemContent(uris, viewModel, uiState, 1))); return Unit.INSTANCE; };
                                composerImpl.updateRememberedValue(photoItems);
                            }
                            // LazyRow gets the padding and arrangement above. Its modifier is
                            // null, so it takes its default size inside the column.
                            LazyDslKt.LazyRow(null, null, photoPadding, false, photoArrangement, null, null, false, null, (Function1) photoItems, composerImpl, 24960, 491);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(319124583);
                            composerImpl.endReplaceGroup();
                        }
                        // A 32 spacer separates the photo section from the submit button.
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 32), composerImpl, 0);
                        boolean submitRefChanged = composerImpl.changedInstance(viewModel);
                        Object submitRef = composerImpl.rememberedValue();
                        if (submitRefChanged || submitRef == empty) {
                            // The submit handler is a PropertySubmitLambda bound to viewModel and
                            // rebuilt only when changedInstance(viewModel) reports a change.
                            submitRef = new PropertySubmitLambda(0, viewModel, CreatePropertyViewModel.class, "submit", "submit()V", 0, 0);
                            composerImpl.updateRememberedValue(submitRef);
                        }
                        KFunction onSubmit = (KFunction) submitRef;
                        // The submit button is full width and 64 high, with a 16-radius shape and
                        // FrogGreen colours.
                        Modifier submitModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 64);
                        RoundedCornerShape submitShape = RoundedCornerShapeKt.roundedCornerShape(mediumSpacing);
                        ButtonColors submitColors = ButtonStyles.colors(ColorKt.getFrogGreen(), 0L, composerImpl, 14);
                        boolean submitEnabled = ((CreatePropertyUiState) uiState.getValue()).isPublishing() ^ true;
                        // The button's content is an AuthContentSwitch built with uiState, kept
                        // under a fixed key by rememberComposableLambda.
                        ButtonKt.Button((Function0) onSubmit, submitModifier, submitEnabled, submitShape, submitColors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-67820757, true, new AuthContentSwitch(3, uiState), composerImpl, 54), composerImpl, 805306416, 480);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, largeSpacing), composerImpl, 0);
                        // Closes the form's column. Every node opened in this case is closed at
                        // this point, since the price and location row closed earlier.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1 builds a review card. It has a header with the guest's initial, name and a
            // badge, then the review text. Last comes exactly one of three things: the host's
            // existing reply, a reply editor, or a button that opens the editor.
            case 1: {
                    Review review = (Review) first;
                    MutableState isReplying = (MutableState) fourth;
                    MutableState replyText = (MutableState) second;
                    Function1 onSubmitReply = (Function1) third;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    columnScope.getClass();
                    // Only bits 0 and 4 are tested, as in reviewFormContent. Changed 16 skips,
                    // while 17 or 0 runs.
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        float cardPadding = 16;
                        // All card content is padded 16 on every side, through a column that
                        // stacks from the top and aligns children to the start.
                        Modifier cardModifier = LayoutModifiers.paddingAll(modifier, cardPadding);
                        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
                        int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUpdater.set(composerImpl, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUpdater.set(composerImpl, localMap, setLocals);
                        Integer keyValue = compositeKey;
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUpdater.set(composerImpl, keyValue, setKey);
                        Function1 updateKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerUpdater.reconcile(composerImpl, updateKey);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUpdater.set(composerImpl, columnMaterialized, setModifier);
                        Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // spaceBetween pushes the guest group to the start and the badge to the
                        // end of the full-width header row.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54);
                        int headerKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUpdater.set(composerImpl, headerPolicy, setPolicy);
                        ComposerUpdater.set(composerImpl, headerLocals, setLocals);
                        ComposerUpdater.setKeyHashAndReconcile(headerKey, composerImpl, setKey, composerImpl, updateKey);
                        ComposerUpdater.set(composerImpl, headerMaterialized, setModifier);
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy guestRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
                        int guestRowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap guestRowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier guestRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUpdater.set(composerImpl, guestRowPolicy, setPolicy);
                        ComposerUpdater.set(composerImpl, guestRowLocals, setLocals);
                        ComposerUpdater.setKeyHashAndReconcile(guestRowKey, composerImpl, setKey, composerImpl, updateKey);
                        ComposerUpdater.set(composerImpl, guestRowMaterialized, setModifier);
                        // The avatar is a 32 square clipped to a circle. The background is drawn
                        // after the clip with a plain rectangle shape, because the clip already
                        // supplies the rounding.
                        Modifier avatarClip = ClipKt.clip(SizeModifiers.size(modifier, 32), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                        long avatarBackground = ColorSupport.withAlpha(0.1f, ColorKt.getFrogGreen());
                        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                        Modifier avatarModifier = Backgrounds.background(avatarClip, avatarBackground, rectangleShape);
                        // The initial sits centred in the avatar box, in 14sp bold FrogGreen.
                        MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int avatarKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap avatarLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composerImpl, avatarModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUpdater.set(composerImpl, avatarPolicy, setPolicy);
                        ComposerUpdater.set(composerImpl, avatarLocals, setLocals);
                        ComposerUpdater.setKeyHashAndReconcile(avatarKey, composerImpl, setKey, composerImpl, updateKey);
                        ComposerUpdater.set(composerImpl, avatarMaterialized, setModifier);
                        // First letter of the guest name as the avatar.
                        String initial = StringsKt.take(review.getGuestName(), 1).toUpperCase(Locale.ROOT);
                        // take(..., 1) returns at most one character, so an empty guest name
                        // leaves the avatar blank. Locale.ROOT keeps the upper-casing the same
                        // whatever the device's locale is.
                        initial.getClass();
                        long frogGreen = ColorKt.getFrogGreen();
                        FontWeight bold = FontWeight.Companion.getBold();
                        TextUi.text(initial, null, frogGreen, TextUnitKt.getSp(14), null, bold, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
                        // Closes the avatar box. The endNode after the name closes the guest row.
                        composerImpl.endNode();
                        float mediumSpacing = 12;
                        // A 12 spacer separates the avatar from the guest name.
                        SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, mediumSpacing), composerImpl, 0);
                        String guestName = review.getGuestName();
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextUi.text(guestName, null, 0L, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(typographyLocal)).getTitleMedium(), composerImpl, 1572864, 0, 131006);
                        composerImpl.endNode();
                        // The badge colour is a fixed ARGB value at 10% alpha.
                        long badgeColor = ColorSupport.withAlpha(0.1f, androidx.compose.ui.graphics.ColorKt.Color(4294947840L));
                        float smallSpacing = 8;
                        // The badge is a Surface with an 8-radius shape. Its content is a
                        // ReviewItemContent built from the review.
                        Surfaces.surface(null, RoundedCornerShapeKt.roundedCornerShape(smallSpacing), badgeColor, 0L, 0.0f, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-1855692607, true, new ReviewItemContent(review, 0), composerImpl, 54), composerImpl, 12583296, 121);
                        // Closes the header row, so the review text below is a direct child of the
                        // card column.
                        composerImpl.endNode();
                        SpacerKt.Spacer(SizeModifiers.height(modifier, mediumSpacing), composerImpl, 0);
                        String text = review.getText();
                        TextStyle bodyStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
                        long lineHeight = TextUnitKt.getSp(22);
                        ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                        // The review body uses bodyMedium with a 22sp line height and the scheme's
                        // onSurface colour.
                        TextUi.text(text, null, ColorPalette.onSurfaceColor((ColorScheme) composerImpl.consume(colorSchemeLocal)), 0L, null, null, 0L, null, lineHeight, 0, false, 0, 0, bodyStyle, composerImpl, 0, 48, 129018);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, cardPadding), composerImpl, 0);
                        // Branch order makes an existing host reply win. Once getHostReply() is
                        // non-null, isReplying is never read, and neither the editor nor the reply
                        // button appears.
                        if (review.getHostReply() != null) {
                            composerImpl.startReplaceGroup(-552374285);
                            // The box is clipped to a 12-radius rectangle, filled with FrogGreen
                            // at 5% alpha, then padded 16 inside. The background uses a rectangle
                            // shape because the clip already rounds it.
                            Modifier replyBoxModifier = LayoutModifiers.paddingAll(Backgrounds.background(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), RoundedCornerShapeKt.roundedCornerShape(mediumSpacing)), ColorSupport.withAlpha(0.05f, ColorKt.getFrogGreen()), rectangleShape), cardPadding);
                            // The reply nests a box, a column and a row. The header row closes at
                            // the first endNode below, and the column and box close at the two
                            // endNodes after the reply text.
                            MeasurePolicy replyBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int replyBoxKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap replyBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier replyBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, replyBoxModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposerUpdater.set(composerImpl, replyBoxPolicy, setPolicy);
                            ComposerUpdater.set(composerImpl, replyBoxLocals, setLocals);
                            ComposerUpdater.setKeyHashAndReconcile(replyBoxKey, composerImpl, setKey, composerImpl, updateKey);
                            ComposerUpdater.set(composerImpl, replyBoxMaterialized, setModifier);
                            MeasurePolicy replyColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
                            int replyColumnKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap replyColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier replyColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposerUpdater.set(composerImpl, replyColumnPolicy, setPolicy);
                            ComposerUpdater.set(composerImpl, replyColumnLocals, setLocals);
                            ComposerUpdater.setKeyHashAndReconcile(replyColumnKey, composerImpl, setKey, composerImpl, updateKey);
                            ComposerUpdater.set(composerImpl, replyColumnMaterialized, setModifier);
                            MeasurePolicy replyHeaderPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
                            int replyHeaderKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap replyHeaderLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier replyHeaderMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposerUpdater.set(composerImpl, replyHeaderPolicy, setPolicy);
                            ComposerUpdater.set(composerImpl, replyHeaderLocals, setLocals);
                            ComposerUpdater.setKeyHashAndReconcile(replyHeaderKey, composerImpl, setKey, composerImpl, updateKey);
                            ComposerUpdater.set(composerImpl, replyHeaderMaterialized, setModifier);
                            // The auto-mirrored Reply icon flips in right-to-left layouts. It is
                            // drawn at 16 in FrogGreen with no content description.
                            material.IconKt.Icon(ReplyKt.getReply(Icons.AutoMirrored.Filled.INSTANCE), null, SizeModifiers.size(modifier, cardPadding), ColorKt.getFrogGreen(), composerImpl, 432, 0);
                            SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, smallSpacing), composerImpl, 0);
                            TextStyle labelStyle = ((Typography) composerImpl.consume(typographyLocal)).getLabelMedium();
                            // The label text is fixed, in FrogGreen, bold and labelMedium.
                            TextUi.text("Your Response", null, ColorKt.getFrogGreen(), 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 1572870, 0, 131002);
                            composerImpl.endNode();
                            SpacerKt.Spacer(SizeModifiers.height(modifier, smallSpacing), composerImpl, 0);
                            String hostReply = review.getHostReply();
                            TextStyle replyStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
                            // The reply text uses bodyMedium with the scheme's onSurfaceVariant
                            // colour.
                            TextUi.text(hostReply, null, ColorPalette.onSurfaceVariantColor((ColorScheme) composerImpl.consume(colorSchemeLocal)), 0L, FontStyles.box(1), null, 0L, null, 0L, 0, false, 0, 0, replyStyle, composerImpl, 0, 0, 131034);
                            composerImpl.endNode();
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else if (((Boolean) isReplying.getValue()).booleanValue()) {
                            composerImpl.startReplaceGroup(-550761448);
                            Modifier editorModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            long baseColor = Colors.gray;
                            // Here the rounding comes from the background's own shape, not from a
                            // clip, and the inner padding is 12.
                            Modifier editorBoxModifier = LayoutModifiers.paddingAll(Backgrounds.background(editorModifier, ColorSupport.withAlpha(0.05f, baseColor), RoundedCornerShapeKt.roundedCornerShape(mediumSpacing)), mediumSpacing);
                            MeasurePolicy editorPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
                            int editorKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap editorLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier editorMaterialized = ComposedModifierKt.materializeModifier(composerImpl, editorBoxModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposerUpdater.set(composerImpl, editorPolicy, setPolicy);
                            ComposerUpdater.set(composerImpl, editorLocals, setLocals);
                            ComposerUpdater.setKeyHashAndReconcile(editorKey, composerImpl, setKey, composerImpl, updateKey);
                            ComposerUpdater.set(composerImpl, editorMaterialized, setModifier);
                            String currentReply = (String) replyText.getValue();
                            Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            RoundedCornerShape fieldShape = RoundedCornerShapeKt.roundedCornerShape(mediumSpacing);
                            OutlinedTextFieldDefaults textFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
                            long white;
                            // white is read once and passed into two colour slots. The other
                            // colour slots are passed 0L.
                            TextFieldColors fieldColors = OutlinedTextFieldColors.colors(0L, 0L, white = app.dispatch.Colors.white, white, 0L, 0L, 0L, 0L, 0L, composerImpl, 2147483599);
                            Object onReplyChange = composerImpl.rememberedValue();
                            MutableState replyTextState;
                            // No key is used. The TripStateUpdater over replyText is created on
                            // the first pass and reused after. replyTextState is the same holder
                            // in both arms and feeds the Send enable check.
                            if (onReplyChange == empty) {
                                onReplyChange = new TripStateUpdater(2, replyTextState = replyText);
                                composerImpl.updateRememberedValue(onReplyChange);
                            } else {
                                replyTextState = replyText;
                            }
                            // The field shows replyText's current value with
                            // HostScreens.replyPlaceholder, the 12-radius shape and the
                            // white-based colours.
                            OutlinedTextFieldKt.OutlinedTextField(currentReply, (Function1) onReplyChange, fieldModifier, false, false, null, null, HostScreens.replyPlaceholder, null, null, null, null, null, false, null, null, null, false, 5, 3, null, fieldShape, fieldColors, composerImpl, 12583344, 905969664, 0, 1310584);
                            SpacerKt.Spacer(SizeModifiers.height(modifier, mediumSpacing), composerImpl, 0);
                            Modifier actionsModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, composerImpl, 54);
                            int actionsKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap actionsLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, actionsModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposerUpdater.set(composerImpl, actionsPolicy, setPolicy);
                            ComposerUpdater.set(composerImpl, actionsLocals, setLocals);
                            ComposerUpdater.setKeyHashAndReconcile(actionsKey, composerImpl, setKey, composerImpl, updateKey);
                            ComposerUpdater.set(composerImpl, actionsMaterialized, setModifier);
                            Object onCancel = composerImpl.rememberedValue();
                            MutableState replyingState;
                            if (onCancel == empty) {
                                // onCancel only writes false to isReplying. replyText keeps its
                                // text, so reopening the editor shows the earlier draft.
                                replyingState = isReplying; onCancel = (Function0<Unit>) () -> { isReplying.setValue(false); return Unit.INSTANCE; };
                                composerImpl.updateRememberedValue(onCancel);
                            } else {
                                replyingState = isReplying;
                            }
                            // Cancel is a TextButton coloured with the gray base colour, showing
                            // HostScreens.cancelReplyContent.
                            ButtonKt.TextButton((Function0) onCancel, null, false, null, ButtonStyles.textColors(baseColor, composerImpl), null, null, null, null, HostScreens.cancelReplyContent, composerImpl, 805306374, 494);
                            SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, smallSpacing), composerImpl, 0);
                            // Send is enabled only when StringsKt.isBlank is false for the reply text.
                            boolean canSend = StringsKt.isBlank((String) replyTextState.getValue()) ^ true;
                            ButtonColors sendColors = ButtonStyles.colors(ColorKt.getFrogGreen(), 0L, composerImpl, 14);
                            RoundedCornerShape sendShape = RoundedCornerShapeKt.roundedCornerShape(mediumSpacing);
                            float horizontalPadding = 24;
                            float verticalPadding;
                            // Send gets 24 horizontal and 8 vertical content padding and a
                            // 12-radius shape.
                            PaddingValues sendPadding = PaddingSpec.paddingValues(horizontalPadding, verticalPadding = smallSpacing, horizontalPadding, verticalPadding);
                            boolean callbackChanged = composerImpl.changed(onSubmitReply);
                            Object onSend = composerImpl.rememberedValue();
                            // onSend is rebuilt only when changed(onSubmitReply) reports a change. The
                            // text and replying holders inside it are the ones captured when it
                            // was created.
                            if (callbackChanged || onSend == empty) {
                                // Inside onSend the order matters. The text goes to onSubmitReply
                                // first, then replyText is cleared, then the editor closes.
                                // Clearing first would hand the callback the cleared value instead
                                // of the typed reply.
                                onSend = (Function0<Unit>) () -> { onSubmitReply.invoke(replyText.getValue()); replyText.setValue(""); isReplying.setValue(false); return Unit.INSTANCE; };
                                composerImpl.updateRememberedValue(onSend);
                            }
                            // Send shows HostScreens.sendReplyContent and is enabled from canSend,
                            // which reads the same holder the field edits.
                            ButtonKt.Button((Function0) onSend, null, canSend, sendShape, sendColors, null, null, sendPadding, null, HostScreens.sendReplyContent, composerImpl, 817889280, 354);
                            // Closes the actions row, then the editor column. This leaves only the
                            // card column open.
                            composerImpl.endNode();
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-548493922);
                            Alignment.Horizontal endAlignment = Alignment.Companion.getEnd();
                            // Aligning through the receiver scope places this button at the end
                            // edge of the card column rather than at the start.
                            Modifier alignEnd = columnScope.align(Modifier.Companion, endAlignment);
                            PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                            // The container is FrogGreen at 10% alpha, and the content is full
                            // FrogGreen.
                            ButtonColors replyColors = ButtonStyles.colors(ColorSupport.withAlpha(0.1f, ColorKt.getFrogGreen()), ColorKt.getFrogGreen(), composerImpl, 12);
                            RoundedCornerShape replyShape = RoundedCornerShapeKt.roundedCornerShape(mediumSpacing);
                            Object onStartReply = composerImpl.rememberedValue();
                            if (onStartReply == empty) {
                                // Sets isReplying to true. The next recomposition takes the editor
                                // branch, provided the review still has no host reply.
                                onStartReply = (Function0<Unit>) () -> { isReplying.setValue(true); return Unit.INSTANCE; };
                                composerImpl.updateRememberedValue(onStartReply);
                            }
                            // The button content is HostScreens.replyButtonContent.
                            ButtonKt.Button((Function0) onStartReply, alignEnd, false, replyShape, replyColors, null, null, null, null, HostScreens.replyButtonContent, composerImpl, 805502982, 452);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the card column opened at the top of this case.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2 builds the settings screen in a scrolling, horizontally centred column. It
            // holds the sign-in prompt or a profile block, an auto-translate section, a user-info
            // section for signed-in users, and a caption.
            case 2: {
                    ScrollState scrollState = (ScrollState) first;
                    Function0 onSignIn = (Function0) second;
                    SettingsViewModel viewModel = (SettingsViewModel) third;
                    State uiState = (State) fourth;
                    PaddingValues innerPadding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    innerPadding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(innerPadding) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        Modifier scrollModifier = ScrollKt.verticalScroll(PaddingKt.padding(modifier, innerPadding).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), scrollState, true, null, false);
                        float largeSpacing = 24;
                        Modifier columnModifier = LayoutModifiers.padding(scrollModifier, largeSpacing, 16);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
                        int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposerUpdater.set(composerImpl, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerUpdater.set(composerImpl, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                        // Signed-out users see the sign-in prompt. Signed-in users see the profile
                        // header and a profile button, whose handler is rebuilt only when
                        // changedInstance(viewModel) reports a change.
                        if (!((SettingsUiState) uiState.getValue()).isSignedIn) {
                            composerImpl.startReplaceGroup(-2126674658);
                            // Signed-out users get SignInPrompt, which is handed the captured
                            // onSignIn callback.
                            SettingsComponentsKt.SignInPrompt(onSignIn, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-2126544830);
                            // The profile header takes userName, userEmail and userPhotoUrl. Each
                            // is read by its own getValue call on the holder.
                            SettingsComponentsKt.ProfileHeader(((SettingsUiState) uiState.getValue()).userName, ((SettingsUiState) uiState.getValue()).userEmail, ((SettingsUiState) uiState.getValue()).userPhotoUrl, composerImpl, 0);
                            SpacerKt.Spacer(SizeModifiers.height(modifier, largeSpacing), composerImpl, 0);
                            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                            Object onProfileClick = composerImpl.rememberedValue();
                            if (viewModelChanged || onProfileClick == empty) {
                                // The profile click handler is a SettingsClickLambda built with
                                // viewModel and 1, cached until viewModel changes instance.
                                onProfileClick = new SettingsClickLambda(viewModel, 1);
                                composerImpl.updateRememberedValue(onProfileClick);
                            }
                            // The profile button fills the width with a 12-radius shape. Its label
                            // is a MainSectionContent built with uiState and 3.
                            ButtonKt.FilledTonalButton((Function0) onProfileClick, SizeKt.fillMaxWidth(modifier, 1.0F), false, RoundedCornerShapeKt.roundedCornerShape(12), null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(279584403, true, new MainSectionContent(uiState, 3), composerImpl, 54), composerImpl, 805306416, 500);
                            composerImpl.endReplaceGroup();
                        }
                        // A 32 spacer separates the account area from the auto-translate heading.
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 32), composerImpl, 0);
                        // The heading text comes from the string resource ui_auto_translate,
                        // resolved for the current configuration.
                        String autoTranslateTitle = StringResources_androidKt.stringResource(R.string.ui_auto_translate, composerImpl, 0);
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composerImpl.consume(typographyLocal)).getTitleMedium();
                        Modifier titleModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                        long primaryColor = ColorPalette.primaryColor((ColorScheme) composerImpl.consume(colorSchemeLocal));
                        FontWeight bold = FontWeight.Companion.getBold();
                        TextUi.text(autoTranslateTitle, titleModifier, primaryColor, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572912, 0, 131000);
                        float mediumSpacing = 12;
                        SpacerKt.Spacer(SizeModifiers.height(modifier, mediumSpacing), composerImpl, 0);
                        // This card appears for both signed-in and signed-out users. Its content
                        // is a SwitchingComposableLambda built with viewModel and uiState.
                        SettingsComponentsKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(1048730145, true, new SwitchingComposableLambda(8, viewModel, uiState), composerImpl, 54), composerImpl, 6);
                        // isSignedIn is read a second time here. The user-info section appears
                        // only when it is true, and otherwise an empty group is emitted.
                        if (((SettingsUiState) uiState.getValue()).isSignedIn) {
                            composerImpl.startReplaceGroup(-2124141803);
                            SpacerKt.Spacer(SizeModifiers.height(modifier, largeSpacing), composerImpl, 0);
                            String userInfoTitle = StringResources_androidKt.stringResource(R.string.ui_user_info, composerImpl, 0);
                            TextStyle userInfoStyle = ((Typography) composerImpl.consume(typographyLocal)).getTitleMedium();
                            TextUi.text(userInfoTitle, SizeKt.fillMaxWidth(modifier, 1.0F), ColorPalette.primaryColor((ColorScheme) composerImpl.consume(colorSchemeLocal)), 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, userInfoStyle, composerImpl, 1572912, 0, 131000);
                            SpacerKt.Spacer(SizeModifiers.height(modifier, mediumSpacing), composerImpl, 0);
                            // The user-info card's content is a MainSectionContent built with
                            // viewModel and 4.
                            SettingsComponentsKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(2046924175, true, new MainSectionContent(viewModel, 4), composerImpl, 54), composerImpl, 6);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-2123307655);
                            composerImpl.endReplaceGroup();
                        }
                        // A 40 spacer precedes the caption at the bottom of the column.
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 40), composerImpl, 0);
                        TextStyle captionStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                        // The caption is fixed text in bodySmall, in onSurfaceVariant at 60%
                        // alpha.
                        TextUi.text("Froggy Traveller v1.0.0", null, ColorSupport.withAlpha(0.6f, ColorPalette.onSurfaceVariantColor((ColorScheme) composerImpl.consume(colorSchemeLocal))), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 6, 0, 131066);
                        // Closes the settings column.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                // Kinds 3 and 5 pass on the untouched arguments, so each helper casts the receiver
                // and unboxes changedArg itself.
                return propertyDetailContent(receiver, composerArg, changedArg);
            case 5:
                return reviewFormContent(receiver, composerArg, changedArg);
            // Any other kind renders one context-menu item. The item has a composable label, an
            // enabled flag, the receiver's colours, a leading icon and a click handler.
            default: {
                    Function2 labelProvider = (Function2) first;
                    ContextMenuScope scope = (ContextMenuScope) second;
                    Function3 leadingIcon = (Function3) third;
                    Function0 onClick = (Function0) fourth;
                    ContextMenuColors colors = (ContextMenuColors) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    // Same receiver state rule as the other kinds: 4 if changed(colors) is true and 2
                    // otherwise, added only when bits 1 and 2 are unset.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(colors) ? 4 : 2;
                    }
                    // This is the same skip test used elsewhere, written as a conditional that
                    // yields trueValue whenever the masked bits are not exactly 18.
                    boolean shouldRun = (changed & 0x13) == 18 ? false : trueValue;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // labelProvider is called on every pass that runs the body. A label that
                        // fails the isBlank test throws IllegalStateException("Label must not be blank") before
                        // the item is emitted.
                        String label = (String) labelProvider.invoke(composerImpl, 0);
                        if (StringsKt.isBlank(label)) {
                            throw new IllegalStateException("Label must not be blank");
                        }
                        // scope is only null-checked. Nothing else in this body passes it on or
                        // reads from it.
                        scope.getClass();
                        // Every item built here passes Boolean.TRUE as enabled. No case of this
                        // lambda passes false.
                        Boolean enabled = Boolean.TRUE;
                        // This moves the receiver bits of changed up by six places, to the colors
                        // slot of ContextMenuItem, and keeps mask 0x380. For example, changed 6 becomes
                        // 6 << 6 = 0x180, unchanged by the mask. Bit 0x01 and bits above 0x08 are dropped.
                        Integer flags = changed << 6 & 0x380;
                        // ContextMenuItem gets the label, enabled, the receiver colours, a bare
                        // Modifier, leadingIcon and onClick, with flags as its changed bits.
                        ContextMenuUiKt.ContextMenuItem(label, enabled, colors, Modifier.Companion, leadingIcon, onClick, composerImpl, flags, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

}
