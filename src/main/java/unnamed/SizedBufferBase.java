package unnamed;

/**
 * A buffer created with a starting capacity, and optionally a largest capacity and a mode
 * (AbstractSizedBuffer passes them on).
 */
public abstract class SizedBufferBase {
    public final int initialCapacity;
    public final int maxCapacity;
    public final byte mode;

    public SizedBufferBase(int initialCapacity) {
        this(initialCapacity, Integer.MAX_VALUE, (byte) 0);
    }

    public SizedBufferBase(int initialCapacity, int maxCapacity, byte mode) {
        this.initialCapacity = initialCapacity;
        this.maxCapacity = maxCapacity;
        this.mode = mode;
    }
}
