/*
 * Computes one output row at a time as a weighted sum of consecutive input rows, in double or
 * float precision, behind an IntConsumer so a row loop can drive it. For row y it clears width
 * entries of the target array at the position sourceImage's layout gives row y. It then adds
 * rowCount rows from the source array, each scaled by its weight, starting at targetImage's row y
 * - startRow and stepping by that image's stride.
 */
package unnamed;

import boofcv.struct.image.ImageInterleaved;
import boofcv.struct.image.InterleavedF32;
import boofcv.struct.image.InterleavedF64;

import java.util.Arrays;
import java.util.function.IntConsumer;

public final class InterleavedRowAccumulator implements IntConsumer {
    /**
     * 0 selects the InterleavedF64 path with double arrays; any other value selects InterleavedF32
     * with float arrays, and the casts throw if the objects don't match.
     */
    public final byte precision;
    public final ImageInterleaved sourceImage;
    public final ImageInterleaved targetImage;
    public final int startRow;
    public final Object targetArray;
    public final int width;
    public final int rowCount;
    /**
     * Holds one weight per summed row, so it needs at least rowCount entries.
     */
    public final Object weightArray;
    public final Object sourceArray;

    public InterleavedRowAccumulator(final ImageInterleaved sourceImage, final ImageInterleaved targetImage, final int startRow, final Object targetArray, final int width, final int rowCount, final Object weightArray, final Object sourceArray, final byte precision) {
        this.precision = precision;
        this.sourceImage = sourceImage;
        this.targetImage = targetImage;
        this.startRow = startRow;
        this.targetArray = targetArray;
        this.width = width;
        this.rowCount = rowCount;
        this.weightArray = weightArray;
        this.sourceArray = sourceArray;
    }

    @Override
    public void accept(final int y) {
        switch (this.precision) {
            case 0: {
                final InterleavedF64 sourceF64 = (InterleavedF64) this.sourceImage;
                final InterleavedF64 targetF64 = (InterleavedF64) this.targetImage;
                final double[] target = (double[]) this.targetArray;
                final double[] weights = (double[]) this.weightArray;
                final double[] source = (double[]) this.sourceArray;
                final int sourceStart = sourceF64.startIndex;
                int outStart = sourceF64.stride * y + sourceStart;
                final int targetStart = targetF64.startIndex;
                // For example startRow 2, y 5, stride 30 and startIndex 0 give inStart 90, the
                // first element of input row 3.
                int inStart = (y - this.startRow) * targetF64.stride + targetStart;
                // The loop below only adds, so without this reset the sum would start from
                // whatever the row held before.
                Arrays.fill(target, outStart, outStart + this.width, 0.0);
                for (int row = 0; row < this.rowCount; ++row) {
                    final double weight = weights[row];
                    final int inEnd = inStart + this.width;
                    int out = outStart;
                    for (int in = inStart; in < inEnd; ++in) {
                        final int outIndex = out++;
                        target[outIndex] += source[in] * weight;
                    }
                    // Step to the next input row while the output index restarts at outStart for
                    // each one.
                    inStart += targetF64.stride;
                }
                break;
            }
            // Same accumulation as the double branch, with products and sums rounded to float.
            default: {
                final InterleavedF32 sourceF32 = (InterleavedF32) this.sourceImage;
                final InterleavedF32 targetF32 = (InterleavedF32) this.targetImage;
                final float[] target = (float[]) this.targetArray;
                final float[] weights = (float[]) this.weightArray;
                final float[] source = (float[]) this.sourceArray;
                final int sourceStart = sourceF32.startIndex;
                int outStart = sourceF32.stride * y + sourceStart;
                final int targetStart = targetF32.startIndex;
                int inStart = (y - this.startRow) * targetF32.stride + targetStart;
                Arrays.fill(target, outStart, outStart + this.width, 0.0f);
                for (int row = 0; row < this.rowCount; ++row) {
                    final float weight = weights[row];
                    final int inEnd = inStart + this.width;
                    int out = outStart;
                    for (int in = inStart; in < inEnd; ++in) {
                        final int outIndex = out++;
                        target[outIndex] += source[in] * weight;
                    }
                    inStart += targetF32.stride;
                }
                break;
            }
        }
    }
}
