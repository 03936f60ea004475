/*
 * Wraps a SpecProvider and forwards apply, context, spec, equality and handler creation to it
 * unchanged, while answering getDefaultValue and getFallbackValue from its own constructor
 * arguments. One delegate's behavior can thus be reused with different default and fallback
 * values.
 */
package unnamed;

public final class DelegatingWrapper implements SpecProvider {
    public final SpecProvider delegate;
    public final Object defaultValue;
    public final Object fallbackValue;

    public DelegatingWrapper(SpecProvider delegate, Object defaultValue, Object fallbackValue) {
        this.delegate = delegate;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final Pipeline apply(Pipeline pipeline, ApplyOptions options) {
        return this.delegate.apply(pipeline, options);
    }

    @Override
    public final SpecContext createContext(DeviceRef device) {
        return this.delegate.createContext(device);
    }

    @Override
    public final SpecContext createSpec() {
        SpecContext shared = SpecContext.DEFAULT;
        return this.delegate.createSpec();
    }

    /**
     * Returns the wrapper's own value and never consults the delegate's default; getFallbackValue
     * works the same way.
     */
    @Override
    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public final boolean valuesEqual(Object first, Object second) {
        return this.delegate.valuesEqual(first, second);
    }

    @Override
    public final Object getFallbackValue() {
        return this.fallbackValue;
    }

    @Override
    public final DeviceHandler createHandler(DeviceRef device) {
        return this.delegate.createHandler(device);
    }
}
