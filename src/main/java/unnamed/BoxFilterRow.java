/*
 * Downsamples an 8-bit gray image by summing each scale x scale block of source pixels and writing
 * (sum + bias) / divisor into a signed 8-bit destination. accept receives a source row index i and
 * handles the band of rows i to i + scale - 1, writing output row i / scale. Mode 0 comes from the
 * first constructor and fills whole blocks from column 0 while the block start is below radius.
 * Mode 1 comes from the second constructor and sums the leftover columns from radius to src.width
 * into the last output pixel of that row. The fields are final and only read, and each call writes
 * just its own output row.
 */
package unnamed;

import boofcv.struct.image.GrayI8;
import boofcv.struct.image.GrayU8;

import java.util.function.IntConsumer;

public final class BoxFilterRow implements IntConsumer {

    /**
     * Set to 0 by the first constructor and 1 by the second; the switch in accept sends any
     * non-zero value to the leftover-column path.
     */
    public final byte mode;

    public final int divisor;
    public final int bias;
    public final GrayU8 src;
    public final GrayI8 dst;
    /**
     * In mode 0 this bounds where blocks may start (0, scale, 2·scale, ... while below radius); in
     * mode 1 it is the first leftover column.
     */
    public final int radius;
    public final int scale;

    /**
     * Arguments in order are scale, destination, radius, source, bias and divisor; this
     * constructor selects mode 0.
     */
    public BoxFilterRow(int i, GrayI8 grayI8, int i2, GrayU8 grayU8, int i3, int i4) {
        this.mode = 0;
        this.scale = i;
        this.dst = grayI8;
        this.radius = i2;
        this.src = grayU8;
        this.bias = i3;
        this.divisor = i4;
    }

    /**
     * Arguments in order are scale, destination, source, radius, bias and divisor; this order
     * differs from the other constructor, and this one selects mode 1.
     */
    public BoxFilterRow(int i, GrayI8 grayI8, GrayU8 grayU8, int i2, int i3, int i4) {
        this.mode = 1;
        this.scale = i;
        this.dst = grayI8;
        this.src = grayU8;
        this.radius = i2;
        this.bias = i3;
        this.divisor = i4;
    }

    @Override
    public final void accept(int i) {
        byte mode = this.mode;
        int divisor = this.divisor;
        int bias = this.bias;
        int radius = this.radius;
        GrayU8 src = this.src;
        GrayI8 dst = this.dst;
        int scale = this.scale;
        switch (mode) {
            case 0: {
                // averages each scale x scale block of the source rows into one output pixel
                int row = i / scale;
                // Example: with scale 2 and i = 4, output row 2 is written from source rows 4 and
                // 5.
                int dstIndex = row * dst.stride + dst.startIndex;
                int rowEnd = i + scale;
                int x = 0;
                while (x < radius) {
                    int blockEnd = x + scale;
                    int sum = 0;
                    for (int y = i; y < rowEnd; y++) {
                        int srcIndex = (y * src.stride + src.startIndex + x);
                        for (int col = x; col < blockEnd; col++) {
                            // Masking with 0xff reads the byte as unsigned (0..255), so bright
                            // pixels add positively.
                            sum += src.data[srcIndex] & 0xff;
                            srcIndex++;
                        }
                    }
                    // Example: for a 2x2 block with bias 2 and divisor 4, a sum of 10 gives (10 +
                    // 2) / 4 = 3, so the bias rounds to nearest. The cast keeps the low 8 bits, so
                    // results above 127 read back negative from the signed destination.
                    dst.data[dstIndex] = (byte) ((sum + bias) / divisor);
                    x = blockEnd;
                    dstIndex++;
                }
                return;
            }
            default: {
                // averages the remaining source columns into the last output pixel of the row
                int row = i / scale;
                // Adding width - 1 points at the last column of the output row, the one pixel this
                // mode fills.
                int dstIndex = row * dst.stride + dst.startIndex + dst.width - 1;
                int rowEnd = i + scale;
                int sum = 0;
                for (int y = i; y < rowEnd; y++) {
                    int srcIndex = (y * src.stride + src.startIndex + radius);
                    for (int x = radius; x < src.width; x++) {
                        sum += src.data[srcIndex] & 0xff;
                        srcIndex++;
                    }
                }
                dst.data[dstIndex] = (byte) ((sum + bias) / divisor);
                return;
            }
        }
    }
}
