/*
 * Per-row worker for a two-pass, one-dimensional convolution over GrayF64 data; accept takes a row
 * index. The constructor used fixes the pass. The first constructor builds a vertical pass that
 * clears a row of accumulator and then adds in taps rows of data, each weighted by its kernel
 * entry. The second builds a horizontal pass that slides an offset-long kernel along a row of
 * accumulator and writes each sum into data. The two passes share the accumulator and data arrays
 * but use them in opposite roles.
 */
package unnamed;

import boofcv.struct.image.GrayF64;

import java.util.Arrays;
import java.util.function.IntConsumer;

public final class RowConvolver implements IntConsumer {

    public final byte mode;
    public final GrayF64 input, output;
    public final int width, taps, offset;
    
    public final double[] accumulator, kernel, data;

    public RowConvolver(
            GrayF64 input,
            double[] accumulator,
            int width,
            int taps,
            GrayF64 output,
            int offset,
            double[] kernel,
            double[] data) {
        this.mode = 0;
        this.input = input;
        this.accumulator = accumulator;
        this.width = width;
        this.taps = taps;
        this.output = output;
        this.offset = offset;
        this.kernel = kernel;
        this.data = data;
    }

    /**
     * Takes the same values as the first constructor in a different parameter order, and selects
     * the horizontal pass.
     */
    public RowConvolver(
            GrayF64 input,
            int width,
            GrayF64 output,
            int taps,
            int offset,
            double[] accumulator,
            double[] kernel,
            double[] data) {
        this.mode = 1;
        this.input = input;
        this.width = width;
        this.output = output;
        this.taps = taps;
        this.offset = offset;
        this.accumulator = accumulator;
        this.kernel = kernel;
        this.data = data;
    }

    @Override
    public final void accept(int row) {
        byte mode = this.mode;
        switch (mode) {
            default: {
                // Horizontal pass: each value is the kernel applied to a run of consecutive samples.
                GrayF64 input = this.input;
                int input_start = input.startIndex;
                // Writing starts width samples into the input row, so this pass leaves the first
                // width entries of each data row unwritten.
                int i_row = (row * input.stride + input_start + this.width);
                GrayF64 output = this.output;
                int output_start = output.startIndex;
                int j = row * output.stride + output_start;
                double[] data = this.data;
                // The loop makes taps - offset + 1 outputs, one for each full kernel placement.
                // For example, taps 10 and offset 3 give 8 outputs, and the last one reads samples
                // j+7 to j+9.
                int stop = this.taps + j - (this.offset - 1);
                double[] kernel = this.kernel;
                double[] accumulator = this.accumulator;
                int offset = this.offset;
                for (; j < stop; i_row++, j++) {
                    int k = j;
                    double total = 0;
                    for (int i = 0; i < offset; ++i, ++k) {
                        total += accumulator[k] * kernel[i];
                    }
                    data[i_row] = total;
                }
                return; }
            case 0: {
                // Vertical pass: clear the row, then add each source row weighted by its kernel tap.
                double[] accumulator = this.accumulator;
                int offset = this.offset;
                GrayF64 input = this.input;
                int input_start = input.startIndex;
                int i_row = input.stride * row + input_start;
                // The row must be zeroed first, because the tap loop below only adds to it.
                Arrays.fill(accumulator, i_row, i_row + this.width, 0.0);
                GrayF64 output = this.output;
                double[] data = this.data;
                double[] kernel = this.kernel;
                for (int t = 0; t < this.taps; ++t) {
                    // Tap t reads source row row - offset + t. For example, row 5, offset 2 and 5
                    // taps read rows 3 to 7, so row must be at least offset for the indexes to
                    // stay inside the image rows.
                    int j = (row - offset + t) * output.stride + output.startIndex;
                    int stop = j + this.width;
                    double k = kernel[t];
                    for (int i = i_row; j < stop; ++i, ++j) {
                        accumulator[i] += data[j] * k;
                    }
                }
                return; }
        }
    }
}
