/*
 * Wraps a supplier so that it runs only once. The first get calls the delegate under lock, stores
 * the value and swaps the delegate for the ALREADY_CALLED sentinel. Later calls see the sentinel
 * through the volatile field and return the stored value without locking.
 */
package unnamed;

public final class MemoizingSupplier implements ValueSupplier {
    public static final SentinelSupplier ALREADY_CALLED = new SentinelSupplier((byte) 5);
    public final Object lock = new Object();
    /**
     * Being volatile, the write of the sentinel after value is stored makes value visible to any
     * thread that then reads the sentinel here.
     */
    public volatile ValueSupplier delegate;
    public Object value;

    public MemoizingSupplier(ValueSupplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        ValueSupplier current = this.delegate;
        SentinelSupplier alreadyCalled = ALREADY_CALLED;
        if (current != alreadyCalled) {
            Object obj = this.lock;
            synchronized (obj) {
                // Checking again inside the lock means two threads racing on the first get call
                // the wrapped supplier only once.
                if (this.delegate != alreadyCalled) {
                    // If the wrapped get throws, delegate is left unchanged and the next call
                    // tries again.
                    Object obj2 = this.delegate.get();
                    this.value = obj2;
                    this.delegate = alreadyCalled;
                    return obj2;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Shows the wrapped supplier until it has run, then the value it returned.
        Object obj = this.delegate;
        if (obj == ALREADY_CALLED) {
            StringBuilder sb = new StringBuilder("<supplier that returned ");
            sb.append(this.value);
            sb.append(">");
            obj = sb.toString();
        }
        StringBuilder sb2 = new StringBuilder("Suppliers.memoize(");
        sb2.append(obj);
        sb2.append(")");
        return sb2.toString();
    }
}
