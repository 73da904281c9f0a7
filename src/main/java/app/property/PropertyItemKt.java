/*
 * Compose functions that draw a property as a clickable, full-width, elevated card with rounded
 * corners, plus a preview of the same card for a blank property and a modifier that clips to
 * bounds. PropertyItem works out change flags for each parameter so the composer can skip the body
 * when nothing changed. It then registers itself to run again on recomposition with the same
 * arguments. The card body comes from SwitchingComposableLambda, built with the property and
 * language.
 */
package app.property;

import androidx.compose.foundation.layout.SizeKt;

import androidx.navigation3.runtime.SwitchingComposableLambda;

import com.cylelix.app.data.Property;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import androidx.compose.material3.CardElevation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class PropertyItemKt {
   public static final ComposableLambda previewCardContent;

   public static final void PropertyItem(final Property property, final String language, final Function0 onClick, Composer composer, final int changed) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-774115743);
      int dirty = changed;
      // Each parameter has a two-bit slot: 6 for property, 48 for language, 384 for the callback.
      // A zero slot is filled by checking the value here: 4, 32 or 256 when changed, otherwise 2,
      // 16 or 128.
      if ((dirty & 6) == 0) {
         // Bit 8 of changed chooses which check is used for property.
         if ((changed & 8) == 0 ? composerImpl.changed(property) : composerImpl.changedInstance(property)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         // Merging changed back in keeps the lowest bit and the caller's other slots. For example,
         // changed 0 with a changed property gives 4.
         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 48) == 0) {
         if (composerImpl.changed(language)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((dirty & 384) == 0) {
         if (composerImpl.changedInstance(onClick)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // The mask 147 keeps the three unchanged bits and the lowest bit. If every parameter is
      // unchanged (2, 16, 128), dirty is 146 and 146 & 147 is 146, so the first argument is false
      // and the body may be skipped. A changed language gives 162, and 162 & 147 is 130, so the
      // body runs.
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         Modifier modifier = layout.LayoutModifiers.paddingAxes(fillWidth, 0.0F, 8, 1);
         CardElevation cardStyle = material.CardKt.elevatedCardElevation(6, composerImpl, 0);
         // Shifting right by 6 and masking with 14 moves onClick's slot into the card's first
         // parameter slot, so 128 becomes 2 and 256 becomes 4. The result is then ORed with a
         // fixed constant for the other arguments.
         androidx.compose.material3.CardKt.ElevatedCard(onClick, modifier, true, shapes.RoundedCornerShapeKt.roundedCornerShape(16), androidx.compose.material3.CardDefaults.INSTANCE.elevatedCardColors(composerImpl, 6), cardStyle, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1958528157, true, new SwitchingComposableLambda(6, property, language), composerImpl, 54), composerImpl, dirty >> 6 & 14 | 12582960, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart object keeps the caller's original changed, not the computed dirty value.
         scope.updateScope((c, i) -> { PropertyItem(property, language, onClick, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
      }

   }

   public static final void PropertyItemPreview(Composer composer, int changed) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-69641155);
      // With no parameters there are no slots to compare, so any nonzero changed is passed as the
      // reason to run.
      if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
         Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         Modifier modifier = layout.LayoutModifiers.paddingAxes(fillWidth, 0.0F, 8, 1);
         CardElevation cardStyle = material.CardKt.elevatedCardElevation(6, composerImpl, 0);
         // The card here has no click callback, and its flags are a fixed constant because nothing
         // comes from a caller.
         androidx.compose.material3.CardKt.ElevatedCard(modifier, shapes.RoundedCornerShapeKt.roundedCornerShape(16), androidx.compose.material3.CardDefaults.INSTANCE.elevatedCardColors(composerImpl, 6), cardStyle, (Function3) previewCardContent, composerImpl, 24582, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope((c, i) -> { PropertyItemPreview(c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
      }

   }

   public static final Modifier withClip(Modifier modifier) {
      // clipToBounds is wrapped in composed, so the clip is created where the modifier is used,
      // and no inspector information is attached.
      return androidx.compose.ui.ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), (m, c, i) -> androidx.compose.ui.draw.ClipKt.clipToBounds((Modifier) m));
   }

   static {
      // The preview card's content: the Explore card body for an empty sample property.
      Function3<Object, Object, Object, Object> lambda = (scope, c, changed) -> new SwitchingComposableLambda(6, new Property(), "en").invoke(scope, c, changed);
      // Built once when the class loads, with tracking set to false, so every preview shares this
      // single lambda.
      previewCardContent = new ComposableLambdaImpl(91128312, false, lambda);
   }
}
