/*
 * Provides a ListIterator that reads and writes straight through to a backing list, using one of
 * two cursor conventions chosen by kind. Each method switches on kind and moves cursor before or
 * after touching the list, so both conventions report the same indices to callers. add, remove and
 * set change the backing list directly, and no modification count is tracked, so outside edits to
 * the list are not detected.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ListCursor implements ListIterator, KMappedMarker {
    // 1: cursor is the index of the next element; otherwise cursor is the index of the current element.
    public final byte kind;
    public int cursor;
    public final List list;

    /**
     * The start index means the same thing for kinds 0 and 1: the first next() returns element i.
     * Kind 1 stores i as given, while the default branch stores i - 1. For example, i = 0 gives a
     * cursor of -1.
     */
    public ListCursor(List list, int i, byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.list = list;
                this.cursor = i;
                return;
            default:
                this.list = list;
                this.cursor = i - 1;
                return;
        }
    }

    @Override
    public final void add(Object obj) {
        int i = this.kind;
        List list = this.list;
        switch (i) {
            case 0:
                // Kind 0 inserts after the current element and makes the new element current, so
                // the following next() returns the element that came after it.
                int i2 = this.cursor + 1;
                this.cursor = i2;
                list.add(i2, obj);
                return;
            default:
                // Kind 1 inserts at the next position and steps past it, so next() is unchanged
                // and previous() returns the new element.
                list.add(this.cursor, obj);
                this.cursor++;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        int i = this.kind;
        List list = this.list;
        boolean z = false;
        switch (i) {
            case 0:
                // Kind 0 has a next element while cursor + 1 is a valid index. For example, with
                // size 3, a cursor of 1 gives true and a cursor of 2 gives false.
                if (this.cursor < list.size() - 1) {
                    z = true;
                }
                return z;
            default:
                if (this.cursor < list.size()) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final boolean hasPrevious() {
        boolean z;
        switch (this.kind) {
            case 0:
                // In kind 0 a cursor of -1 means the cursor sits before the first element, so
                // there is no previous one. A cursor of 0 still has one, the current element.
                if (this.cursor >= 0) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                if (this.cursor > 0) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
        }
    }

    @Override
    public final Object next() {
        int i = this.kind;
        List list = this.list;
        switch (i) {
            case 0:
                // Kind 0 moves first and then reads, so the element returned becomes the current
                // one.
                int i3 = this.cursor + 1;
                this.cursor = i3;
                return list.get(i3);
            default:
                // Kind 1 reads at the cursor and then moves past it.
                int i2 = this.cursor;
                this.cursor = i2 + 1;
                return list.get(i2);
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.cursor + 1;
            default:
                return this.cursor;
        }
    }

    @Override
    public final Object previous() {
        int i = this.kind;
        List list = this.list;
        switch (i) {
            case 0:
                // Kind 0 returns the current element and then steps back one, which is why
                // hasPrevious accepts a cursor of 0.
                int i3 = this.cursor;
                this.cursor = i3 - 1;
                return list.get(i3);
            default:
                int i2 = this.cursor - 1;
                this.cursor = i2;
                return list.get(i2);
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.cursor;
            default:
                return this.cursor - 1;
        }
    }

    @Override
    public final void remove() {
        int i = this.kind;
        List list = this.list;
        switch (i) {
            case 0:
                // Kind 0 removes the current element and steps back, so the element that slid into
                // its index comes next.
                list.remove(this.cursor);
                this.cursor--;
                return;
            default:
                // Kind 1 removes the element just before the cursor and moves the cursor onto that
                // index, keeping later elements in place for next().
                int i2 = this.cursor - 1;
                this.cursor = i2;
                list.remove(i2);
                return;
        }
    }

    @Override
    public final void set(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 replaces the current element, and kind 1 replaces the one just before the
                // cursor. Neither moves the cursor.
                this.list.set(this.cursor, obj);
                return;
            default:
                this.list.set(this.cursor - 1, obj);
                return;
        }
    }
}
