/*
 * Applies a five-tap float convolution to one row of a GrayF32 image on each accept call, with the
 * row index as the IntConsumer argument. The first constructor builds a vertical kernel (variant
 * 0). The second builds a horizontal one (variant 1) and differs only by taking startOffset before
 * input. The five weights are applied in order to the taps and the sum is written straight into
 * outputData, so each call writes only the cells of its own output row.
 */
package unnamed;

import boofcv.struct.image.GrayF32;

import java.util.function.IntConsumer;

public final class ConvolutionConsumer implements IntConsumer {
    
    /**
     * Selects the branch in accept: 0 runs the vertical kernel and any other value runs the
     * horizontal one.
     */
    public final byte variant;

    public ConvolutionConsumer(final GrayF32 output, final GrayF32 input, final int startOffset, final int width,
                               final float[] inputData, final float weight0, final float weight1, final float weight2, final float weight3, final float weight4,
                               final float[] outputData) {
        this.variant = 0;
        this.output = output;
        this.input = input;
        this.startOffset = startOffset;
        this.width = width;
        this.inputData = inputData;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.outputData = outputData;
    }

    public ConvolutionConsumer(final GrayF32 output, final int startOffset, final GrayF32 input, final int width,
                               final float[] inputData, final float weight0, final float weight1, final float weight2, final float weight3, final float weight4,
                               final float[] outputData) {
        this.variant = 1;
        this.output = output;
        this.startOffset = startOffset;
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

    public final GrayF32 output;
    public final int startOffset;
    public final GrayF32 input;
    public final int width;
    public final float[] inputData;
    public final float weight0;
    public final float weight1;
    public final float weight2;
    public final float weight3;
    public final float weight4;
    public final float[] outputData;
    
    @Override
    public final void accept(final int row) {
        // The fields are read into locals once per call, before the inner loop runs.
        final var variant = this.variant;
        final var outputData = this.outputData;
        final var weight4 = this.weight4;
        final var weight3 = this.weight3;
        final var weight2 = this.weight2;
        final var weight1 = this.weight1;
        final var weight0 = this.weight0;
        final var inputData = this.inputData;
        final var width = this.width;
        final var input = this.input;
        final var startOffset = this.startOffset;
        final var output = this.output;
        switch (variant) {
            case 0: {
                // vertical kernel: five taps, one input row apart
                int outRowIdx = output.startIndex + row * output.stride;
                // The first tap is input row row - startOffset, and the kernel reaches four rows
                // further down; for example, row 5 with startOffset 2 reads input rows 3 to 7, so
                // the input needs those rows to exist.
                int inRowIdx = input.startIndex + (row - startOffset) * input.stride;
                // Exactly width columns are written, starting at column 0 of the output row.
                final var loopEnd = inRowIdx + width;
                for (; inRowIdx < loopEnd; inRowIdx++, outRowIdx++) {
                    final float sum = inputData[inRowIdx] * weight0;
                    int tapIdx = inRowIdx + input.stride;
                    final float sum1 = sum + inputData[tapIdx] * weight1;
                    tapIdx += input.stride;
                    final float sum2 = sum1 + inputData[tapIdx] * weight2;
                    tapIdx += input.stride;
                    final float sum3 = sum2 + inputData[tapIdx] * weight3;
                    tapIdx += input.stride;
                    outputData[outRowIdx] = sum3 + inputData[tapIdx] * weight4;
                }
                break;
            }
            default: {
                // horizontal kernel: five adjacent taps
                int outRowIdx = (row * output.stride + output.startIndex + startOffset);
                final var inLoopStart = (row * input.stride + input.startIndex - startOffset);
                // idx starts at the first input column of the row and runs for width -
                // 2*startOffset steps. With width 10 and startOffset 2 it covers columns 0 to 5,
                // reads up to column 9 and fills output columns 2 to 7, leaving startOffset
                // columns unwritten at each edge.
                final var loopEnd = inLoopStart + width - startOffset;
                var idx = inLoopStart + startOffset;
                for (; idx < loopEnd; idx++, outRowIdx++) {
                    final float sum = inputData[idx] * weight0;
                    final float sum1 = sum + inputData[idx + 1] * weight1;
                    final float sum2 = sum1 + inputData[idx + 2] * weight2;
                    final float sum3 = sum2 + inputData[idx + 3] * weight3;
                    outputData[outRowIdx] = sum3 + inputData[idx + 4] * weight4;
                }
                break;
            }
        }
    }
}
