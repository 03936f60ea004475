/*
 * Presents a read-through view of an ItemArray in which get applies mapper.transform to the
 * element on each access. Nothing is copied, so changes to the source show up at once. Size,
 * emptiness, iterator positions and range removal all go to the source.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements RandomAccess, Serializable {
    public final ItemArray source;
    public final Event2 mapper;

    public MappedList(ItemArray source, Event2 mapper) {
        source.getClass();
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object get(int index) {
        Object item = source.get(index);
        return mapper.transform(item);
    }

    @Override
    public final boolean isEmpty() {
        return source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        // Wraps the source's iterator in a ReversedListIterator that starts at the same index.
        return new ReversedListIterator(this, source.listIterator(index), (byte) 0);
    }

    @Override
    public final Object remove(int index) {
        source.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        source.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return source.size();
    }
}
