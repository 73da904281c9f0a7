package app.property;

import app.navigation.state.q1;

import app.async.jobs.d0_2;

import androidx.navigation3.runtime.d_2;

import com.cylelix.app.data.Property;

import d3.y_2;

import e1.p_2;
import e1.u_2;
import e1.v1_2;

import m1.e_2;
import m1.k_2;

import t1.o;
import t1.r_2;

import z0.l0_2;

public abstract class PropertyItemKt {
   public static final e_2 cardBackground;

   public static final void PropertyItem(final Property property, final String selectedCurrency, final lb.a_2 onCalculateClick, p_2 composer, final int $changed) {
      u_2 composerImpl = (u_2)composer;
      composerImpl.c0(-774115743);
      int dirty = $changed;
      // Each parameter has a two-bit slot: 6 for property, 48 for currency, 384 for the callback.
      // A zero slot is filled by checking the value here: 4, 32 or 256 when changed, otherwise 2,
      // 16 or 128.
      if ((dirty & 6) == 0) {
         // Bit 8 of $changed chooses which check is used for property.
         if (($changed & 8) == 0 ? composerImpl.f(property) : composerImpl.h(property)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= $changed;
      } else {
         dirty = $changed;
      }

      if ((dirty & 48) == 0) {
         if (composerImpl.f(selectedCurrency)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((dirty & 384) == 0) {
         if (composerImpl.h(onCalculateClick)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // 147 is 1+2+16+128. The result equals 146 only when all three slots report unchanged and
      // bit 1 is clear, and then the body is skipped.
      if (composerImpl.R(dirty & 1, (dirty & 147) != 146)) {
         r_2 fillWidth = q1.c(o.a, 1.0F);
         r_2 modifier = a0.e_2.p(fillWidth, 0.0F, 8, 1);
         l0_2 cardStyle = z0.u_2.t(62, 6);
         // 384 >> 6 gives 6, so the callback's slot moves down into the first slot, matching its
         // place as the first argument.
         z0.u_2.e(onCalculateClick, modifier, false, h0.e_2.a(16), null, cardStyle, k_2.d(-1958528157, new d_2(6, property, selectedCurrency), composerImpl), composerImpl, dirty >> 6 & 14 | 12582960);
      } else {
         composerImpl.U();
      }

      v1_2 scope = composerImpl.s();
      if (scope != null) {
         // The restart object keeps the caller's original $changed, not the computed dirty value.
         scope.d = new d0_2(property, selectedCurrency, onCalculateClick, $changed, 3);
      }

   }

   public static final void PropertyItemPreview(p_2 composer, int $changed) {
      u_2 composerImpl = (u_2)composer;
      composerImpl.c0(-69641155);
      if (composerImpl.R($changed & 1, $changed != 0)) {
         r_2 fillWidth = q1.c(o.a, 1.0F);
         r_2 modifier = a0.e_2.p(fillWidth, 0.0F, 8, 1);
         l0_2 cardStyle = z0.u_2.t(62, 6);
         z0.u_2.f(modifier, h0.e_2.a(16), null, cardStyle, composerImpl, 24582);
      } else {
         composerImpl.U();
      }

      v1_2 scope = composerImpl.s();
      if (scope != null) {
         scope.d = new y_2($changed);
      }

   }

   public static final r_2 withClip(r_2 $this$withClip) {
      return t1.a_2.a($this$withClip, new a1.a_2(6));
   }

   static {
      a1.a_2 lambda = new a1.a_2(5);
      cardBackground = new e_2(91128312, lambda, false);
   }
}
