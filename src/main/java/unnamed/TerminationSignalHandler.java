/*
 * Signal handler whose handle method takes no action for any signal it receives.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class TerminationSignalHandler implements SignalHandler {

  @Override
  // sun.misc.SignalHandler
  public void handle(Signal signal) {
  }
}
