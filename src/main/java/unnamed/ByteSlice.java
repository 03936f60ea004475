/*
 * Immutable holder for a byte array plus a start offset and a length; the constructor stores all
 * three as passed.
 */
package unnamed;

public final class ByteSlice {
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteSlice(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
