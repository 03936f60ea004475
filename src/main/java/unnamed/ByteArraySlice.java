/*
 * A read-only view of a range inside a byte array, implementing ByteSequence by adding the offset
 * to every access. Slices share the same array, and writeTo hands the range straight to an
 * AbstractCodedWriter.
 */
package unnamed;

import java.io.IOException;

public final class ByteArraySlice extends ByteSequence {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        // Rejects an offset and length that would run past the array before storing them.
        ByteSequence.checkBounds(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void copyTo(int i, byte[] bArr) {
        // Copies the first i bytes of this view into the start of bArr.
        System.arraycopy(this.bytes, this.offset, bArr, 0, i);
    }

    @Override
    public final boolean equalsRange(ByteSequence other) {
        // Other kinds are asked to compare against this one, so the array paths below only see qp0
        // or ByteArraySlice.
        if (!(other instanceof qp0) && !(other instanceof ByteArraySlice)) {
            return other.equalsRange(this);
        }
        int size = other.size();
        int i = this.length;
        if (i > size) {
            throw new IllegalArgumentException("Length too large: " + i + i);
        }
        if (i > other.size()) {
            throw new IllegalArgumentException(TextUtils2.newBuilderInt("Ran off end of other: 0, ", i, ", ").append(other.size()).toString());
        }
        int i10 = 0 + i;
        byte[] bArr = this.bytes;
        int i11 = this.offset;
        int i12 = i11 + i10;
        if (other instanceof qp0) {
            // Both branches compare this view's length of bytes from its offset against the other
            // sequence from its start: 0 for qp0, its own offset for a slice.
            return ByteSequence.rangesEqual(i11, bArr, 0, ((qp0) other).d, i);
        }
        if (other instanceof ByteArraySlice) {
            ByteArraySlice byteArraySlice = (ByteArraySlice) other;
            byte[] bArr2 = byteArraySlice.bytes;
            return ByteSequence.rangesEqual(i11, bArr, byteArraySlice.offset, bArr2, i);
        }
        return other.slice(0, i).equals(slice(i11, i12));
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[this.offset + i];
    }

    @Override
    public final int partialHash(int i, int i10) {
        return ByteHashing.partialHash(i, this.bytes, this.offset, i10);
    }

    @Override
    public final ByteSequence slice(int i, int i10) {
        // A zero-length result returns the shared ByteSequence.EMPTY; otherwise the new slice
        // views the same array without copying.
        int iA = ByteSequence.checkBounds(i, i10, this.length);
        if (iA == 0) {
            return ByteSequence.EMPTY;
        }
        return new ByteArraySlice(this.bytes, this.offset + i, iA);
    }

    @Override
    public final void writeTo(AbstractCodedWriter abstractCodedWriter) throws IOException {
        abstractCodedWriter.writeByteArrayRange(this.offset, this.length, this.bytes);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
