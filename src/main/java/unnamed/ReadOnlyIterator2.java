/*
 * Base for iterators that do not support removal. remove throws UnsupportedOperationException for
 * every classId, because both switch branches throw.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator2 implements Iterator<Object> {
    public final byte classId;

    public ReadOnlyIterator2(byte b) {
        this.classId = b;
    }

    @Override
    public final void remove() {
        switch (this.classId) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
