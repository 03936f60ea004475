/*
 * Pairs a SizedSource with its size copied at construction, so length does not track later size
 * changes.
 */
package unnamed;

public final class RangeHolder {
    public final SizedSource source;
    public final int length;

    public RangeHolder(SizedSource source) {
        this.source = source;
        this.length = source.size;
    }
}
