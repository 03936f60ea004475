/*
 * Reads bytes from an array between start and end. readByte and the single-argument readBytes
 * advance a position, while the offset form of readBytes reads relative to start and leaves the
 * position alone. flush rewinds the position to start, and close does nothing.
 */
package unnamed;

public final class ByteArrayCursor implements ByteReaderSource {
    public final byte[] data;
    public int end;
    public int position;
    public int start;

    public ByteArrayCursor(byte[] bArr) {
        this.data = bArr;
        this.end = bArr.length;
    }

    @Override
    public final void close() {
    }

    @Override
    public final byte[] readBytes(int i, int i2) {
        if (i < 0) {
            CoroutineErrors.fail(Formatter.format(i, "Offset must not be negative: "));
            return null;
        }
        if (i2 >= 0) {
            byte[] bArr = this.data;
            // The sum is taken as a long so a large offset cannot overflow int, and clamping to
            // end keeps the casts in range. For example, start 0, end 10, i 8 and i2 5 copy
            // indices 8 and 9, two bytes.
            long j = (long) this.start + i;
            long limit = this.end;
            if (j >= limit) {
                return new byte[0];
            }
            return ArrayCopies.copyRange((int) j, (int) Math.min(j + i2, limit), bArr);
        }
        CoroutineErrors.fail(Formatter.format(i2, "Length must not be negative: "));
        return null;
    }

    // Moves the read position back to the start of the content.
    @Override
    public final void flush() {
        if (remaining() >= 0) {
            this.position = this.start;
        } else {
            CoroutineErrors.fail(TextUtils2.concatLong(remaining(), "Can't move to 0 in content of ", " bytes."));
        }
    }

    @Override
    public final Byte readByte() {
        int i = this.position;
        // Returns null rather than throwing once position reaches end.
        if (i == this.end) {
            return null;
        }
        this.position = i + 1;
        return Byte.valueOf(this.data[i]);
    }

    @Override
    public final long remaining() {
        return this.end - this.start;
    }

    @Override
    public final byte[] readBytes(int i) {
        if (i < 0) {
            CoroutineErrors.fail(Formatter.format(i, "Count must not be negative: "));
            return null;
        }
        byte[] bArr = this.data;
        long i2 = this.position;
        long limit = this.end;
        // Past end an empty array is returned, so position advances by the number of bytes
        // actually copied, which can be fewer than i.
        byte[] bArr2 = i2 >= limit ? new byte[0] : ArrayCopies.copyRange((int) i2, (int) Math.min(i2 + i, limit), bArr);
        this.position += bArr2.length;
        return bArr2;
    }
}
