/*
 * Picks a Material 3 color scheme, then wraps the given composable content in MaterialTheme with
 * that scheme and the typography from TypeKt. MyApplicationTheme follows the Compose compiler's
 * calling convention: it folds the caller's change flags and its own comparisons into a dirty mask
 * and resolves defaulted arguments (dark mode from the configuration's night bits, dynamic color
 * on). It then either builds a scheme or skips. With dynamic color on API 31 and up, the scheme
 * comes from system color resources on API 34 and up, or from a dynamic tonal palette below that.
 * Otherwise one of two static schemes built from ColorKt values is used, and a restart lambda is
 * registered before returning.
 */
package com.example.cylelix.theme;

import app.dispatch.Colors;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.TonalPalette;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import material.ColorResources;
import material.ColorSchemes;
import material.TonalPalettes;


/**
 * Stateless holder: the two fallback schemes are built once when the class loads, and
 * MyApplicationTheme only reads them.
 */
public final class ThemeKt {
   /**
    * Fallback dark scheme, used when dynamic color is off or the device is below API 31. Matching
    * positions against the API 34 call further down, the explicit values fill primary, on-primary,
    * secondary, on-secondary, tertiary, on-tertiary, background, on-background, surface and
    * on-surface. On-background and on-surface both take DarkOnSurface, and the container, inverse
    * and all later slots are passed 0L.
    */
   private static final ColorScheme DarkColorScheme = ColorSchemes.darkColorScheme(
      ColorKt.getDarkPrimary(),
      androidx.compose.ui.graphics.ColorKt.Color(4278204701L),
      0L,
      0L,
      0L,
      ColorKt.getDarkSecondary(),
      androidx.compose.ui.graphics.ColorKt.Color(4280169766L),
      0L,
      0L,
      ColorKt.getDarkTertiary(),
      androidx.compose.ui.graphics.ColorKt.Color(4278204451L),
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
    * Light counterpart built with ColorSchemes.lightColorScheme; the on-colors for primary, secondary and tertiary all
    * take Colors.white.
    */
   private static final ColorScheme LightColorScheme = ColorSchemes.lightColorScheme(
      ColorKt.getForestGreenPrimary(),
      Colors.white,
      0L,
      0L,
      0L,
      ColorKt.getForestGreenSecondary(),
      Colors.white,
      0L,
      0L,
      ColorKt.getForestGreenTertiary(),
      Colors.white,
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
    * Compose entry point with the compiler's trailing parameters. changed carries the caller's
    * knowledge of each argument in its own bit slot (darkTheme tested with 0x6, dynamicColor with
    * 0x30, content with 0x180), plus bit 0. defaults marks defaulted arguments, value 1 for
    * darkTheme and 2 for dynamicColor. Within a slot the lower value means unchanged and the
    * higher one changed, e.g. 2 or 4 for darkTheme.
    */
   public static final void MyApplicationTheme(
      boolean darkTheme,
      boolean dynamicColor,
      Function2 content,
      Composer composer,
      int changed,
      int defaults
   ) {
      // dirty starts from the caller's flags; each slot the caller left empty is filled below with
      // this call's own comparison result.
      int dirty = changed;
      Composer activeComposer = (Composer) composer;
      // Opens the restart group under a fixed key; both the execute and skip paths reach the
      // matching endRestartGroup, so no early return may be placed before it.
      activeComposer.startRestartGroup(1267157042);
      // Record which parameters changed since the last composition.
      if ((changed & 6) == 0) {
         int darkThemeDirty;
         // A defaulted darkTheme is always recorded as 2; a supplied one gets 4 only when changed
         // returns true.
         if ((defaults & 1) == 0 && activeComposer.changed(darkTheme)) {
            darkThemeDirty = 4;
         } else {
            darkThemeDirty = 2;
         }
         // The slot is known to be empty here, so OR only fills it: with changed 0 and a supplied
         // darkTheme that changed, dirty becomes 4.
         dirty = darkThemeDirty | changed;
      }
      // Kept in a local because the defaults block reads it again to decide whether dynamicColor
      // replaces the initial true.
      int dynamicColorDefaulted = defaults & 2;
      if (dynamicColorDefaulted != 0) {
         // A defaulted dynamicColor sets both slot bits; the low bit 16 lies inside the 0x93 mask,
         // so it counts as unchanged when deciding whether to execute.
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         // Filled only when the caller left the slot empty: 32 if changed reports a new value, 16
         // if not.
         dirty |= activeComposer.changed(dynamicColor) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         // Same pattern for the content lambda through changedInstance: 256 when changed, 128
         // otherwise. This is the only slot later handed on to MaterialTheme.
         dirty |= activeComposer.changedInstance(content) ? 256 : 128;
      }
      // Starts as true, which is what a defaulted dynamicColor resolves to on a normal pass; every
      // other path overwrites it with the dynamicColor argument.
      boolean useDynamicColor = true;
      // 0x93 keeps bit 0 plus the lowest bit of each slot. It equals 146 (2 + 16 + 128) only when
      // bit 0 is clear and all three low bits are set, and only then is the first argument false.
      if (activeComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // startDefaults and endDefaults bracket the resolution of defaulted arguments and must
         // stay paired across both inner branches.
         activeComposer.startDefaults();
         // Bit 0 of changed is set by the restart lambda at the end. If the composer has not
         // marked defaults invalid, the defaults group is skipped and the values resolved on the
         // earlier pass, which the lambda passes back in, are used.
         if ((changed & 1) != 0 && !activeComposer.getDefaultsInvalid()) {
            activeComposer.skipToGroupEnd();
            if ((defaults & 1) != 0) {
               // ~0xe clears bits 1 to 3, the darkTheme slot, since the darkTheme in use came from
               // default resolution rather than from the caller.
               dirty &= ~0xe;
            }
            // The lambda passes the resolved flag back in as dynamicColor, so it is taken as is
            // even while defaults still marks it as defaulted.
            useDynamicColor = dynamicColor;
         } else {
            // Value 1 in defaults marks darkTheme as defaulted; only then is the passed darkTheme
            // replaced.
            if ((defaults & 1) != 0) {
               // Follow the system night mode when no value was passed.
               if ((((Configuration) activeComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32) {
                  // uiMode & 0x30 isolates the night-mode bits, and 32 is
                  // Configuration.UI_MODE_NIGHT_YES. So a uiMode of 0x21 masks to 0x20 and picks
                  // dark, while 0x11 masks to 0x10 and picks light.
                  darkTheme = true;
               } else {
                  darkTheme = false;
               }
               // Clears the darkTheme slot for the same reason as on the restart branch.
               dirty &= ~0xe;
            }
            // Value 2 in defaults marks dynamicColor as defaulted; in that case useDynamicColor
            // keeps its initial true.
            if (dynamicColorDefaulted == 0) {
               useDynamicColor = dynamicColor;
            }
         }
         activeComposer.endDefaults();
         int sdkInt;
         // Left unassigned here; every branch below assigns it before MaterialTheme reads it,
         // which Java's definite-assignment check enforces.
         ColorScheme colorScheme;
         // Dynamic colors need Android 12 or newer.
         if (useDynamicColor && (sdkInt = Build.VERSION.SDK_INT) >= 31) {
            // Because && short-circuits, sdkInt is assigned only when useDynamicColor is true, so
            // it is read only inside this branch. Each branch of the scheme choice opens a replace
            // group with its own key, which keeps the dynamic and static paths apart in the
            // composition.
            activeComposer.startReplaceGroup(1408166847);
            // consume reads the current LocalContext value, which both the resource lookups and
            // dynamicTonalPalette need.
            Context context = (Context) activeComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Android 14 and newer read each role from a system color resource. Older releases
            // take the roles from the material3 TonalPalette returned by dynamicTonalPalette.
            if (darkTheme) {
               // sdkInt is at least 31 here, so this splits API 31 to 33 from API 34 and newer.
               if (sdkInt >= 34) {
                  // Dark roles read the _dark resources, except the inverse roles, which read the
                  // light counterparts: inversePrimary from system_primary_light, and
                  // inverseSurface with inverseOnSurface from the light surface pair below.
                  long primary = ColorResources.getColor(context, android.R.color.system_primary_dark);
                  long onPrimary = ColorResources.getColor(context, android.R.color.system_on_primary_dark);
                  long primaryContainer = ColorResources.getColor(context, android.R.color.system_primary_container_dark);
                  long onPrimaryContainer = ColorResources.getColor(context, android.R.color.system_on_primary_container_dark);
                  long inversePrimary = ColorResources.getColor(context, android.R.color.system_primary_light);
                  long secondary = ColorResources.getColor(context, android.R.color.system_secondary_dark);
                  long onSecondary = ColorResources.getColor(context, android.R.color.system_on_secondary_dark);
                  long secondaryContainer = ColorResources.getColor(context, android.R.color.system_secondary_container_dark);
                  long onSecondaryContainer = ColorResources.getColor(context, android.R.color.system_on_secondary_container_dark);
                  long tertiary = ColorResources.getColor(context, android.R.color.system_tertiary_dark);
                  long onTertiary = ColorResources.getColor(context, android.R.color.system_on_tertiary_dark);
                  long tertiaryContainer = ColorResources.getColor(context, android.R.color.system_tertiary_container_dark);
                  long onTertiaryContainer = ColorResources.getColor(context, android.R.color.system_on_tertiary_container_dark);
                  // Background and its on-color have their own resources here, unlike the palette
                  // paths, which reuse the background pair for surface.
                  long background = ColorResources.getColor(context, android.R.color.system_background_dark);
                  long onBackground = ColorResources.getColor(context, android.R.color.system_on_background_dark);
                  long surface = ColorResources.getColor(context, android.R.color.system_surface_dark);
                  long onSurface = ColorResources.getColor(context, android.R.color.system_on_surface_dark);
                  long surfaceVariant = ColorResources.getColor(context, android.R.color.system_surface_variant_dark);
                  long onSurfaceVariant = ColorResources.getColor(context, android.R.color.system_on_surface_variant_dark);
                  long inverseSurface = ColorResources.getColor(context, android.R.color.system_surface_light);
                  long inverseOnSurface = ColorResources.getColor(context, android.R.color.system_on_surface_light);
                  long outline = ColorResources.getColor(context, android.R.color.system_outline_dark);
                  long outlineVariant = ColorResources.getColor(context, android.R.color.system_outline_variant_dark);
                  long surfaceBright = ColorResources.getColor(context, android.R.color.system_surface_bright_dark);
                  long surfaceDim = ColorResources.getColor(context, android.R.color.system_surface_dim_dark);
                  // surfaceDim is declared above the containers but passed after them. The call
                  // order is 0L, surfaceBright, then container, high, highest, low, lowest, then
                  // surfaceDim.
                  long surfaceContainer = ColorResources.getColor(context, android.R.color.system_surface_container_dark);
                  long surfaceContainerHigh = ColorResources.getColor(context, android.R.color.system_surface_container_high_dark);
                  long surfaceContainerHighest = ColorResources.getColor(context, android.R.color.system_surface_container_highest_dark);
                  long surfaceContainerLow = ColorResources.getColor(context, android.R.color.system_surface_container_low_dark);
                  long surfaceContainerLowest = ColorResources.getColor(context, android.R.color.system_surface_container_lowest_dark);
                  // The argument after onSurfaceVariant repeats system_primary_dark, and the one
                  // after outlineVariant is 0L. Every argument is a long, so a value placed out of
                  // darkColorScheme's order still compiles and silently lands in the wrong role.
                  colorScheme = ColorSchemes.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                        secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                        surfaceVariant, onSurfaceVariant, ColorResources.getColor(context, android.R.color.system_primary_dark),
                        inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                        surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                        surfaceDim, ColorResources.getColor(context, android.R.color.system_primary_fixed),
                        ColorResources.getColor(context, android.R.color.system_primary_fixed_dim),
                        ColorResources.getColor(context, android.R.color.system_on_primary_fixed),
                        ColorResources.getColor(context, android.R.color.system_on_primary_fixed_variant),
                        ColorResources.getColor(context, android.R.color.system_secondary_fixed),
                        ColorResources.getColor(context, android.R.color.system_secondary_fixed_dim),
                        ColorResources.getColor(context, android.R.color.system_on_secondary_fixed),
                        ColorResources.getColor(context, android.R.color.system_on_secondary_fixed_variant),
                        ColorResources.getColor(context, android.R.color.system_tertiary_fixed),
                        ColorResources.getColor(context, android.R.color.system_tertiary_fixed_dim),
                        ColorResources.getColor(context, android.R.color.system_on_tertiary_fixed),
                        ColorResources.getColor(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
               } else {
                  // Below API 34 the roles come from tone ramps of the dynamic tonal palette for
                  // this context.
                  TonalPalette palette = DynamicTonalPaletteKt.dynamicTonalPalette(context);
                  // Dark roles take light tones: primary 80 with on-primary 20, container 30 with
                  // on-container 90, and inversePrimary 40 from the light side. Secondary and
                  // tertiary use the same tones.
                  long primary = TonalPalettes.primary80(palette);
                  long onPrimary = TonalPalettes.primary20(palette);
                  long primaryContainer = TonalPalettes.primary30(palette);
                  long onPrimaryContainer = TonalPalettes.primary90(palette);
                  long inversePrimary = TonalPalettes.primary40(palette);
                  long secondary = TonalPalettes.secondary80(palette);
                  long onSecondary = TonalPalettes.secondary20(palette);
                  long secondaryContainer = TonalPalettes.secondary30(palette);
                  long onSecondaryContainer = TonalPalettes.secondary90(palette);
                  long tertiary = TonalPalettes.tertiary80(palette);
                  long onTertiary = TonalPalettes.tertiary20(palette);
                  long tertiaryContainer = TonalPalettes.tertiary30(palette);
                  long onTertiaryContainer = TonalPalettes.tertiary90(palette);
                  // Background and surface share neutralVariant tone 6 and their on-colors share
                  // tone 90, so the call below passes the same two locals for both pairs.
                  long background = TonalPalettes.neutralVariant6(palette);
                  long onBackground = TonalPalettes.neutralVariant90(palette);
                  long surfaceVariant = TonalPalettes.neutralVariant30(palette);
                  // Arguments keep the API 34 order. After surfaceVariant come tone 80, primary
                  // again where the API 34 call puts system_primary_dark, onBackground as
                  // inverseSurface, then tones 20 and 60, and surfaceVariant again as
                  // outlineVariant. Next are tone 0 where the API 34 call passes 0L, then tones
                  // 24, 12, 17, 22, 10 and 4 for surfaceBright and the five containers, and
                  // background as surfaceDim. The twelve fixed slots take tones 90, 80, 10 and 30
                  // of each ramp in that order.
                  colorScheme = ColorSchemes.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                        secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground,
                        surfaceVariant, TonalPalettes.neutralVariant80(palette), primary, onBackground, TonalPalettes.neutralVariant20(palette), TonalPalettes.neutralVariant60(palette), surfaceVariant,
                        TonalPalettes.neutralVariant0(palette), TonalPalettes.neutralVariant24(palette), TonalPalettes.neutralVariant12(palette), TonalPalettes.neutralVariant17(palette), TonalPalettes.neutralVariant22(palette), TonalPalettes.neutralVariant10(palette), TonalPalettes.neutralVariant4(palette), background,
                        onPrimaryContainer, primary, TonalPalettes.primary10(palette), primaryContainer, onSecondaryContainer, secondary,
                        TonalPalettes.secondary10(palette), secondaryContainer, onTertiaryContainer, tertiary, TonalPalettes.tertiary10(palette), tertiaryContainer,
                        62914560, 0);
               }
            } else if (sdkInt >= 34) {
               // Android 14 exposes every color role as a system resource.
               long primary = ColorResources.getColor(context, android.R.color.system_primary_light);
               long onPrimary = ColorResources.getColor(context, android.R.color.system_on_primary_light);
               long primaryContainer = ColorResources.getColor(context, android.R.color.system_primary_container_light);
               long onPrimaryContainer = ColorResources.getColor(context, android.R.color.system_on_primary_container_light);
               // inversePrimary crosses to the dark resource, as inverseSurface and
               // inverseOnSurface do below; otherwise the light block mirrors the dark one.
               long inversePrimary = ColorResources.getColor(context, android.R.color.system_primary_dark);
               long secondary = ColorResources.getColor(context, android.R.color.system_secondary_light);
               long onSecondary = ColorResources.getColor(context, android.R.color.system_on_secondary_light);
               long secondaryContainer = ColorResources.getColor(context, android.R.color.system_secondary_container_light);
               long onSecondaryContainer = ColorResources.getColor(context, android.R.color.system_on_secondary_container_light);
               long tertiary = ColorResources.getColor(context, android.R.color.system_tertiary_light);
               long onTertiary = ColorResources.getColor(context, android.R.color.system_on_tertiary_light);
               long tertiaryContainer = ColorResources.getColor(context, android.R.color.system_tertiary_container_light);
               long onTertiaryContainer = ColorResources.getColor(context, android.R.color.system_on_tertiary_container_light);
               long background = ColorResources.getColor(context, android.R.color.system_background_light);
               long onBackground = ColorResources.getColor(context, android.R.color.system_on_background_light);
               long surface = ColorResources.getColor(context, android.R.color.system_surface_light);
               long onSurface = ColorResources.getColor(context, android.R.color.system_on_surface_light);
               long surfaceVariant = ColorResources.getColor(context, android.R.color.system_surface_variant_light);
               long onSurfaceVariant = ColorResources.getColor(context, android.R.color.system_on_surface_variant_light);
               long inverseSurface = ColorResources.getColor(context, android.R.color.system_surface_dark);
               long inverseOnSurface = ColorResources.getColor(context, android.R.color.system_on_surface_dark);
               long outline = ColorResources.getColor(context, android.R.color.system_outline_light);
               long outlineVariant = ColorResources.getColor(context, android.R.color.system_outline_variant_light);
               long surfaceBright = ColorResources.getColor(context, android.R.color.system_surface_bright_light);
               // As in the dark block, surfaceDim is declared here but passed after the five
               // containers.
               long surfaceDim = ColorResources.getColor(context, android.R.color.system_surface_dim_light);
               long surfaceContainer = ColorResources.getColor(context, android.R.color.system_surface_container_light);
               long surfaceContainerHigh = ColorResources.getColor(context, android.R.color.system_surface_container_high_light);
               long surfaceContainerHighest = ColorResources.getColor(context, android.R.color.system_surface_container_highest_light);
               long surfaceContainerLow = ColorResources.getColor(context, android.R.color.system_surface_container_low_light);
               long surfaceContainerLowest = ColorResources.getColor(context, android.R.color.system_surface_container_lowest_light);
               // Uses the same argument order as the dark Android 14 call, with the light
               // resources and lightColorScheme.
               colorScheme = ColorSchemes.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                     secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                     tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                     surfaceVariant, onSurfaceVariant, ColorResources.getColor(context, android.R.color.system_primary_light),
                     inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                     surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                     surfaceDim, ColorResources.getColor(context, android.R.color.system_primary_fixed),
                     ColorResources.getColor(context, android.R.color.system_primary_fixed_dim),
                     ColorResources.getColor(context, android.R.color.system_on_primary_fixed),
                     ColorResources.getColor(context, android.R.color.system_on_primary_fixed_variant),
                     ColorResources.getColor(context, android.R.color.system_secondary_fixed),
                     ColorResources.getColor(context, android.R.color.system_secondary_fixed_dim),
                     ColorResources.getColor(context, android.R.color.system_on_secondary_fixed),
                     ColorResources.getColor(context, android.R.color.system_on_secondary_fixed_variant),
                     ColorResources.getColor(context, android.R.color.system_tertiary_fixed),
                     ColorResources.getColor(context, android.R.color.system_tertiary_fixed_dim),
                     ColorResources.getColor(context, android.R.color.system_on_tertiary_fixed),
                     ColorResources.getColor(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
            } else {
               // Light palette path for API 31 to 33; unlike the dark palette path, it keeps named
               // locals for the outline, inverse and scrim roles.
               TonalPalette palette = DynamicTonalPaletteKt.dynamicTonalPalette(context);
               // Light roles take tones 40 for the main color, 100 for its on-color, 90 for the
               // container, 10 for the on-container and 80 for inversePrimary. Secondary and
               // tertiary use the same tones.
               long primary = TonalPalettes.primary40(palette);
               long onPrimary = TonalPalettes.primary100(palette);
               long primaryContainer = TonalPalettes.primary90(palette);
               long onPrimaryContainer = TonalPalettes.primary10(palette);
               long inversePrimary = TonalPalettes.primary80(palette);
               long secondary = TonalPalettes.secondary40(palette);
               long onSecondary = TonalPalettes.secondary100(palette);
               long secondaryContainer = TonalPalettes.secondary90(palette);
               long onSecondaryContainer = TonalPalettes.secondary10(palette);
               long tertiary = TonalPalettes.tertiary40(palette);
               long onTertiary = TonalPalettes.tertiary100(palette);
               long tertiaryContainer = TonalPalettes.tertiary90(palette);
               long onTertiaryContainer = TonalPalettes.tertiary10(palette);
               // Background and surface share tone 98 and their on-colors share tone 10, so both
               // pairs get the same locals.
               long background = TonalPalettes.neutralVariant98(palette);
               long onBackground = TonalPalettes.neutralVariant10(palette);
               long surfaceVariant = TonalPalettes.neutralVariant90(palette);
               long onSurfaceVariant = TonalPalettes.neutralVariant30(palette);
               long inverseSurface = TonalPalettes.neutralVariant20(palette);
               long inverseOnSurface = TonalPalettes.neutralVariant95(palette);
               long outline = TonalPalettes.neutralVariant50(palette);
               long outlineVariant = TonalPalettes.neutralVariant80(palette);
               // scrim fills the slot that the API 34 calls pass as 0L.
               long scrim = TonalPalettes.neutralVariant0(palette);
               long surfaceDim = TonalPalettes.neutralVariant87(palette);
               // surfaceBright reuses background (tone 98), the five containers take tones 94, 92,
               // 90 through surfaceVariant, 96 and 100, and surfaceDim gets tone 87. The fixed
               // slots reuse tones 90, 80, 10 and 30 per ramp, the same tones as the dark palette
               // path, so fixed roles match across light and dark.
               colorScheme = ColorSchemes.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                     secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                     tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground,
                     surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, outline,
                     outlineVariant, scrim, background, TonalPalettes.neutralVariant94(palette), TonalPalettes.neutralVariant92(palette), surfaceVariant, TonalPalettes.neutralVariant96(palette), TonalPalettes.neutralVariant100(palette),
                     surfaceDim, primaryContainer, inversePrimary, onPrimaryContainer, TonalPalettes.primary30(palette),
                     secondaryContainer, TonalPalettes.secondary80(palette), onSecondaryContainer, TonalPalettes.secondary30(palette), tertiaryContainer, TonalPalettes.tertiary80(palette),
                     onTertiaryContainer, TonalPalettes.tertiary30(palette), 62914560, 0);
            }
            // Closes the one replace group shared by all four dynamic sub-paths.
            activeComposer.endReplaceGroup();
         } else if (darkTheme) {
            // The static branches open and close an empty replace group with distinct keys, so
            // each branch still leaves its own group in the composition.
            activeComposer.startReplaceGroup(-2032780095);
            activeComposer.endReplaceGroup();
            // Built once at class load, so this path builds no scheme per composition.
            colorScheme = DarkColorScheme;
         } else {
            activeComposer.startReplaceGroup(-2032779134);
            activeComposer.endReplaceGroup();
            colorScheme = LightColorScheme;
         }
         // Shifting dirty by 3 moves content's slot from 0x380 to 0x1c00, so 0x100 becomes 0x800.
         // 0x180 is a fixed value for the third argument's slot.
         // The last argument, 2, marks shapes (passed as null) as defaulted.
         MaterialThemeKt.MaterialTheme(colorScheme, null, TypeKt.getTypography(), content, activeComposer, dirty << 3 & 0x1c00 | 0x180, 2);
      } else {
         // Nothing changed: skipToGroupEnd reuses what the last pass emitted for this group, and
         // no scheme is chosen.
         activeComposer.skipToGroupEnd();
         useDynamicColor = dynamicColor;
      }
      // endRestartGroup runs on both paths; a null scope means the composer will not restart this
      // call on its own, so no lambda is attached.
      ScopeUpdateScope scope = activeComposer.endRestartGroup();
      if (scope != null) {
         // Copies are needed because a lambda can only capture effectively final locals and
         // darkTheme was reassigned. They hold the resolved values, so a restart skips default
         // resolution.
         boolean scopeDarkTheme = darkTheme;
         boolean scopeDynamicColor = useDynamicColor;
         // Recompose with the same arguments when this scope is invalidated.
         scope.updateScope((nextComposer, nextChanged) -> {
            // changed | 1 sets bit 0, which sends the call into the restart branch of the defaults
            // block. defaults is passed unchanged, and content is the same lambda instance.
            MyApplicationTheme(scopeDarkTheme, scopeDynamicColor, content, (Composer) nextComposer,
                  RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            // Function2 must return an object, so Unit.INSTANCE is returned as the empty result.
            return Unit.INSTANCE;
         });
      }
   }
}
