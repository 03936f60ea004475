/*
 * Computes one output row of a seven-tap convolution over 8-bit pixels, called as an IntConsumer
 * with each row index y. The constructor that takes sourceOffset before target sets mode 0, which
 * slides the window along a row. The one that takes target before sourceOffset sets mode 1, which
 * slides it down a column. In both modes input pixels are read from data using target's stride and
 * start index, and results are written into output using source's stride and start index. Each
 * result is the weighted sum plus offset, integer-divided by divisor.
 */
package unnamed;

import boofcv.struct.image.GrayU8;

import java.util.function.IntConsumer;

public final class ConvolutionRow implements IntConsumer {
    public final byte mode;
    public final GrayU8 source;
    public final int sourceOffset;
    public final GrayU8 target;
    public final int width;
    public final byte[] data;
    public final int weight0;
    public final int weight1;
    public final int weight2;
    public final int weight3;
    public final int weight4;
    public final int weight5;
    public final int weight6;
    public final byte[] output;
    public final int offset;
    public final int divisor;

    public ConvolutionRow(GrayU8 source, int sourceOffset, GrayU8 target, int width, byte[] data, int weight0, int weight1, int weight2, int weight3, int weight4, int weight5, int weight6, byte[] output, int offset, int divisor) {
        this.mode = (byte) 0;
        this.source = source;
        this.sourceOffset = sourceOffset;
        this.target = target;
        this.width = width;
        this.data = data;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.weight5 = weight5;
        this.weight6 = weight6;
        this.output = output;
        this.offset = offset;
        this.divisor = divisor;
    }

    public ConvolutionRow(GrayU8 source, GrayU8 target, int sourceOffset, int width, byte[] data, int weight0, int weight1, int weight2, int weight3, int weight4, int weight5, int weight6, byte[] output, int offset, int divisor) {
        this.mode = (byte) 1;
        this.source = source;
        this.target = target;
        this.sourceOffset = sourceOffset;
        this.width = width;
        this.data = data;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.weight5 = weight5;
        this.weight6 = weight6;
        this.output = output;
        this.offset = offset;
        this.divisor = divisor;
    }

    @Override
    public final void accept(int y) {
        byte mode = this.mode;
        int divisor = this.divisor;
        int offset = this.offset;
        byte[] output = this.output;
        int weight6 = this.weight6;
        int weight5 = this.weight5;
        int weight4 = this.weight4;
        int weight3 = this.weight3;
        int weight2 = this.weight2;
        int weight1 = this.weight1;
        int weight0 = this.weight0;
        byte[] data = this.data;
        int width = this.width;
        int sourceOffset = this.sourceOffset;
        GrayU8 target = this.target;
        GrayU8 source = this.source;
        switch (mode) {
            case 0:
                // seven neighbouring pixels along a row
                int sourceStart = source.startIndex;
                // Mode 0 produces width minus twice sourceOffset results, written from column
                // sourceOffset onward. With width 10 and sourceOffset 3, four results land at
                // columns 3 to 6, and the first is taken from input columns 0 to 6.
                int outIndex = (y * source.stride + sourceStart + sourceOffset);
                int targetStart = target.startIndex;
                int rowStart = (y * target.stride + targetStart - sourceOffset);
                int rowEnd = width + rowStart - sourceOffset;
                for (int index = rowStart + sourceOffset; index < rowEnd; index++) {
                    // Pixels are masked with 255 so they read as unsigned, and the byte cast keeps
                    // only the low 8 bits of the quotient, so a result above 255 wraps around.
                    // With all weights 1, offset 3 and divisor 7, seven pixels of 100 give 703 / 7
                    // = 100.
                    output[outIndex] = (byte) (((data[index] & 255) * weight0 + (data[index + 1] & 255) * weight1 + (data[index + 2] & 255) * weight2 + (data[index + 3] & 255) * weight3 + (data[index + 4] & 255) * weight4 + (data[index + 5] & 255) * weight5 + (data[index + 6] & 255) * weight6 + offset) / divisor);
                    outIndex++;
                }
                return;
            default:
                // seven neighbouring pixels along a column
                int sourceStartIndex = source.startIndex;
                int outputIndex = (y * source.stride) + sourceStartIndex;
                int targetStartIndex = target.startIndex;
                // Mode 1 starts sourceOffset rows above y. With sourceOffset 3 the window covers
                // rows y-3 to y+3, so y needs that many rows on each side, and every column of the
                // row's width is written.
                int columnStart = ((y - sourceOffset) * target.stride) + targetStartIndex;
                int columnEnd = width + columnStart;
                for (int index = columnStart; index < columnEnd; index++) {
                    int stride = target.stride;
                    output[outputIndex] = (byte) (((data[index] & 255) * weight0 + (data[index + stride] & 255) * weight1 + (data[index + stride * 2] & 255) * weight2 + (data[index + stride * 3] & 255) * weight3 + (data[index + stride * 4] & 255) * weight4 + (data[index + stride * 5] & 255) * weight5 + (data[index + stride * 6] & 255) * weight6 + offset) / divisor);
                    outputIndex++;
                }
                return;
        }
    }
}
