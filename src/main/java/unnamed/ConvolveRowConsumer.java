/*
 * Computes one row of a three-tap integer convolution over 16-bit pixel data, meant to be called
 * once per row index, for example from a parallel range loop. The constructor that is used fixes
 * the direction: mode 0 reads three neighbours across the row, and mode 1 reads the same column in
 * three consecutive rows. Each output is w0·a + w1·b + w2·c, computed in int and then cast to
 * short, so a sum outside the short range wraps. The output position comes from sourceImage's
 * startIndex and stride, and the input position comes from kernelImage's.
 */
package unnamed;

import boofcv.struct.image.GrayS16;
import boofcv.struct.image.ImageBase;

import java.util.function.IntConsumer;

public final class ConvolveRowConsumer implements IntConsumer {
    public final byte mode;
    public final GrayS16 sourceImage;
    public final int kernelOffset;

    public final GrayS16 kernelImage;
    public final int kernelWidth;

    public final short[] sourceData;
    public final int weight0;
    public final int weight1;
    public final int weight2;

    public final short[] outputData;

    /**
     * This constructor sets mode 0 (horizontal taps). Its parameter order, with an int between the
     * two images, is what tells it apart from the mode 1 constructor.
     */
    public ConvolveRowConsumer(GrayS16 sourceImage, int kernelOffset, GrayS16 kernelImage, int kernelWidth, short[] sourceData, int weight0, int weight1, int weight2, short[] outputData) {
        this.mode = (byte) 0;
        this.sourceImage = sourceImage;
        this.kernelOffset = kernelOffset;
        this.kernelImage = kernelImage;
        this.kernelWidth = kernelWidth;
        this.sourceData = sourceData;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.outputData = outputData;
    }

    /**
     * This constructor sets mode 1 (vertical taps). Both images come first here, so the arguments
     * must be passed in this order.
     */
    public ConvolveRowConsumer(GrayS16 sourceImage, GrayS16 kernelImage, int kernelOffset, int kernelWidth, short[] sourceData, int weight0, int weight1, int weight2, short[] outputData) {
        this.mode = (byte) 1;
        this.sourceImage = sourceImage;
        this.kernelImage = kernelImage;
        this.kernelOffset = kernelOffset;
        this.kernelWidth = kernelWidth;
        this.sourceData = sourceData;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.outputData = outputData;
    }

    @Override
    public final void accept(int y) {
        byte mode = this.mode;
        short[] output = this.outputData;
        int w2 = this.weight2;
        int w1 = this.weight1;
        int w0 = this.weight0;
        short[] data = this.sourceData;
        int width = this.kernelWidth;
        int offset = this.kernelOffset;
        ImageBase kernel = this.kernelImage;
        ImageBase source = this.sourceImage;
        switch (mode) {
            case 1: {
                int sourceStart = source.startIndex;
                int outIndex = source.stride * y + sourceStart;
                int kernelStart = kernel.startIndex;
                // The input starts offset rows above y, so row y reads rows y-offset through
                // y-offset+2, and the caller must choose y so that all three rows exist.
                int inIndex = (y - offset) * kernel.stride + kernelStart;
                // Exactly width outputs are written for each row, starting at column 0 of output
                // row y.
                int end = width + inIndex;
                // taps are one row apart
                while (inIndex < end) {
                    int sum = data[inIndex] * w0;
                    int stride = kernel.stride;
                    int middle = inIndex + stride;
                    int sum2 = data[middle] * w1 + sum;
                    output[outIndex] = (short) (data[middle + stride] * w2 + sum2);
                    inIndex++;
                    outIndex++;
                }
                return;
            }

            default: {
                int sourceStart = source.startIndex;
                // Output starts at column offset, so the first offset columns, and the last offset
                // columns, are left untouched.
                int outIndex = (y * source.stride + sourceStart + offset);
                int kernelStart = kernel.startIndex;
                int inIndex = (y * kernel.stride + kernelStart - offset);
                // The loop runs width - 2·offset times. For example, with width 10 and offset 1 it
                // writes output columns 1 to 8 and reads input columns 0 to 9.
                int end = width + inIndex - offset;
                int index = inIndex + offset;
                // taps are adjacent in the row
                while (index < end) {
                    int next = index + 1;
                    int sum = data[index] * w0;
                    // index briefly moves two places to fetch the third tap and is then reset to
                    // next, so each output's window slides by one element.
                    index += 2;
                    int sum2 = data[next] * w1 + sum;
                    output[outIndex] = (short) (data[index] * w2 + sum2);
                    index = next;
                    outIndex++;
                }
                return;
            }
        }
    }
}
