/*
 * Applies a fixed seven-tap kernel (tap0 to tap6) to one row per accept(i) call, using the two
 * GrayS16 arguments only for startIndex and stride. The constructor picks the direction: the one
 * taking (input, output, radius) gives mode 1, a vertical pass, and the one taking (input, radius,
 * output) gives mode 0, a horizontal pass. Both modes read inputArray, write row i of outputArray,
 * sum in int and narrow each result to short.
 */
package unnamed;

import boofcv.struct.image.GrayS16;

import java.util.function.IntConsumer;

public final class GrayS16ConvolveRowPair implements IntConsumer {
    public final byte mode;
    public final GrayS16 input;
    public final int radius;
    public final GrayS16 output;
    public final int count;
    public final short[] inputArray;
    public final int tap0;
    public final int tap1;
    public final int tap2;
    public final int tap3;
    public final int tap4;
    public final int tap5;
    public final int tap6;
    public final short[] outputArray;

    public GrayS16ConvolveRowPair(GrayS16 input, GrayS16 output, int radius, int count, short[] inputArray, int tap0, int tap1, int tap2, int tap3, int tap4, int tap5, int tap6, short[] outputArray) {
        this.mode = 1;
        this.input = input;
        this.output = output;
        this.radius = radius;
        this.count = count;
        this.inputArray = inputArray;
        this.tap0 = tap0;
        this.tap1 = tap1;
        this.tap2 = tap2;
        this.tap3 = tap3;
        this.tap4 = tap4;
        this.tap5 = tap5;
        this.tap6 = tap6;
        this.outputArray = outputArray;
    }

    public GrayS16ConvolveRowPair(GrayS16 input, int radius, GrayS16 output, int count, short[] inputArray, int tap0, int tap1, int tap2, int tap3, int tap4, int tap5, int tap6, short[] outputArray) {
        this.mode = 0;
        this.input = input;
        this.radius = radius;
        this.output = output;
        this.count = count;
        this.inputArray = inputArray;
        this.tap0 = tap0;
        this.tap1 = tap1;
        this.tap2 = tap2;
        this.tap3 = tap3;
        this.tap4 = tap4;
        this.tap5 = tap5;
        this.tap6 = tap6;
        this.outputArray = outputArray;
    }

    @Override
    public final void accept(int i) {
        switch (this.mode) {
            case 0: {
                GrayS16 inputImage = this.input;
                short[] outputData = this.outputArray;
                int tap6 = this.tap6;
                int tap5 = this.tap5;
                int tap4 = this.tap4;
                int tap3 = this.tap3;
                int tap2 = this.tap2;
                int tap1 = this.tap1;
                int tap0 = this.tap0;
                short[] inputData = this.inputArray;
                int count = this.count;
                int radius = this.radius;
                GrayS16 outputImage = this.output;
                // The destination starts radius columns into row i of outputArray, using the input
                // image's layout. Source row i starts at the output image's start and stride.
                int outIdx = (i * inputImage.stride + inputImage.startIndex + radius);
                int inIdx = (i * outputImage.stride + outputImage.startIndex - radius);
                // j starts at the source row's start, so there are count - 2 * radius outputs:
                // count 10 with radius 3 gives 4. With radius 3, the last read (j + 6) lands on
                // column count - 1, so the seven taps stay inside the count columns.
                int stop = (inIdx + count) - radius;
                // seven-tap kernel applied along the row
                for (int j = radius + inIdx; j < stop; j++) {
                    int total = inputData[j] * tap0 + inputData[j + 1] * tap1;
                    int total2 = total + inputData[j + 2] * tap2;
                    int total3 = total2 + inputData[j + 3] * tap3;
                    int total4 = total3 + inputData[j + 4] * tap4;
                    // The taps pair with increasing offsets, tap0 with the leftmost sample and
                    // tap6 with the rightmost. The short cast wraps sums outside the short range.
                    outputData[outIdx] = (short) (total4 + (tap5 * inputData[j + 5]) + (tap6 * inputData[j + 6]));
                    outIdx++;
                }
                return;
            }
            default: {
                GrayS16 inputImage = this.input;
                short[] outputData = this.outputArray;
                int tap6 = this.tap6;
                int tap5 = this.tap5;
                int tap4 = this.tap4;
                int tap3 = this.tap3;
                int tap2 = this.tap2;
                int tap1 = this.tap1;
                int tap0 = this.tap0;
                short[] inputData = this.inputArray;
                int count = this.count;
                int radius = this.radius;
                GrayS16 outputImage = this.output;
                // Writes count values across row i of outputArray, starting at its first column in
                // the input image's layout.
                int outIdx = inputImage.startIndex + inputImage.stride * i;
                // The seven source rows are i - radius through i - radius + 6. With radius 3 and i
                // = 10 it reads rows 7 to 13, so i must be at least radius and row i - radius + 6
                // must exist.
                int inIdx = (i - radius) * outputImage.stride + outputImage.startIndex;
                int stop = inIdx + count;
                // seven-tap kernel applied down the column
                while (inIdx < stop) {
                    int total = inputData[inIdx] * tap0;
                    // The stride comes from the output image, the same layout used to find inIdx.
                    // It is re-read for each column but does not change.
                    int stride = outputImage.stride;
                    int row1 = inIdx + stride;
                    int total1 = total + inputData[row1] * tap1;
                    int row2 = row1 + stride;
                    int total2 = total1 + inputData[row2] * tap2;
                    int row3 = row2 + stride;
                    int total3 = total2 + inputData[row3] * tap3;
                    int row4 = row3 + stride;
                    int total4 = total3 + inputData[row4] * tap4;
                    int row5 = row4 + stride;
                    int total5 = total4 + inputData[row5] * tap5;
                    int row6 = row5 + stride;
                    outputData[outIdx] = (short) (total5 + (inputData[row6] * tap6));
                    inIdx++;
                    outIdx++;
                }
                return;
            }
        }
    }
}
