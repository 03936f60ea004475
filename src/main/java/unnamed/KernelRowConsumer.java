/*
 * Applies a five-tap integer convolution to one row of a GrayS16 image per call. accept(y) reads
 * samples from inputData, weights them with weight0 through weight4 in order, and writes the sums
 * into row y of outputData. The mode byte is fixed by whichever constructor ran. It picks either a
 * horizontal pass over five adjacent columns or a vertical pass over five rows one stride apart.
 */
package unnamed;

import boofcv.struct.image.GrayS16;

import java.util.function.IntConsumer;

public final class KernelRowConsumer implements IntConsumer {
    public final short[] inputData;
    public final GrayS16 output;
    public final short[] outputData;
    public final int weight0;
    public final int weight1;
    public final int weight2;
    public final int weight3;
    public final int weight4;
    public final int inputY0;
    public final GrayS16 input;
    /**
     * 1 selects the horizontal pass and 0 the vertical one; only the constructors set it.
     */
    public final byte mode;
    public final int width;

    /**
     * Taking inputY0 before input selects the horizontal pass (mode 1).
     */
    public KernelRowConsumer(GrayS16 output, int inputY0, GrayS16 input, int width, short[] inputData, int weight0, int weight1, int weight2, int weight3, int weight4, short[] outputData) {
        this.mode = (byte) 1;
        this.output = output;
        this.inputY0 = inputY0;
        this.input = input;
        this.width = width;
        this.inputData = inputData;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.outputData = outputData;
    }

    /**
     * Taking input before inputY0 selects the vertical pass (mode 0); otherwise it stores the same
     * fields as the other constructor.
     */
    public KernelRowConsumer(GrayS16 output, GrayS16 input, int inputY0, int width, short[] inputData, int weight0, int weight1, int weight2, int weight3, int weight4, short[] outputData) {
        this.mode = (byte) 0;
        this.output = output;
        this.input = input;
        this.inputY0 = inputY0;
        this.width = width;
        this.inputData = inputData;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.outputData = outputData;
    }

    @Override
    public final void accept(int y) {
        short[] outputData = this.outputData;
        int weight4 = this.weight4;
        int weight3 = this.weight3;
        int weight2 = this.weight2;
        int weight1 = this.weight1;
        int weight0 = this.weight0;
        short[] inputData = this.inputData;
        int width = this.width;
        GrayS16 input = this.input;
        int inputY0 = this.inputY0;
        GrayS16 output = this.output;
        byte mode = this.mode;
        if (mode != 0) {
            // Horizontal pass: five neighbouring samples of one row per output pixel
            int outIndex = (y * output.stride + output.startIndex + inputY0);
            int inStart = (y * input.stride + input.startIndex - inputY0);
            // end lies width - 2*inputY0 samples past the row start, so that many outputs are
            // written. For example, width 10 and inputY0 2 give 6 outputs at columns 2..7, and the
            // last one reads columns 5..9.
            int end = (inStart + width) - inputY0;
            int inIndex = inStart + inputY0;
            while (inIndex < end) {
                int next = inIndex + 1;
                int sum = ((inputData[inIndex] * weight0) + (inputData[next] * weight1)) + (inputData[inIndex + 2] * weight2);
                int fourth = inIndex + 3;
                // inIndex briefly points at the fifth sample, then is reset to next, so the window
                // slides by one sample per output.
                inIndex += 4;
                // The int sum is narrowed to short without scaling, so only its low 16 bits are
                // kept.
                outputData[outIndex] = (short) ((inputData[fourth] * weight3) + sum + (inputData[inIndex] * weight4));
                outIndex++;
                inIndex = next;
            }
            return;
        }
        // Vertical pass: five samples one row apart per output pixel
        int outIndex2 = output.startIndex + (output.stride * y);
        // Input row y-inputY0 is the first of the five rows summed into output row y. With inputY0
        // 2 and y 5, rows 3 to 7 are read, so y must leave inputY0 rows above it and 4-inputY0
        // rows below it in the input.
        int inIndex2 = input.startIndex + ((y - inputY0) * input.stride);
        int end2 = inIndex2 + width;
        while (inIndex2 < end2) {
            int sum1 = (inputData[inIndex2] * weight0) + (inputData[inIndex2 + input.stride] * weight1);
            int row1 = inIndex2 + input.stride;
            int sum2 = sum1 + (inputData[row1 + input.stride] * weight2);
            int row2 = row1 + input.stride;
            int sum3 = sum2 + (inputData[row2 + input.stride] * weight3);
            // Unlike the horizontal pass, all width columns are written, and the same narrowing to
            // short applies.
            outputData[outIndex2] = (short) (sum3 + (inputData[row2 + input.stride + input.stride] * weight4));
            outIndex2++;
            inIndex2++;
        }
    }
}
