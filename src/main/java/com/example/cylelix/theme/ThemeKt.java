package com.example.cylelix.theme;

import app.dispatch.d0_2;
import app.dispatch.v_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import e1.u_2;
import e1.v1_2;

import lb.p_2;

import t2.n0_2;

import ya.z_2;

import z0.d4_2;
import z0.o0_2;
import z0.p0_2;
import z0.x8;

/**
 * Picks the color scheme for MyApplicationTheme and wraps content in it together with the app
 * typography.
 */
public final class ThemeKt {
   /**
    * Fixed dark scheme, used only when dynamic color is off or the device is below Android 12.
    */
   private static final o0_2 DarkColorScheme = p0_2.c(
      ColorKt.getDarkPrimary(),
      d0_2.d(4278204701L),
      0L,
      0L,
      0L,
      ColorKt.getDarkSecondary(),
      d0_2.d(4280169766L),
      0L,
      0L,
      ColorKt.getDarkTertiary(),
      d0_2.d(4278204451L),
      0L,
      0L,
      ColorKt.getDarkBackground(),
      ColorKt.getDarkOnSurface(),
      ColorKt.getDarkSurface(),
      ColorKt.getDarkOnSurface(),
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      -124516,
      65535
   );
   /**
    * Light counterpart built with p0_2.f; the on-colors for primary, secondary and tertiary all
    * take v_2.e.
    */
   private static final o0_2 LightColorScheme = p0_2.f(
      ColorKt.getForestGreenPrimary(),
      v_2.e,
      0L,
      0L,
      0L,
      ColorKt.getForestGreenSecondary(),
      v_2.e,
      0L,
      0L,
      ColorKt.getForestGreenTertiary(),
      v_2.e,
      0L,
      0L,
      ColorKt.getLightBackground(),
      ColorKt.getLightOnSurface(),
      ColorKt.getLightSurface(),
      ColorKt.getLightOnSurface(),
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      -124516,
      65535
   );

   /**
    * Bit 1 of defaults marks darkTheme as defaulted and bit 2 marks dynamicColor. changed and
    * dirty hold three bits per parameter from bit 1 upward: 0xe for darkTheme, 0x70 for
    * dynamicColor, 0x380 for content.
    */
   public static final void MyApplicationTheme(
      boolean darkTheme,
      boolean dynamicColor,
      p_2 content,
      e1.p_2 composer,
      int changed,
      int defaults
   ) {
      int dirty = changed;
      u_2 activeComposer = (u_2) composer;
      activeComposer.c0(1267157042);
      // Record which parameters changed since the last composition.
      if ((changed & 6) == 0) {
         int darkThemeDirty;
         // A defaulted darkTheme is always recorded as 2; a supplied one gets 4 only when g
         // returns true.
         if ((defaults & 1) == 0 && activeComposer.g(darkTheme)) {
            darkThemeDirty = 4;
         } else {
            darkThemeDirty = 2;
         }
         dirty = darkThemeDirty | changed;
      }
      // A defaulted dynamicColor sets 0x30, covering both bits a supplied value would set as 32 or
      // 16.
      int dynamicColorDefaulted = defaults & 2;
      if (dynamicColorDefaulted != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= activeComposer.g(dynamicColor) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= activeComposer.h(content) ? 256 : 128;
      }
      boolean useDynamicColor = true;
      // 0x93 keeps bit 0 plus the lowest bit of each slot. It equals 146 (2 + 16 + 128) only when
      // bit 0 is clear and all three low bits are set, and only then is the second argument false.
      if (activeComposer.R(dirty & 1, (dirty & 0x93) != 146)) {
         activeComposer.W();
         // In this branch the defaulted parameters are not resolved again: darkTheme keeps the
         // passed value and dynamicColor is used even if it was defaulted.
         if ((changed & 1) != 0 && !activeComposer.z()) {
            activeComposer.U();
            if ((defaults & 1) != 0) {
               // Drops darkTheme's bits from dirty once its value no longer comes from the caller.
               dirty &= ~0xe;
            }
            useDynamicColor = dynamicColor;
         } else {
            // 0x30 is the night-mode field of uiMode and only 32 counts as dark, so an undefined
            // or "no" night mode gives the light scheme.
            if ((defaults & 1) != 0) {
               // Follow the system night mode when no value was passed.
               if ((((Configuration) activeComposer.j(n0_2.a)).uiMode & 0x30) == 32) {
                  darkTheme = true;
               } else {
                  darkTheme = false;
               }
               dirty &= ~0xe;
            }
            // With dynamicColor defaulted, useDynamicColor keeps its initial true.
            if (dynamicColorDefaulted == 0) {
               useDynamicColor = dynamicColor;
            }
         }
         activeComposer.r();
         // sdkInt is assigned inside the condition and read only in the dynamic branch.
         int sdkInt;
         o0_2 colorScheme;
         // Dynamic colors need Android 12 or newer.
         if (useDynamicColor && (sdkInt = Build.VERSION.SDK_INT) >= 31) {
            activeComposer.a0(1408166847);
            Context context = (Context) activeComposer.j(n0_2.b);
            // Android 14 and newer read each role from a system color resource. Older releases
            // take the roles from the x8 palette returned by z0.u_2.r.
            if (darkTheme) {
               if (sdkInt >= 34) {
                  long primary = z0.u_2.v(context, android.R.color.system_primary_dark);
                  long onPrimary = z0.u_2.v(context, android.R.color.system_on_primary_dark);
                  long primaryContainer = z0.u_2.v(context, android.R.color.system_primary_container_dark);
                  long onPrimaryContainer = z0.u_2.v(context, android.R.color.system_on_primary_container_dark);
                  // inversePrimary and the inverse surface pair come from the light resources, the
                  // opposite of the rest of this dark scheme.
                  long inversePrimary = z0.u_2.v(context, android.R.color.system_primary_light);
                  long secondary = z0.u_2.v(context, android.R.color.system_secondary_dark);
                  long onSecondary = z0.u_2.v(context, android.R.color.system_on_secondary_dark);
                  long secondaryContainer = z0.u_2.v(context, android.R.color.system_secondary_container_dark);
                  long onSecondaryContainer = z0.u_2.v(context, android.R.color.system_on_secondary_container_dark);
                  long tertiary = z0.u_2.v(context, android.R.color.system_tertiary_dark);
                  long onTertiary = z0.u_2.v(context, android.R.color.system_on_tertiary_dark);
                  long tertiaryContainer = z0.u_2.v(context, android.R.color.system_tertiary_container_dark);
                  long onTertiaryContainer = z0.u_2.v(context, android.R.color.system_on_tertiary_container_dark);
                  long background = z0.u_2.v(context, android.R.color.system_background_dark);
                  long onBackground = z0.u_2.v(context, android.R.color.system_on_background_dark);
                  long surface = z0.u_2.v(context, android.R.color.system_surface_dark);
                  long onSurface = z0.u_2.v(context, android.R.color.system_on_surface_dark);
                  long surfaceVariant = z0.u_2.v(context, android.R.color.system_surface_variant_dark);
                  long onSurfaceVariant = z0.u_2.v(context, android.R.color.system_on_surface_variant_dark);
                  long inverseSurface = z0.u_2.v(context, android.R.color.system_surface_light);
                  long inverseOnSurface = z0.u_2.v(context, android.R.color.system_on_surface_light);
                  long outline = z0.u_2.v(context, android.R.color.system_outline_dark);
                  long outlineVariant = z0.u_2.v(context, android.R.color.system_outline_variant_dark);
                  long surfaceBright = z0.u_2.v(context, android.R.color.system_surface_bright_dark);
                  long surfaceDim = z0.u_2.v(context, android.R.color.system_surface_dim_dark);
                  long surfaceContainer = z0.u_2.v(context, android.R.color.system_surface_container_dark);
                  long surfaceContainerHigh = z0.u_2.v(context, android.R.color.system_surface_container_high_dark);
                  long surfaceContainerHighest = z0.u_2.v(context, android.R.color.system_surface_container_highest_dark);
                  long surfaceContainerLow = z0.u_2.v(context, android.R.color.system_surface_container_low_dark);
                  long surfaceContainerLowest = z0.u_2.v(context, android.R.color.system_surface_container_lowest_dark);
                  // The argument after onSurfaceVariant repeats system_primary_dark, and the one
                  // after outlineVariant is 0L. Every argument is a long, so a value placed out of
                  // p0_2.c's order still compiles and silently lands in the wrong role.
                  colorScheme = p0_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                        secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                        surfaceVariant, onSurfaceVariant, z0.u_2.v(context, android.R.color.system_primary_dark),
                        inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                        surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                        surfaceDim, z0.u_2.v(context, android.R.color.system_primary_fixed),
                        z0.u_2.v(context, android.R.color.system_primary_fixed_dim),
                        z0.u_2.v(context, android.R.color.system_on_primary_fixed),
                        z0.u_2.v(context, android.R.color.system_on_primary_fixed_variant),
                        z0.u_2.v(context, android.R.color.system_secondary_fixed),
                        z0.u_2.v(context, android.R.color.system_secondary_fixed_dim),
                        z0.u_2.v(context, android.R.color.system_on_secondary_fixed),
                        z0.u_2.v(context, android.R.color.system_on_secondary_fixed_variant),
                        z0.u_2.v(context, android.R.color.system_tertiary_fixed),
                        z0.u_2.v(context, android.R.color.system_tertiary_fixed_dim),
                        z0.u_2.v(context, android.R.color.system_on_tertiary_fixed),
                        z0.u_2.v(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
               } else {
                  // Which palette field feeds which role differs between this dark branch and the
                  // light one below, so the two cannot be copied into each other.
                  x8 palette = z0.u_2.r(context);
                  long primary = palette.x;
                  long onPrimary = palette.A;
                  long primaryContainer = palette.z;
                  long onPrimaryContainer = palette.w;
                  long inversePrimary = palette.y;
                  long secondary = palette.E;
                  long onSecondary = palette.H;
                  long secondaryContainer = palette.G;
                  long onSecondaryContainer = palette.D;
                  long tertiary = palette.L;
                  long onTertiary = palette.O;
                  long tertiaryContainer = palette.N;
                  long onTertiaryContainer = palette.K;
                  long background = palette.s;
                  long onBackground = palette.g;
                  long surfaceVariant = palette.l;
                  // surface and onSurface repeat background and onBackground, and several later
                  // arguments reuse primary and the container colors instead of separate fields.
                  colorScheme = p0_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                        secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground,
                        surfaceVariant, palette.i, primary, onBackground, palette.o, palette.j, surfaceVariant,
                        palette.u, palette.m, palette.q, palette.p, palette.n, palette.r, palette.t, background,
                        onPrimaryContainer, primary, palette.B, primaryContainer, onSecondaryContainer, secondary,
                        palette.I, secondaryContainer, onTertiaryContainer, tertiary, palette.P, tertiaryContainer,
                        62914560, 0);
               }
            } else if (sdkInt >= 34) {
               // Android 14 exposes every color role as a system resource.
               long primary = z0.u_2.v(context, android.R.color.system_primary_light);
               long onPrimary = z0.u_2.v(context, android.R.color.system_on_primary_light);
               long primaryContainer = z0.u_2.v(context, android.R.color.system_primary_container_light);
               long onPrimaryContainer = z0.u_2.v(context, android.R.color.system_on_primary_container_light);
               // inversePrimary and the inverse surface pair come from the dark resources,
               // mirroring the dark branch.
               long inversePrimary = z0.u_2.v(context, android.R.color.system_primary_dark);
               long secondary = z0.u_2.v(context, android.R.color.system_secondary_light);
               long onSecondary = z0.u_2.v(context, android.R.color.system_on_secondary_light);
               long secondaryContainer = z0.u_2.v(context, android.R.color.system_secondary_container_light);
               long onSecondaryContainer = z0.u_2.v(context, android.R.color.system_on_secondary_container_light);
               long tertiary = z0.u_2.v(context, android.R.color.system_tertiary_light);
               long onTertiary = z0.u_2.v(context, android.R.color.system_on_tertiary_light);
               long tertiaryContainer = z0.u_2.v(context, android.R.color.system_tertiary_container_light);
               long onTertiaryContainer = z0.u_2.v(context, android.R.color.system_on_tertiary_container_light);
               long background = z0.u_2.v(context, android.R.color.system_background_light);
               long onBackground = z0.u_2.v(context, android.R.color.system_on_background_light);
               long surface = z0.u_2.v(context, android.R.color.system_surface_light);
               long onSurface = z0.u_2.v(context, android.R.color.system_on_surface_light);
               long surfaceVariant = z0.u_2.v(context, android.R.color.system_surface_variant_light);
               long onSurfaceVariant = z0.u_2.v(context, android.R.color.system_on_surface_variant_light);
               long inverseSurface = z0.u_2.v(context, android.R.color.system_surface_dark);
               long inverseOnSurface = z0.u_2.v(context, android.R.color.system_on_surface_dark);
               long outline = z0.u_2.v(context, android.R.color.system_outline_light);
               long outlineVariant = z0.u_2.v(context, android.R.color.system_outline_variant_light);
               long surfaceBright = z0.u_2.v(context, android.R.color.system_surface_bright_light);
               long surfaceDim = z0.u_2.v(context, android.R.color.system_surface_dim_light);
               long surfaceContainer = z0.u_2.v(context, android.R.color.system_surface_container_light);
               long surfaceContainerHigh = z0.u_2.v(context, android.R.color.system_surface_container_high_light);
               long surfaceContainerHighest = z0.u_2.v(context, android.R.color.system_surface_container_highest_light);
               long surfaceContainerLow = z0.u_2.v(context, android.R.color.system_surface_container_low_light);
               long surfaceContainerLowest = z0.u_2.v(context, android.R.color.system_surface_container_lowest_light);
               // Uses the same argument order as the dark Android 14 call, with the light
               // resources and p0_2.f.
               colorScheme = p0_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                     secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                     tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                     surfaceVariant, onSurfaceVariant, z0.u_2.v(context, android.R.color.system_primary_light),
                     inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                     surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                     surfaceDim, z0.u_2.v(context, android.R.color.system_primary_fixed),
                     z0.u_2.v(context, android.R.color.system_primary_fixed_dim),
                     z0.u_2.v(context, android.R.color.system_on_primary_fixed),
                     z0.u_2.v(context, android.R.color.system_on_primary_fixed_variant),
                     z0.u_2.v(context, android.R.color.system_secondary_fixed),
                     z0.u_2.v(context, android.R.color.system_secondary_fixed_dim),
                     z0.u_2.v(context, android.R.color.system_on_secondary_fixed),
                     z0.u_2.v(context, android.R.color.system_on_secondary_fixed_variant),
                     z0.u_2.v(context, android.R.color.system_tertiary_fixed),
                     z0.u_2.v(context, android.R.color.system_tertiary_fixed_dim),
                     z0.u_2.v(context, android.R.color.system_on_tertiary_fixed),
                     z0.u_2.v(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
            } else {
               x8 palette = z0.u_2.r(context);
               long primary = palette.y;
               long onPrimary = palette.v;
               long primaryContainer = palette.w;
               long onPrimaryContainer = palette.B;
               long inversePrimary = palette.x;
               long secondary = palette.F;
               long onSecondary = palette.C;
               long secondaryContainer = palette.D;
               long onSecondaryContainer = palette.I;
               long tertiary = palette.M;
               long onTertiary = palette.J;
               long tertiaryContainer = palette.K;
               long onTertiaryContainer = palette.P;
               long background = palette.b;
               long onBackground = palette.r;
               long surfaceVariant = palette.g;
               long onSurfaceVariant = palette.l;
               long inverseSurface = palette.o;
               long inverseOnSurface = palette.d;
               long outline = palette.k;
               long outlineVariant = palette.i;
               // Only this path passes a palette value in the slot where the other dynamic paths
               // pass 0L.
               long scrim = palette.u;
               long surfaceDim = palette.h;
               // surface and onSurface again repeat background and onBackground.
               colorScheme = p0_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                     secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                     tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground,
                     surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, outline,
                     outlineVariant, scrim, background, palette.e, palette.f, surfaceVariant, palette.c, palette.a,
                     surfaceDim, primaryContainer, inversePrimary, onPrimaryContainer, palette.z,
                     secondaryContainer, palette.E, onSecondaryContainer, palette.G, tertiaryContainer, palette.L,
                     onTertiaryContainer, palette.N, 62914560, 0);
            }
            activeComposer.q(false);
         } else if (darkTheme) {
            // Without dynamic color, or below Android 12, the static schemes are reused, so
            // nothing is rebuilt per call.
            activeComposer.a0(-2032780095);
            activeComposer.q(false);
            colorScheme = DarkColorScheme;
         } else {
            activeComposer.a0(-2032779134);
            activeComposer.q(false);
            colorScheme = LightColorScheme;
         }
         // Shifting dirty by 3 moves content's slot from 0x380 to 0x1c00, so 0x100 becomes 0x800.
         // 0x180 is a fixed value for the third argument's slot.
         d4_2.b(colorScheme, null, TypeKt.getTypography(), content, activeComposer, dirty << 3 & 0x1c00 | 0x180);
      } else {
         // When the body is skipped nothing is emitted, and useDynamicColor takes the passed value
         // so the restart below repeats it.
         activeComposer.U();
         useDynamicColor = dynamicColor;
      }
      // The restart lambda captures the resolved values but passes defaults unchanged, so
      // defaulted parameters are resolved again on the next run; changed | 1 sets bit 0.
      v1_2 scope = activeComposer.s();
      if (scope != null) {
         boolean scopeDarkTheme = darkTheme;
         boolean scopeDynamicColor = useDynamicColor;
         // Recompose with the same arguments when this scope is invalidated.
         scope.d = (nextComposer, nextChanged) -> {
            MyApplicationTheme(scopeDarkTheme, scopeDynamicColor, content, (e1.p_2) nextComposer,
                  e1.v_2.E(changed | 1), defaults);
            return z_2.a;
         };
      }
   }
}
