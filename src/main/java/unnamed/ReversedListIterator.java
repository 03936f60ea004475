/*
 * List iterator over a mapped list that passes each element from the wrapped iterator through the
 * source list's mapper and refuses add and set. Positions and hasPrevious come straight from the
 * wrapped iterator.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class ReversedListIterator extends MappedIterator implements ListIterator {
    public final byte kind;
    public final AbstractList source;

    public ReversedListIterator(AbstractList mappedSet, ListIterator listIterator, byte b) {
        super(listIterator);
        this.kind = b;
        this.source = mappedSet;
    }

    @Override
    public final Object extractValue(Object value) {
        // kind picks the cast: 0 reads the mapper of a MappedList, any other value that of a
        // MappedRandomAccessList, so kind must match the list passed in or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ((MappedList)this.source).mapper.applyTo(value);
            default:
                return ((MappedRandomAccessList)this.source).mapper.applyTo(value);
        }
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator)super.state).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator)super.state).nextIndex();
    }

    @Override
    public final Object previous() {
        return this.extractValue(((ListIterator)super.state).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator)super.state).previousIndex();
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
