/*
 * Collects bytes in a growable in-memory array. writeByte and write each call ensureCapacity
 * first, then store at index size and advance size. toByteArray returns the range from 0 up to
 * size, so spare capacity past size is left out.
 */
package unnamed;

public final class ByteBufferWriter implements ByteOutput {
    public byte[] buffer = new byte[8192];
    public int size;

    /**
     * Nothing to release, since all data lives in the array.
     */
    @Override
    public final void close() {
    }

    /**
     * Grows only when size plus addedSize exceeds the current length. For example, with length
     * 8192, size 8190 and addedSize 10, the need is 8200, so the new length is (8192 + 10) * 2 =
     * 16404.
     */
    public final void ensureCapacity(int addedSize) {
        byte[] currentBuffer = this.buffer;
        int oldSize = currentBuffer.length;
        long requiredCapacity = (long)this.size + (long)addedSize;
        if (requiredCapacity > (long)oldSize) {
            // Grow to twice the combined length, capped just below Integer.MAX_VALUE.
            long newSize = (long)(oldSize + addedSize);
            newSize <<= 1;
            int newCapacity = (int)(newSize > 2147483645L ? 2147483645L : newSize);
            byte[] newBuffer = new byte[newCapacity];
            ArraysKt.copyInto(0, 0, currentBuffer, 0, newBuffer, 14);
            this.buffer = newBuffer;
        }
    }

    public final byte[] toByteArray() {
        byte[] buf = this.buffer;
        return ArraysKt.copyOfRange(0, this.size, buf);
    }

    @Override
    public final void writeByte(byte b) {
        this.ensureCapacity(1);
        this.buffer[this.size++] = b;
    }

    @Override
    public final void write(byte[] byteArray) {
        // Fails fast on a null array before size or the buffer change.
        byteArray.getClass();
        this.ensureCapacity(byteArray.length);
        byte[] target = this.buffer;
        ArraysKt.copyInto(this.size, 0, byteArray, 0, target, 12);
        this.size += byteArray.length;
    }
}
