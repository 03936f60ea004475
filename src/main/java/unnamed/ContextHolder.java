/*
 * Pairs a Context with a flag that records whether it has been initialized.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
   /**
    * Volatile, so a write on one thread is seen by readers on other threads.
    */
   public volatile boolean initialized;
   public final Context context;

   public ContextHolder(Context context) {
      this.context = context;
   }
}
