/*
 * Convolves one image row per accept(i) call over raw short arrays, reading their layout
 * (startIndex, stride) from the two GrayS16 arguments. The constructor used fixes the mode. The
 * first constructor gives mode 0, a vertical pass that sums kernel-weighted source rows into row
 * i. The second gives mode 1, a horizontal pass along row i. Each call writes only row i of its
 * destination array, and the fields are set once, so one instance can serve every row.
 */
package unnamed;

import boofcv.struct.image.GrayS16;

import java.util.Arrays;
import java.util.function.IntConsumer;

public final class GrayS16ConvolveRow implements IntConsumer {
    public final byte mode;
    public final GrayS16 input;
    public final int width;
    public final GrayS16 output;
    public final int kernelRows;
    public final int kernelOffset;
    public final short[] outputArray;
    public final int[] kernel;
    public final short[] inputArray;

    public GrayS16ConvolveRow(GrayS16 input, short[] outputArray, int width, int kernelRows, GrayS16 output, int kernelOffset, int[] kernel, short[] inputArray) {
        this.mode = 0;
        this.input = input;
        this.outputArray = outputArray;
        this.width = width;
        this.kernelRows = kernelRows;
        this.output = output;
        this.kernelOffset = kernelOffset;
        this.kernel = kernel;
        this.inputArray = inputArray;
    }

    public GrayS16ConvolveRow(GrayS16 input, int width, GrayS16 output, int kernelRows, int kernelOffset, short[] outputArray, int[] kernel, short[] inputArray) {
        this.mode = 1;
        this.input = input;
        this.width = width;
        this.output = output;
        this.kernelRows = kernelRows;
        this.kernelOffset = kernelOffset;
        this.outputArray = outputArray;
        this.kernel = kernel;
        this.inputArray = inputArray;
    }

    @Override
    public final void accept(int i) {
        switch (this.mode) {
            case 0: {
                GrayS16 inputImage = this.input;
                short[] outputData = this.outputArray;
                int rowWidth = this.width;
                int rows = this.kernelRows;
                GrayS16 outputImage = this.output;
                int offset = this.kernelOffset;
                int[] kernel = this.kernel;
                short[] input = this.inputArray;
                // The mode 0 destination is row i of outputArray, laid out by the input image's
                // start and stride. It is cleared first because the loop below only adds to it.
                int outOffset = inputImage.startIndex + inputImage.stride * i;
                Arrays.fill(outputData, outOffset, outOffset + rowWidth, (short) 0);
                int kernelIndex = 0;
                while (kernelIndex < rows) {
                    // The source row is i - kernelOffset + kernelIndex, found through the output
                    // image's layout. With kernelOffset 1 and kernelRows 3, row 5 sums source rows
                    // 4, 5 and 6. The caller must keep i - kernelOffset at 0 or more and the last
                    // source row inside the array.
                    int inOffset = outputImage.startIndex + (i - offset + kernelIndex) * outputImage.stride;
                    int inOffsetLimit = inOffset + rowWidth;
                    int kernelVal = kernel[kernelIndex];
                    // every kernel row accumulates into the same destination row
                    int outIndex = outOffset;
                    while (inOffset < inOffsetLimit) {
                        // Each product is cut to 16 bits before it is added, and the running sum
                        // is stored as a short, so overflow wraps rather than saturating.
                        outputData[outIndex] += (short) (input[inOffset] * kernelVal);
                        inOffset++;
                        outIndex++;
                    }
                    kernelIndex++;
                }
                break;
            }
            default: {
                GrayS16 inputImage = this.input;
                int rowWidth = this.width;
                GrayS16 outputImage = this.output;
                int rows = this.kernelRows;
                int offset = this.kernelOffset;
                short[] outputData = this.outputArray;
                int[] kernel = this.kernel;
                short[] inputData = this.inputArray;
                // Mode 1 writes into inputArray starting width columns into row i, and reads
                // outputArray along row i. Here kernelOffset is the kernel length and kernelRows
                // is the span read.
                int inOffset = (i * inputImage.stride + inputImage.startIndex + rowWidth);
                int outOffset = outputImage.startIndex + i * outputImage.stride;
                // The output count is kernelRows - kernelOffset + 1, one for each position where
                // the whole kernel fits: kernelRows 10 with kernelOffset 3 gives 8 outputs.
                int limit = rows + outOffset - (offset - 1);
                while (outOffset < limit) {
                    int kernelIndex = outOffset;
                    int kernelLimit = 0;
                    int score = 0;
                    while (kernelLimit < offset) {
                        score += outputData[kernelIndex] * kernel[kernelLimit];
                        kernelLimit++;
                        kernelIndex++;
                    }
                    // The sum is kept in an int and narrowed to short only here, so a result
                    // outside the short range wraps.
                    inputData[inOffset] = (short) score;
                    outOffset++;
                    inOffset++;
                }
            }
        }
    }
}
