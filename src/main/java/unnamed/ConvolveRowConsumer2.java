/*
 * Applies a fixed five-tap filter to one row of interleaved double images per call, for 2, 3 or 4
 * bands, along the row or down the columns as chosen by the kind byte. Samples are read from the
 * weights array using dest's startIndex and stride as its layout. Results are written into the
 * output array using source's startIndex and stride, so the two InterleavedF64 objects serve as
 * layout descriptors for arrays passed in separately. The weights w0 to w4 are shared by all
 * bands. Every field is final and accept writes nothing but output, so one instance can serve
 * every row of an image.
 */
package unnamed;

import boofcv.struct.image.ImageBase;
import boofcv.struct.image.InterleavedF64;

import java.util.function.IntConsumer;

public final class ConvolveRowConsumer2 implements IntConsumer {

    /**
     * In kinds 0, 1 and 4 this is the number of edge pixels skipped at each end of the row; in the
     * vertical kinds the loop runs over columns 0 to radius-1, so it acts as the column count
     * there.
     */
    public final int radius;
    /**
     * Supplies startIndex and stride for indexing the weights array; its own pixel data is not
     * read here.
     */
    public final InterleavedF64 dest;
    /**
     * 0, 1 and 4 filter along the row with 2, 3 and 4 bands; 2 and 3 filter down the columns with
     * 2 and 3 bands; any other value filters down the columns with 4 bands.
     */
    public final byte kind;
    /**
     * Holds the input samples, laid out as dest describes; the filter coefficients are w0 to w4.
     */
    public final double[] weights;
    /**
     * Coefficient for the first of five consecutive taps; w4 weights the last, and every band uses
     * the same five.
     */
    public final double w0;
    public final double w1;
    public final double w2;
    public final double w3;
    public final double w4;
    /**
     * Receives the filtered samples, laid out as source describes.
     */
    public final double[] output;
    /**
     * Supplies startIndex and stride for indexing output; its own pixel data is not read here.
     */
    public final InterleavedF64 source;
    /**
     * Horizontal kinds stop before x = limit - radius; vertical kinds subtract it from row to find
     * the first tap row.
     */
    public final int limit;

    /**
     * Stores the same fields as the other constructor; the two differ only in the order of the
     * limit and dest parameters.
     */
    public ConvolveRowConsumer2(InterleavedF64 source, int radius, int limit, InterleavedF64 dest, double[] weights, double w0, double w1, double w2, double w3, double w4, double[] output, byte kind) {
        this.kind = kind;
        this.source = source;
        this.radius = radius;
        this.limit = limit;
        this.dest = dest;
        this.weights = weights;
        this.w0 = w0;
        this.w1 = w1;
        this.w2 = w2;
        this.w3 = w3;
        this.w4 = w4;
        this.output = output;
    }

    public ConvolveRowConsumer2(InterleavedF64 source, int radius, InterleavedF64 dest, int limit, double[] weights, double w0, double w1, double w2, double w3, double w4, double[] output, byte kind) {
        this.kind = kind;
        this.source = source;
        this.radius = radius;
        this.dest = dest;
        this.limit = limit;
        this.weights = weights;
        this.w0 = w0;
        this.w1 = w1;
        this.w2 = w2;
        this.w3 = w3;
        this.w4 = w4;
        this.output = output;
    }

    /**
     * Filters a single row. Indexes are recomputed on every call and nothing is bounds-checked
     * here, so any index outside the arrays throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void accept(int row) {
        switch(this.kind) {
            // Two-band horizontal pass. Take radius 2, limit 10, row 1, and both layouts starting
            // at 0 with stride 20: x runs from 2 to 7, and the first taps read 20, 22 … 28 for
            // band 0 and 21 … 29 for band 1. Writing starts at 24, and x = 7 writes 34 and 35.
            // Pixels 0, 1, 8 and 9 of that row are left untouched.
            case 0: {
                double[] outputArr1 = this.output;
                double w4 = this.w4;
                double w3 = this.w3;
                double w2 = this.w2;
                double w1 = this.w1;
                double w0 = this.w0;
                double[] weightsArr1 = this.weights;
                int limit = this.limit;
                ImageBase dest = this.dest;
                int radius = this.radius;
                ImageBase src1 = this.source;
                int offsetX = src1.startIndex;
                int srcRow1 = row * src1.stride;
                // When limit is at most 2*radius the loop body never runs and the output row is
                // left as it was.
                int limitX = limit - radius;
                // Output starts at pixel radius of the row, two doubles per pixel.
                int outIdx1 = offsetX + srcRow1 + (radius << 1);
                int i0 = radius;
                while (i0 < limitX) {
                    int dstOffsetX = dest.startIndex;
                    int dstRowIdx = dest.stride * row;
                    int o = dstOffsetX + dstRowIdx;
                    // The five taps cover pixels x-radius through x-radius+4, so they are centred
                    // on x only when radius is 2.
                    int idx = o + ((i0 - radius) << 1);
                    double sumRe = w0 * weightsArr1[idx];
                    sumRe += w1 * weightsArr1[idx + 2];
                    sumRe += w2 * weightsArr1[idx + 4];
                    sumRe += w3 * weightsArr1[idx + 6];
                    sumRe += w4 * weightsArr1[idx + 8];
                    double sumIm = w0 * weightsArr1[idx + 1];
                    sumIm += w1 * weightsArr1[idx + 3];
                    sumIm += w2 * weightsArr1[idx + 5];
                    sumIm += w3 * weightsArr1[idx + 7];
                    sumIm += w4 * weightsArr1[idx + 9];
                    // The output index advances two doubles per pixel on its own, while the input
                    // index is recomputed on each pass.
                    outputArr1[outIdx1++] = sumRe;
                    outputArr1[outIdx1++] = sumIm;
                    ++i0;
                }
                return;
            }
            // Three-band horizontal pass; it covers the same pixel range as kind 0 with 3 doubles
            // per pixel, so with radius 2 the first output index is the row base plus 6.
            case 1: {
                double[] outputArr3 = this.output;
                double w4 = this.w4;
                double w3 = this.w3;
                double w2 = this.w2;
                double w1 = this.w1;
                double w0 = this.w0;
                double[] weightsArr3 = this.weights;
                int limit = this.limit;
                ImageBase dest = this.dest;
                int radius = this.radius;
                ImageBase src3 = this.source;
                int offsetX = src3.startIndex;
                int srcRow1 = row * src3.stride;
                int loopStart = offsetX + srcRow1;
                int i0 = radius * 3 + loopStart;
                int limitX = limit - radius;
                int xi = radius;
                while (xi < limitX) {
                    int dstOffsetX = dest.startIndex;
                    int dstRowIdx = dest.stride * row;
                    int rowBase = dstOffsetX + dstRowIdx;
                    // Taps sit 3 doubles apart, one pixel each; the +1 and +2 offsets pick bands 1
                    // and 2.
                    int idx = ((xi - radius) * 3 + rowBase);
                    double rSum = w0 * weightsArr3[idx];
                    rSum += w1 * weightsArr3[idx + 3];
                    rSum += w2 * weightsArr3[idx + 6];
                    rSum += w3 * weightsArr3[idx + 9];
                    rSum += w4 * weightsArr3[idx + 12];
                    double gSum = w0 * weightsArr3[idx + 1];
                    gSum += w1 * weightsArr3[idx + 4];
                    gSum += w2 * weightsArr3[idx + 7];
                    gSum += w3 * weightsArr3[idx + 10];
                    gSum += w4 * weightsArr3[idx + 13];
                    double bSum = w0 * weightsArr3[idx + 2];
                    bSum += w1 * weightsArr3[idx + 5];
                    bSum += w2 * weightsArr3[idx + 8];
                    bSum += w3 * weightsArr3[idx + 11];
                    bSum += w4 * weightsArr3[idx + 14];
                    outputArr3[i0++] = rSum;
                    outputArr3[i0++] = gSum;
                    outputArr3[i0++] = bSum;
                    ++xi;
                }
                return;
            }
            // Two-band vertical pass. Take radius 3, limit 2, row 5, and dest starting at 0 with
            // stride 8: skip is 8*(5-2)=24, so column 0 reads 24, 32, 40, 48 and 56 (rows 3 to 7)
            // and column 1 starts at 26. The results go to the start of row 5 in output.
            case 2: {
                double[] outputArr5 = this.output;
                double w4 = this.w4;
                double w3 = this.w3;
                double w2 = this.w2;
                double w1 = this.w1;
                double w0 = this.w0;
                double[] weightsArr5 = this.weights;
                int limit = this.limit;
                ImageBase dest = this.dest;
                int radius = this.radius;
                ImageBase src5 = this.source;
                int offsetX = src5.startIndex;
                int srcRow1 = row * src5.stride;
                int loopStart = offsetX + srcRow1;
                // Offset of the first tap row, row - limit. Row must be at least limit, and row -
                // limit + 4 must still be a row of the input, or the indexes fall outside the
                // weights array.
                int skip = dest.stride * (row - limit);
                int outpi = loopStart;
                int xi = 0;
                // Here radius bounds the column loop, so exactly radius pixels are written,
                // starting at the row's first output element.
                while (xi < radius) {
                    int dstOffsetX = dest.startIndex;
                    int xBase = dstOffsetX + (xi << 1);
                    int start = xBase + skip;
                    // p1 to p4 are the same column one to four rows further down.
                    int p1 = start + dest.stride;
                    int p2 = start + (dest.stride << 1);
                    int p3 = start + (dest.stride * 3);
                    int p4 = start + (dest.stride << 2);
                    double sumRe = w0 * weightsArr5[start];
                    sumRe += w1 * weightsArr5[p1];
                    sumRe += w2 * weightsArr5[p2];
                    sumRe += w3 * weightsArr5[p3];
                    sumRe += w4 * weightsArr5[p4];
                    double sumIm = w0 * weightsArr5[start + 1];
                    sumIm += w1 * weightsArr5[p1 + 1];
                    sumIm += w2 * weightsArr5[p2 + 1];
                    sumIm += w3 * weightsArr5[p3 + 1];
                    sumIm += w4 * weightsArr5[p4 + 1];
                    outputArr5[outpi++] = sumRe;
                    outputArr5[outpi++] = sumIm;
                    ++xi;
                }
                return;
            }
            // Three-band vertical pass, laid out like kind 2 except that columns are 3 doubles
            // wide and a third sum covers band 2.
            case 3: {
                double[] outputArr6 = this.output;
                double w4 = this.w4;
                double w3 = this.w3;
                double w2 = this.w2;
                double w1 = this.w1;
                double w0 = this.w0;
                double[] weightsArr6 = this.weights;
                int limit = this.limit;
                ImageBase dest = this.dest;
                int radius = this.radius;
                ImageBase src6 = this.source;
                int offsetX = src6.startIndex;
                int srcRow1 = row * src6.stride;
                int loopStart = offsetX + srcRow1;
                int skip = dest.stride * (row - limit);
                int outpi = loopStart;
                int xi = 0;
                while (xi < radius) {
                    int dstOffsetX = dest.startIndex;
                    int xBase = dstOffsetX + xi * 3;
                    int start = xBase + skip;
                    int p1 = start + dest.stride;
                    int p2 = start + (dest.stride << 1);
                    int p3 = start + (dest.stride * 3);
                    int p4 = start + (dest.stride << 2);
                    double sumR = w0 * weightsArr6[start];
                    sumR += w1 * weightsArr6[p1];
                    sumR += w2 * weightsArr6[p2];
                    sumR += w3 * weightsArr6[p3];
                    sumR += w4 * weightsArr6[p4];
                    double sumG = w0 * weightsArr6[start + 1];
                    sumG += w1 * weightsArr6[p1 + 1];
                    sumG += w2 * weightsArr6[p2 + 1];
                    sumG += w3 * weightsArr6[p3 + 1];
                    sumG += w4 * weightsArr6[p4 + 1];
                    double sumB = w0 * weightsArr6[start + 2];
                    sumB += w1 * weightsArr6[p1 + 2];
                    sumB += w2 * weightsArr6[p2 + 2];
                    sumB += w3 * weightsArr6[p3 + 2];
                    sumB += w4 * weightsArr6[p4 + 2];
                    outputArr6[outpi++] = sumR;
                    outputArr6[outpi++] = sumG;
                    outputArr6[outpi++] = sumB;
                    ++xi;
                }
                return;
            }
            // Four-band horizontal pass over the same pixel range as kind 0, with 4 doubles per
            // pixel; taps are 4 apart and the +1 to +3 offsets select the other bands.
            case 4: {
                double[] outputArr7 = this.output;
                double w4 = this.w4;
                double w3 = this.w3;
                double w2 = this.w2;
                double w1 = this.w1;
                double w0 = this.w0;
                double[] weightsArr7 = this.weights;
                int limit = this.limit;
                ImageBase dest = this.dest;
                int radius = this.radius;
                ImageBase src7 = this.source;
                int offsetX = src7.startIndex;
                int srcRow1 = row * src7.stride;
                int loopStart = offsetX + srcRow1;
                // Writing starts radius pixels, that is radius*4 doubles, into the output row.
                int i0 = loopStart + (radius << 2);
                int limitX = limit - radius;
                int xi = radius;
                while (xi < limitX) {
                    int dstOffsetX = dest.startIndex;
                    int dstRowIdx = row * dest.stride;
                    int rowBase = dstOffsetX + dstRowIdx;
                    int idx = rowBase + ((xi - radius) << 2);
                    double reSum = w0 * weightsArr7[idx];
                    reSum += w1 * weightsArr7[idx + 4];
                    reSum += w2 * weightsArr7[idx + 8];
                    reSum += w3 * weightsArr7[idx + 12];
                    reSum += w4 * weightsArr7[idx + 16];
                    double imSum = w0 * weightsArr7[idx + 1];
                    imSum += w1 * weightsArr7[idx + 5];
                    imSum += w2 * weightsArr7[idx + 9];
                    imSum += w3 * weightsArr7[idx + 13];
                    imSum += w4 * weightsArr7[idx + 17];
                    double re2 = w0 * weightsArr7[idx + 2];
                    re2 += w1 * weightsArr7[idx + 6];
                    re2 += w2 * weightsArr7[idx + 10];
                    re2 += w3 * weightsArr7[idx + 14];
                    re2 += w4 * weightsArr7[idx + 18];
                    double im2 = w0 * weightsArr7[idx + 3];
                    im2 += w1 * weightsArr7[idx + 7];
                    im2 += w2 * weightsArr7[idx + 11];
                    im2 += w3 * weightsArr7[idx + 15];
                    im2 += w4 * weightsArr7[idx + 19];
                    // Writes the four band sums to consecutive slots and moves i0 four doubles
                    // ahead for the next pixel.
                    int i = i0 + 1;
                    outputArr7[i0] = reSum;
                    outputArr7[i] = imSum;
                    outputArr7[i + 1] = re2;
                    outputArr7[i + 2] = im2;
                    i0 = i + 3;
                    ++xi;
                }
                return;
            }
            // Every kind other than 0 to 4 lands here: a four-band vertical pass, laid out like
            // kinds 2 and 3 with columns 4 doubles wide.
            default: {
                double[] outputArr8 = this.output;
                double w4 = this.w4;
                double w3 = this.w3;
                double w2 = this.w2;
                double w1 = this.w1;
                double w0 = this.w0;
                double[] weightsArr8 = this.weights;
                int limit = this.limit;
                ImageBase dest = this.dest;
                int radius = this.radius;
                ImageBase src8 = this.source;
                int offsetX = src8.startIndex;
                int srcRow1 = row * src8.stride;
                int loopStart = offsetX + srcRow1;
                int skip = dest.stride * (row - limit);
                int outpi = loopStart;
                int xi = 0;
                while (xi < radius) {
                    int dstOffsetX = dest.startIndex;
                    int xBase = dstOffsetX + (xi << 2);
                    int start = xBase + skip;
                    int p1 = start + dest.stride;
                    int p2 = start + (dest.stride << 1);
                    int p3 = start + (dest.stride * 3);
                    int p4 = start + (dest.stride << 2);
                    double a0 = w0 * weightsArr8[start];
                    a0 += w1 * weightsArr8[p1];
                    a0 += w2 * weightsArr8[p2];
                    a0 += w3 * weightsArr8[p3];
                    a0 += w4 * weightsArr8[p4];
                    double a1 = w0 * weightsArr8[start + 1];
                    a1 += w1 * weightsArr8[p1 + 1];
                    a1 += w2 * weightsArr8[p2 + 1];
                    a1 += w3 * weightsArr8[p3 + 1];
                    a1 += w4 * weightsArr8[p4 + 1];
                    double a2 = w0 * weightsArr8[start + 2];
                    a2 += w1 * weightsArr8[p1 + 2];
                    a2 += w2 * weightsArr8[p2 + 2];
                    a2 += w3 * weightsArr8[p3 + 2];
                    a2 += w4 * weightsArr8[p4 + 2];
                    double a3 = w0 * weightsArr8[start + 3];
                    a3 += w1 * weightsArr8[p1 + 3];
                    a3 += w2 * weightsArr8[p2 + 3];
                    a3 += w3 * weightsArr8[p3 + 3];
                    a3 += w4 * weightsArr8[p4 + 3];
                    // Stores the four sums side by side and advances outpi by four for the next
                    // column.
                    int j = outpi + 1;
                    outputArr8[outpi] = a0;
                    outputArr8[j] = a1;
                    outputArr8[j + 1] = a2;
                    outputArr8[j + 2] = a3;
                    outpi = j + 3;
                    ++xi;
                }
            }
        }
    }
}
