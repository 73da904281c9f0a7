/*
 * Composable content lambda that draws one of four small pieces, chosen by slot: the login
 * button's spinner or label, an animated sign-in/register toggle label, the error text, and the
 * publish button's spinner or label. AuthScreenContent wraps slots 0 and 2 with
 * rememberComposableLambda and uses them as button and AnimatedVisibility content. Each slot reads
 * the shared State inside invoke, so it takes the value when the content composes, not when the
 * lambda is built. The three arguments are the scope, the Composer and the changed flags.
 */
package app.auth;

import app.navigation.state.SizeModifiers;

import app.dispatch.Colors;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.material3.ColorScheme;

import app.ui.CreatePropertyUiState;

import androidx.compose.material3.ColorSchemeKt;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import material.ColorPalette;
import material.ProgressIndicator;
import material.TextUi;
import textstyle.TextStyles;

/**
 * The slot selects what is drawn. The state must hold AuthUiState for slots 0 to 2 and
 * CreatePropertyUiState for slot 3; any other type throws ClassCastException on the cast. Other slots
 * throw (the old nav-entry case is kept in AuthContentSwitch.java.library.txt, out of the build).
 */
public final class AuthContentSwitch implements Function3 {
    /**
     * Fixed at construction and used only to pick the switch branch in invoke.
     */
    public final int slot;
    /**
     * Never copied into a field value; each branch calls getValue() itself, so every pass sees the
     * current state.
     */
    public final State state;

    public AuthContentSwitch(int slot, State state) {
        this.slot = slot;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.slot) {
            case 0:
                {
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Of bits 0x01 and 0x10, shouldCompose is false only when 0x10 alone is set.
                    // For example, changed 0x10 gives false, while 0x00, 0x01 and 0x11 give true.
                    // Bit 0x01 also goes on as forceRecompose.
                    boolean shouldCompose = (changed & 0x11) != 0x10;
                    int forceRecompose = changed & 1;
                    Composer composer = composerParam;
                    if (composer.shouldExecute(shouldCompose, forceRecompose)) {
                        State uiState = this.state;
                        // Each branch passes its own group key and closes with endReplaceGroup(). Keep the
                        // keys distinct if branches are added.
                        if (((AuthUiState) uiState.getValue()).isLoading) {
                            composer.startReplaceGroup(445530933);
                            // While a login is in progress, a white spinner of size 22 with stroke
                            // 2.5 replaces the label. Slot 3 uses 24 and 2 for the publish button.
                            ProgressIndicator.circular(SizeModifiers.size(Modifier.Companion, 22), Colors.white, (float) 2.5, 0L, 0, 0.0F, composer, 438, 56);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(445818179);
                            // The label follows isRegistering: true gives "Create Account", false
                            // gives "Sign In". The style is the ambient Typography's labelLarge,
                            // turned bold through TextStyles.copy.
                            TextUi.text(((AuthUiState) uiState.getValue()).isRegistering ? "Create Account" : "Sign In", null, 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0,
                                    TextStyles.copy(((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, 16777211), composer, 0,
                                    0, 131070);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 0x11) != 0x10;
                    int forceRecompose = changed & 1;
                    Composer composer = composerParam;
                    if (composer.shouldExecute(shouldCompose, forceRecompose)) {
                        Boolean isRegistering = ((AuthUiState) this.state.getValue()).isRegistering;
                        // The transition spec lives in the composer's remembered slot. It is
                        // created only on the first pass, when rememberedValue() returns the empty
                        // sentinel, so later passes hand AnimatedContent the same function object.
                        Object transitionSpec = composer.rememberedValue();
                        if (transitionSpec == Composer.Companion.getEmpty()) {
                            transitionSpec = (Function1<AnimatedContentTransitionScope<Boolean>, ContentTransform>) AuthScreenKt::authTransition;
                            composer.updateRememberedValue(transitionSpec);
                        }
                        // Targets isRegistering under the label "auth_toggle" and renders
                        // LoginComposables.authToggleLabel for each value. Flipping the flag
                        // therefore animates between the two labels with authTransition.
                        AnimatedContentKt.AnimatedContent(isRegistering, null, (Function1) transitionSpec, null, "auth_toggle", null, (Function4) LoginComposables.authToggleLabel, composer, 1597824, 42);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Unlike the other slots, this one reads no changed flags and never calls
                    // skipToGroupEnd, so it draws the text on every invocation.
                    Composer composerParam = (Composer) composerArg;
                    String errorMessage = ((AuthUiState) this.state.getValue()).errorMessage;
                    // A null errorMessage becomes an empty string, so TextUi.text never receives
                    // null. This matters while AnimatedVisibility is still hiding the content
                    // after the error has been cleared.
                    String text = errorMessage == null ? "" : errorMessage;
                    ProvidableCompositionLocal key = ColorSchemeKt.getLocalColorScheme();
                    Composer composer = composerParam;
                    // The color is ColorPalette.errorColor of the ambient ColorScheme, and the
                    // style is bodySmall of the ambient Typography. Both are looked up on each
                    // pass.
                    TextUi.text(text, null, ColorPalette.errorColor((ColorScheme) composer.consume(key)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composerParam, 0, 0, 131066);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 0x11) != 0x10;
                    int forceRecompose = changed & 1;
                    Composer composer = composerParam;
                    if (composer.shouldExecute(shouldCompose, forceRecompose)) {
                        // Shows a spinner once isPublishing is set, and "Publish Listing" until then.
                        if (((CreatePropertyUiState) this.state.getValue()).isPublishing()) {
                            composer.startReplaceGroup(-1813462778);
                            long indicatorColor = Colors.white;
                            // While publishing, a white spinner of size 24 with stroke 2 takes the
                            // button's place.
                            ProgressIndicator.circular(SizeModifiers.size(Modifier.Companion, 24), indicatorColor, 2, 0L, 0, 0.0F, composer, 438, 56);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1813206160);
                            FontWeight fontWeight = FontWeight.Companion.getBold();
                            // Fixed 18.sp bold text with no typography style passed, unlike slot
                            // 0, which starts from labelLarge.
                            TextUi.text("Publish Listing", null, 0L, TextUnitKt.getSp(18), null, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 1597446, 0, 262062);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Any slot outside 0 to 3 fails on first invocation, with the bad slot number in
                // the message.
                throw new IllegalStateException("AuthContentSwitch has no slot " + this.slot);
        }
    }
}
