/*
 * Collection view over a CustomHashMap's values. Queries and iteration go to the map, and clear
 * empties the backing map itself. Adds always throw UnsupportedOperationException. Removals throw
 * for any non-null argument, while remove(null) returns false. Iteration uses MappingMapIterator
 * with a UiContentLambda selector, and size reads the map's size field directly.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView implements Collection, ExtendedLoader {
    public final CustomHashMap map;

    public MapValuesView(CustomHashMap map) {
        this.map = map;
    }

    public final boolean add(Object obj) {
        obj.getClass();
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object obj) {
        // A null argument short-circuits to false without consulting the map.
        if (obj == null) {
            return false;
        }
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        // An empty collection is contained trivially.
        if (collection.isEmpty()) {
            return true;
        }
        // The update clause it2 = it2 does nothing; next() in the body moves the iterator forward.
        for (Iterator it2 = collection.iterator(); it2.hasNext(); it2 = it2) {
            if (!contains(it2.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MappingMapIterator(this.map, new UiContentLambda((byte) 28));
    }

    public final boolean remove(Object obj) {
        if (obj == null) {
            return false;
        }
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(Collection collection) {
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(Collection collection) {
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    public final int size() {
        return this.map.size;
    }

    public final Object[] toArray() {
        return ArrayUtils.toObjectArray(this);
    }

    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return ArrayUtils.toTypedArray(this, objArr);
    }
}
