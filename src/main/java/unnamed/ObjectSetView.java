/*
 * Exposes an ObjectHashSet as a java.util.Set. Reads go through storage and writes through
 * delegate; both are the set passed to the constructor, so changes made either way are visible to
 * both. removeAll probes the hash table directly instead of calling remove for each element.
 * addAll and removeAll detect a change by comparing size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ObjectSetView implements SetDelegate, Set, KMappedMarker {

    public final ObjectHashSet storage;
    public final ObjectHashSet delegate;

    public ObjectSetView(ObjectHashSet backingSet) {
        this.storage = backingSet;
        this.delegate = backingSet;
    }

    @Override
    public final boolean add(Object obj) {
        return this.delegate.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ObjectHashSet delegate = this.delegate;
        int previousSize = delegate.size;
        // Elements already present leave size unchanged, so the result is true only if at least
        // one new element was added; an empty collection gives false.
        for (Object element : collection) {
            delegate.plusAssign(element);
        }
        return previousSize != delegate.size;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.storage.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // getClass throws NullPointerException for a null collection before any element is
        // checked.
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.storage.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ObjectSetView counts as equal, compared by its backing set; a plain Set
        // with the same elements is not equal.
        if (obj == null || ObjectSetView.class != obj.getClass()) {
            return false;
        }
        return this.storage.equals(((ObjectSetView) obj).storage);
    }

    @Override
    public final int hashCode() {
        return this.storage.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ObjectHashSet delegate = this.delegate;
        int previousSize = delegate.size;
        nextElement:
        for (Object element : collection) {
            // open-addressing probe over groups of 8 metadata bytes
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            hash ^= hash << 16;
            int h2 = hash & 0x7f;
            // capacity is applied as a bit mask, so every probe position wraps around the table.
            int mask = delegate.capacity;
            int probeOffset = hash >>> 7 & mask;
            int probeIndex = 0;
            while (true) {
                long[] metadata = delegate.metadata;
                int slot = probeOffset >> 3;
                int shift = (probeOffset & 7) << 3;
                // Reads 8 metadata bytes starting at probeOffset even when they span two longs.
                // The final term zeroes the second part when shift is 0, because Java masks a
                // shift by 64 to a shift by 0.
                long group = metadata[slot] >>> shift | metadata[slot + 1] << 64 - shift & -(long) shift >> 63;
                // After the XOR, each byte whose metadata equals h2 becomes zero.
                long match = h2 * 72340172838076673L ^ group;
                // Flags zero bytes with the usual subtract-and-mask test. It can flag false
                // matches, so each candidate is confirmed by full equality below.
                long candidates = match - 72340172838076673L & ~match & 0x8080808080808080L;
                while (candidates != 0L) {
                    // Trailing zero bits divided by 8 give the byte position within the group;
                    // adding probeOffset and masking gives the slot index.
                    int index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
                    if (Intrinsics.areEqual(delegate.elements[index], element)) {
                        delegate.removeElementAt(index);
                        continue nextElement;
                    }
                    // Clears the lowest flagged byte so the next candidate is tried.
                    candidates &= candidates - 1L;
                }
                // an empty slot in this group ends the probe: the element is absent
                if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                    continue nextElement;
                }
                // The step grows by 8 each round, so successive groups start 8, 16, 24 ... slots
                // further on.
                probeIndex += 8;
                probeOffset = probeOffset + probeIndex & mask;
            }
        }
        // True only if at least one element was actually removed.
        return previousSize != delegate.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // A null collection fails here before the set is touched.
        collection.getClass();
        return this.delegate.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.storage.size;
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms build their arrays from this view's own iterator and size.
        return ArrayUtils.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return ArrayUtils.toArrayInto(this, array);
    }

    @Override
    public final String toString() {
        return this.storage.toString();
    }
}
