/*
 * Carries a suspended DefaultImageLoader.execute call between resumptions. Its fields hold the
 * loader, request, interceptor, bitmap and fetch result, and invokeSuspend stores the resumed
 * value, then calls execute again with this object.
 */
package app.imageloader;

import android.graphics.Bitmap;

public final class ImageFetchContinuation extends eb.c_2 {
   public DefaultImageLoader loader;
   public Object pendingResult;
   public p6.i request;
   public Interceptor interceptor;
   public int state;
   public Bitmap bitmap;
   public p6.a_2 fetchResult;
   public final DefaultImageLoader owner;

   public ImageFetchContinuation(DefaultImageLoader owner, eb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      pendingResult = result;
      // ORing in the sign bit leaves the lower bits of state unchanged.
      this.state |= Integer.MIN_VALUE;
      return DefaultImageLoader.execute(this.owner, null, 0, this);
   }
}
