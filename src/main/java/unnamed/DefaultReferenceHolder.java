/*
 * Holds one process-wide AtomicReference that starts at ReferenceDefaults.INITIAL.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DefaultReferenceHolder {
    public static final AtomicReference sharedReference = new AtomicReference(ReferenceDefaults.INITIAL);
}
