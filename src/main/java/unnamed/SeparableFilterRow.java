/*
 * Per-row worker for a separable nine-tap filter on GrayF64 arrays; accept takes a row index. The
 * first constructor builds a vertical pass that sums nine rows of result, one stride apart. The
 * second builds a horizontal pass that sums nine consecutive samples of result. Both passes write
 * into data at the input image's row position. From the lowest index up, the weights are applied
 * in the order tap6, tap7, tap8, tap3, tap4, tap5, tap0, tap1, tap2, so that is the order in which
 * samples meet the caller's weights.
 */
package unnamed;

import boofcv.struct.image.GrayF64;

import java.util.function.IntConsumer;

public final class SeparableFilterRow implements IntConsumer {
    
    public final byte mode;
    public final GrayF64 input, output;
    public final int width, height;
    public final double[] result, data;
    public final double tap6, tap7, tap8, tap3, tap4, tap5, tap0, tap1, tap2;

    public SeparableFilterRow(
            GrayF64 input,
            GrayF64 output,
            int width,
            int height,
            double[] result,
            double tap6,
            double tap7,
            double tap8,
            double tap3,
            double tap4,
            double tap5,
            double tap0,
            double tap1,
            double tap2,
            double[] data) {
        this.mode = 0;
        this.input = input;
        this.output = output;
        this.width = width;
        this.height = height;
        this.result = result;
        this.tap6 = tap6;
        this.tap7 = tap7;
        this.tap8 = tap8;
        this.tap3 = tap3;
        this.tap4 = tap4;
        this.tap5 = tap5;
        this.tap0 = tap0;
        this.tap1 = tap1;
        this.tap2 = tap2;
        this.data = data;
    }

    /**
     * Takes the same values as the first constructor in a different parameter order, and selects
     * the horizontal pass.
     */
    public SeparableFilterRow(
            GrayF64 input,
            int width,
            GrayF64 output,
            int height,
            double[] result,
            double tap6,
            double tap7,
            double tap8,
            double tap3,
            double tap4,
            double tap5,
            double tap0,
            double tap1,
            double tap2,
            double[] data) {
        this.mode = 1;
        this.input = input;
        this.width = width;
        this.output = output;
        this.height = height;
        this.result = result;
        this.tap6 = tap6;
        this.tap7 = tap7;
        this.tap8 = tap8;
        this.tap3 = tap3;
        this.tap4 = tap4;
        this.tap5 = tap5;
        this.tap0 = tap0;
        this.tap1 = tap1;
        this.tap2 = tap2;
        this.data = data;
    }

    @Override
    public final void accept(int row) {
        byte mode = this.mode;
        switch (mode) {
            default: {
                // Horizontal pass over nine consecutive samples of the row.
                GrayF64 input = this.input;
                int input_start = input.startIndex;
                int width = this.width;
                double[] data = this.data;
                double[] result = this.result;
                // Writes begin width samples into the input row, so this pass leaves the first
                // width entries of that data row unwritten.
                int i = (row * input.stride + input_start + width);
                GrayF64 output = this.output;
                int output_start = output.startIndex;
                // j starts width samples before the output row and end is derived from it, so
                // index runs from the row start for height - 2*width steps. For example, height 20
                // and width 4 give 12 outputs; the last one reads samples 11 to 19, which stays
                // within the row's first height samples.
                int j = (row * output.stride + output_start - width);
                int end = j + this.height - width;
                for (int index = j + width; index < end; index++) {
                    data[i] = result[index] * tap6
                        + result[index + 1] * tap7
                        + result[index + 2] * tap8
                        + result[index + 3] * tap3
                        + result[index + 4] * tap4
                        + result[index + 5] * tap5
                        + result[index + 6] * tap0
                        + result[index + 7] * tap1
                        + result[index + 8] * tap2;
                    i++;
                }
                return; }
            case 0: {
                // Vertical pass over nine rows, one stride apart.
                GrayF64 input = this.input;
                int i = input.stride * row + input.startIndex;
                GrayF64 output = this.output;
                int stride = output.stride;
                // The source rows start width rows above row. For example, width 4 and row 10 read
                // rows 6 through 14, so row must be at least width for the indexes to stay inside
                // the image.
                int j = (row - this.width) * stride + output.startIndex;
                double[] result = this.result;
                double[] data = this.data;
                // Makes one output per column across height columns, each reading nine values of
                // result that are one stride apart.
                for (int stop = j + this.height; j < stop; j++) {
                    data[i++] = result[j] * tap6
                        + result[j + stride] * tap7
                        + result[j + 2 * stride] * tap8
                        + result[j + 3 * stride] * tap3
                        + result[j + 4 * stride] * tap4
                        + result[j + 5 * stride] * tap5
                        + result[j + 6 * stride] * tap0
                        + result[j + 7 * stride] * tap1
                        + result[j + 8 * stride] * tap2;
                }
                return; }
        }
    }
}
