/*
 * Watchdog that hands the timeout to the wrapped call's handleTimeout when it fires.
 */
package unnamed;

public final class RequestTimeout extends TimeoutWatchdog {
   public final TimedCall request;

   public RequestTimeout(TimedCall request) {
      this.request = request;
   }

   @Override
   public final void onTimeout() {
      this.request.handleTimeout();
   }
}
