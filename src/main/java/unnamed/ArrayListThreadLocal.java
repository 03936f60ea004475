/*
 * Gives each thread its own ArrayList, created with capacity 3 after checking that the size is
 * non-negative.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListThreadLocal extends ThreadLocal {
    @Override  // java.lang.ThreadLocal
    public final Object initialValue() {
        LoginScreenKt.checkNonNegative(3, "initialArraySize");
        return new ArrayList(3);
    }
}
