/*
 * Computes one output row of an interleaved float image per accept call as a five-tap weighted
 * sum, reading srcData and writing dstData at offsets built from each image's stride and
 * startIndex. The mode byte picks the direction and the band count. Modes 0, 1 and any value
 * outside 0 to 4 sum five vertically stacked source pixels for 2, 3 and 4 bands. Modes 2, 3 and 4
 * sum five horizontally adjacent pixels for 4, 3 and 2 bands. The int fields change meaning with
 * direction, so callers must fill them to match the mode. Only dstData is written, starting at
 * destination row rowY.
 */
package unnamed;

import boofcv.struct.image.InterleavedF32;

import java.util.function.IntConsumer;

public final class KernelRowConsumer2 implements IntConsumer {

    /**
     * Selects the branch in accept. Values 0 to 4 have their own cases and every other value takes
     * the four-band vertical branch.
     */
    public final byte mode;

    public final InterleavedF32 dstImage;

    /**
     * In the vertical modes (0, 1 and default) this is the number of pixels processed per row. In
     * the horizontal modes (2, 3, 4) it is both the first column written and the number of columns
     * left untouched at each end of the row.
     */
    public final int startIndex;

    public final InterleavedF32 srcImage;

    /**
     * Flat array read at indices built from srcImage's stride and startIndex. dstData is written
     * the same way using dstImage.
     */
    public final float[] srcData;

    /**
     * In the vertical modes, the first of the five source rows is rowY minus this value. In the
     * horizontal modes it is the row width in pixels that bounds the column loop.
     */
    public final int srcRowOffset;

    /**
     * Tap weights in order: weight0 multiplies the top row or leftmost pixel and weight4 the
     * bottom row or rightmost pixel. Each band is weighted separately with the same five values.
     */
    public final float weight0;

    public final float weight1;

    public final float weight2;

    public final float weight3;

    public final float weight4;

    public final float[] dstData;

    @Override
    public final void accept(int rowY) {

        // The cases differ only in the band count and in whether consecutive taps are one stride
        // apart (one row down) or one pixel apart within the row.
        switch (mode) {

            case 0 -> {
                // Output starts at column 0 of destination row rowY and advances two floats per
                // pixel.
                int dstIndex = this.dstImage.stride * rowY + this.dstImage.startIndex;
                for (int x0 = 0; x0 < this.startIndex; x0++) {
                    // Tap 0 is pixel x0 of source row rowY - srcRowOffset, and index1 to index4
                    // each step one stride further down. For example, srcRowOffset 2 and rowY 5
                    // read source rows 3 to 7 at the same column.
                    int index0 = ((rowY - this.srcRowOffset) * this.srcImage.stride + this.srcImage.startIndex) + (x0 << 1);
                    int index1 = index0 + this.srcImage.stride;
                    int index2 = index0 + (this.srcImage.stride << 1);
                    int index3 = index0 + (this.srcImage.stride * 3);
                    int index4 = index0 + (this.srcImage.stride << 2);

                    // Bands are summed independently: band 0 uses the base indices and band 1 the
                    // same indices plus 1, so values from different bands never mix.
                    this.dstData[dstIndex++] = this.srcData[index0] * this.weight0 + this.srcData[index1] * this.weight1 + this.srcData[index2] * this.weight2 + this.srcData[index3] * this.weight3 + this.srcData[index4] * this.weight4;
                    this.dstData[dstIndex++] = this.srcData[index0 + 1] * this.weight0 + this.srcData[index1 + 1] * this.weight1 + this.srcData[index2 + 1] * this.weight2 + this.srcData[index3 + 1] * this.weight3 + this.srcData[index4 + 1] * this.weight4;
                }
            }
            case 1 -> {
                int dstIndex = this.dstImage.stride * rowY + this.dstImage.startIndex;
                for (int x0 = 0; x0 < this.startIndex; x0++) {
                    // Same vertical sum as mode 0, but with three floats per pixel, so pixel x0
                    // starts at x0 * 3 and three bands are written.
                    int index0 = ((rowY - this.srcRowOffset) * this.srcImage.stride + this.srcImage.startIndex) + (x0 * 3);
                    int index1 = index0 + this.srcImage.stride;
                    int index2 = index0 + (this.srcImage.stride << 1);
                    int index3 = index0 + (this.srcImage.stride * 3);
                    int index4 = index0 + (this.srcImage.stride << 2);

                    this.dstData[dstIndex++] = this.srcData[index0] * this.weight0 + this.srcData[index1] * this.weight1 + this.srcData[index2] * this.weight2 + this.srcData[index3] * this.weight3 + this.srcData[index4] * this.weight4;
                    this.dstData[dstIndex++] = this.srcData[index0 + 1] * this.weight0 + this.srcData[index1 + 1] * this.weight1 + this.srcData[index2 + 1] * this.weight2 + this.srcData[index3 + 1] * this.weight3 + this.srcData[index4 + 1] * this.weight4;
                    this.dstData[dstIndex++] = this.srcData[index0 + 2] * this.weight0 + this.srcData[index1 + 2] * this.weight1 + this.srcData[index2 + 2] * this.weight2 + this.srcData[index3 + 2] * this.weight3 + this.srcData[index4 + 2] * this.weight4;
                }
            }
            case 2 -> {
                int col = this.startIndex;
                // Four-band horizontal case: output begins at column startIndex, which is
                // startIndex * 4 floats into row rowY.
                int dstIndex = this.dstImage.stride * rowY + this.dstImage.startIndex + (this.startIndex << 2);

                // Covers columns from startIndex up to (but not including) width minus startIndex.
                // For example, startIndex 2 and width 10 write columns 2 to 7 and leave columns 0,
                // 1, 8 and 9 unwritten. If the width is at most twice startIndex, nothing is
                // written.
                while (col < this.srcRowOffset - this.startIndex) {

                    int x0 = col - this.startIndex;
                    // Taps are source pixels x0 to x0 + 4 of the same row rowY, with no row shift.
                    // So output column col reads pixels col - startIndex through col - startIndex
                    // + 4, each four floats apart.
                    int index0 = this.srcImage.stride * rowY + this.srcImage.startIndex + (x0 << 2);
                    int index1 = index0 + 4;
                    int index2 = index0 + 8;
                    int index3 = index0 + 12;
                    int index4 = index0 + 16;

                    this.dstData[dstIndex++] = this.srcData[index0] * this.weight0 + this.srcData[index1] * this.weight1 + this.srcData[index2] * this.weight2 + this.srcData[index3] * this.weight3 + this.srcData[index4] * this.weight4;
                    this.dstData[dstIndex++] = this.srcData[index0 + 1] * this.weight0 + this.srcData[index1 + 1] * this.weight1 + this.srcData[index2 + 1] * this.weight2 + this.srcData[index3 + 1] * this.weight3 + this.srcData[index4 + 1] * this.weight4;
                    this.dstData[dstIndex++] = this.srcData[index0 + 2] * this.weight0 + this.srcData[index1 + 2] * this.weight1 + this.srcData[index2 + 2] * this.weight2 + this.srcData[index3 + 2] * this.weight3 + this.srcData[index4 + 2] * this.weight4;
                    this.dstData[dstIndex++] = this.srcData[index0 + 3] * this.weight0 + this.srcData[index1 + 3] * this.weight1 + this.srcData[index2 + 3] * this.weight2 + this.srcData[index3 + 3] * this.weight3 + this.srcData[index4 + 3] * this.weight4;
                    col++;
                }
            }
            case 3 -> {
                int col = this.startIndex;
                // Three-band horizontal case: output begins startIndex * 3 floats into row rowY
                // and uses the same column range as mode 2.
                int dstIndex = this.startIndex * 3 + (this.dstImage.stride * rowY + this.dstImage.startIndex);

                while (col < this.srcRowOffset - this.startIndex) {

                    // Tap 0 is pixel col - startIndex of row rowY, and the other four taps follow
                    // at three-float steps.
                    int index0 = ((col - this.startIndex) * 3 + this.srcImage.stride * rowY + this.srcImage.startIndex);
                    int index1 = index0 + 3;
                    int index2 = index0 + 6;
                    int index3 = index0 + 9;
                    int index4 = index0 + 12;

                    this.dstData[dstIndex++] = this.srcData[index0] * this.weight0 + this.srcData[index1] * this.weight1 + this.srcData[index2] * this.weight2 + this.srcData[index3] * this.weight3 + this.srcData[index4] * this.weight4;
                    this.dstData[dstIndex++] = this.srcData[index0 + 1] * this.weight0 + this.srcData[index1 + 1] * this.weight1 + this.srcData[index2 + 1] * this.weight2 + this.srcData[index3 + 1] * this.weight3 + this.srcData[index4 + 1] * this.weight4;
                    this.dstData[dstIndex++] = this.srcData[index0 + 2] * this.weight0 + this.srcData[index1 + 2] * this.weight1 + this.srcData[index2 + 2] * this.weight2 + this.srcData[index3 + 2] * this.weight3 + this.srcData[index4 + 2] * this.weight4;
                    col++;
                }
            }
            case 4 -> {
                int col = this.startIndex;
                // Two-band horizontal case: output begins startIndex * 2 floats into row rowY and
                // uses the same column range as mode 2, with taps two floats apart.
                int dstIndex = this.dstImage.stride * rowY + this.dstImage.startIndex + (this.startIndex << 1);

                while (col < this.srcRowOffset - this.startIndex) {

                    int x0 = col - this.startIndex;
                    int index0 = this.srcImage.stride * rowY + this.srcImage.startIndex + (x0 << 1);
                    int index1 = index0 + 2;
                    int index2 = index0 + 4;
                    int index3 = index0 + 6;
                    int index4 = index0 + 8;

                    this.dstData[dstIndex++] = this.srcData[index0] * this.weight0 + this.srcData[index1] * this.weight1 + this.srcData[index2] * this.weight2 + this.srcData[index3] * this.weight3 + this.srcData[index4] * this.weight4;
                    this.dstData[dstIndex++] = this.srcData[index0 + 1] * this.weight0 + this.srcData[index1 + 1] * this.weight1 + this.srcData[index2 + 1] * this.weight2 + this.srcData[index3 + 1] * this.weight3 + this.srcData[index4 + 1] * this.weight4;
                    col++;
                }
            }
            default -> {
                // Reached for any mode outside 0 to 4: the vertical sum over four bands, with
                // pixel x0 starting at x0 * 4.
                int dstIndex = this.dstImage.stride * rowY + this.dstImage.startIndex;
                for (int x0 = 0; x0 < this.startIndex; x0++) {
                    int index0 = ((rowY - this.srcRowOffset) * this.srcImage.stride + this.srcImage.startIndex) + (x0 << 2);
                    int index1 = index0 + this.srcImage.stride;
                    int index2 = index0 + (this.srcImage.stride << 1);
                    int index3 = index0 + (this.srcImage.stride * 3);
                    int index4 = index0 + (this.srcImage.stride << 2);

                    this.dstData[dstIndex++] = this.srcData[index0] * this.weight0 + this.srcData[index1] * this.weight1 + this.srcData[index2] * this.weight2 + this.srcData[index3] * this.weight3 + this.srcData[index4] * this.weight4;
                    this.dstData[dstIndex++] = this.srcData[index0 + 1] * this.weight0 + this.srcData[index1 + 1] * this.weight1 + this.srcData[index2 + 1] * this.weight2 + this.srcData[index3 + 1] * this.weight3 + this.srcData[index4 + 1] * this.weight4;
                    this.dstData[dstIndex++] = this.srcData[index0 + 2] * this.weight0 + this.srcData[index1 + 2] * this.weight1 + this.srcData[index2 + 2] * this.weight2 + this.srcData[index3 + 2] * this.weight3 + this.srcData[index4 + 2] * this.weight4;
                    this.dstData[dstIndex++] = this.srcData[index0 + 3] * this.weight0 + this.srcData[index1 + 3] * this.weight1 + this.srcData[index2 + 3] * this.weight2 + this.srcData[index3 + 3] * this.weight3 + this.srcData[index4 + 3] * this.weight4;
                }
            }
        }
    }

    /**
     * Both constructors set the same fields and differ only in whether srcImage or srcRowOffset
     * comes first in the argument list.
     */
    public KernelRowConsumer2(InterleavedF32 dstImage, int startIndex, InterleavedF32 srcImage, int srcRowOffset,
                       float[] srcData, float weight0, float weight1, float weight2, float weight3,
                       float weight4, float[] dstData, byte mode) {
        this.mode = mode;
        this.dstImage = dstImage;
        this.startIndex = startIndex;
        this.srcImage = srcImage;
        this.srcRowOffset = srcRowOffset;
        this.srcData = srcData;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.dstData = dstData;
    }


    public KernelRowConsumer2(InterleavedF32 dstImage, int startIndex, int srcRowOffset, InterleavedF32 srcImage,
                       float[] srcData, float weight0, float weight1, float weight2, float weight3, float weight4,
                       float[] dstData, byte mode) {
        this.mode = mode;
        this.dstImage = dstImage;
        this.startIndex = startIndex;
        this.srcRowOffset = srcRowOffset;
        this.srcImage = srcImage;
        this.srcData = srcData;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.dstData = dstData;
    }
}
