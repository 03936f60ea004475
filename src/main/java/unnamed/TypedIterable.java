/*
 * Wraps one source and picks how to iterate it from kind: 0 object array, 1 Iterable, 2 a ready
 * Iterator, 3 LineReaderIterator, 4 ResultUtils.iterate, 5 ValueIterator, other values
 * LineIterator; a mismatched source fails its cast.
 */
package unnamed;

import java.util.Iterator;

public final class TypedIterable implements IteratorSource {

    public final byte kind;
    public final Object source;

    public TypedIterable(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                return new ObjectArrayIterator((Object[]) source);
            }
            case 1: {
                return ((Iterable) source).iterator();
            }
            // Returns the stored Iterator itself, so repeated calls share one iterator.
            case 2: {
                return (Iterator) source;
            }
            case 3: {
                return new LineReaderIterator(this);
            }
            case 4: {
                return ResultUtils.iterate((IteratorSupplier) source);
            }
            case 5: {
                return new ValueIterator(source, (byte) 0);
            }
            default: {
                return new LineIterator((CharSequence) source);
            }
        }
    }
}
