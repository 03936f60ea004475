/*
 * Computes one output row of a weighted sum of seven samples over interleaved double data, reading
 * from the kernel array and writing to the work array. Input offsets come from the destination
 * image's stride and startIndex, and output offsets from the source image's. Variants 0, 2 and 4
 * sum along a row for 3, 4 and 2 bands; variants 1, 3 and any other value sum down a column for 4,
 * 2 and 3 bands. Each call writes only row y of work, so each row needs its own accept call.
 */
package unnamed;

import boofcv.struct.image.ImageBase;
import boofcv.struct.image.InterleavedF64;

import java.util.function.IntConsumer;

// Applies a seven-tap kernel to one row of an interleaved image; the variant selects band count and layout
public final class ConvolutionRowKernel implements IntConsumer {
    public final byte variant;
    public final InterleavedF64 destination;
    /**
     * Input samples, indexed through the destination image's layout.
     */
    public final double[] kernel;
    /**
     * Horizontal variants use this as the tap offset and the border left unwritten; vertical
     * variants use it as the number of columns to fill.
     */
    public final int radius;
    public final InterleavedF64 source;
    /**
     * Tap weights; w0 multiplies the leftmost or topmost of the seven samples and w6 the last.
     */
    public final double w0;
    public final double w1;
    public final double w2;
    public final double w3;
    public final double w4;
    public final double w5;
    public final double w6;
    /**
     * Horizontal variants use this as the row length; vertical variants subtract it from y to find
     * the first input row.
     */
    public final int width;
    /**
     * Output array, laid out by the source image's stride and startIndex.
     */
    public final double[] work;

    public ConvolutionRowKernel(InterleavedF64 source, int radius, InterleavedF64 destination, int width, double[] kernel, double w0, double w1, double w2, double w3, double w4, double w5, double w6, double[] work, byte variant) {
        this.variant = variant;
        this.source = source;
        this.radius = radius;
        this.destination = destination;
        this.width = width;
        this.kernel = kernel;
        this.w0 = w0;
        this.w1 = w1;
        this.w2 = w2;
        this.w3 = w3;
        this.w4 = w4;
        this.w5 = w5;
        this.w6 = w6;
        this.work = work;
    }

    /**
     * Assigns the same fields as the other constructor; only the order of the radius, width and
     * destination parameters differs.
     */
    public ConvolutionRowKernel(InterleavedF64 source, int radius, int width, InterleavedF64 destination, double[] kernel, double w0, double w1, double w2, double w3, double w4, double w5, double w6, double[] work, byte variant) {
        this.variant = variant;
        this.source = source;
        this.radius = radius;
        this.width = width;
        this.destination = destination;
        this.kernel = kernel;
        this.w0 = w0;
        this.w1 = w1;
        this.w2 = w2;
        this.w3 = w3;
        this.w4 = w4;
        this.w5 = w5;
        this.w6 = w6;
        this.work = work;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int y) {
        byte variant = this.variant;
        double[] work = this.work;
        double w6 = this.w6;
        double w5 = this.w5;
        double w4 = this.w4;
        double w3 = this.w3;
        double w2 = this.w2;
        double w1 = this.w1;
        double w0 = this.w0;
        double[] kernel = this.kernel;
        int width = this.width;
        ImageBase destination = this.destination;
        int radius = this.radius;
        ImageBase source = this.source;
        switch (variant) {
            case 0: {
                // Output starts radius pixels, three values each, into row y, and input column x -
                // radius feeds w0, so the taps span x - radius to x - radius + 6. With radius 3
                // and width 10, columns 3 to 6 are written and column 3 reads columns 0 to 6;
                // border columns keep their old values.
                int dst = radius * 3 + (source.stride * y + source.startIndex);
                int x = radius;
                while (x < width - radius) {
                    int src = ((x - radius) * 3 + destination.stride * y + destination.startIndex);
                    // Offsets +1 and +2 apply the same taps to the other two bands; each following
                    // tap is one pixel, or three values, further on.
                    work[dst] = kernel[src] * w0 + kernel[src + 3] * w1 + kernel[src + 6] * w2 + kernel[src + 9] * w3 + kernel[src + 12] * w4 + kernel[src + 15] * w5 + kernel[src + 18] * w6;
                    work[dst + 1] = kernel[src + 1] * w0 + kernel[src + 4] * w1 + kernel[src + 7] * w2 + kernel[src + 10] * w3 + kernel[src + 13] * w4 + kernel[src + 16] * w5 + kernel[src + 19] * w6;
                    work[dst + 2] = kernel[src + 2] * w0 + kernel[src + 5] * w1 + kernel[src + 8] * w2 + kernel[src + 11] * w3 + kernel[src + 14] * w4 + kernel[src + 17] * w5 + kernel[src + 20] * w6;
                    x++;
                    dst += 3;
                }
                return;
            }
            case 1: {
                // Fills columns 0 to radius - 1 of row y from seven input rows starting at y -
                // width, four bands per pixel. With width 3, row 3 reads rows 0 to 6, so y - width
                // through y - width + 6 must lie inside the data.
                int dst = source.stride * y + source.startIndex;
                for (int x = 0; x < radius; x++) {
                    int stride = destination.stride;
                    int src0 = (y - width) * stride + destination.startIndex + (x << 2);
                    int src1 = src0 + stride;
                    int src2 = src0 + (stride << 1);
                    int src3 = stride * 3 + src0;
                    int src4 = src0 + (stride << 2);
                    int src5 = stride * 5 + src0;
                    int src6 = stride * 6 + src0;
                    work[dst] = kernel[src0] * w0 + kernel[src1] * w1 + kernel[src2] * w2 + kernel[src3] * w3 + kernel[src4] * w4 + kernel[src5] * w5 + kernel[src6] * w6;
                    work[dst + 1] = kernel[src0 + 1] * w0 + kernel[src1 + 1] * w1 + kernel[src2 + 1] * w2 + kernel[src3 + 1] * w3 + kernel[src4 + 1] * w4 + kernel[src5 + 1] * w5 + kernel[src6 + 1] * w6;
                    work[dst + 2] = kernel[src0 + 2] * w0 + kernel[src1 + 2] * w1 + kernel[src2 + 2] * w2 + kernel[src3 + 2] * w3 + kernel[src4 + 2] * w4 + kernel[src5 + 2] * w5 + kernel[src6 + 2] * w6;
                    work[dst + 3] = kernel[src0 + 3] * w0 + kernel[src1 + 3] * w1 + kernel[src2 + 3] * w2 + kernel[src3 + 3] * w3 + kernel[src4 + 3] * w4 + kernel[src5 + 3] * w5 + kernel[src6 + 3] * w6;
                    dst += 4;
                }
                return;
            }
            case 2: {
                // Like variant 0 but with four bands, so taps are 4 values apart and output begins
                // radius << 2 values into the row.
                int dst = source.stride * y + source.startIndex + (radius << 2);
                for (int x = radius; x < width - radius; x++) {
                    int src = destination.stride * y + destination.startIndex + (x - radius << 2);
                    work[dst] = kernel[src] * w0 + kernel[src + 4] * w1 + kernel[src + 8] * w2 + kernel[src + 12] * w3 + kernel[src + 16] * w4 + kernel[src + 20] * w5 + kernel[src + 24] * w6;
                    work[dst + 1] = kernel[src + 1] * w0 + kernel[src + 5] * w1 + kernel[src + 9] * w2 + kernel[src + 13] * w3 + kernel[src + 17] * w4 + kernel[src + 21] * w5 + kernel[src + 25] * w6;
                    work[dst + 2] = kernel[src + 2] * w0 + kernel[src + 6] * w1 + kernel[src + 10] * w2 + kernel[src + 14] * w3 + kernel[src + 18] * w4 + kernel[src + 22] * w5 + kernel[src + 26] * w6;
                    work[dst + 3] = kernel[src + 3] * w0 + kernel[src + 7] * w1 + kernel[src + 11] * w2 + kernel[src + 15] * w3 + kernel[src + 19] * w4 + kernel[src + 23] * w5 + kernel[src + 27] * w6;
                    dst += 4;
                }
                return;
            }
            case 3: {
                // Vertical sum like variant 1, but with two bands per pixel.
                int dst = source.stride * y + source.startIndex;
                for (int x = 0; x < radius; x++) {
                    int stride = destination.stride;
                    int src0 = (y - width) * stride + destination.startIndex + (x << 1);
                    int src1 = src0 + stride;
                    int src2 = src0 + (stride << 1);
                    int src3 = stride * 3 + src0;
                    int src4 = src0 + (stride << 2);
                    int src5 = stride * 5 + src0;
                    int src6 = stride * 6 + src0;
                    work[dst] = kernel[src0] * w0 + kernel[src1] * w1 + kernel[src2] * w2 + kernel[src3] * w3 + kernel[src4] * w4 + kernel[src5] * w5 + kernel[src6] * w6;
                    work[dst + 1] = kernel[src0 + 1] * w0 + kernel[src1 + 1] * w1 + kernel[src2 + 1] * w2 + kernel[src3 + 1] * w3 + kernel[src4 + 1] * w4 + kernel[src5 + 1] * w5 + kernel[src6 + 1] * w6;
                    dst += 2;
                }
                return;
            }
            case 4: {
                // Horizontal sum with two bands, so taps are 2 values apart.
                int dst = source.stride * y + source.startIndex + (radius << 1);
                for (int x = radius; x < width - radius; x++) {
                    int src = destination.stride * y + destination.startIndex + (x - radius << 1);
                    work[dst] = kernel[src] * w0 + kernel[src + 2] * w1 + kernel[src + 4] * w2 + kernel[src + 6] * w3 + kernel[src + 8] * w4 + kernel[src + 10] * w5 + kernel[src + 12] * w6;
                    work[dst + 1] = kernel[src + 1] * w0 + kernel[src + 3] * w1 + kernel[src + 5] * w2 + kernel[src + 7] * w3 + kernel[src + 9] * w4 + kernel[src + 11] * w5 + kernel[src + 13] * w6;
                    dst += 2;
                }
                return;
            }
            default: {
                // Vertical sum with three bands; any variant above 4 lands here.
                int dst = source.stride * y + source.startIndex;
                for (int x = 0; x < radius; x++) {
                    int stride = destination.stride;
                    int src0 = x * 3 + ((y - width) * stride + destination.startIndex);
                    int src1 = src0 + stride;
                    int src2 = src0 + (stride << 1);
                    int src3 = stride * 3 + src0;
                    int src4 = src0 + (stride << 2);
                    int src5 = stride * 5 + src0;
                    int src6 = stride * 6 + src0;
                    work[dst] = kernel[src0] * w0 + kernel[src1] * w1 + kernel[src2] * w2 + kernel[src3] * w3 + kernel[src4] * w4 + kernel[src5] * w5 + kernel[src6] * w6;
                    work[dst + 1] = kernel[src0 + 1] * w0 + kernel[src1 + 1] * w1 + kernel[src2 + 1] * w2 + kernel[src3 + 1] * w3 + kernel[src4 + 1] * w4 + kernel[src5 + 1] * w5 + kernel[src6 + 1] * w6;
                    work[dst + 2] = kernel[src0 + 2] * w0 + kernel[src1 + 2] * w1 + kernel[src2 + 2] * w2 + kernel[src3 + 2] * w3 + kernel[src4 + 2] * w4 + kernel[src5 + 2] * w5 + kernel[src6 + 2] * w6;
                    dst += 3;
                }
                return;
            }
        }
    }
}
