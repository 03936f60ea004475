/*
 * Walks by position over an ArrayMap's keys (kind 0) or values (kind 1), or over the array inside
 * an ArrayHolder (kind 2), reading slot index on each next(). The element count is captured once
 * at construction. remove() deletes through the source and then lowers both index and size, so
 * removing inside a loop keeps the cursor on the next unvisited element. Each remove() must follow
 * its own next() call.
 */
package unnamed;

import java.util.Iterator;
import androidx.collection.ArrayMap;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayBackedIterator implements Iterator, KMappedMarker {

    /**
     * Set by next() and cleared by remove(), so each returned element can be removed at most once.
     */
    public boolean canRemove;

    public int index;

    public int size;

    public Object source;

    public byte kind;

    public ArrayBackedIterator(int size) {

        this.size = size;
    }

    public ArrayBackedIterator(ArrayHolder source) {

        this(source.size);

        kind = 2;
        this.source = source;
    }

    public ArrayBackedIterator(ArrayMap source, byte kind) {

        this(source.size);

        this.kind = kind;

        this.source = source;
    }

    @Override
    public boolean hasNext() {

        return index < size;
    }

    @Override
    public Object next() {

        if (hasNext()) {

            int i = index;

            Object value;

            switch (kind) {

                case 0: value = ((ArrayMap) source).keyAt(i);
                    break;

                case 1: value = ((ArrayMap) source).valueAt(i);
                    break;

                default: value = ((ArrayHolder) source).array[i];
            }

            index++;

            canRemove = true;

            return value;

        } else {

            CoroutineErrors.throwNoSuchElement();

            return null;
        }
    }

    @Override
    public void remove() {

        if (canRemove) {

            // Steps back onto the element just returned: after next() returns slot 2, index is 3,
            // so slot 2 is removed and index becomes 2, where the following element now sits.
            int i = index - 1;

            index = i;

            switch (kind) {

                case 0:
                case 1: ((ArrayMap) source).removeAt(i); break;
                default: ((ArrayHolder) source).removeAt(i);
            }

            // Keeps the captured count in step with the shrunken source so hasNext() stops at the
            // new end.
            size--;

            canRemove = false;

        } else {

            CoroutineErrors.throwIllegalState("Call next() before removing an element.");
        }
    }
}
