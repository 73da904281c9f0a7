/*
 * Bundles several Compose content lambdas into one Function2 whose invoke(composer, changed)
 * switches on caseIndex and forwards four stored objects, cast to that case's types, to one
 * composable. Cases 0 to 3 and the default hand the stored values straight to
 * PropertyDetailScreen, TripList, TripItem, TripsScreen or ElevatedCard. Case 4 builds a Box
 * layout node by hand: it remembers two callbacks over one MutableState, then emits the caller's
 * content followed by a context-menu overlay. The fields are set once in a constructor and only
 * read afterwards, so one instance always renders the same case.
 */
package app.detail;

import androidx.compose.foundation.layout.BoxKt;

import app.chat.TripStateUpdater;
import app.common.StateCallbackLambda;
import app.trips.ui.TripsViewModel;
import app.trips.ui.TripsContentKt;

import com.cylelix.app.data.TripPresentationModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ComposerUpdater;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;

/**
 * Composable lambdas of the detail and trips screens, selected by {@link #caseIndex}.
 */
public final class DetailScreenLambda implements Function2 {

    /**
     * caseIndex picks the content: 0 is the property detail screen, 1 the trip list, 2 a trip
     * item, 3 the trips screen, and 4 a box with an overlay. Any other value calls ElevatedCard.
     */
    public final int caseIndex;
    /**
     * content, first, second and third are untyped slots whose meaning changes per case; for
     * example, content is the property id in case 0, the trip list in case 1 and the Modifier in
     * case 4 and the default.
     */
    public final Object content;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the trips-screen case (3), and the trailing int is not stored. onOpenChat goes into
     * content rather than third, and case 3 reads it back from content.
     */
    public DetailScreenLambda(Function0 onNavigateToExplore, Function0 onSignIn, Function5 onOpenChat, TripsViewModel viewModel, int ignored) {
        this.caseIndex = 3;
        this.first = onNavigateToExplore;
        this.second = onSignIn;
        this.content = onOpenChat;
        this.third = viewModel;
    }

    /**
     * General constructor. The four objects must match the casts of the chosen case, or invoke
     * throws ClassCastException. The fifth int is not stored.
     */
    public DetailScreenLambda(Object content, Object first, Object second, Object third,
                              int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds case 4, storing modifier, the coordinates state, the box content and the overlay in
     * content, first, second and third, in that order.
     */
    public DetailScreenLambda(Modifier modifier, MutableState coordinates, androidx.compose.runtime.internal.ComposableLambda boxContent, androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider overlay) {
        this.caseIndex = 4;
        this.content = modifier;
        this.first = coordinates;
        this.second = boxContent;
        this.third = overlay;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts the stored slots back to its parameter types and calls one composable
        // with the same composer; every path ends by returning Unit.INSTANCE.
        switch (this.caseIndex) {
            // Cases 0 to 3 and the default ignore changedArg and pass their own fixed value through updateChangedFlags.
            case 0:
                {
                    String propertyId = (String) this.content;
                    Function0 onBack = (Function0) this.first;
                    Function0 onLogin = (Function0) this.second;
                    PropertyDetailViewModel viewModel = (PropertyDetailViewModel) this.third;
                    Composer composer = (Composer) composerArg;
                    PropertyDetailContent.PropertyDetailScreen(propertyId, onBack, onLogin, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 1:
                {
                    List items = (List) this.content;
                    Function1 onCancel = (Function1) this.first;
                    Function1 onReview = (Function1) this.second;
                    Function1 onMessageHost = (Function1) this.third;
                    Composer composer = (Composer) composerArg;
                    TripsContentKt.TripList(items, onCancel, onReview, onMessageHost, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    break;
                }
            case 2:
                {
                    TripPresentationModel trip = (TripPresentationModel) this.content;
                    Function0 onCancel = (Function0) this.first;
                    Function0 onReview = (Function0) this.second;
                    Function0 onMessageHost = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    TripsContentKt.TripItem(trip, onCancel, onReview, onMessageHost, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 3:
                {
                    Function0 onNavigateToExplore = (Function0) this.first;
                    Function0 onSignIn = (Function0) this.second;
                    // onOpenChat is read from content because the case-3 constructor stored it
                    // there, while first and second hold the two Function0 callbacks.
                    Function5 onOpenChat = (Function5) this.content;
                    TripsViewModel viewModel = (TripsViewModel) this.third;
                    Composer composer = (Composer) composerArg;
                    TripsContentKt.TripsScreen(onNavigateToExplore, onSignIn, onOpenChat, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 4:
                {
                    Modifier modifier = (Modifier) this.content;
                    MutableState coordinates = (MutableState) this.first;
                    androidx.compose.runtime.internal.ComposableLambda boxContent = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                    androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider overlay = (androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider) this.third;
                    Composer composer = (Composer) composerArg;
                    // Only case 4 unboxes changedArg, so the caller must pass a non-null Integer
                    // here or the unboxing throws.
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    // Case 4 uses the same skip test as PriceHeaderContent: when bits 0–1 of
                    // changed equal 2, only skipToGroupEnd() runs.
                    if (composerImpl.shouldExecute(shouldRender, skipBit)) {
                        // The updater on coordinates is created once, when the slot holds Composer.Companion.getEmpty(), and
                        // reused on later recompositions.
                        Object stateUpdater = composerImpl.rememberedValue();
                        // The same empty sentinel is compared against both remembered slots below.
                        Object empty = Composer.Companion.getEmpty();
                        if (stateUpdater == empty) {
                            stateUpdater = new TripStateUpdater(8, coordinates);
                            composerImpl.updateRememberedValue(stateUpdater);
                        }
                        // The remembered updater, cast to Function1, becomes the
                        // onGloballyPositioned callback, so it receives the box's layout
                        // coordinates after each placement. It and the overlay action are both
                        // built over the same coordinates state.
                        Modifier boxModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) stateUpdater);
                        // Children are aligned at top-start, and true is passed as the second
                        // argument of the cached Box measure policy.
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                        int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Standard node emission: a new ComposeUiNode is created while the
                        // composer is inserting, otherwise the existing node is reused. The
                        // setters then push measure policy, locals, key hash and modifier before
                        // any child is emitted.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUpdater.set(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposerUpdater.set(composerImpl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposerUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Children are emitted inside the open node: first the caller's box
                        // content with changed 0, then the overlay's ContextMenu, so the overlay
                        // comes after the content in the same box.
                        boxContent.invoke(composerImpl, Integer.valueOf(0));
                        // Remembered slots are matched by call order, so this second
                        // rememberedValue must stay after the first. Reordering them or skipping
                        // one on some recompositions would hand each site the other's stored
                        // object.
                        Object overlayAction = composerImpl.rememberedValue();
                        if (overlayAction == empty) {
                            overlayAction = new StateCallbackLambda(15, coordinates);
                            composerImpl.updateRememberedValue(overlayAction);
                        }
                        overlay.ContextMenu((Function0) overlayAction, composerImpl, 6);
                        // Closes the node opened by startReusableNode; the two calls must stay
                        // paired on every executed path.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) this.content;
                    androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) this.first;
                    CardColors colors = (CardColors) this.second;
                    CardElevation elevation = (CardElevation) this.third;
                    Composer composer = (Composer) composerArg;
                    // The card body is always PropertyItemKt.previewCardContent; only modifier,
                    // shape, colors and elevation vary per instance.
                    androidx.compose.material3.CardKt.ElevatedCard(modifier, shape, colors, elevation, (kotlin.jvm.functions.Function3) app.property.PropertyItemKt.previewCardContent, composer, RecomposeScopeImplKt.updateChangedFlags(24583), colors == null ? 4 : 0);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
