/*
 * Holds a single WrappedValue in a final field and does nothing else.
 */
package unnamed;

public final class Wrapper {
    public final WrappedValue value;

    public Wrapper(WrappedValue value) {
        this.value = value;
    }
}
