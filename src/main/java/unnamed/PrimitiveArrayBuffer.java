package unnamed;

/**
 * A growable buffer of primitive values (BooleanArrayBuffer): its size, room for more values, and
 * a trimmed copy of its contents.
 */
public abstract class PrimitiveArrayBuffer {
    /** A copy of the filled part of the buffer, as a primitive array. */
    public abstract Object toArray();

    /** Grows the buffer so that it holds at least requiredCapacity values. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** How many values the buffer holds. */
    public abstract int size();
}
