/*
 * Holds two separate ScrollableController instances, both created along with the pair.
 */
package unnamed;

public final class BufferPair {
    public final ScrollableController first = new ScrollableController();
    public final ScrollableController second = new ScrollableController();
}
