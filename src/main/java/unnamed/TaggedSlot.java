package unnamed;

public final class TaggedSlot {

    public Object value;

    public int index;

    public final Releasable2 owner;

    /**
     * value and index stay mutable; owner is fixed here.
     */
    public TaggedSlot(Releasable2 owner, int index, Object value)  {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }
}
