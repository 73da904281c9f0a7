/*
 * Extends cb.a_2 with a stored priority and implements b from a0_2 without acting on the context
 * or the exception. The loader constructor ignores its argument and passes z_2.a with priority 0,
 * while the other constructor takes both values from the caller.
 */
package app.imageloader;

import wb.a0_2;
import wb.z_2;

/**
 * Coroutine exception handler that ignores the exceptions it receives.
 */
public final class CoroutineErrorHandler extends cb.a_2 implements a0_2 {
   public final int priority;

   public CoroutineErrorHandler(DefaultImageLoader loader) {
      super(z_2.a);
      this.priority = 0;
   }

   private final void logFailure(cb.g_2 context, Throwable exception) {
   }

   private final void notifyFailure(cb.g_2 context, Throwable exception) {
   }

   private final void dispatchFailure(cb.g_2 context, Throwable exception) {
   }

   @Override
   public final void b(cb.g_2 context, Throwable exception) {
      int priority = this.priority;
   }

   public CoroutineErrorHandler(cb.f_2 key, int priority) {
      super(key);
      this.priority = priority;
   }
}
