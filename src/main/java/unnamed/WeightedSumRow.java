/*
 * Computes one row of an 11-tap weighted sum per accept call, reading from values and writing into
 * output, with the eleven weights fixed at construction. Parameter order picks the mode: source,
 * offset, destination gives mode 0, which sums along a row, and source, destination, offset gives
 * mode 1, which sums down a column. destination supplies the read positions and stride, and source
 * supplies the write positions.
 */
package unnamed;

import boofcv.struct.image.GrayF32;

import java.util.function.IntConsumer;

public final class WeightedSumRow implements IntConsumer {
    public final byte mode;
    public final GrayF32 source;
    public final GrayF32 destination;
    public final int offset;
    public final int length;
    public final float[] values;
    public final float weight0;
    public final float weight1;
    public final float weight2;
    public final float weight3;
    public final float weight4;
    public final float weight5;
    public final float weight6;
    public final float weight7;
    public final float weight8;
    public final float weight9;
    public final float weight10;
    public final float[] output;

    public WeightedSumRow(GrayF32 source, int offset, GrayF32 destination, int length,
                          float[] values,
                          float weight0, float weight1, float weight2, float weight3, float weight4,
                          float weight5, float weight6, float weight7, float weight8, float weight9,
                          float weight10, float[] output) {
        this.mode = 0;
        this.source = source;
        this.offset = offset;
        this.destination = destination;
        this.length = length;
        this.values = values;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.weight5 = weight5;
        this.weight6 = weight6;
        this.weight7 = weight7;
        this.weight8 = weight8;
        this.weight9 = weight9;
        this.weight10 = weight10;
        this.output = output;
    }

    public WeightedSumRow(GrayF32 source, GrayF32 destination, int offset, int length,
                          float[] values,
                          float weight0, float weight1, float weight2, float weight3, float weight4,
                          float weight5, float weight6, float weight7, float weight8, float weight9,
                          float weight10, float[] output) {
        this.mode = 1;
        this.source = source;
        this.destination = destination;
        this.offset = offset;
        this.length = length;
        this.values = values;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.weight5 = weight5;
        this.weight6 = weight6;
        this.weight7 = weight7;
        this.weight8 = weight8;
        this.weight9 = weight9;
        this.weight10 = weight10;
        this.output = output;
    }

    @Override
    public final void accept(int i) {
        if (mode == 0) {
            // Horizontal 11-tap weighted sum over consecutive values
            int index = (i * source.stride + source.startIndex + offset);
            int cIdx = (i * destination.stride + destination.startIndex - offset);
            // The loop runs length - 2 * offset times: with length 20 and offset 5, x covers
            // destination columns 0 to 9, and the last window ends at column 19, the row's final
            // element.
            int end = cIdx + length - offset;
            // Starting at cIdx + offset cancels the earlier subtraction, so x begins at the
            // destination row start.
            for (int x = cIdx + offset; x < end; x++) {
                // The sum is built tap by tap in a fixed order, which fixes the float rounding.
                float sum = values[x] * weight0;
                sum = values[x + 1] * weight1 + sum;
                sum = values[x + 2] * weight2 + sum;
                sum = values[x + 3] * weight3 + sum;
                sum = values[x + 4] * weight4 + sum;
                sum = values[x + 5] * weight5 + sum;
                sum = values[x + 6] * weight6 + sum;
                sum = values[x + 7] * weight7 + sum;
                sum = values[x + 8] * weight8 + sum;
                sum = values[x + 9] * weight9 + sum;
                // With offset 5, the window x to x + 10 is centred on x + 5, the column being
                // written.
                output[index] = values[x + 10] * weight10 + sum;
                index++;
            }
        } else {
            // Vertical 11-tap weighted sum over values one stride apart
            int index = i * source.stride + source.startIndex;
            // Reading starts offset rows above i, so with offset 5 the taps cover rows i - 5 to i
            // + 5.
            int cIdx = (i - offset) * destination.stride + destination.startIndex;
            // length counts the columns produced, starting at column 0 of row i.
            int end = cIdx + length;
            while (cIdx < end) {
                // Taps step one destination stride, moving down a row per weight.
                int stride = destination.stride;
                int idx = cIdx;
                float sum = values[idx] * weight0;
                idx += stride;
                sum = values[idx] * weight1 + sum;
                idx += stride;
                sum = values[idx] * weight2 + sum;
                idx += stride;
                sum = values[idx] * weight3 + sum;
                idx += stride;
                sum = values[idx] * weight4 + sum;
                idx += stride;
                sum = values[idx] * weight5 + sum;
                idx += stride;
                sum = values[idx] * weight6 + sum;
                idx += stride;
                sum = values[idx] * weight7 + sum;
                idx += stride;
                sum = values[idx] * weight8 + sum;
                idx += stride;
                sum = values[idx] * weight9 + sum;
                // After nine advances idx is on the tenth tap, and the eleventh is one more stride
                // down, so each output reads eleven rows.
                output[index] = values[idx + stride] * weight10 + sum;
                cIdx++;
                index++;
            }
        }
    }
}
