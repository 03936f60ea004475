/*
 * A WrappedList that only adds the RandomAccess marker, passing its four arguments straight to the
 * parent.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends WrappedList implements RandomAccess
{
    public RandomAccessSubList(final SortedMultiMap multiMap2, final Object obj, final List list, final WrappedList list2) {
        super(multiMap2, obj, list, list2);
    }
}
