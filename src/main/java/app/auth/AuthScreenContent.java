/*
 * Composable body of the sign-in screen. It lays out a padded column holding an animated title,
 * email and password fields, an animated error message, the main login/register button, an " OR "
 * divider row and a Google sign-in button. Input and taps reach LoginViewModel through callbacks
 * (method-reference dispatchers, AuthCallbackAction, a focus-clearing lambda, and an
 * AuthSideEffect that launches the Google flow on coroutineScope). Displayed values are read from
 * uiState on each pass. Each callback is cached in the composer's remembered slots and rebuilt
 * only when an input it captures changes identity. The column and row nodes are emitted by hand,
 * so each node's start, property updates and endNode must keep the order shown.
 */
package app.auth;

import app.navigation.state.Arrangements;
import app.navigation.state.SizeModifiers;
import androidx.compose.foundation.text.KeyboardActionScope;

import app.async.jobs.MultiLambda;

import app.dispatch.Colors;
import com.example.cylelix.theme.ColorKt;

import android.content.Context;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.AnimatedVisibilityKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.credentials.CredentialManager;

import graphics.ColorSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

import layout.LayoutModifiers;

import material.ButtonStyles;
import material.Dividers;
import material.TextUi;

import runtime.ComposerUpdater;

import shapes.RoundedCornerShapeKt;

import text.Keyboards;

public final class AuthScreenContent implements Function2 {
    public final LoginViewModel viewModel;
    public final FocusManager focusManager;
    public final CoroutineScope coroutineScope;
    public final CredentialManager credentialManager;
    public final Context context;
    /**
     * Holds AuthUiState. It is read through getValue() at each use rather than once, so every
     * field, flag and label shows the value current at that point of the pass.
     */
    public final State uiState;
    /**
     * Password visibility flag. The trailing icon content is bound to it, and it selects the
     * visual transformation.
     */
    public final MutableState passwordVisible;

    public AuthScreenContent(LoginViewModel viewModel, FocusManager focusManager, CoroutineScope coroutineScope, CredentialManager credentialManager, Context context, State uiState, MutableState passwordVisible) {
        this.viewModel = viewModel;
        this.focusManager = focusManager;
        this.coroutineScope = coroutineScope;
        this.credentialManager = credentialManager;
        this.context = context;
        this.uiState = uiState;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composerParam = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // Composition runs unless the low two bits of the flags are exactly 2. For example, flags
        // 2 skip to skipToGroupEnd(), while 0, 1 and 3 compose.
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceRecompose = changedFlags & 1;
        Composer composer = (Composer) composerParam;
        if (composer.shouldExecute(shouldCompose, forceRecompose)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = LayoutModifiers.paddingAll(modifier, 24);
            // Column children are spaced 16 apart inside padding of 24 on all sides. The same
            // spacing value later serves as the horizontal padding of the " OR " label.
            float spacing = 16;
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
            // The composite key hash for this position, folded to an int with Long.hashCode, is
            // written to the column node below.
            int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);

            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node. createNode builds a new node only while the composer is
            // inserting, as on first composition; otherwise useNode reuses the existing node from
            // the previous pass.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            // These updaters are fetched once and reused for the row node further down. Properties
            // go to each node in the same order: measure policy, composition locals, composite key
            // hash, reconcile, then modifier.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, column, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, columnCompositionLocalMap, setCompositionLocalMap);
            Integer columnHashCodeValue = columnHashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, columnHashCodeValue, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerUpdater.reconcile(composer, applyCompositeKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, columnModifier, setModifier);
            State uiStateHolder = this.uiState;
            Boolean isRegistering = ((AuthUiState) uiStateHolder.getValue()).isRegistering;
            // Built only when rememberedValue() returns the empty sentinel, so a single authTransition
            // spec is kept across passes.
            Object rememberedSpec = composer.rememberedValue();
            // The composer's sentinel for a remembered slot that holds no value yet. Every cached
            // callback below compares against it by reference.
            Object empty = Composer.Companion.getEmpty();
            if (rememberedSpec == empty) {
                rememberedSpec = (Function1<AnimatedContentTransitionScope<Boolean>, ContentTransform>) AuthScreenKt::authTransition;
                composer.updateRememberedValue(rememberedSpec);
            }

            Function1 transitionSpec = (Function1) rememberedSpec;

            // The title animates on isRegistering under the label "auth_title", using
            // LoginComposables.authTitle for each value and the same authTransition reference as
            // the toggle label.
            AnimatedContentKt.AnimatedContent(isRegistering, null, transitionSpec, null, "auth_title", null, (Function4) LoginComposables.authTitle, composer, 1597824, 42);
            String email = ((AuthUiState) uiStateHolder.getValue()).email;
            LoginViewModel viewModel = this.viewModel;
            // The email handler is rebuilt only when changedInstance reports the view model changed
            // or nothing is cached. Otherwise the same dispatcher instance is reused.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedEmailUpdate = composer.rememberedValue();
            if (viewModelChanged || rememberedEmailUpdate == empty) {
                Class<LoginViewModel> viewModelClass = LoginViewModel.class;
                // Wraps a bound reference to viewModel.onEmailChange. The arity 1 and the JVM
                // descriptor "(Ljava/lang/String;)V" describe a method that takes one String and
                // returns void.
                ReferenceDispatcher dispatcher = new ReferenceDispatcher(
                    1, viewModel, viewModelClass, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 0);
                composer.updateRememberedValue(dispatcher);
                rememberedEmailUpdate = dispatcher;
            }
            Function1 onEmailChange = (Function1) rememberedEmailUpdate;
            Modifier emailFieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            KeyboardOptions emailFieldOptions = Keyboards.options(6, 6, 115);
            FocusManager focusManager = this.focusManager;
            boolean focusManagerChanged = composer.changedInstance(focusManager);
            Object rememberedEmailOnNext = composer.rememberedValue();
            if (focusManagerChanged || rememberedEmailOnNext == empty) {
                // The email field's onNext handler is a MultiLambda in case 4 bound to
                // focusManager. It is rebuilt only when focusManager changes identity or the slot
                // is empty.
                rememberedEmailOnNext = new MultiLambda(focusManager, 4);
                composer.updateRememberedValue(rememberedEmailOnNext);
            }
            Function1 emailFieldOnNext = (Function1) rememberedEmailOnNext;
            // The email field's callback sits in onNext, the third slot of KeyboardActions. The
            // password field puts its own callback in onDone, the first slot.
            KeyboardActions emailFieldActions = new KeyboardActions(null, null, emailFieldOnNext, null, null, null);
            // A corner radius of 14 is shared by both text fields and the main button, each
            // building its own RoundedCornerShape from it.
            float cornerRadius = 14;
            RoundedCornerShape emailFieldShape = RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            TextFieldColors textFieldColors = AuthScreenKt.textFieldColors(composer);
            // The field is controlled: it shows email from uiState and reports edits through
            // onEmailChange. Typed text appears only after the view model writes it back into the
            // state. emailLabel and emailIcon supply the label and leading icon.
            OutlinedTextFieldKt.OutlinedTextField(email, onEmailChange, emailFieldModifier, false, false, null, (Function2) LoginComposables.emailLabel, null, (Function2) LoginComposables.emailIcon, null, null, null, null, false, null, emailFieldOptions, emailFieldActions, true, 0, 0, null, emailFieldShape, textFieldColors, composer, 102236544, 12779520, 0, 1867448);
            String password = ((AuthUiState) uiStateHolder.getValue()).password;
            viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedPasswordUpdate = composer.rememberedValue();
            if (viewModelChanged || rememberedPasswordUpdate == empty) {
                Class<LoginViewModel> viewModelClass = LoginViewModel.class;
                ReferenceDispatcher dispatcher = new ReferenceDispatcher(
                    1, viewModel, viewModelClass, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 1);
                composer.updateRememberedValue(dispatcher);
                rememberedPasswordUpdate = dispatcher;
            }
            Function1 onPasswordChange = (Function1) rememberedPasswordUpdate;
            Modifier passwordFieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);

            MutableState passwordVisible = this.passwordVisible;
            // The trailing icon is a LoginContentLambda in case 1 bound to passwordVisible,
            // wrapped by rememberComposableLambda under a fixed key so the same composable lambda
            // instance is kept across passes.
            ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(1586595120, true, new LoginContentLambda(1, passwordVisible), composer, 54);
            // A new PasswordVisualTransformation is created on every pass while the password is
            // hidden. VisualTransformation.None is used only when passwordVisible holds true.
            VisualTransformation visualTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation();
            KeyboardOptions passwordFieldKeyboardOptions = Keyboards.options(7, 7, 115);
            // The non-short-circuit | makes both changedInstance calls run on every pass. With ||
            // the second call would be skipped whenever the first reports a change.
            boolean passwordFieldOnDoneChanged = composer.changedInstance(focusManager) | composer.changedInstance(viewModel);
            Object passwordFieldOnDone = composer.rememberedValue();
            if (passwordFieldOnDoneChanged || passwordFieldOnDone == empty) {
                // Pressing Done clears focus first, without forcing it, and then calls login().
                // The keyboard action thus ends editing before it submits, the same login the
                // button runs.
                passwordFieldOnDone = (Function1<KeyboardActionScope, Unit>) actions -> { focusManager.clearFocus(false); viewModel.login(); return Unit.INSTANCE; };
                composer.updateRememberedValue(passwordFieldOnDone);
            }
            KeyboardActions passwordFieldKeyboardActions = new KeyboardActions((Function1) passwordFieldOnDone, null, null, null, null, null);
            RoundedCornerShape passwordFieldShape = RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            TextFieldColors passwordFieldTextFieldColors = AuthScreenKt.textFieldColors(composer);
            // Laid out like the email field, with the visibility icon as trailing icon and the
            // chosen visualTransformation. Its keyboard actions submit on Done instead of moving
            // focus on Next.
            OutlinedTextFieldKt.OutlinedTextField(password, onPasswordChange, passwordFieldModifier, false, false, null, (Function2) LoginComposables.passwordLabel, null, (Function2) LoginComposables.passwordIcon, (Function2) icon, null, null, null, false, visualTransformation, passwordFieldKeyboardOptions, passwordFieldKeyboardActions, true, 0, 0, null, passwordFieldShape, passwordFieldTextFieldColors, composer, 907542912, 12779520, 0, 1850552);
            boolean hasError = ((AuthUiState) uiStateHolder.getValue()).errorMessage != null;
            // AnimatedVisibility shows its content only while hasError is true. The content is
            // AuthContentSwitch slot 2, which reads errorMessage again itself and falls back to an
            // empty string during the exit animation.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, hasError, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(179655834, true, new AuthContentSwitch(2, uiStateHolder), composer, 54), composer, 1572870, 30);
            boolean loginChanged = composer.changedInstance(viewModel);
            Object loginAction = composer.rememberedValue();
            if (loginChanged || loginAction == empty) {
                // AuthCallbackAction in mode 0 calls viewModel.login() when tapped. It is rebuilt
                // only when viewModel changes identity or the slot is empty.
                loginAction = new AuthCallbackAction(viewModel, 0);
                composer.updateRememberedValue(loginAction);
            }

            Function0 onLoginClick = (Function0) loginAction;
            Modifier buttonModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 52);
            // The button is disabled while isLoading is true. Its content, AuthContentSwitch slot
            // 0, shows a spinner in that same state, so repeated taps cannot start a second login
            // during one in flight.
            boolean buttonEnabled = !((AuthUiState) uiStateHolder.getValue()).isLoading;
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            // Full-width button of height 52. ButtonStyles.colors receives FrogGreen and white,
            // and the content lambda is kept by rememberComposableLambda under a fixed key.
            ButtonKt.Button(onLoginClick, buttonModifier, buttonEnabled, buttonShape, ButtonStyles.colors(ColorKt.getFrogGreen(), Colors.white, composer, 12), null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1765922894, true, new AuthContentSwitch(0, uiStateHolder), composer, 54), composer, 805306416, 480);
            Modifier dividerRowModifier = LayoutModifiers.paddingAxes(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 8, 1);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Row children run from the start edge and are centred vertically, so the divider
            // lines sit level with the middle of the " OR " text.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, dividerRowModifier);
            // Opens the divider row as a child of the still-open column node, reusing the column's
            // node factory and updaters.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerUpdater.set(composer, rowPolicy, setMeasurePolicy);
            ComposerUpdater.set(composer, rowCompositionLocalMap, setCompositionLocalMap);
            ComposerUpdater.set(composer, rowHashCode, setCompositeKeyHash);
            ComposerUpdater.reconcile(composer, applyCompositeKeyHash);
            ComposerUpdater.set(composer, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }

            // Weight 1.0 passes the positive check and the Float.MAX_VALUE clamp unchanged. With
            // fill set to true, the line takes its full share of the leftover width.
            Modifier leadingWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            long dividerColor = AuthScreenKt.dividerColor;
            // The two weighted dividers share the remaining width equally on either side of the "
            // OR " label. Both use the divider color at 0.3 alpha.
            Dividers.horizontal(leadingWeight, 0.0F, ColorSupport.withAlpha(0.3F, dividerColor), composer, 384, 2);
            // The label uses dividerColor at full alpha with horizontal padding of 16 (spacing),
            // while the lines beside it are faded.
            TextUi.text(" OR ", LayoutModifiers.paddingAxes(modifier, spacing, 0.0F, 2), dividerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer, 438, 0, 131064);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }

            Dividers.horizontal(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F, ColorSupport.withAlpha(0.3F, dividerColor), composer, 384,
                    2);
            // Each startReusableNode() above is matched by one endNode(). This one follows the row's
            // children, and the last one follows the column's.
            composer.endNode();
            CoroutineScope coroutineScope = this.coroutineScope;
            // The Google action captures four inputs. It is rebuilt when any of coroutineScope,
            // credentialManager, context or viewModel changes identity, or when its slot is still
            // empty.
            boolean scopeChanged = composer.changedInstance(coroutineScope);

            CredentialManager credentialManager = this.credentialManager;
            boolean credentialManagerChanged = scopeChanged | composer.changedInstance(credentialManager);

            Context context = this.context;
            boolean inputsChanged = credentialManagerChanged | composer.changedInstance(context) | composer.changedInstance(viewModel);

            Object googleSignInAction = composer.rememberedValue();
            if (inputsChanged || googleSignInAction == empty) {
                // AuthSideEffect in kind 0 logs the click and launches GoogleSignInFlow in
                // coroutineScope, with the manager, context and view model passed to the flow.
                AuthSideEffect sideEffect = new AuthSideEffect(coroutineScope, credentialManager, context, viewModel, 0);
                composer.updateRememberedValue(sideEffect);
                googleSignInAction = sideEffect;
            }

            // Called after the row's endNode, so the Google button is a direct child of the column
            // rather than part of the divider row. It also receives isLoading from the current
            // state.
            LoginComposables.googleSignInButton(48, composer, (Function0) googleSignInAction, SizeKt.fillMaxWidth(modifier, 1.0F), ((AuthUiState) uiStateHolder.getValue()).isLoading);
            composer.endNode();

        } else {
            // On a skipped pass nothing is emitted and no remembered callback is read or replaced;
            // the previous layout stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
