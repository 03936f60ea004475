/*
 * Computes one output row per accept call from seven-tap weighted sums of unsigned 16-bit samples,
 * each sum plus bias divided by divisor and narrowed back to 16 bits. The InterleavedU16 objects
 * supply only stride and startIndex, while samples are read from srcData and written to dstData,
 * so each array must follow its image's layout. count and rowOffset change meaning with the mode:
 * vertical branches use count as pixels per row and rowOffset as the upward shift of the first
 * source row. Horizontal branches use count as the first column and tap shift, and rowOffset -
 * count as the column bound.
 */
package unnamed;

import boofcv.struct.image.ImageBase;
import boofcv.struct.image.InterleavedU16;

import java.util.function.IntConsumer;

// Applies a seven-tap integer kernel to one row of an interleaved 16-bit image.
// Modes 0, 2 and 4 run the kernel vertically over 2, 3 and 4 bands; modes 1, 3
// and the default run it horizontally over 3, 4 and 2 bands.
public final class UpsampleRowFilter implements IntConsumer {

    /**
     * Tap weights in order of increasing source position: weight0 multiplies the topmost row in
     * vertical modes or the leftmost pixel in horizontal modes, and weight6 the bottommost or
     * rightmost.
     */
    public final int   weight0;
    public final int   weight1;
    public final int   weight2;
    public final int   weight3;
    public final int   weight4;
    public final int   weight5;
    public final int   weight6;
    /**
     * Added to every weighted sum before dividing; for non-negative sums, a bias of divisor / 2
     * rounds to nearest instead of truncating.
     */
    public final int   bias;
    /**
     * Integer divisor for every sum; Java division truncates toward zero, and a zero divisor
     * throws ArithmeticException at the first computed sample.
     */
    public final int   divisor;
    /**
     * Picks the branch in accept; every value other than 0 to 4, negative bytes included, takes
     * the default branch.
     */
    public final byte  mode;
    /**
     * In vertical modes, the number of pixels written per row starting at column 0; in horizontal
     * modes, the first column written and how far left of each output pixel the first tap sits.
     */
    public final int   count;
    /**
     * In vertical modes, how many rows above the output row the first tap reads; in horizontal
     * modes, col runs below rowOffset - count, so with count 3 and rowOffset equal to the width,
     * columns 3 to width - 4 are written.
     */
    public final int   rowOffset;

    /**
     * accept reads only stride and startIndex from these two images, to locate rows in srcData and
     * dstData.
     */
    public final InterleavedU16 src;
    public final InterleavedU16 dest;
    /**
     * Elements are read through & 0xffff, so each is taken as 0 to 65535 regardless of the short's
     * sign.
     */
    public final short[]        srcData;
    public final short[]        dstData;

    /**
     * Stores each argument as given; this overload takes src before rowOffset, the other the
     * reverse, and both set identical fields.
     */
    public UpsampleRowFilter(InterleavedU16 dest, int count, InterleavedU16 src, int rowOffset, short[] srcData,
            int weight0, int weight1, int weight2, int weight3, int weight4, int weight5, int weight6,
            short[] dstData, int bias, int divisor, byte mode) {
        this.mode = mode;
        this.dest = dest;
        this.count = count;
        this.src = src;
        this.rowOffset = rowOffset;
        this.srcData = srcData;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.weight5 = weight5;
        this.weight6 = weight6;
        this.dstData = dstData;
        this.bias = bias;
        this.divisor = divisor;
    }

    public UpsampleRowFilter(InterleavedU16 dest, int count, int rowOffset, InterleavedU16 src, short[] srcData,
            int weight0, int weight1, int weight2, int weight3, int weight4, int weight5, int weight6,
            short[] dstData, int bias, int divisor, byte mode) {
        this.mode = mode;
        this.dest = dest;
        this.count = count;
        this.rowOffset = rowOffset;
        this.src = src;
        this.srcData = srcData;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.weight5 = weight5;
        this.weight6 = weight6;
        this.dstData = dstData;
        this.bias = bias;
        this.divisor = divisor;
    }

    /**
     * Writes destination row row in the configured mode; fields are only read, so one instance
     * serves every row. Source taps must be in bounds: vertical branches read rows row - rowOffset
     * through row - rowOffset + 6, horizontal branches read source row row at the pixels noted
     * below.
     */
    @Override
    public final void accept(int row) {
        // @formatter:off
        final byte      MODE    = this.mode;
        final int       COUNT   = this.count;
        final int       OFFSET  = this.rowOffset;
        final ImageBase D       = this.dest;
        final ImageBase S       = this.src;
        final int       _0      = this.weight0;
        final int       _1      = this.weight1;
        final int       _2      = this.weight2;
        final int       _3      = this.weight3;
        final int       _4      = this.weight4;
        final int       _5      = this.weight5;
        final int       _6      = this.weight6;
        final int       BIAS    = this.bias;
        final int       DIVISOR = this.divisor;
        final short[]   SRC     = this.srcData;
        final short[]   DST     = this.dstData;
        // @formatter:on

        switch (MODE) {
            case 0: {
                // vertical kernel, two bands
                int d = D.stride * row + D.startIndex;
                // d starts at column 0 of output row row and advances two samples per pixel,
                // keeping it aligned with col.
                for (int col = 0; col < COUNT; col++, d += 2) {
                    int stride = S.stride;
                    // index0 is band 0 of pixel col in source row row - OFFSET, and each following
                    // index is one stride further, the next row down. Example: stride 200,
                    // startIndex 0, OFFSET 3, row 10, col 5 give index0 = 7 * 200 + 10 = 1410 and
                    // index6 = 1410 + 6 * 200 = 2610.
                    int index0 = (row - OFFSET) * stride + S.startIndex + (col << 1);
                    int index1 = index0 + stride;
                    int index2 = index0 + (stride << 1);
                    int index3 = stride * 3 + index0;
                    int index4 = index0 + (stride << 2);
                    int index5 = stride * 5 + index0;
                    int index6 = stride * 6 + index0;
                    // The int sum plus BIAS is divided by DIVISOR and the cast keeps its low 16
                    // bits. Example: weights 1, 6, 15, 20, 15, 6, 1 with BIAS 32, DIVISOR 64 and
                    // all samples 1000 give (64000 + 32) / 64 = 1000; a quotient of 70000 would be
                    // stored as 4464, and -5 as a sample that reads back as 65531. Seven samples
                    // of 65535 times the weights, plus BIAS, must fit in int.
                    DST[d] = (short) (((SRC[index0] & 0xffff) * _0
                            + (SRC[index1] & 0xffff) * _1
                            + (SRC[index2] & 0xffff) * _2
                            + (SRC[index3] & 0xffff) * _3
                            + (SRC[index4] & 0xffff) * _4
                            + (SRC[index5] & 0xffff) * _5
                            + (SRC[index6] & 0xffff) * _6 + BIAS) / DIVISOR);
                    // Band 1 repeats the sum with every index shifted by one, so bands are
                    // filtered independently.
                    DST[d + 1] = (short) (((SRC[index0 + 1] & 0xffff) * _0
                            + (SRC[index1 + 1] & 0xffff) * _1
                            + (SRC[index2 + 1] & 0xffff) * _2
                            + (SRC[index3 + 1] & 0xffff) * _3
                            + (SRC[index4 + 1] & 0xffff) * _4
                            + (SRC[index5 + 1] & 0xffff) * _5
                            + (SRC[index6 + 1] & 0xffff) * _6 + BIAS) / DIVISOR);
                }
                return;
            }
            case 1: {
                // horizontal kernel, three bands
                int d = COUNT * 3 + (D.stride * row + D.startIndex);
                // Only columns COUNT up to OFFSET - COUNT - 1 are written; d begins COUNT * 3
                // samples into the row to match col.
                for (int col = COUNT; col < OFFSET - COUNT; col++, d += 3) {
                    int start = S.startIndex;
                    // Taps are three samples apart, one source pixel each, starting where
                    // (col - COUNT) * 3 points.
                    int index = ((col - COUNT) * 3 + S.stride * row + start);
                    // Output pixel col reads source pixels col - COUNT through col - COUNT + 6 of
                    // row row; with COUNT 3 that centres the kernel, so col 10 reads pixels 7 to
                    // 13.
                    DST[d] = (short) (((SRC[index] & 0xffff) * _0
                            + (SRC[index + 3] & 0xffff) * _1
                            + (SRC[index + 6] & 0xffff) * _2
                            + (SRC[index + 9] & 0xffff) * _3
                            + (SRC[index + 12] & 0xffff) * _4
                            + (SRC[index + 15] & 0xffff) * _5
                            + (SRC[index + 18] & 0xffff) * _6 + BIAS) / DIVISOR);
                    // Bands 1 and 2 use the same seven pixels, offset one and two samples from
                    // band 0.
                    DST[d + 1] = (short) (((SRC[index + 1] & 0xffff) * _0
                            + (SRC[index + 4] & 0xffff) * _1
                            + (SRC[index + 7] & 0xffff) * _2
                            + (SRC[index + 10] & 0xffff) * _3
                            + (SRC[index + 13] & 0xffff) * _4
                            + (SRC[index + 16] & 0xffff) * _5
                            + (SRC[index + 19] & 0xffff) * _6 + BIAS) / DIVISOR);
                    DST[d + 2] = (short) (((SRC[index + 2] & 0xffff) * _0
                            + (SRC[index + 5] & 0xffff) * _1
                            + (SRC[index + 8] & 0xffff) * _2
                            + (SRC[index + 11] & 0xffff) * _3
                            + (SRC[index + 14] & 0xffff) * _4
                            + (SRC[index + 17] & 0xffff) * _5
                            + (SRC[index + 20] & 0xffff) * _6 + BIAS) / DIVISOR);
                }
                return;
            }
            case 2: {
                // vertical kernel, three bands
                int d = D.stride * row + D.startIndex;
                // Same geometry as mode 0 with three samples per pixel, so d steps by 3 and pixel
                // col starts at col * 3 in its source row.
                for (int col = 0; col < COUNT; col++, d += 3) {
                    int stride = S.stride;
                    int index0 = col * 3 + ((row - OFFSET) * stride + S.startIndex);
                    int index1 = index0 + stride;
                    int index2 = index0 + (stride << 1);
                    int index3 = stride * 3 + index0;
                    int index4 = index0 + (stride << 2);
                    int index5 = stride * 5 + index0;
                    int index6 = stride * 6 + index0;
                    DST[d] = (short) (((SRC[index0] & 0xffff) * _0
                            + (SRC[index1] & 0xffff) * _1
                            + (SRC[index2] & 0xffff) * _2
                            + (SRC[index3] & 0xffff) * _3
                            + (SRC[index4] & 0xffff) * _4
                            + (SRC[index5] & 0xffff) * _5
                            + (SRC[index6] & 0xffff) * _6 + BIAS) / DIVISOR);
                    DST[d + 1] = (short) (((SRC[index0 + 1] & 0xffff) * _0
                            + (SRC[index1 + 1] & 0xffff) * _1
                            + (SRC[index2 + 1] & 0xffff) * _2
                            + (SRC[index3 + 1] & 0xffff) * _3
                            + (SRC[index4 + 1] & 0xffff) * _4
                            + (SRC[index5 + 1] & 0xffff) * _5
                            + (SRC[index6 + 1] & 0xffff) * _6 + BIAS) / DIVISOR);
                    DST[d + 2] = (short) (((SRC[index0 + 2] & 0xffff) * _0
                            + (SRC[index1 + 2] & 0xffff) * _1
                            + (SRC[index2 + 2] & 0xffff) * _2
                            + (SRC[index3 + 2] & 0xffff) * _3
                            + (SRC[index4 + 2] & 0xffff) * _4
                            + (SRC[index5 + 2] & 0xffff) * _5
                            + (SRC[index6 + 2] & 0xffff) * _6 + BIAS) / DIVISOR);
                }
                return;
            }
            case 3: {
                // horizontal kernel, four bands
                int d = D.stride * row + D.startIndex + (COUNT << 2);
                // d starts COUNT << 2, that is COUNT * 4 samples, into the row so it lines up with
                // col = COUNT.
                for (int col = COUNT; col < OFFSET - COUNT; col++, d += 4) {
                    int start = S.startIndex;
                    // Subtraction binds tighter than the shift, so (col - COUNT << 2) is (col -
                    // COUNT) * 4; taps then step four samples, covering index through index + 27
                    // across all bands.
                    int index = S.stride * row + start + (col - COUNT << 2);
                    DST[d] = (short) (((SRC[index] & 0xffff) * _0
                            + (SRC[index + 4] & 0xffff) * _1
                            + (SRC[index + 8] & 0xffff) * _2
                            + (SRC[index + 12] & 0xffff) * _3
                            + (SRC[index + 16] & 0xffff) * _4
                            + (SRC[index + 20] & 0xffff) * _5
                            + (SRC[index + 24] & 0xffff) * _6 + BIAS) / DIVISOR);
                    DST[d + 1] = (short) (((SRC[index + 1] & 0xffff) * _0
                            + (SRC[index + 5] & 0xffff) * _1
                            + (SRC[index + 9] & 0xffff) * _2
                            + (SRC[index + 13] & 0xffff) * _3
                            + (SRC[index + 17] & 0xffff) * _4
                            + (SRC[index + 21] & 0xffff) * _5
                            + (SRC[index + 25] & 0xffff) * _6 + BIAS) / DIVISOR);
                    DST[d + 2] = (short) (((SRC[index + 2] & 0xffff) * _0
                            + (SRC[index + 6] & 0xffff) * _1
                            + (SRC[index + 10] & 0xffff) * _2
                            + (SRC[index + 14] & 0xffff) * _3
                            + (SRC[index + 18] & 0xffff) * _4
                            + (SRC[index + 22] & 0xffff) * _5
                            + (SRC[index + 26] & 0xffff) * _6 + BIAS) / DIVISOR);
                    DST[d + 3] = (short) (((SRC[index + 3] & 0xffff) * _0
                            + (SRC[index + 7] & 0xffff) * _1
                            + (SRC[index + 11] & 0xffff) * _2
                            + (SRC[index + 15] & 0xffff) * _3
                            + (SRC[index + 19] & 0xffff) * _4
                            + (SRC[index + 23] & 0xffff) * _5
                            + (SRC[index + 27] & 0xffff) * _6 + BIAS) / DIVISOR);
                }
                return;
            }
            case 4: {
                // vertical kernel, four bands
                int d = D.stride * row + D.startIndex;
                // Four samples per pixel: col << 2 is col * 4, added to the start of source row
                // row - OFFSET, and the seven indices again step one stride each.
                for (int col = 0; col < COUNT; col++, d += 4) {
                    int stride = S.stride;
                    int index0 = (row - OFFSET) * stride + S.startIndex + (col << 2);
                    int index1 = index0 + stride;
                    int index2 = index0 + (stride << 1);
                    int index3 = stride * 3 + index0;
                    int index4 = index0 + (stride << 2);
                    int index5 = stride * 5 + index0;
                    int index6 = stride * 6 + index0;
                    DST[d] = (short) (((SRC[index0] & 0xffff) * _0
                            + (SRC[index1] & 0xffff) * _1
                            + (SRC[index2] & 0xffff) * _2
                            + (SRC[index3] & 0xffff) * _3
                            + (SRC[index4] & 0xffff) * _4
                            + (SRC[index5] & 0xffff) * _5
                            + (SRC[index6] & 0xffff) * _6 + BIAS) / DIVISOR);
                    DST[d + 1] = (short) (((SRC[index0 + 1] & 0xffff) * _0
                            + (SRC[index1 + 1] & 0xffff) * _1
                            + (SRC[index2 + 1] & 0xffff) * _2
                            + (SRC[index3 + 1] & 0xffff) * _3
                            + (SRC[index4 + 1] & 0xffff) * _4
                            + (SRC[index5 + 1] & 0xffff) * _5
                            + (SRC[index6 + 1] & 0xffff) * _6 + BIAS) / DIVISOR);
                    DST[d + 2] = (short) (((SRC[index0 + 2] & 0xffff) * _0
                            + (SRC[index1 + 2] & 0xffff) * _1
                            + (SRC[index2 + 2] & 0xffff) * _2
                            + (SRC[index3 + 2] & 0xffff) * _3
                            + (SRC[index4 + 2] & 0xffff) * _4
                            + (SRC[index5 + 2] & 0xffff) * _5
                            + (SRC[index6 + 2] & 0xffff) * _6 + BIAS) / DIVISOR);
                    DST[d + 3] = (short) (((SRC[index0 + 3] & 0xffff) * _0
                            + (SRC[index1 + 3] & 0xffff) * _1
                            + (SRC[index2 + 3] & 0xffff) * _2
                            + (SRC[index3 + 3] & 0xffff) * _3
                            + (SRC[index4 + 3] & 0xffff) * _4
                            + (SRC[index5 + 3] & 0xffff) * _5
                            + (SRC[index6 + 3] & 0xffff) * _6 + BIAS) / DIVISOR);
                }
                return;
            }
            default: {
                // horizontal kernel, two bands
                int d = D.stride * row + D.startIndex + (COUNT << 1);
                // Same column range as modes 1 and 3; d starts COUNT * 2 samples into the row.
                for (int col = COUNT; col < OFFSET - COUNT; col++, d += 2) {
                    int start = S.startIndex;
                    // (col - COUNT << 1) is (col - COUNT) * 2; the seven taps per band span index
                    // to index + 13, two samples apart.
                    int index = S.stride * row + start + (col - COUNT << 1);
                    DST[d] = (short) (((SRC[index] & 0xffff) * _0
                            + (SRC[index + 2] & 0xffff) * _1
                            + (SRC[index + 4] & 0xffff) * _2
                            + (SRC[index + 6] & 0xffff) * _3
                            + (SRC[index + 8] & 0xffff) * _4
                            + (SRC[index + 10] & 0xffff) * _5
                            + (SRC[index + 12] & 0xffff) * _6 + BIAS) / DIVISOR);
                    DST[d + 1] = (short) (((SRC[index + 1] & 0xffff) * _0
                            + (SRC[index + 3] & 0xffff) * _1
                            + (SRC[index + 5] & 0xffff) * _2
                            + (SRC[index + 7] & 0xffff) * _3
                            + (SRC[index + 9] & 0xffff) * _4
                            + (SRC[index + 11] & 0xffff) * _5
                            + (SRC[index + 13] & 0xffff) * _6 + BIAS) / DIVISOR);
                }
                return;
            }
        }
    }
}
