/*
 * Returns the delegate's current value on each read, or null while no delegate is set.
 */
package unnamed;

public final class DelegatingValue extends ValueHolder3 {
    public ValueSource delegate;


    @Override
    public final Object getValue() {
        ValueSource delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getValue();
    }
}
