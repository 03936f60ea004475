/*
 * Item set that is always empty: lookups return null, isEmpty is true and iteration uses a shared
 * empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements SizedItemSet {
    @Override
    public final ItemHolder find(ClassInfo scope) {
        // Null-checks the key even though the result is always null.
        scope.getClass();
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return EmptyItemIterator.INSTANCE;
    }

    @Override
    public final boolean containsKey(ClassInfo scope) {
        return BigIntegerParser.contains(this, scope);
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
