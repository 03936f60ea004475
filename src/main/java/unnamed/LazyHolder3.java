/*
 * Holds a fixed Origin and two volatile slots, so a write to either slot is visible to other
 * threads on their next read.
 */
package unnamed;

public final class LazyHolder3 {
    public final Origin origin;
    public volatile TaggedHolder taggedHolder;
    public volatile CallDispatcher callDispatcher;

    public LazyHolder3(final Origin origin) {
        this.origin = origin;
    }
}
