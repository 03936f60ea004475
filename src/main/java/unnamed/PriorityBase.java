package unnamed;

/**
 * A priority given by one byte value (PriorityLevel).
 */
public abstract class PriorityBase {
    public final byte value;

    public PriorityBase(byte value) {
        this.value = value;
    }
}
