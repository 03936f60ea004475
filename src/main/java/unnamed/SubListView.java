/*
 * Window of length elements starting offset places into a parent AbstractList2, sharing the
 * parent's backing array. Indexes are checked against length and then shifted by offset; offset 2
 * makes get(1) read parent.get(3).
 */
package unnamed;

public final class SubListView extends AbstractList2 {

    public final AbstractList2 parent;
    public final transient int offset;
    public final transient int length;

    public SubListView(AbstractList2 parent, int offset, int length) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object[] array() {
        return this.parent.array();
    }

    @Override
    public int arrayStart() {
        return this.parent.arrayStart() + this.offset;
    }

    @Override
    public int arrayEnd() {
        // With a parent arrayStart of 3, offset 2 and length 4, the view reports arrayStart 5 and
        // arrayEnd 9.
        return this.parent.arrayStart() + this.offset + this.length;
    }

    @Override
    public AbstractList2 subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view, then the parent is asked directly, so nested
        // sublists do not pass through this view.
        ComposeSupport.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        return this.parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public Object get(int index) {
        ComposeSupport.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public int size() {
        return this.length;
    }
}
