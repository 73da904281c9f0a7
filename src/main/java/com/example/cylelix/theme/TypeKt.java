package com.example.cylelix.theme;

import d3.m0_2;

import h3.l_2;
import h3.o;
import h3.t_2;

import app.font2.a_2;
import app.font2.b_2;
import app.font2.c_2;

import java.util.Arrays;

import z0.k9_2;

/**
 * Font family and type scale for the theme; ThemeKt reads getTypography.
 */
public final class TypeKt {
   private static final a_2 provider;
   private static final b_2 fontName;
   private static final l_2 OutfitFontFamily;
   private static final k9_2 Typography;

   public static final a_2 getProvider() {
      return provider;
   }

   public static final b_2 getFontName() {
      return fontName;
   }

   public static final l_2 getOutfitFontFamily() {
      return OutfitFontFamily;
   }

   public static final k9_2 getTypography() {
      return Typography;
   }

   static {
      // provider must exist before the family is built, since every c_2 entry takes it.
      provider = new a_2();
      fontName = new b_2();
      // Four entries, one per t_2 value; every style below uses one of these, so each style has a
      // matching entry.
      OutfitFontFamily = new o(
         Arrays.asList(
            new c_2[]{
               new c_2(provider, t_2.e),
               new c_2(provider, t_2.f),
               new c_2(provider, t_2.k),
               new c_2(provider, t_2.l)
            }
         )
      );
      // Six styles. The first uses size 57 with line height 64 and -0.25 spacing, and the others
      // keep line height 4 to 8 above size, as in 28 to 36.
      Typography = new k9_2(
         new m0_2(
            0L,
            c8.a_2.w(57),
            t_2.l,
            (o) OutfitFontFamily,
            c8.a_2.v(-0.25),
            0,
            c8.a_2.w(64),
            16645977
         ),
         new m0_2(
            0L, c8.a_2.w(28), t_2.k, (o) OutfitFontFamily, 0L, 0, c8.a_2.w(36), 16646105
         ),
         new m0_2(0L, c8.a_2.w(22), t_2.k, (o) OutfitFontFamily, 0L, 0, c8.a_2.w(28), 16646105),
         new m0_2(
            0L, c8.a_2.w(16), t_2.e, (o) OutfitFontFamily, c8.a_2.v(0.5), 0, c8.a_2.w(24), 16645977
         ),
         new m0_2(
            0L, c8.a_2.w(14), t_2.e, (o) OutfitFontFamily, c8.a_2.v(0.25), 0, c8.a_2.w(20), 16645977
         ),
         new m0_2(
            0L, c8.a_2.w(11), t_2.f, (o) OutfitFontFamily, c8.a_2.v(0.5), 0, c8.a_2.w(16), 16645977
         ),
         14766
      );
   }
}
