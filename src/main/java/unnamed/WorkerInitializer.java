/*
 * During initialize, runs a TaskRunnable2 for the callback at once on the calling thread, ignoring
 * context and configuration; release does nothing.
 */
package unnamed;

import android.content.Context;

public class WorkerInitializer implements InitializationTask {

  @Override
  public void initialize(
      final Context context,
      final InitConfig configuration,
      final TrySendConsumer callback) {
    final Runnable initializationRunnable = new TaskRunnable2(callback, (byte) 1);
    initializationRunnable.run();
  }

  @Override
  public void release(final TrySendConsumer callback) {
  }
}
