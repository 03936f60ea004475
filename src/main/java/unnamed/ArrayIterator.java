/*
 * Iterates either over an array of elements or over one repeated object, as a bidirectional list
 * iterator whose mode is fixed by the constructor and kept in kind. The inherited counter b is the
 * cursor. next reads at b and then increments it, while previous decrements first and then reads,
 * so a next followed by previous returns the same element.
 */
package unnamed;

public final class ArrayIterator extends k1 {
    public final byte kind;

    public ArrayIterator(Object[] objArr, int i, int i2) {
        super(i, i2, (byte) 0);
        this.kind = (byte) 0;
        // getClass() throws NullPointerException for a null array before it is stored.
        objArr.getClass();
        this.source = objArr;
    }

    public final Object source;

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (hasNext()) {
                    // With b at 2, this returns objArr[2] and leaves b at 3.
                    return ((Object[]) this.source)[this.b++];
                }
                CoroutineErrors.throwNoSuchElement();
                return null;
            default:
                if (hasNext()) {
                    this.b++;
                    return this.source;
                }
                CoroutineErrors.throwNoSuchElement();
                return null;
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (hasPrevious()) {
                    Object array = this.source;
                    int i = this.b - 1;
                    this.b = i;
                    return ((Object[]) array)[i];
                }
                CoroutineErrors.throwNoSuchElement();
                return null;
            default:
                if (hasPrevious()) {
                    this.b--;
                    return this.source;
                }
                CoroutineErrors.throwNoSuchElement();
                return null;
        }
    }

    /**
     * This mode passes 1 where the array constructor passes i2, and next and previous return the
     * same object while only moving b.
     */
    public ArrayIterator(Object obj, int i) {
        super(i, 1, (byte) 0);
        this.kind = (byte) 1;
        this.source = obj;
    }
}
