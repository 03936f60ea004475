/*
 * Computes the output for one index y of a one-dimensional weighted convolution, as an IntConsumer
 * so a caller can drive rows by index. The kind byte picks the image type and the arithmetic: 0
 * and 1 handle interleaved double and float images, 2 handles 16-bit unsigned gray, 3 float gray,
 * 4 double gray, and any other value 8-bit unsigned gray. Both constructors only copy their
 * arguments into final fields; accept reads them and writes into the dest array. For kinds 0 and 1
 * the kernel field holds sample data and weights holds the taps. The gray kinds swap those roles
 * and only fill outputs near the two row ends, dividing by the taps actually used.
 */
package unnamed;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayF64;
import boofcv.struct.image.GrayU16;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.ImageBase;
import boofcv.struct.image.ImageGray;
import boofcv.struct.image.ImageInterleaved;
import boofcv.struct.image.InterleavedF32;
import boofcv.struct.image.InterleavedF64;

import java.util.function.IntConsumer;

/**
 * In every kind, row offsets come from the stride and startIndex of the two images: src positions
 * the output and dst positions the input.
 */
public final class ConvolveRowConsumer3 implements IntConsumer {
    /**
     * Branch selector in accept; values above 4, and negative values, fall into the 8-bit gray
     * branch.
     */
    public final byte kind;
    /**
     * Only its stride and startIndex are read, to place where the output for row y goes in dest.
     */
    public final ImageBase src;
    /**
     * Only its stride and startIndex are read, to place where the input for row y starts.
     */
    public final ImageBase dst;
    /**
     * In kinds 0 and 1, the number of taps per output; in the gray kinds, the row length, so the
     * right border ends at the dst row start plus this value.
     */
    public final int kernelLength;
    /**
     * Holds the input samples for kinds 0 and 1 and the tap array for the gray kinds; its element
     * type must match the kind or the cast in accept throws.
     */
    public final Object kernel;
    /**
     * Holds the tap array for kinds 0 and 1 and the input pixels for the gray kinds, read unsigned
     * for 8 and 16 bits.
     */
    public final Object weights;
    /**
     * Output array, written at offsets derived from src.
     */
    public final Object dest;
    /**
     * In kinds 0 and 1, the outputs per input row and the distance between successive taps; in the
     * gray kinds, the tap array length, so its last tap is width - 1.
     */
    public final int width;
    /**
     * In kinds 0 and 1, the number of input rows handled per call; in the gray kinds, the count of
     * taps to the right of the tap aligned with the first pixel, which is also the number of
     * right-border outputs.
     */
    public final int height;
    /**
     * In kinds 0 and 1, a whole-row offset added to the output start; in the gray kinds, the
     * number of left-border outputs and how far left of each right-border pixel its window begins.
     */
    public final int kernelLeft;

    /**
     * Argument order differs from the gray constructor: dst follows height, and kernelLength comes
     * before the arrays.
     */
    public ConvolveRowConsumer3(ImageInterleaved src, int kernelLeft, int width, int height, ImageInterleaved dst, int kernelLength, Object kernel, Object weights, Object dest, byte kind) {
        this.kind = kind;
        this.src = src;
        this.kernelLeft = kernelLeft;
        this.width = width;
        this.height = height;
        this.dst = dst;
        this.kernelLength = kernelLength;
        this.kernel = kernel;
        this.weights = weights;
        this.dest = dest;
    }

    /**
     * Gray variant; kernelLength is the last int argument before kind.
     */
    public ConvolveRowConsumer3(ImageGray src, ImageGray dst, int kernelLeft, int width, int height, Object kernel, Object weights, Object dest, int kernelLength, byte kind) {
        this.kind = kind;
        this.src = src;
        this.dst = dst;
        this.kernelLeft = kernelLeft;
        this.width = width;
        this.height = height;
        this.kernel = kernel;
        this.weights = weights;
        this.dest = dest;
        this.kernelLength = kernelLength;
    }

    /**
     * Each branch casts the shared fields to its own types, so images or arrays that do not match
     * the kind raise ClassCastException.
     */
    @Override
    public void accept(int y) {
        int kernelLength = this.kernelLength;
        int width = this.width;
        int height = this.height;
        int kernelLeft = this.kernelLeft;
        switch (kind) {
            case 0 -> {
                InterleavedF64 src = (InterleavedF64) this.src;
                InterleavedF64 dst = (InterleavedF64) this.dst;
                double[] kernel = (double[]) this.kernel;
                double[] weights = (double[]) this.weights;
                double[] dest = (double[]) this.dest;
                // Output starts kernelLeft rows of width past the src-derived row start; for
                // example, kernelLeft 2, width 4, stride 100, startIndex 0 and y 3 give 8 + 300 =
                // 308.
                int indexDest = kernelLeft * width + (src.stride * y + src.startIndex);
                // indexDest keeps counting across rows, so one call writes width * height
                // consecutive outputs.
                for (int row = 0; row < height; row++) {
                    // Input rows are packed width apart from the dst-derived start.
                    int indexSrc = row * width + (dst.stride * y + dst.startIndex);
                    for (int col = 0; col < width; col++, indexDest++) {
                        int k = indexSrc + col;
                        double total = 0.0;
                        // Each tap steps k by width, so tap m reads the sample m rows further on;
                        // with width 3 and kernelLength 2, col 1 of row 0 sums data[base+1]*w[0] +
                        // data[base+4]*w[1].
                        for (int m = 0; m < kernelLength; m++, k += width) {
                            total = kernel[k] * weights[m] + total;
                        }
                        // A plain weighted sum, not divided by the tap total as in the gray kinds.
                        dest[indexDest] = total;
                    }
                }
            }
            // Same as kind 0, in float precision.
            case 1 -> {
                InterleavedF32 src = (InterleavedF32) this.src;
                InterleavedF32 dst = (InterleavedF32) this.dst;
                float[] kernel = (float[]) this.kernel;
                float[] weights = (float[]) this.weights;
                float[] dest = (float[]) this.dest;
                int indexDest = kernelLeft * width + (src.stride * y + src.startIndex);
                for (int row = 0; row < height; row++) {
                    int indexSrc = row * width + (dst.stride * y + dst.startIndex);
                    for (int col = 0; col < width; col++, indexDest++) {
                        int k = indexSrc + col;
                        float total = 0.0F;
                        for (int m = 0; m < kernelLength; m++, k += width) {
                            total += kernel[k] * weights[m];
                        }
                        dest[indexDest] = total;
                    }
                }
            }
            case 2 -> {
                GrayU16 src = (GrayU16) this.src;
                GrayU16 dst = (GrayU16) this.dst;
                int[] kernel = (int[]) this.kernel;
                short[] weights = (short[]) this.weights;
                short[] dest = (short[]) this.dest;
                int indexDest = src.stride * y + src.startIndex;
                int indexSrc = dst.stride * y + dst.startIndex;
                // The left border covers the first kernelLeft input positions of the row.
                int borderEnd = indexSrc + kernelLeft;

                // sum always equals the total of the taps multiplied into total, so each edge
                // output is a weighted average of the pixels inside the row only.
                int sum = 0;
                // total up the kernel weights which cover the first pixel of the row
                for (int k = width - height; k < width; k++) {
                    sum += kernel[k];
                }

                // pixels at the start of the row
                int j = indexSrc;
                while (j < borderEnd) {
                    // For pixel offset d = j - indexSrc, the first tap used is width - height - 1
                    // - d, one more tap each step; with width 5 and height 2, d 0 uses taps 2..4
                    // and d 1 uses taps 1..4.
                    int k = width - (height + 1 + j - indexSrc);
                    sum += kernel[k];
                    // The window is clipped at the row start, so pixel reads always begin at the
                    // first pixel of the row.
                    int l = indexSrc;
                    int total = 0;
                    while (k < width) {
                        // The mask reads the short as unsigned, 0..65535.
                        total = (weights[l] & 0xFFFF) * kernel[k] + total;
                        k++;
                        l++;
                    }
                    // Adding sum / 2 rounds to nearest instead of truncating; for example, total 7
                    // and sum 2 give (7 + 1) / 2 = 4.
                    dest[indexDest] = (short) ((total + sum / 2) / sum);
                    j++;
                    indexDest++;
                }

                // pixels at the end of the row
                int skip = kernelLength - (height + kernelLeft);
                // skip jumps past the interior pixels, which this branch does not write; with
                // kernelLength 10, height 2 and kernelLeft 2, skip is 6 and jRight lands on row
                // offset 8, the first of the last height pixels.
                int jRight = j + skip;
                int indexDestRight = indexDest + skip;
                // Here kernelLength is the row length, so rowEnd is one past the last input pixel.
                int rowEnd = indexSrc + kernelLength;
                // When the left loop ran its full kernelLeft steps, count is height + kernelLeft +
                // 1, one tap more than the first right window, because the loop removes a tap
                // before each use.
                int count = rowEnd - (jRight - kernelLeft) + 1;
                int sum2 = 0;
                for (int k = 0; k < count; k++) {
                    sum2 += kernel[k];
                }
                while (jRight < rowEnd) {
                    // The window starts kernelLeft before the pixel and is cut off at rowEnd,
                    // leaving length taps from tap 0; in the example above, offset 8 uses pixels
                    // 6..9 with taps 0..3.
                    int l = jRight - kernelLeft;
                    int length = rowEnd - l;
                    int k = 0;
                    int total = 0;
                    while (k < length) {
                        total += (weights[l] & 0xFFFF) * kernel[k];
                        k++;
                        l++;
                    }
                    // Dropping kernel[length] keeps sum2 equal to taps 0..length-1, the ones just
                    // used; length shrinks by one for each pixel.
                    sum2 -= kernel[length];
                    // Uses the same rounding as the left border.
                    dest[indexDestRight] = (short) ((total + sum2 / 2) / sum2);
                    jRight++;
                    indexDestRight++;
                }
            }
            // Same border scheme as kind 2, on float data, with plain division and no masking or
            // rounding term.
            case 3 -> {
                GrayF32 src = (GrayF32) this.src;
                GrayF32 dst = (GrayF32) this.dst;
                float[] kernel = (float[]) this.kernel;
                float[] weights = (float[]) this.weights;
                float[] dest = (float[]) this.dest;
                int indexDest = src.stride * y + src.startIndex;
                int indexSrc = dst.stride * y + dst.startIndex;
                int borderEnd = indexSrc + kernelLeft;

                float sum = 0.0F;
                for (int k = width - height; k < width; k++) {
                    sum += kernel[k];
                }
                int j = indexSrc;
                while (j < borderEnd) {
                    // Same tap start as kind 2: width - height - 1 - d for pixel offset d.
                    int k = width - (height + 1 + j - indexSrc);
                    sum += kernel[k];
                    float total = 0.0F;
                    int l = indexSrc;
                    while (k < width) {
                        total += weights[l] * kernel[k];
                        k++;
                        l++;
                    }
                    // Float division keeps the fraction, so no rounding term is added.
                    dest[indexDest] = total / sum;
                    j++;
                    indexDest++;
                }

                int skip = kernelLength - (height + kernelLeft);
                int jRight = j + skip;
                int indexDestRight = indexDest + skip;
                int rowEnd = indexSrc + kernelLength;
                // As in kind 2, this is one tap more than the first right window needs.
                int count = rowEnd - (jRight - kernelLeft) + 1;
                float sum2 = 0.0F;
                for (int k = 0; k < count; k++) {
                    sum2 += kernel[k];
                }
                while (jRight < rowEnd) {
                    int l = jRight - kernelLeft;
                    int length = rowEnd - l;
                    float total = 0.0F;
                    int k = 0;
                    while (k < length) {
                        total += weights[l] * kernel[k];
                        k++;
                        l++;
                    }
                    // Keeps sum2 equal to the taps 0..length-1 just applied.
                    sum2 -= kernel[length];
                    dest[indexDestRight] = total / sum2;
                    jRight++;
                    indexDestRight++;
                }
            }
            // Double-precision version of kind 3.
            case 4 -> {
                GrayF64 src = (GrayF64) this.src;
                GrayF64 dst = (GrayF64) this.dst;
                double[] kernel = (double[]) this.kernel;
                double[] weights = (double[]) this.weights;
                double[] dest = (double[]) this.dest;
                int indexDest = src.stride * y + src.startIndex;
                int indexSrc = dst.stride * y + dst.startIndex;
                int borderEnd = indexSrc + kernelLeft;

                double sum = 0.0;
                for (int k = width - height; k < width; k++) {
                    sum += kernel[k];
                }
                int j = indexSrc;
                while (j < borderEnd) {
                    int k = width - (height + 1 + j - indexSrc);
                    sum += kernel[k];
                    int l = indexSrc;
                    double total = 0.0;
                    while (k < width) {
                        total = weights[l] * kernel[k] + total;
                        k++;
                        l++;
                    }
                    // Normalised by the taps that fell inside the row.
                    dest[indexDest] = total / sum;
                    j++;
                    indexDest++;
                }

                int skip = kernelLength - (height + kernelLeft);
                int jRight = j + skip;
                int indexDestRight = indexDest + skip;
                int rowEnd = indexSrc + kernelLength;
                int count = rowEnd - (jRight - kernelLeft) + 1;
                double sum2 = 0.0;
                for (int k = 0; k < count; k++) {
                    sum2 += kernel[k];
                }
                while (jRight < rowEnd) {
                    int l = jRight - kernelLeft;
                    int length = rowEnd - l;
                    double total = 0.0;
                    int k = 0;
                    while (k < length) {
                        total = weights[l] * kernel[k] + total;
                        k++;
                        l++;
                    }
                    sum2 -= kernel[length];
                    // Same clipped normalisation on the right border.
                    dest[indexDestRight] = total / sum2;
                    jRight++;
                    indexDestRight++;
                }
            }
            // 8-bit unsigned gray, also reached by any kind value not matched above; an image that
            // is not GrayU8 fails the cast.
            default -> {
                GrayU8 src = (GrayU8) this.src;
                GrayU8 dst = (GrayU8) this.dst;
                int[] kernel = (int[]) this.kernel;
                // Input pixels as signed bytes; they are masked when read.
                byte[] weights = (byte[]) this.weights;
                byte[] dest = (byte[]) this.dest;
                int indexDest = src.stride * y + src.startIndex;
                int indexSrc = dst.stride * y + dst.startIndex;
                int borderEnd = indexSrc + kernelLeft;

                int sum = 0;
                // total up the kernel weights which cover the first pixel of the row
                for (int k = width - height; k < width; k++) {
                    sum += kernel[k];
                }

                // pixels at the start of the row
                int j = indexSrc;
                while (j < borderEnd) {
                    int k = width - (height + 1 + j - indexSrc);
                    sum += kernel[k];
                    int l = indexSrc;
                    int total = 0;
                    while (k < width) {
                        // Masking with 0xFF reads the byte as 0..255 instead of a negative value.
                        total += (weights[l] & 0xFF) * kernel[k];
                        k++;
                        l++;
                    }
                    // Rounded integer average narrowed back to a byte; for example, total 300 and
                    // sum 4 give (300 + 2) / 4 = 75.
                    dest[indexDest] = (byte) ((total + sum / 2) / sum);
                    j++;
                    indexDest++;
                }

                // pixels at the end of the row
                int skip = kernelLength - (height + kernelLeft);
                // As in kind 2, jRight starts height pixels before rowEnd when the left loop ran
                // fully.
                int jRight = j + skip;
                int indexDestRight = indexDest + skip;
                int rowEnd = indexSrc + kernelLength;
                // Gives one tap beyond the first right window, which the first subtraction
                // removes.
                int count = rowEnd - (jRight - kernelLeft) + 1;
                int sum2 = 0;
                for (int k = 0; k < count; k++) {
                    sum2 += kernel[k];
                }
                while (jRight < rowEnd) {
                    int l = jRight - kernelLeft;
                    int length = rowEnd - l;
                    int k = 0;
                    int total = 0;
                    while (k < length) {
                        total += (weights[l] & 0xFF) * kernel[k];
                        k++;
                        l++;
                    }
                    // Keeps sum2 as the total of taps 0..length-1 for this pixel.
                    sum2 -= kernel[length];
                    // Same rounding and byte narrowing as the left border.
                    dest[indexDestRight] = (byte) ((total + sum2 / 2) / sum2);
                    jRight++;
                    indexDestRight++;
                }
            }
        }
    }

}
