/*
 * getDelegate returns the wrapped block, and fresh returns a separate instance around a new
 * PrintBlock built with byte 1, not a copy of the current block.
 */
package unnamed;

/**
 * Forwards each message to a {@link PrintBlock}.
 */
public final class DelegatingState implements Stateful, Resettable {

    public final PrintBlock delegate;

    public DelegatingState(final PrintBlock helper) {
        this.delegate = helper;
    }

    @Override
    public PrintBlock getDelegate() {
        return delegate;
    }

    @Override
    public Stateful fresh() {
        return new DelegatingState(new PrintBlock((byte) 1));
    }

    @Override
    public void process(final Message2 m) {
        delegate.handle(m);
    }

}
