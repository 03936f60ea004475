/*
 * Applies a one-dimensional integer kernel to one row per accept call, taking the row index as its
 * IntConsumer argument. The constructor chosen sets mode, and parameter order alone separates the
 * mode 0 and mode 1 overloads. Both modes read unsigned bytes from input, weight kernelLength
 * samples, add bias, divide by divisor and store a byte in output. The two images only supply
 * start indices and strides.
 */
package unnamed;

import boofcv.struct.image.InterleavedU8;

import java.util.function.IntConsumer;

public final class IntKernelConvolver implements IntConsumer {

    public final InterleavedU8 source;
    public final InterleavedU8 dest;
    public final int offset;
    public final int width;
    public final int height;
    public final int kernelLength;
    public final byte[] input;
    public final int[] kernel;
    public final byte[] output;
    public final int bias;
    public final int divisor;
    public final byte mode;

    // Vertical pass (mode 0)
    public IntKernelConvolver(
            InterleavedU8 source,
            InterleavedU8 dest,
            int offset,
            int width,
            int height,
            int kernelLength,
            byte[] input,
            int[] kernel,
            byte[] output,
            int bias,
            int divisor
    ) {
        this.mode = 0;
        this.source = source;
        this.dest = dest;
        this.offset = offset;
        this.width = width;
        this.height = height;
        this.kernelLength = kernelLength;
        this.input = input;
        this.kernel = kernel;
        this.output = output;
        this.bias = bias;
        this.divisor = divisor;
    }

    // Horizontal pass (mode 1)
    public IntKernelConvolver(
            InterleavedU8 source,
            int offset,
            int width,
            int height,
            InterleavedU8 dest,
            int kernelLength,
            byte[] input,
            int[] kernel,
            byte[] output,
            int bias,
            int divisor
    ) {
        this.mode = 1;
        this.source = source;
        this.offset = offset;
        this.width = width;
        this.height = height;
        this.dest = dest;
        this.kernelLength = kernelLength;
        this.input = input;
        this.kernel = kernel;
        this.output = output;
        this.bias = bias;
        this.divisor = divisor;
    }

    @Override
    public void accept(int row) {
        if (mode == 0) {
            // Vertical convolution: samples are one stride apart
            int srcIndex = source.startIndex + row * source.stride;
            // Reading starts offset rows above row, and each tap then moves down one dest stride.
            int destIndex = (row - offset) * dest.stride + dest.startIndex;

            for (int x = 0; x < width; x++) {
                for (int i = 0; i < height; i++) {
                    int sum = 0;
                    int idx = destIndex + i;

                    for (int k = 0; k < kernelLength; k++) {
                        // The & 0xFF reads the byte as 0 to 255, so a stored 200 counts as 200,
                        // not -56.
                        sum += (input[idx] & 0xFF) * kernel[k];
                        idx += dest.stride;
                    }

                    // Integer division truncates, then the cast keeps the low 8 bits: samples 10,
                    // 20, 30 with kernel 1, 2, 1, bias 2 and divisor 4 give (80 + 2) / 4 = 20.
                    output[srcIndex++] = (byte) ((sum + bias) / divisor);
                }
                // Each x consumes height consecutive start positions, so the next block begins
                // height further on.
                destIndex += height;
            }
        } else {
            // Horizontal convolution: samples are one pixel apart
            int srcIndex = offset * width + source.startIndex + row * source.stride;
            for (int i = 0; i < height; i++) {
                int destIndex = i * width + dest.startIndex + row * dest.stride;
                for (int k = 0; k < width; k++) {
                    int sum = 0;
                    int idx = destIndex + k;
                    for (int j = 0; j < kernelLength; j++) {
                        sum += (input[idx] & 0xFF) * kernel[j];
                        idx += width;
                    }
                    output[srcIndex++] = (byte) ((sum + bias) / divisor);
                }
            }
        }
    }
}
