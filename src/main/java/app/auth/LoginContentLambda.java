package app.auth;

import app.dispatch.d0_2;
import app.dispatch.t0_2;
import app.dispatch.u0_2;
import app.dispatch.v_2;

import app.callbacks.StateCallback;

import app.ui.HostScreens;

import app.detail.PropertyDetailUiState;

import e1.b1_2;
import e1.u_2;

import g2.i0_2;

import lb.p_2;

import ya.z_2;

import z0.i4_2;
import z0.t8_2;
import z0.w3_2;

/**
 * One lambda type serves several call sites, and index picks the body. Cases 0 to 3 take a
 * composer and an Integer change mask. The default case takes two q3.k_2 bounds. passwordVisible
 * holds a Boolean for cases 0 to 2 and a PropertyDetailUiState for case 3, and the default case
 * writes a u0_2 into it, so a mismatched index throws ClassCastException.
 */
public final class LoginContentLambda implements p_2 {
    public final int index;
    public final b1_2 passwordVisible;

    public LoginContentLambda(int index, b1_2 passwordVisible) {
        this.index = index;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        e1.h_2 empty = e1.o.a;
        z_2 unit = z_2.a;
        b1_2 passwordVisible = this.passwordVisible;
        switch (index) {
            case 0:
                {
                    int changed = (Integer) second;
                    u_2 composer = (u_2) first;
                    // When R returns false, only U is called and nothing is emitted; every
                    // composable case here has this shape.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        g2.f_2 icon;
                        // True selects the VisibilityOff icon and false the Visibility icon,
                        // matching the "Hide password" and "Show password" labels below.
                        if ((Boolean) passwordVisible.getValue()) {
                            // Built once, then cached
                            icon = u0.d_2.d;
                            // The icon is stored in a static field on first use, so later calls in
                            // the same state skip rebuilding the path.
                            if (icon == null) {
                                // The path coordinates below are in this 24 by 24 viewport.
                                g2.e_2 builder = new g2.e_2("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                        0, false, 96);
                                int fillType = i0_2.a;
                                t0_2 fill = new t0_2(v_2.b);
                                g2.g_2 path = new g2.g_2(0);
                                path.l(12.0F, 7.0F);
                                path.g(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                                path.g(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
                                path.k(2.92F, 2.92F);
                                path.g(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
                                path.g(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                                path.g(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
                                path.k(2.16F, 2.16F);
                                path.f(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
                                path.e();
                                path.l(2.0F, 4.27F);
                                path.k(2.28F, 2.28F);
                                path.k(0.46F, 0.46F);
                                path.f(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
                                path.g(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                                path.g(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
                                path.k(0.42F, 0.42F);
                                path.j(19.73F, 22.0F);
                                path.j(21.0F, 20.73F);
                                path.j(3.27F, 3.0F);
                                path.j(2.0F, 4.27F);
                                path.e();
                                path.l(7.53F, 9.8F);
                                path.k(1.55F, 1.55F);
                                path.g(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                                path.g(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                                path.g(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                                path.k(1.55F, 1.55F);
                                path.g(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
                                path.g(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                                path.g(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
                                path.e();
                                path.l(11.84F, 9.02F);
                                path.k(3.15F, 3.15F);
                                path.k(0.02F, -0.16F);
                                path.g(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                                path.k(-0.17F, 0.01F);
                                path.e();
                                // The path and fill are added before b() builds the vector, and
                                // the result is cached right after.
                                g2.e_2.a(builder, path.b, fill);
                                icon = builder.b();
                                u0.d_2.d = icon;
                            }
                        } else {
                            icon = u0.c_2.d;
                            if (icon == null) {
                                g2.e_2 builder = new g2.e_2("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int fillType = i0_2.a;
                                t0_2 fill = new t0_2(v_2.b);
                                g2.g_2 path = new g2.g_2(0);
                                path.l(12.0F, 4.5F);
                                path.f(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                                path.g(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                                path.n(9.27F, -3.11F, 11.0F, -7.5F);
                                path.g(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                                path.e();
                                path.l(12.0F, 17.0F);
                                path.g(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                                path.n(2.24F, -5.0F, 5.0F, -5.0F);
                                path.n(5.0F, 2.24F, 5.0F, 5.0F);
                                path.n(-2.24F, 5.0F, -5.0F, 5.0F);
                                path.e();
                                path.l(12.0F, 9.0F);
                                path.g(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                                path.n(1.34F, 3.0F, 3.0F, 3.0F);
                                path.n(3.0F, -1.34F, 3.0F, -3.0F);
                                path.n(-1.34F, -3.0F, -3.0F, -3.0F);
                                path.e();
                                g2.e_2.a(builder, path.b, fill);
                                icon = builder.b();
                                u0.c_2.d = icon;
                            }
                        }
                        // Visibility is read again here, so the label names the action a click
                        // performs: visible text offers to hide it.
                        w3_2.b(icon, ((Boolean) passwordVisible.getValue()).booleanValue() ? "Hide password"
                                : "Show password", null, AuthColors.iconTint, composer, 3072, 4);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    int changed = (Integer) second;
                    u_2 composer = (u_2) first;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        Object onClick = composer.M();
                        // A StateCallback is created only when M returns the sentinel e1.o.a.
                        // Otherwise the instance stored earlier through k0 is reused, so the click
                        // handler stays the same object across calls.
                        if (onClick == empty) {
                            onClick = new StateCallback(1, passwordVisible);
                            composer.k0(onClick);
                        }
                        z0.u_2.j((lb.a_2) onClick, null, false, null, null,
                                m1.k_2.d(1644018130, new LoginContentLambda(0, passwordVisible), composer), composer,
                                1572870, 62);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    int changed = (Integer) second;
                    u_2 composer = (u_2) first;
                    if (composer.R(1 & changed, (changed & 3) != 2)) {
                        Object onClick = composer.M();
                        // Same reuse rule as case 1, but with StateCallback tag 5.
                        if (onClick == empty) {
                            onClick = new StateCallback(5, passwordVisible);
                            composer.k0(onClick);
                        }
                        z0.u_2.o((lb.a_2) onClick, null, false, null, null, null, HostScreens.dashboardSlot34,
                                composer, 805306374, 510);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    int changed = (Integer) second;
                    u_2 composer = (u_2) first;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // This cast fails unless the state holds a PropertyDetailUiState; its
                        // displayTitle is shown as the text.
                        t8_2.b(((PropertyDetailUiState) passwordVisible.getValue()).displayTitle, null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    // Relative origin of the second rectangle from its overlap with the first
                    q3.k_2 bounds = (q3.k_2) first;
                    q3.k_2 bounds2 = (q3.k_2) second;
                    float marginValue = i4_2.a;
                    // Fields a, b, c and d are read as left, top, right and bottom.
                    int left2 = bounds2.a;
                    int bottom2 = bounds2.d;
                    int right2 = bounds2.c;
                    int top2 = bounds2.b;
                    int right1 = bounds.c;
                    int top1 = bounds.b;
                    int bottom1 = bounds.d;
                    int left1 = bounds.a;
                    float originY = 1.0F;
                    float originX;
                    // If the second rectangle starts at or after the first one's right edge, the
                    // result is 0; if it ends at or before the first one's left edge, the result
                    // is 1. Otherwise the result is the overlap center measured from left2 over
                    // bounds2.c(). Example: first 0..100, second 50..150 gives overlap 50..100 and
                    // center 75, so 75 - 50 = 25, then 25 / bounds2.c().
                    if (left2 < right1) {
                        if (right2 <= left1) {
                            originX = 1.0F;
                        } else if (bounds2.c() != 0) {
                            int max = Math.max(left1, left2);
                            // The sum is halved with integer division before the cast, so an odd
                            // sum drops half a unit: (3 + 0) / 2 gives 1.
                            originX = (float) ((Math.min(bounds.c, right2) + max) / 2 - left2) / bounds2.c();
                        } else {
                            originX = 0.0F;
                        }
                    } else {
                        originX = 0.0F;
                    }
                    // Same rule vertically. originY starts at 1, so a second rectangle ending at
                    // or before top1 keeps 1 without its own branch.
                    if (top2 < bottom1) {
                        if (bottom2 > top1) {
                            if (bounds2.b() != 0) {
                                int max = Math.max(top1, top2);
                                originY = (float) ((Math.min(bottom1, bottom2) + max) / 2 - top2) / bounds2.b();
                            } else {
                                originY = 0.0F;
                            }
                        }
                    } else {
                        originY = 0.0F;
                    }
                    // The pair is combined by d0_2.h and written into the state wrapped in u0_2,
                    // replacing the earlier origin.
                    long origin = d0_2.h(originX, originY);
                    passwordVisible.setValue(new u0_2(origin));
                    return unit;
                }
        }
    }
}
