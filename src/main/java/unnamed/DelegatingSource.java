/*
 * Wraps one PropertySource and returns that same object from both getTimelineSource and getSource,
 * so callers of either method reach one source.
 */
package unnamed;

public final class DelegatingSource extends OwnerHolder {

    public final PropertySource source;

    public DelegatingSource(PropertySource source) {
        super();
        this.source = source;
    }

    @Override
    public final TimelineSource getTimelineSource() {
        return this.source;
    }

    @Override
    public final PropertyKey getSource() {
        return this.source;
    }
}
