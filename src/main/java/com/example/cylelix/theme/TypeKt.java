/*
 * Builds the app's text setup once at class load: a Google Fonts provider, the Outfit font
 * requested through it at four weights, a FontFamily of those fonts, and a Material 3 Typography
 * of six styles that all use the family. The getters only return these statics, and ThemeKt hands
 * getTypography to MaterialTheme.
 */
package com.example.cylelix.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.googlefonts.GoogleFont;
import androidx.compose.ui.text.googlefonts.GoogleFontKt;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Arrays;
import java.util.Collections;

import textstyle.TextStyles;

public final class TypeKt {
   /**
    * All four are set only in the static block below, in dependency order: provider and fontName
    * first, then the family built from them, then the typography built from the family.
    */
   private static final GoogleFont.Provider provider;
   private static final GoogleFont fontName;
   private static final FontFamily OutfitFontFamily;
   private static final Typography Typography;

   public static final GoogleFont.Provider getProvider() {
      return provider;
   }

   public static final GoogleFont getFontName() {
      return fontName;
   }

   public static final FontFamily getOutfitFontFamily() {
      return OutfitFontFamily;
   }

   public static final Typography getTypography() {
      return Typography;
   }

   static {
      // provider must exist before the family is built, since every Font entry takes it.
      provider = new GoogleFont.Provider("com.google.android.gms.fonts", "com.google.android.gms", Collections.emptyList());
      // fontName, like provider, must be set before the family, since each Font entry reads both.
      fontName = new GoogleFont("Outfit");
      // Four entries, one per FontWeight value; every style below uses one of these, so each style has a
      // matching entry.
      OutfitFontFamily = FontFamilyKt.FontFamily(
         Arrays.asList(
            new Font[]{
               GoogleFontKt.Font(fontName, provider, FontWeight.Companion.getW400(), 0),
               GoogleFontKt.Font(fontName, provider, FontWeight.Companion.getW500(), 0),
               GoogleFontKt.Font(fontName, provider, FontWeight.Companion.getW600(), 0),
               GoogleFontKt.Font(fontName, provider, FontWeight.Companion.getW700(), 0)
            }
         )
      );
      // Six styles are passed in order at 57, 28, 22, 16, 14 and 11 sp, each with a line height
      // above its size (64, 36, 28, 24, 20 and 16 sp). Letter spacing is set only on the 57, 16,
      // 14 and 11 sp styles. The 28 and 22 sp styles pass 0L there and also carry a different
      // final int.
      Typography = TextStyles.typography(
         TextStyles.textStyle(
            0L,
            TextUnitKt.getSp(57),
            FontWeight.Companion.getW700(),
            OutfitFontFamily,
            TextUnitKt.getSp(-0.25),
            0,
            TextUnitKt.getSp(64),
            16645977
         ),
         TextStyles.textStyle(
            0L, TextUnitKt.getSp(28), FontWeight.Companion.getW600(), OutfitFontFamily, 0L, 0, TextUnitKt.getSp(36), 16646105
         ),
         TextStyles.textStyle(0L, TextUnitKt.getSp(22), FontWeight.Companion.getW600(), OutfitFontFamily, 0L, 0, TextUnitKt.getSp(28), 16646105),
         TextStyles.textStyle(
            0L, TextUnitKt.getSp(16), FontWeight.Companion.getW400(), OutfitFontFamily, TextUnitKt.getSp(0.5), 0, TextUnitKt.getSp(24), 16645977
         ),
         TextStyles.textStyle(
            0L, TextUnitKt.getSp(14), FontWeight.Companion.getW400(), OutfitFontFamily, TextUnitKt.getSp(0.25), 0, TextUnitKt.getSp(20), 16645977
         ),
         TextStyles.textStyle(
            0L, TextUnitKt.getSp(11), FontWeight.Companion.getW500(), OutfitFontFamily, TextUnitKt.getSp(0.5), 0, TextUnitKt.getSp(16), 16645977
         ),
         14766
      );
   }
}
