/*
 * Immutable pair of an OwnerRef and an int index; the owner passes through
 * AnimationFactory.checkNotNull before it is stored.
 */
package unnamed;

public final class IndexedOwner {
    public final OwnerRef owner;
    public final int index;

    public IndexedOwner(OwnerRef owner, int index) {
        AnimationFactory.checkNotNull(owner);
        this.owner = owner;
        this.index = index;
    }
}
