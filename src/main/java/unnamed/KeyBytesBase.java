/*
 * Abstract InterpolatorAxis that passes the constant 3 upward and stores key bytes.
 */
package unnamed;

public abstract class KeyBytesBase extends InterpolatorAxis {
    public final byte[] keyBytes;

    public KeyBytesBase(int i, byte[] keyBytes) {
        super(i, (byte) 3);
        this.keyBytes = keyBytes;
    }
}
