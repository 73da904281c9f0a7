/*
 * Restarts one of three composables with the arguments held in its fields. invoke casts first and
 * second according to kind, calls the matching composable with the composer it receives and flag,
 * and returns Unit. googleSignInButton hands an instance to its restart scope so the button can be
 * composed again with the same arguments.
 */
package app.auth;

import com.cylelix.app.data.Review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.settings.SettingsComponentsKt;

import app.detail.PropertyDetailContent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

/**
 * kind selects the call: 0 is googleSignInButton, 1 is AutoTranslateSettings and any other value is
 * ReviewItem. first and second must have the types that kind casts them to, or invoke throws
 * ClassCastException.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * flag goes to every path: isLoading for the sign-in button, the first AutoTranslateSettings
     * argument, or the third ReviewItem argument.
     */
    public final boolean flag;

    /**
     * Sets kind to 1 whatever the last argument is, so an instance built here always takes the
     * AutoTranslateSettings path, with first as the change callback and second as the icon.
     */
    public ContentLambda(boolean flag, Function1 first, ImageVector second, int ignored) {
        kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Function0 onClick = (Function0) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Composer composer = (Composer) composerArg;
                    // The change mask comes from RecomposeScopeImplKt.updateChangedFlags with a fixed value, not from changedArg.
                    LoginComposables.googleSignInButton(RecomposeScopeImplKt.updateChangedFlags(49), composer, onClick, modifier, flag);
                    break;
                }
            case 1:
                {
                    Function1 onChange = (Function1) this.first;
                    ImageVector icon = (ImageVector) this.second;
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(55);
                    SettingsComponentsKt.AutoTranslateSettings(flag, onChange, icon, composer, changed);
                    break;
                }
            default:
                {
                    // On this path first must be a Review and second a String, which ReviewItem
                    // receives as the current user id.
                    Review review = (Review) this.first;
                    String currentUserId = (String) this.second;
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    PropertyDetailContent.INSTANCE.ReviewItem(review, currentUserId, flag, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps kind as given and does not store changed. googleSignInButton calls it with kind 0,
     * onClick as first and modifier as second.
     */
    public ContentLambda(Object first, Object second, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
