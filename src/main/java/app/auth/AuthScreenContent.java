package app.auth;

import app.navigation.state.f1_2;
import app.navigation.state.k1_2;
import app.navigation.state.m1_2;
import app.navigation.state.q1;
import app.navigation.state.v0;
import app.navigation.state.v_2;
import app.navigation.state.x_2;
import app.navigation.state.z0_2;

import app.async.jobs.z_2;

import android.content.Context;

import androidx.credentials.CredentialManager;

import e1.b1_2;
import e1.u_2;

import i0.j0_2;
import i0.k0_2;

import j3.f0_2;
import j3.g0_2;

import lb.p_2;

import r.b0_2;

import t1.r_2;

import wb.c0_2;

import z0.a0_2;
import z0.d6_2;
import z0.g8_2;
import z0.k9_2;
import z0.l9_2;
import z0.t8_2;

/**
 * Holds everything the auth form reads. Each invoke lays out one padded column: the animated
 * title, the email field, the password field, the error text, the login button, an " OR " divider
 * row and the Google button.
 */
public final class AuthScreenContent implements p_2 {
    public final LoginViewModel viewModel;
    public final y1.l_2 navigator;
    public final c0_2 coroutineScope;
    public final CredentialManager credentialManager;
    public final Context context;
    public final b1_2 uiState;
    public final b1_2 passwordVisible;

    public AuthScreenContent(LoginViewModel viewModel, y1.l_2 navigator, c0_2 coroutineScope, CredentialManager credentialManager, Context context, b1_2 uiState, b1_2 passwordVisible) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.coroutineScope = coroutineScope;
        this.credentialManager = credentialManager;
        this.context = context;
        this.uiState = uiState;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e1.p_2 composerScope = (e1.p_2) composerArg;
        int changedFlags = (Integer) changedArg;
        // Composition runs unless the low two bits of the flags are exactly 2. For example, flags
        // 2 skip to U(), while 0, 1 and 3 compose.
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceRecompose = changedFlags & 1;
        u_2 composer = (u_2) composerScope;
        if (composer.R(forceRecompose, shouldCompose)) {
            t1.o modifier = t1.o.a;
            r_2 paddedModifier = a0.e_2.n(modifier, 24);
            float spacing = 16;
            x_2 column = v_2.a(a0.k_2.g(spacing), t1.c_2.q, composer, 6);
            int columnHashCode = Long.hashCode(composer.T);
            m1.i columnCompositionLocalMap = composer.l();
            r_2 columnModifier = t1.a_2.c(composer, paddedModifier);

            s2.x_2 nodeFactory = s2.e_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }

            // The column applies its setters in this order: measure policy, local map, key hash,
            // modifier. The row below repeats the same order with the same setter objects.
            s2.d_2 setMeasurePolicy = s2.e_2.e;
            e1.v_2.B(composer, column, setMeasurePolicy);
            s2.d_2 setCompositionLocalMap = s2.e_2.d;
            e1.v_2.B(composer, columnCompositionLocalMap, setCompositionLocalMap);
            Integer columnHashCodeValue = columnHashCode;
            s2.d_2 setCompositeKeyHash = s2.e_2.f;
            e1.v_2.t(composer, columnHashCodeValue, setCompositeKeyHash);
            s2.c_2 applyCompositeKeyHash = s2.e_2.g;
            e1.v_2.x(composer, applyCompositeKeyHash);
            s2.d_2 setModifier = s2.e_2.c;
            e1.v_2.B(composer, columnModifier, setModifier);
            b1_2 uiStateHolder = this.uiState;
            Boolean isRegistering = ((LoginUiState) uiStateHolder.getValue()).isRegistering;
            // Built only when M() returns the empty sentinel, so a single a0.o(16) spec is kept
            // across passes.
            Object it = composer.M();
            e1.h_2 empty = e1.o.a;
            if (it == empty) {
                it = new a0.o(16);
                composer.k0(it);
            }

            lb.l_2 transitionSpec = (lb.l_2) it;

            r.k_2.a(isRegistering, null, transitionSpec, null, "auth_title", null, LoginComposables.lambda1, composer, 1597824);
            String value = ((LoginUiState) uiStateHolder.getValue()).email;
            LoginViewModel viewModel = this.viewModel;
            // The email handler is rebuilt only when h reports the view model changed or nothing
            // is cached. Otherwise the same dispatcher instance is reused.
            boolean changed = composer.h(viewModel);
            Object createEmailUpdateLambda = composer.M();
            if (changed || createEmailUpdateLambda == empty) {
                Class<LoginViewModel> c = LoginViewModel.class;
                // The descriptor "(Ljava/lang/String;)V" states that onEmailChange takes one
                // String and returns void. The final 0 here and the 1 for the password handler
                // tell the two dispatchers apart.
                ReferenceDispatcher lambda = new ReferenceDispatcher(
                    1, viewModel, c, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 0);
                composer.k0(lambda);
                createEmailUpdateLambda = lambda;
            }
            lb.l_2 createEmailUpdate = (lb.l_2) createEmailUpdateLambda;
            r_2 createEmailFieldModifier = q1.c(modifier, 1.0F);
            k0_2 createEmailFieldOptions = new k0_2(6, 6, 115);
            y1.l_2 navigator = this.navigator;
            boolean changed2 = composer.h(navigator);
            Object createEmailFieldOnNext = composer.M();
            if (changed2 || createEmailFieldOnNext == empty) {
                createEmailFieldOnNext = new z_2(navigator, 4);
                composer.k0(createEmailFieldOnNext);
            }
            lb.l_2 emailFieldOnNext = (lb.l_2) createEmailFieldOnNext;
            // The email field's callback sits in the second slot of j0_2. The password field puts
            // its own callback in the first slot.
            j0_2 createEmailFieldActions = new j0_2(null, emailFieldOnNext, null, 59);
            float cornerRadius = 14;
            h0.d_2 emailFieldShape = h0.e_2.a(cornerRadius);
            g8_2 textFieldColors = AuthScreenKt.textFieldColors(composer);
            d6_2.b(value, createEmailUpdate, createEmailFieldModifier, false, null, LoginComposables.lambda2, null, LoginComposables.lambda3, null, null, null, createEmailFieldOptions, createEmailFieldActions, true, 0, 0, emailFieldShape, textFieldColors, composer, 102236544, 12779520, 1867448);
            String value2 = ((LoginUiState) uiStateHolder.getValue()).password;
            changed = composer.h(viewModel);
            Object createPasswordUpdateLambda = composer.M();
            if (changed || createPasswordUpdateLambda == empty) {
                Class<LoginViewModel> c2 = LoginViewModel.class;
                ReferenceDispatcher lambda2 = new ReferenceDispatcher(
                    1, viewModel, c2, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 1);
                composer.k0(lambda2);
                createPasswordUpdateLambda = lambda2;
            }
            lb.l_2 passwordUpdateLambda = (lb.l_2) createPasswordUpdateLambda;
            r_2 passwordFieldModifier = q1.c(modifier, 1.0F);

            b1_2 passwordVisible = this.passwordVisible;
            m1.e_2 icon = m1.k_2.d(1586595120, new LoginContentLambda(1, passwordVisible), composer);
            // A new j3.r_2 is created on every pass while the password is hidden. f0_2.a is used
            // only when passwordVisible holds true.
            g0_2 visualTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? f0_2.a : new j3.r_2();
            k0_2 passwordFieldKeyboardOptions = new k0_2(7, 7, 115);
            // The non-short-circuit | makes both h calls run on every pass. With || the second
            // call would be skipped whenever the first reports a change.
            boolean passwordFieldOnDoneChanged = composer.h(navigator) | composer.h(viewModel);
            Object passwordFieldOnDone = composer.M();
            if (passwordFieldOnDoneChanged || passwordFieldOnDone == empty) {
                passwordFieldOnDone = new z0_2(8, navigator, viewModel);
                composer.k0(passwordFieldOnDone);
            }
            j0_2 passwordFieldKeyboardActions = new j0_2((lb.l_2) passwordFieldOnDone, null, null, 62);
            h0.d_2 passwordFieldShape = h0.e_2.a(cornerRadius);
            g8_2 passwordFieldTextFieldColors = AuthScreenKt.textFieldColors(composer);
            d6_2.b(value2, passwordUpdateLambda, passwordFieldModifier, false, null, LoginComposables.lambda4, null, LoginComposables.lambda5, icon, null, visualTransformation, passwordFieldKeyboardOptions, passwordFieldKeyboardActions, true, 0, 0, passwordFieldShape, passwordFieldTextFieldColors, composer, 907542912, 12779520, 1850552);
            // The error block is shown whenever errorMessage is non-null. An empty string still
            // counts as an error here.
            boolean hasError = ((LoginUiState) uiStateHolder.getValue()).errorMessage != null;
            b0_2.c(hasError, null, null, null, null, m1.k_2.d(179655834, new AuthContentSwitch(2, uiStateHolder), composer), composer, 1572870);
            boolean loginChanged = composer.h(viewModel);
            Object loginAction = composer.M();
            if (loginChanged || loginAction == empty) {
                loginAction = new AuthCallbackAction(viewModel, 0);
                composer.k0(loginAction);
            }

            lb.a_2 onLoginClick = (lb.a_2) loginAction;
            // The button fills the width and is 52 tall.
            r_2 buttonModifier = q1.d(q1.c(modifier, 1.0F), 52);
            // The button is disabled while isLoading is set, so taps cannot start a second login
            // during a request.
            boolean buttonEnabled = !((LoginUiState) uiStateHolder.getValue()).isLoading;
            h0.d_2 buttonShape = h0.e_2.a(cornerRadius);
            f1_2 contentPadding = a0_2.a;
            z0.u_2.b(onLoginClick, buttonModifier, buttonEnabled, buttonShape, a0_2.a(AuthScreenKt.colorDark, a2.v_2.e, composer, 12), null, null, null,
                    m1.k_2.d(-1765922894, new AuthContentSwitch(0, uiStateHolder), composer), composer, 805306416, 480);
            r_2 dividerRowModifier = a0.e_2.p(q1.c(modifier, 1.0F), 0.0F, 8, 1);
            t1.i verticalAlignment = t1.c_2.o;
            m1_2 rowPolicy = k1_2.a(a0.k_2.a, verticalAlignment, composer, 48);
            int rowHashCode = Long.hashCode(composer.T);
            m1.i rowCompositionLocalMap = composer.l();
            r_2 rowModifier = t1.a_2.c(composer, dividerRowModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }

            e1.v_2.B(composer, rowPolicy, setMeasurePolicy);
            e1.v_2.B(composer, rowCompositionLocalMap, setCompositionLocalMap);
            u.l_2.i(rowHashCode, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            e1.v_2.B(composer, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero");
            }

            v0 leadingWeight = new v0(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            long dividerColor = AuthScreenKt.colorPanel;
            // The two weighted dividers share the remaining width equally on either side of the "
            // OR " label. Both use the panel color at 0.3 alpha.
            z0.u_2.i(leadingWeight, 0.0F, a2.v_2.b(0.3F, dividerColor), composer, 384, 2);
            t8_2.b(" OR ", a0.e_2.p(modifier, spacing, 0.0F, 2), dividerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((k9_2) composer.j(l9_2.a)).o, composer, 438, 0, 131064);
            if (!(1.0F > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero");
            }

            z0.u_2.i(new v0(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F, a2.v_2.b(0.3F, dividerColor), composer, 384,
                    2);
            // Each e0() above is matched by one q(true). This one follows the row's children, and
            // the last one follows the column's.
            composer.q(true);
            c0_2 coroutineScope = this.coroutineScope;
            boolean scopeChanged = composer.h(coroutineScope);

            CredentialManager credentialManager = this.credentialManager;
            boolean credentialManagerChanged = scopeChanged | composer.h(credentialManager);

            Context context = this.context;
            // The Google action depends on four inputs. A change to any of scope, credential
            // manager, context or view model rebuilds it.
            boolean inputsChanged = credentialManagerChanged | composer.h(context) | composer.h(viewModel);

            Object googleSignInAction = composer.M();
            if (inputsChanged || googleSignInAction == empty) {
                AuthSideEffect sideEffect = new AuthSideEffect(coroutineScope, credentialManager, context, viewModel, 0);
                composer.k0(sideEffect);
                googleSignInAction = sideEffect;
            }

            // The loading flag is passed along so this button reflects the same busy state as the
            // login button.
            LoginComposables.primaryButton(48, composer, (lb.a_2) googleSignInAction, q1.c(modifier, 1.0F), ((LoginUiState) uiStateHolder.getValue()).isLoading);
            composer.q(true);

        } else {
            // Reached when the flags allow skipping.
            composer.U();
        }
        return ya.z_2.a;
    }
}
