/*
 * Supplies the bodies of the login screen's small composable lambdas and a bounds callback that
 * computes a TransformOrigin. invoke dispatches on index. Case 0 draws a visibility icon chosen by
 * a Boolean state, and case 1 wraps case 0 in an IconButton that toggles that state. Case 2 draws
 * a text button that sets the state to false, case 3 shows the title of a PropertyDetailUiState,
 * and the default case turns two IntRects into an origin written to the state. The two vector
 * icons are built on first use and kept in static fields shared by every instance.
 */
package app.auth;

import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.graphics.SolidColor;
import graphics.TransformOrigins;
import app.dispatch.Colors;
import graphics.ColorSupport;


import app.ui.HostScreens;

import app.detail.PropertyDetailUiState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.IntRect;
import vector.ImageVectorBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.material3.MenuKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import material.TextUi;
import material.IconKt;

/**
 * One lambda type serves several call sites, and index picks the body. Cases 0 to 3 take a
 * composer and an Integer change mask. The default case takes two IntRect bounds. state
 * holds a Boolean for cases 0 to 2 and a PropertyDetailUiState for case 3, and the default case
 * writes a TransformOrigin into it, so a mismatched index throws ClassCastException.
 */
public final class LoginContentLambda implements Function2 {
    /**
     * index is fixed per instance, so each call site creates its own instance, as case 1 does with
     * index 0 for its icon.
     */
    public final int index;
    public final MutableState state;
    /**
     * Static, so the first build of each icon serves every instance and every later call; each
     * icon is built only the first time its state value asks for it.
     */
    private static ImageVector cachedVisibilityOffIcon;
    private static ImageVector cachedVisibilityIcon;

    public LoginContentLambda(int index, MutableState state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The fields and the Empty sentinel are copied to locals once, and the click lambdas in
        // cases 1 and 2 capture the local state.
        int index = this.index;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (index) {
            case 0:
                {
                    int changed = (Integer) second;
                    Composer composer = (Composer) first;
                    // When shouldExecute returns false, only skipToGroupEnd is called and nothing is emitted; every
                    // composable case here has this shape.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ImageVector icon;
                        // state is read here to choose the icon and read again for the content
                        // description, so both follow the same value unless it changes between the
                        // two reads.
                        if ((Boolean) state.getValue()) {
                            // Built once, then cached
                            icon = cachedVisibilityOffIcon;
                            if (icon == null) {
                                // A 24 by 24 size and viewport under the name
                                // Filled.VisibilityOff; the remaining arguments go to
                                // ImageVectorBuilder.create as given.
                                ImageVector.Builder builder = ImageVectorBuilder.create("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                        0, false, 96);
                                int fillType = VectorKt.getDefaultFillType();
                                SolidColor fill = ColorSupport.solidColor(Colors.black);
                                // Four subpaths, each begun by moveTo and ended by close, all
                                // filled with the black SolidColor.
                                PathBuilder path = new PathBuilder();
                                path.moveTo(12.0F, 7.0F);
                                path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                                path.curveToRelative(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
                                path.lineToRelative(2.92F, 2.92F);
                                path.curveToRelative(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
                                path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                                path.curveToRelative(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
                                path.lineToRelative(2.16F, 2.16F);
                                path.curveTo(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
                                path.close();
                                path.moveTo(2.0F, 4.27F);
                                path.lineToRelative(2.28F, 2.28F);
                                path.lineToRelative(0.46F, 0.46F);
                                path.curveTo(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
                                path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                                path.curveToRelative(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
                                path.lineToRelative(0.42F, 0.42F);
                                // Absolute lineTo calls take points in the 24 by 24 viewport,
                                // while the relative calls move from the current point.
                                path.lineTo(19.73F, 22.0F);
                                path.lineTo(21.0F, 20.73F);
                                path.lineTo(3.27F, 3.0F);
                                path.lineTo(2.0F, 4.27F);
                                path.close();
                                path.moveTo(7.53F, 9.8F);
                                path.lineToRelative(1.55F, 1.55F);
                                path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                                path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                                path.curveToRelative(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                                path.lineToRelative(1.55F, 1.55F);
                                path.curveToRelative(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
                                path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                                path.curveToRelative(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
                                path.close();
                                path.moveTo(11.84F, 9.02F);
                                path.lineToRelative(3.15F, 3.15F);
                                path.lineToRelative(0.02F, -0.16F);
                                path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                                path.lineToRelative(-0.17F, 0.01F);
                                path.close();
                                // The path and fill are added before build() builds the vector, and
                                // the result is cached right after.
                                ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                                icon = builder.build();
                                cachedVisibilityOffIcon = icon;
                            }
                        } else {
                            icon = cachedVisibilityIcon;
                            if (icon == null) {
                                // Same size and viewport as the VisibilityOff icon, under the name
                                // Filled.Visibility.
                                ImageVector.Builder builder = ImageVectorBuilder.create("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int fillType = VectorKt.getDefaultFillType();
                                SolidColor fill = ColorSupport.solidColor(Colors.black);
                                // Three closed subpaths. reflectiveCurveToRelative mirrors the
                                // previous control point, which keeps each outline smooth where
                                // its curves join.
                                PathBuilder path = new PathBuilder();
                                path.moveTo(12.0F, 4.5F);
                                path.curveTo(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                                path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                                path.reflectiveCurveToRelative(9.27F, -3.11F, 11.0F, -7.5F);
                                path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                                path.close();
                                path.moveTo(12.0F, 17.0F);
                                path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                                path.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
                                path.reflectiveCurveToRelative(5.0F, 2.24F, 5.0F, 5.0F);
                                path.reflectiveCurveToRelative(-2.24F, 5.0F, -5.0F, 5.0F);
                                path.close();
                                path.moveTo(12.0F, 9.0F);
                                path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                                path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                                path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
                                path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                                icon = builder.build();
                                cachedVisibilityIcon = icon;
                            }
                        }
                        // True shows VisibilityOff with Hide password, and false shows Visibility
                        // with Show password; both are tinted with AuthColors.iconTint.
                        IconKt.Icon(icon, ((Boolean) state.getValue()).booleanValue() ? "Hide password"
                                : "Show password", null, AuthColors.iconTint, composer, 3072, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    int changed = (Integer) second;
                    Composer composer = (Composer) first;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // rememberedValue reads the slot at this position in the composition, so
                        // the stored toggle belongs to this call site.
                        Object onClick = composer.rememberedValue();
                        // The toggle is created only when rememberedValue returns the Empty sentinel.
                        // Otherwise the instance stored earlier through updateRememberedValue is reused, so the click
                        // handler stays the same object across calls.
                        if (onClick == empty) {
                            // Flips the Boolean on each click; a state that does not hold a
                            // Boolean fails the cast.
                            onClick = (Function0<Unit>) () -> { state.setValue(!(Boolean) state.getValue()); return Unit.INSTANCE; };
                            composer.updateRememberedValue(onClick);
                        }
                        // The icon content is case 0 of a new instance sharing this state, so a
                        // toggle here changes which icon case 0 draws the next time it is
                        // composed.
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1644018130, true, new LoginContentLambda(0, state), composer, 54), composer,
                                1572870, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 2 only writes the state and never reads it, so its value is never cast here.
            case 2:
                {
                    int changed = (Integer) second;
                    Composer composer = (Composer) first;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        Object onClick = composer.rememberedValue();
                        // Same reuse rule as case 1; this click sets the state to false.
                        if (onClick == empty) {
                            // Only ever writes false, so repeated clicks leave the state false.
                            onClick = (Function0<Unit>) () -> { state.setValue(false); return Unit.INSTANCE; };
                            composer.updateRememberedValue(onClick);
                        }
                        // The label comes from HostScreens.dismissButtonLabel, and the click
                        // handler is the remembered setter.
                        ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, (Function3) HostScreens.dismissButtonLabel,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    int changed = (Integer) second;
                    Composer composer = (Composer) first;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // This cast fails unless the state holds a PropertyDetailUiState; its
                        // title is shown as the text.
                        TextUi.text(((PropertyDetailUiState) state.getValue()).title, null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Relative origin of the second rectangle from its overlap with the first
                    IntRect bounds = (IntRect) first;
                    IntRect bounds2 = (IntRect) second;
                    float marginValue = MenuKt.getMenuVerticalMargin();
                    // The left, top, right and bottom edges are read.
                    int left2 = bounds2.getLeft();
                    int bottom2 = bounds2.getBottom();
                    int right2 = bounds2.getRight();
                    int top2 = bounds2.getTop();
                    int right1 = bounds.getRight();
                    int top1 = bounds.getTop();
                    int bottom1 = bounds.getBottom();
                    int left1 = bounds.getLeft();
                    // originY starts at 1 and keeps that value when the second rectangle ends at
                    // or above the first one's top, since that case has no branch of its own.
                    float originY = 1.0F;
                    float originX;
                    // If the second rectangle starts at or after the first one's right edge, the
                    // result is 0; if it ends at or before the first one's left edge, the result
                    // is 1. Otherwise the result is the overlap center measured from left2 over
                    // bounds2.getWidth(). Example: first 0..100, second 50..150 gives overlap 50..100 and
                    // center 75, so 75 - 50 = 25, then 25 / bounds2.getWidth().
                    if (left2 < right1) {
                        // Reached only when the second rectangle starts left of the first one's
                        // right edge; right2 not past left1 means it lies wholly to the left.
                        if (right2 <= left1) {
                            originX = 1.0F;
                        } else if (bounds2.getWidth() != 0) {
                            // max is the left end of the overlap, and the min below is its right
                            // end.
                            int max = Math.max(left1, left2);
                            // (min + max) / 2 is integer division done before the float cast, so
                            // an odd sum drops its half. Example: overlap 51..100 gives 151 / 2 =
                            // 75, not 75.5.
                            originX = (float) ((Math.min(bounds.getRight(), right2) + max) / 2 - left2) / bounds2.getWidth();
                        } else {
                            originX = 0.0F;
                        }
                    } else {
                        originX = 0.0F;
                    }
                    // A second rectangle starting at or below the first one's bottom gives 0. One
                    // ending at or above its top keeps 1. Otherwise the result is the overlap
                    // center over the height.
                    if (top2 < bottom1) {
                        if (bottom2 > top1) {
                            if (bounds2.getHeight() != 0) {
                                int max = Math.max(top1, top2);
                                // Example: first top 0 and bottom 100, second 80..200 gives
                                // overlap 80..100 and center 90. Then 90 - 80 = 10, and 10 / 120
                                // is about 0.083.
                                originY = (float) ((Math.min(bottom1, bottom2) + max) / 2 - top2) / bounds2.getHeight();
                            } else {
                                originY = 0.0F;
                            }
                        }
                    } else {
                        originY = 0.0F;
                    }
                    // The pair is combined by TransformOrigin and written into the state boxed,
                    // replacing the earlier origin.
                    long origin = TransformOriginKt.TransformOrigin(originX, originY);
                    state.setValue(TransformOrigins.boxed(origin));
                    return unit;
                }
        }
    }
}
