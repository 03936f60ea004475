/*
 * Read-only view of the range from offset up to endIndex in an IndexedSource. Each requested index
 * is shifted by offset.
 */
package unnamed;

import java.util.List;

public final class ListWindow extends IndexedListBase implements RandomAccessView {
    public final IndexedSource source;
    public final int offset;
    public final int size;

    public ListWindow(IndexedSource list, int offset, int endIndex) {
        super(0);
        this.source = list;
        this.offset = offset;
        // The bounds are checked against the source size before size is derived from them.
        EventFactory.checkRangeIndexes(offset, endIndex, list.getSize());
        this.size = endIndex - offset;
    }

    @Override
    public final Object get(int i) {
        EventFactory.checkElementIndex(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int i, int j) {
        EventFactory.checkRangeIndexes(i, j, this.size);
        // Builds a window over the original source, not over this window. For offset 2, subList(1,
        // 3) covers source indexes 3 and 4.
        return new ListWindow(this.source, this.offset + i, this.offset + j);
    }
}
