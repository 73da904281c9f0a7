/*
 * Holds the auth screen's fixed composable lambdas and the Google sign-in button. The six static
 * ComposableLambdaImpl fields each wrap one AuthScreenKt call under its own key and are created
 * once, in the static initializer. googleSignInButton picks its colors from the night-mode bits of
 * the current configuration and draws a clickable surface whose content is a GoogleSignInContent.
 * It then registers a ContentLambda so its restart group can be composed again with the same
 * arguments.
 */
package app.auth;

import androidx.compose.animation.AnimatedContentScope;
import app.navigation.state.SizeModifiers;

import androidx.compose.ui.graphics.ColorKt;
import app.dispatch.Colors;

import android.content.res.Configuration;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import material.Surfaces;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import foundation.Borders;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import shapes.RoundedCornerShapeKt;

public abstract class LoginComposables {
    /**
     * authTitle and authToggleLabel take an AnimatedContentScope and a Boolean and forward only
     * the Boolean; the other four take just a composer and a mask.
     */
    public static final ComposableLambda authTitle;
    public static final ComposableLambda emailLabel;
    public static final ComposableLambda emailIcon;
    public static final ComposableLambda passwordLabel;
    public static final ComposableLambda passwordIcon;
    public static final ComposableLambda authToggleLabel;

    static {
        // Every wrapper ignores the mask it receives, passes 0 to its AuthScreenKt function and
        // returns Unit.
        authTitle = new ComposableLambdaImpl(-1467910651, false, (Function4<AnimatedContentScope, Boolean, Composer, Integer, Unit>) (scope, isRegistering, composer, changed) -> { AuthScreenKt.AuthTitle(isRegistering, composer, 0); return Unit.INSTANCE; });
        emailLabel = new ComposableLambdaImpl(1650663388, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { AuthScreenKt.EmailLabel(composer, 0); return Unit.INSTANCE; });
        emailIcon = new ComposableLambdaImpl(687443482, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { AuthScreenKt.EmailIcon(composer, 0); return Unit.INSTANCE; });
        passwordLabel = new ComposableLambdaImpl(646169363, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { AuthScreenKt.PasswordLabel(composer, 0); return Unit.INSTANCE; });
        passwordIcon = new ComposableLambdaImpl(-1590191663, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { AuthScreenKt.PasswordIcon(composer, 0); return Unit.INSTANCE; });
        authToggleLabel = new ComposableLambdaImpl(1718215597, false, (Function4<AnimatedContentScope, Boolean, Composer, Integer, Unit>) (scope, isRegistering, composer, changed) -> { AuthScreenKt.AuthToggleLabel(isRegistering, composer, 0); return Unit.INSTANCE; });
    }

    /**
     * Arguments come in the order changed, composer, onClick, modifier, isLoading, which is the
     * order ContentLambda uses when it calls back.
     */
    public static final void googleSignInButton(int changed, Composer composerParam, Function0 onClick, Modifier modifier,
            boolean isLoading) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(1229022076);
        // dirty adds 4 when changedInstance reports onClick changed, else 2, and adds 256 when
        // isLoading changed, else 128. Example: changed 16 with both arguments unchanged gives 16
        // | 2 | 128 = 146. Then 146 & 0x93 is 146, so the first argument to shouldExecute below is
        // false.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(isLoading) ? 256 : 128);
        // Only bits 0, 1, 4 and 7 of dirty enter this test, the bits that 0x93 selects.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Night mode from the current configuration
            boolean isDark = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32;
            // isDark chooses one of two color sets for the container, content and border; the
            // light container is Colors.white.
            long containerColor = isDark ? ColorKt.Color(4279440148L) : Colors.white;
            long contentColor = ColorKt.Color(isDark ? 4293125091L : 4280229663L);
            long borderColor = ColorKt.Color(isDark ? 4287533455L : 4285822837L);
            // isLoading goes inverted to Surfaces.surface and unchanged to GoogleSignInContent, whose
            // loading branch draws a CircularProgressIndicator in place of the logo and label.
            Surfaces.surface(onClick, SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 44), !isLoading, RoundedCornerShapeKt.roundedCornerShape(20), containerColor, contentColor,
                    0.0F, 0.0F, Borders.borderStroke(1, borderColor), null,
                    ComposableLambdaKt.rememberComposableLambda(1266623431, true, new GoogleSignInContent(contentColor, isLoading), composer, 54), composer,
                    dirty & 0xe, 704);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup() returns a scope, it is updated with a kind 0 ContentLambda that calls
        // googleSignInButton again with the same onClick, modifier and isLoading.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The argument order matches the five-argument constructor, so case 0 casts first to
            // Function0 and second to Modifier as it expects. The changed value passed here is not
            // kept.
            scope.updateScope(new ContentLambda(onClick, modifier, isLoading, changed, 0));
        }
    }
}
