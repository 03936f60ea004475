/*
 * Per-row worker for a loop driven through IntConsumer. Each accept(row) writes one row of dstData
 * as a sum of three neighbouring srcData pixels times weight0, weight1 and the value held in
 * rowStride, plus bias, divided by divisor. The constructor chosen fixes mode, and so whether the
 * taps are adjacent bytes or one source stride apart.
 */
package unnamed;

import boofcv.struct.image.GrayU8;

import java.util.function.IntConsumer;

// Applies a three-tap weighted kernel to one row: horizontally in mode 0, vertically in mode 1.
public final class WeightedRowFilter implements IntConsumer {
    public final GrayU8 dstImage;
    public final GrayU8 srcImage;
    public final byte[] srcData;
    public final byte[] dstData;
    public final byte mode;
    public final int bias;
    public final int count;
    /**
     * Mode 0 uses offset as the width in columns of the border left unwritten at each side; mode 1
     * uses it as the number of rows between the first tap and the output row.
     */
    public final int offset;
    public final int divisor;
    public final int rowStride;
    public final int weight0;
    public final int weight1;

    /**
     * Sets mode 1; srcStride is stored in rowStride and serves as the third tap's weight.
     */
    public WeightedRowFilter(GrayU8 dstImage, GrayU8 srcImage, int offset, int count, byte[] srcData, int weight0, int weight1, int srcStride, byte[] dstData, int bias, int divisor) {
        this.mode = 1;

        this.dstImage = dstImage;
        this.srcImage = srcImage;

        this.offset = offset;
        this.count = count;

        this.srcData = srcData;

        this.weight0 = weight0;
        this.weight1 = weight1;
        this.rowStride = srcStride;

        this.dstData = dstData;
        this.bias = bias;
        this.divisor = divisor;
    }

    /**
     * Sets mode 0; dstOffsetY becomes offset and width becomes count, and srcStride again becomes
     * the third weight.
     */
    public WeightedRowFilter(GrayU8 dstImage, int dstOffsetY, GrayU8 srcImage, int width, byte[] srcData, int weight0, int weight1, int srcStride, byte[] dstData, int bias, int divisor) {
        this.mode = 0;

        this.dstImage = dstImage;
        this.offset = dstOffsetY;
        this.srcImage = srcImage;

        this.count = width;
        this.srcData = srcData;
        this.weight0 = weight0;

        this.weight1 = weight1;
        this.rowStride = srcStride;
        this.dstData = dstData;

        this.bias = bias;
        this.divisor = divisor;
    }

    @Override
    public final void accept(int row) {
        switch (this.mode) {
            case 0: {
                // Example with count 10 and offset 1: the loop runs from the row start to 7 past
                // it, 8 pixels, with the last reading column 9. Output goes to destination columns
                // 1 to 8, leaving columns 0 and 9 untouched.
                int dstIndex = (row * this.dstImage.stride + this.dstImage.startIndex + this.offset);
                int srcIndex = (row * this.srcImage.stride + this.srcImage.startIndex - this.offset);
                int srcEnd = this.count + srcIndex - this.offset;

                for(int i = srcIndex + this.offset; i < srcEnd; ++dstIndex) {
                    // Masking with 255 reads each byte as an unsigned value from 0 to 255.
                    int val = (this.srcData[i] & 255) * this.weight0 + (this.srcData[i + 1] & 255) * this.weight1 + (this.srcData[i + 2] & 255) * this.rowStride + this.bias;
                    // Integer division truncates, and the byte cast keeps only the low 8 bits, so
                    // a quotient above 255 wraps instead of clamping.
                    this.dstData[dstIndex] = (byte)(val / this.divisor);
                    i++;
                }

                return;
            }
            default: {
                int x = this.dstImage.stride * row + this.dstImage.startIndex;
                // The taps are rows row-offset, row-offset+1 and row-offset+2, so with offset 1
                // row 5 reads rows 4, 5 and 6. Callers must keep those rows inside the source
                // image.
                int startSrc = (row - this.offset) * this.srcImage.stride + this.srcImage.startIndex;
                int endSrc = this.count + startSrc;

                // Unlike mode 0, all count pixels of the row are written, starting at the
                // destination row's first column.
                for(int i = startSrc; i < endSrc; i++) {
                    int stride = this.srcImage.stride;
                    int val = (this.srcData[i] & 255) * this.weight0 + (this.srcData[i + stride] & 255) * this.weight1 + (this.srcData[i + 2 * stride] & 255) * this.rowStride + this.bias;
                    this.dstData[x] = (byte)(val / this.divisor);
                    ++x;
                }
                return;
            }
        }
    }
}
