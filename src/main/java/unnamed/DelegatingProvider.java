/*
 * Forwards get() to the current delegate; create() starts with NullSupplier.instance as the
 * delegate and MetadataTypeContext.DEFAULT as the scope.
 */
package unnamed;

public final class DelegatingProvider implements ValueProvider {
    /**
     * Volatile, so a delegate replaced on one thread is seen by get() on other threads.
     */
    public volatile ValueProvider delegate;
    public MetadataTypeContext scope;

    public static DelegatingProvider create() {
        MetadataTypeContext metadataTypeContext = MetadataTypeContext.DEFAULT;
        NullSupplier nullSupplier = NullSupplier.instance;
        DelegatingProvider delegatingProvider = new DelegatingProvider();
        delegatingProvider.scope = metadataTypeContext;
        delegatingProvider.delegate = nullSupplier;
        return delegatingProvider;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        return this.delegate.get();
    }
}
