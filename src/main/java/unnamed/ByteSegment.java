/*
 * Holds a byte array and an offset into it in final fields.
 */
package unnamed;

public final class ByteSegment {
    public ByteSegment(byte[] array, int offset) {
        this.array = array;
        this.offset = offset;
    }

    public final byte[] array;
    public final int offset;
}
