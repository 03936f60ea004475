/*
 * Holds one volatile int, a, which the static AtomicIntegerFieldUpdater changes atomically without
 * a wrapper object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ValueHolder6 {
    public static final AtomicIntegerFieldUpdater _value$volatile;
    // looked up by name through the updater
    public volatile int a;

    static {
        Class<ValueHolder6> cls = ValueHolder6.class;
        // The updater binds to a by name, so renaming a or dropping volatile makes class
        // initialisation fail.
        _value$volatile = AtomicIntegerFieldUpdater.newUpdater(cls, "a");
    }
}
