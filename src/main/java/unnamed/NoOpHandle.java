package unnamed;

/**
 * Shared handle whose methods do nothing.
 */
public final class NoOpHandle implements CancellableTask {
    /**
     * One shared instance. Neither method keeps state, so a single object serves every caller.
     */
    public static final NoOpHandle INSTANCE = new NoOpHandle();

    @Override
    public final void complete() {
    }

    @Override
    public final void cancel() {
    }
}
