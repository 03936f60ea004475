/*
 * Applies a one-dimensional vertical convolution to a band of rows of an 8-bit or 16-bit grayscale
 * image. Each constructor fixes the pixel type in kind and captures the kernel, both images and
 * their raw arrays. convolve then handles one row range at a time, so a caller can split the image
 * into bands.
 */
package unnamed;

import boofcv.struct.image.GrayI;
import boofcv.struct.image.GrayU16;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.ImageBase;

import java.util.Arrays;

public final class ConvolutionFilter
implements ImageFilter {
    // 0 for 16-bit images, 1 for 8-bit images
    public final byte kind;
    public final int width;
    /**
     * Number of kernel taps; kernel must hold at least this many weights.
     */
    public final int kernelWidth;
    public final int[] kernel;
    public final GrayI input;
    /**
     * Output row r reads input rows r - offset through r - offset + kernelWidth - 1, and every one
     * of those rows must exist in the input.
     */
    public final int offset;
    public final Object inputData;
    public final Object output;
    public final Object outputData;
    /**
     * Added to each sum before scaling; the scaled product is then truncated toward zero by the
     * int cast.
     */
    public final int rounding;
    public final double scale;

    public ConvolutionFilter(int width, int kernelWidth, int[] kernel, GrayU8 input, int offset, byte[] inputData, GrayU8 output, byte[] outputData, int rounding, double scale) {
        this.kind = 1;
        this.width = width;
        this.kernelWidth = kernelWidth;
        this.kernel = kernel;
        this.input = input;
        this.offset = offset;
        this.inputData = inputData;
        this.output = output;
        this.outputData = outputData;
        this.rounding = rounding;
        this.scale = scale;
    }

    public ConvolutionFilter(int width, int kernelWidth, int[] kernel, GrayU16 input, int offset, short[] inputData, GrayU16 output, short[] outputData, int rounding, double scale) {
        this.kind = 0;
        this.width = width;
        this.kernelWidth = kernelWidth;
        this.kernel = kernel;
        this.input = input;
        this.offset = offset;
        this.inputData = inputData;
        this.output = output;
        this.outputData = outputData;
        this.rounding = rounding;
        this.scale = scale;
    }

    // Vertical convolution of the rows from row (inclusive) to endRow (exclusive)
    @Override
    public final void convolve(int row, int endRow, Object workspace) {
        byte kind = this.kind;
        double scale = this.scale;
        int rounding = this.rounding;
        Object outputData = this.outputData;
        Object output = this.output;
        Object inputData = this.inputData;
        int offset = this.offset;
        GrayI input = this.input;
        int[] kernel = this.kernel;
        int kernelWidth = this.kernelWidth;
        int width = this.width;
        switch (kind) {
            case 0: {
                ImageBase source = (GrayU16) input;
                short[] sourceData = (short[]) inputData;
                ImageBase target = (GrayU16) output;
                short[] targetData = (short[]) outputData;
                int[] sums = Transactions.obtainArray((IntList) workspace, width, true);
                // For each output row, sums collects weight times pixel over every tap for each of
                // the width columns, starting at column 0 of each input row. For example, with
                // kernel {1, 2, 1}, offset 1, rounding 2, scale 0.25 and pixels 10, 20, 30 in one
                // column, the sum is 10 + 40 + 30 = 80, then (80 + 2) * 0.25 = 20.5, stored as 20.
                for (; row < endRow; row++) {
                    for (int k = 0; k < kernelWidth; k++) {
                        int weight = kernel[k];
                        int index = (row - offset + k) * source.stride + source.startIndex;
                        for (int x = 0; x < width; x++, index++) {
                            // & 0xFFFF reads the short as unsigned, so a stored -1 counts as
                            // 65535.
                            sums[x] = (sourceData[index] & 0xFFFF) * weight + sums[x];
                        }
                    }
                    int outIndex = target.stride * row + target.startIndex;
                    for (int x = 0; x < width; x++, outIndex++) {
                        targetData[outIndex] = (short) (int) ((sums[x] + rounding) * scale);
                    }
                    // Zeroing the used columns here lets the next row start from empty sums.
                    Arrays.fill(sums, 0, width, 0);
                }
                return;
            }
            default: {
                ImageBase source = (GrayU8) input;
                byte[] sourceData = (byte[]) inputData;
                ImageBase target = (GrayU8) output;
                byte[] targetData = (byte[]) outputData;
                int[] sums = Transactions.obtainArray((IntList) workspace, width, true);
                for (; row < endRow; row++) {
                    for (int k = 0; k < kernelWidth; k++) {
                        int weight = kernel[k];
                        int index = (row - offset + k) * source.stride + source.startIndex;
                        for (int x = 0; x < width; x++, index++) {
                            // & 0xFF reads each byte as unsigned, so -1 counts as 255; results
                            // outside 0 to 255 wrap when they are cast back to byte.
                            sums[x] = (sourceData[index] & 0xFF) * weight + sums[x];
                        }
                    }
                    int outIndex = target.stride * row + target.startIndex;
                    for (int x = 0; x < width; x++, outIndex++) {
                        targetData[outIndex] = (byte) (int) ((sums[x] + rounding) * scale);
                    }
                    Arrays.fill(sums, 0, width, 0);
                }
                return;
            }
        }
    }
}
