/*
 * Immutable holder of two OwnerRef values exposed through getters; it defines no equality, so
 * instances compare by identity.
 */
package unnamed;

public final class FuPair {
    public final OwnerRef first;
    public final OwnerRef second;

    public final OwnerRef getFirst() {
        return this.first;
    }

    public final OwnerRef getSecond() {
        return this.second;
    }

    public FuPair(OwnerRef first, OwnerRef second) {
        this.first = first;
        this.second = second;
    }
}
