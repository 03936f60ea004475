/*
 * An EventFactory that takes no arguments of its own and is always built with 0.
 */
package unnamed;

public final class DefaultZeroContinuation extends EventFactory {
    public DefaultZeroContinuation() {
        super(0);
    }
}
