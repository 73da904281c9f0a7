/*
 * Gives composable code a d1_2 owner. It uses the value provided through viewModelStoreOwnerLocal
 * if there is one; otherwise it reads the View from n0_2.f and resolves the owner with r0_2.f.
 */
package app.viewmodel;

import android.view.View;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.r0_2;

import com.algolia.client.model.search.a_2;

import e1.e0_2;
import e1.p_2;
import e1.u_2;

import t2.n0_2;

public abstract class ViewModelStoreOwnerProvider {
   /**
    * Created once when the class loads, so every caller reads and provides through this same
    * local.
    */
   public static final e0_2 viewModelStoreOwnerLocal = new e0_2(new a_2(22));

   public static d1_2 getViewModelStoreOwner(p_2 compose) {
      u_2 composerImpl = (u_2)compose;
      d1_2 vmS = (d1_2) composerImpl.j(viewModelStoreOwnerLocal);
      d1_2 v;
      if (vmS == null) {
         composerImpl.a0(1260197608);
         // Nothing provided: resolve the owner from the current View
         Object view = composerImpl.j(n0_2.f);
         v = r0_2.f((View)view);
      } else {
         composerImpl.a0(1260196492);
         v = vmS;
      }

      composerImpl.q(false);
      return v;
   }
}
