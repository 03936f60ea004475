/*
 * Single process-wide flag, false at start, held in an AtomicBoolean so that a value set on one
 * thread is seen on the others.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder {
   public static final AtomicBoolean enabled = new AtomicBoolean(false);
}
