/*
 * Reads a byte buffer bit by bit, most significant bit first, decodes Exp-Golomb codes, and steps
 * over any 3 byte that follows two zero bytes; kind 1 instead wraps luminance data cropped from
 * its top-left corner. Fields change meaning with kind: for kind 0, height is the first usable
 * byte, width the end limit, x the byte position and y the bit index 0 to 7; for kind 1, x and y
 * hold the full data width and height. Every move ends in checkPosition, so running past the limit
 * fails at once.
 */
package unnamed;

public final class BitImageReader {
    // 0: bit reader over a byte buffer, 1: cropped luminance image
    public final byte kind;
    public final byte[] data;
    public final int height;
    public final int width;
    public int x;
    public int y;

    public BitImageReader(byte[] data, int h, int stride) {
        this.kind = 0;
        this.data = data;
        this.height = h;
        this.x = h;
        this.width = stride;
        this.y = 0;
        checkPosition();
    }

    public BitImageReader(int dataWidth, int dataHeight, int width, int height, byte[] data) {
        this.kind = 1;
        this.width = width;
        this.height = height;
        if (width > dataWidth || height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = data;
        this.x = dataWidth;
        this.y = dataHeight;
    }

    public final void skipBit() {
        int bi = this.y + 1;
        this.y = bi;
        if (bi == 8) {
            this.y = 0;
            this.x += isEmulationPrevention(this.x + 1) ? 2 : 1;
        }
        checkPosition();
    }

    public final void skipBits(int count) {
        int start = this.x;
        int i = this.x + (count / 8);
        this.x = i;
        // A bit index past 7 carries into the next byte: y=6 with count 11 adds one byte, then y=9
        // wraps to 1 and x moves once more.
        this.y += count - ((count / 8) * 8);
        if (this.y > 7) {
            this.x = i + 1;
            this.y -= 8;
        }
        for (int pos = start + 1; pos <= this.x; pos++) {
            if (isEmulationPrevention(pos)) {
                this.x++;
                // The two bytes after a 3 cannot have two zeros before them, so the scan jumps
                // past them.
                pos += 2;
            }
        }
        checkPosition();
    }

    public final int readSignedExpGolomb() {
        int val = readUnsignedExpGolomb();
        // Odd codes become positive and even ones negative: 5 gives 3, 6 gives -3, and 0 stays 0.
        return (val % 2 == 0 ? -1 : 1) * ((val + 1) / 2);
    }

    public final int readUnsignedExpGolomb() {
        int bits = 0;
        while (!readBit()) {
            bits++;
        }
        // The leading zeros before the first 1 set the length: 00111 has two, so 3 plus the next
        // two bits 11 gives 6.
        int output = (1 << bits) - 1;
        return output + (bits > 0 ? readBits(bits) : 0);
    }

    public final boolean readBit() {
        int bit = (this.data[this.x] & 255) & (128 >> this.y);
        skipBit();
        return bit != 0;
    }

    public final int readBits(int n) {
        int result = 0;
        // y becomes the end bit offset; each byte crossed shifts left by the bits still owed, and
        // the last byte shifts right. With y=5 and n=6, the first byte shifts left 3, the next
        // shifts right 5, and the mask keeps 6 bits.
        this.y += n;
        while (true) {
            int i = this.y;
            if (i <= 8) {
                break;
            }
            this.y = i - 8;
            result |= (this.data[this.x] & 255) << this.y;
            this.x += isEmulationPrevention(this.x + 1) ? 2 : 1;
        }
        int result2 = result | ((this.data[this.x] & 255) >> (8 - this.y));
        int result3 = result2 & (-1 >>> (32 - n));
        if (this.y == 8) {
            this.y = 0;
            this.x += isEmulationPrevention(this.x + 1) ? 2 : 1;
        }
        checkPosition();
        return result3;
    }

    public final boolean isEmulationPrevention(int pos) {
        // The zeros must lie at or after the start offset held in height, and pos must come before
        // the limit held in width.
        return this.height <= pos - 2 && pos < this.width && this.data[pos] == 3 && this.data[pos - 2] == 0 && this.data[pos - 1] == 0;
    }

    public final byte[] copyData() {
        byte[] copy = this.data;
        // An uncropped image returns its backing array; equal widths copy one block, otherwise
        // rows are read with stride x.
        if (this.width != this.x || this.height != this.y) {
            copy = new byte[this.width * this.height];
            if (this.width == this.x) {
                System.arraycopy(this.data, 0, copy, 0, copy.length);
            } else {
                int pIn = 0;
                for (int yy = 0; yy < this.height; yy++) {
                    System.arraycopy(this.data, pIn, copy, this.width * yy, this.width);
                    pIn += this.x;
                }
            }
        }
        return copy;
    }

    public final void checkPosition() {
        if (!(this.x >= 0 && (this.x < this.width || (this.x == this.width && this.y == 0)))) throw new IllegalStateException("Check failed.");
    }

    @Override
    public final String toString() {
        if (this.kind != 1) {
            return super.toString();
        }
        byte[] row = new byte[this.width];
        StringBuilder builder = new StringBuilder((this.width + 1) * this.height);
        for (int i = 0; i < this.height; i++) {
            row = readRow(i, row);
            for (int j = 0; j < this.width; j++) {
                int value = row[j] & 255;
                builder.append(value < 64 ? '#' : value < 128 ? '+' : value < 192 ? '.' : ' ');
            }
            builder.append('\n');
        }
        return builder.toString();
    }

    public final byte[] readRow(int y, byte[] storage) {
        if (y < 0 || y >= this.height) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        if (storage == null || storage.length < this.width) {
            storage = new byte[this.width];
        }
        System.arraycopy(this.data, y * this.x, storage, 0, this.width);
        return storage;
    }
}
