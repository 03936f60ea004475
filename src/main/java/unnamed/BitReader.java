package unnamed;

import androidx.annotation.NonNull;

/**
 * Reads bits most-significant first from data, up to the byte index limit. Every move ends in
 * checkInvariant, so a bad position fails at once.
 */
public final class BitReader {

    /**
     * The array holding the underlying bit data. This may be updated to point to
     * different buffers using {@link #reset}.
     */
    public byte[] data;

    /**
     * The current byte offset in {@link #data}. Always between 0 and
     * {@link #limit} (inclusive), and must meet one of the following conditions:
     * {@code bytePosition < limit} or {@code bytePosition == limit && bitPosition
     * == 0}.
     */
    public int bytePos;

    /**
     * The current bit offset in {@link #data}. Always between 0 and 7 (inclusive).
     */
    public int bitPos;

    /**
     * The limit in bytes up to which {@link #data} can be read.
     */
    public int limit;

    public BitReader(@NonNull byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public BitReader() {
        this(AudioUtil.EMPTY_BYTES, 0);
    }

    /**
     * Leaves data null and limit 0; reset must run before any read.
     */
    public BitReader(int unused) {}

    /**
     * Holds when bytePos >= 0 and is either below limit, or at limit with no partial byte.
     */
    public final void checkInvariant() {
        boolean var1;
        if (this.bytePos >= 0) {
            int var2 = this.bytePos;
            int var3 = this.limit;
            if (var2 < var3 || var2 == var3 && this.bitPos == 0) {
                var1 = true;
                AppUtilKt.checkStateNoMessage(var1);
                return;
            }
        }

        var1 = false;
        AppUtilKt.checkStateNoMessage(var1);
    }

    /** Returns the number of bits left. */
    public final int bitsRemaining() {
        // Example: limit 10, bytePos 3, bitPos 5 gives 7 * 8 - 5 = 51.
        return (this.limit - this.bytePos) * 8 - this.bitPos;
    }

    /** Aligns the reader to the next byte boundary, if not already aligned. */
    public final void alignToByte() {
        if (this.bitPos != 0) {
            this.bitPos = 0;
            ++this.bytePos;
            this.checkInvariant();
        }
    }

    /** Returns the current byte offset; the reader must be byte-aligned. */
    public final int getBytePosition() {
        AppUtilKt.checkStateNoMessage(this.bitPos == 0);
        return this.bytePos;
    }

    /**
     * Reads a single bit.
     *
     * @return The next bit from the byte array, with 1 represented
     *     as {@code true} and 0 represented as {@code false}.
     */
    public final boolean readBit() {
        boolean returnValue = (this.data[this.bytePos] & 128 >> this.bitPos) != 0;
        this.advanceBit();
        return returnValue;
    }

    /**
     * Returns count bits (0 to 32) in the low bits of the result, first bit highest. A count of 0
     * returns 0 without moving. A count of 32 gives mask shift 0, so all bits are kept.
     */
    public final int readBits(int count) {
        if (count == 0) {
            return 0;
        } else {
            this.bitPos += count;
            int value = 0;

            // Uses > 8, not >= 8, so a read ending on a byte boundary leaves bitPos at 8 here.
            // That last byte is consumed below and normalised after.
            while (this.bitPos > 8) {
                this.bitPos -= 8;
                value |= (this.data[this.bytePos++] & 255) << this.bitPos;
            }

            // Example: bitPos 6, count 5 gives (byte0 & 3) << 3 | byte1 >> 5, leaving bitPos 3.
            value = (value | (this.data[this.bytePos] & 255) >> 8 - this.bitPos) & -1 >>> 32 - count;
            if (this.bitPos == 8) {
                this.bitPos = 0;
                ++this.bytePos;
            }

            this.checkInvariant();
            return value;
        }
    }

    /**
     * Copies bytes into the start of {@code output}; the reader must be byte-aligned.
     *
     * @param length Number of bytes to read.
     * @param output Array receiving the bytes.
     */
    public final void readBytes(int length, @NonNull byte[] output) {
        AppUtilKt.checkStateNoMessage(this.bitPos == 0);
        System.arraycopy(this.data, this.bytePos, output, 0, length);
        this.bytePos += length;
        this.checkInvariant();
    }

    public final void reset(@NonNull ByteRange byteRange) {
        this.data = byteRange.data;
        this.bytePos = 0;
        this.bitPos = 0;
        this.limit = byteRange.limit;
        // start is in bytes and turned into a bit position. limit is an absolute index into data,
        // not relative to start.
        this.setPosition(byteRange.start * 8);
    }

    /**
     * Sets the reading position.
     *
     * @param position The position to set.
     */
    public final void setPosition(int position) {
        // Example: position 19 gives bytePos 2 and bitPos 3.
        this.bytePos = position / 8;
        this.bitPos = position - this.bytePos * 8;
        this.checkInvariant();
    }

    /**
     * Skips the next bit.
     */
    public final void advanceBit() {
        ++this.bitPos;
        if (this.bitPos == 8) {
            this.bitPos = 0;
            ++this.bytePos;
        }

        this.checkInvariant();
    }

    public final void skipBits(int num) {
        // Example: bytePos 1, bitPos 6, num 5 gives bitPos 11, carried to bytePos 2, bitPos 3.
        this.bytePos += num / 8;
        this.bitPos += num - (num / 8) * 8;
        if (this.bitPos > 7) {
            ++this.bytePos;
            this.bitPos -= 8;
        }

        this.checkInvariant();
    }

    public final void skipBytes(int count) {
        AppUtilKt.checkStateNoMessage(this.bitPos == 0);
        this.bytePos += count;
        this.checkInvariant();
    }
}
