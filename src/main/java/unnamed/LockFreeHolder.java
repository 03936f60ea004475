/*
 * Lock-free front over a chain of ChildState objects. Add, take and close requests go to the state
 * currently in curRef. Whenever that state signals it is finished, the holder advances curRef to
 * the state's successor and retries, so under contention a call may pass through several states.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Lock-free holder of the current {@link ChildState}, kept in {@code curRef}. When a state
 * reports it can no longer be used, the holder moves on to {@link ChildState#next()} via CAS.
 */
public final class LockFreeHolder {

    /**
     * Field offset of curRef, used for the Unsafe compare-and-swap on this instance.
     */
    public static final long CUR_REF_OFFSET;

    private volatile Object curRef = new ChildState(8);

    public boolean tryAcquire(Token2 token) {
        while (true) {
            ChildState r = (ChildState) curRef;
            int res = r.tryAdd(token);
            // Result 0 means accepted and 2 means refused; 1 means move on to the next state, and
            // any other value retries against the reloaded state.
            if (res == 0) return true;
            if (res != 1) {
                if (res == 2) return false;
                continue;
            }
            ChildState cleared = r.next();
            // Swap in the next state unless another thread has already replaced r.
            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeHolder.unsafe;
                offset = CUR_REF_OFFSET;
            } while (!unsafe.compareAndSwapObject(this, offset, r, cleared) && unsafe.getObjectVolatile(this, offset) == r);
        }
    }

    public Object takeValue() {
        for (;;) {
            ChildState r = (ChildState) curRef;
            Object value = r.poll();
            // FROZEN is a sentinel meaning this state yields no more values, so the holder
            // advances instead of returning it.
            if (value != ChildState.FROZEN) return value;
            ChildState cleared = r.next();
            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeHolder.unsafe;
                offset = CUR_REF_OFFSET;
            } while (!unsafe.compareAndSwapObject(this, offset, r, cleared) && unsafe.getObjectVolatile(this, offset) == r);
        }
    }

    public void clearAll() {
        for (;;) {
            ChildState r = (ChildState) curRef;
            if (r.tryClose()) return;
            ChildState cleared = r.next();
            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeHolder.unsafe;
                offset = CUR_REF_OFFSET;
            } while (!unsafe.compareAndSwapObject(this, offset, r, cleared) && unsafe.getObjectVolatile(this, offset) == r);
        }
    }

    public boolean isFull() {
        Object r = curRef;
        ChildState child = (ChildState) r;
        return child.isFull();
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    static {
        try {
            CUR_REF_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(LockFreeHolder.class.getDeclaredField("curRef"));
        } catch (Throwable e) {
            // rethrow is typed to return RuntimeException only so that this throw statement ends
            // the branch, as Java needs for the final offset to count as assigned. Any failure
            // here, such as a missing curRef field, fails class initialization.
            throw rethrow(e);
        }
    }
}
