/*
 * Wraps one property reference and returns it both as the descriptor and as the key, so both
 * lookups resolve to the same object.
 */
package unnamed;

public final class ScopeDelegate extends DelegateBase {
    public final PropertyRef delegate;

    @Override
    public final PropertyHandle getDescriptor() {
        return this.delegate;
    }

    @Override
    public final PropertyKey getKey() {
        return this.delegate;
    }

    public ScopeDelegate(PropertyRef propertyRef) {
        this.delegate = propertyRef;
    }
}
