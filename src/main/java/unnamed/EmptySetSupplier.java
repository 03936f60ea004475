/*
 * Singleton ValueSupplier whose get returns the shared immutable Collections.EMPTY_SET on every
 * call, never allocating a new set.
 */
package unnamed;

import java.util.Collections;

public final class EmptySetSupplier implements ValueSupplier {
    public static final EmptySetSupplier INSTANCE = new EmptySetSupplier();

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return Collections.EMPTY_SET;
    }
}
