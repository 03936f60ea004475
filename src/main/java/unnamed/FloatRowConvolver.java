/*
 * Float counterpart of the 9-tap line convolution: accept(i) computes one output line over GrayF32
 * arrays, reading sourceData and writing destData. The constructor with startRow between the
 * images sets mode 1, the row pass, and the one taking both images first sets mode 0, the column
 * pass. Argument order thus picks the direction just as in ByteRowConvolver, though the mode
 * numbers are swapped. Each output is the raw weighted sum, with no divisor or rounding, so
 * weights summing to 1 keep the signal level. Fields never change after construction.
 */
package unnamed;

import boofcv.struct.image.GrayF32;

import java.util.function.IntConsumer;

public final class FloatRowConvolver implements IntConsumer {

    public final byte mode;

    public final GrayF32 sourceImage;
    public final int startRow;
    public final GrayF32 destImage;
    public final int length;
    public final float weight0;
    public final float weight1;
    public final float weight2;
    public final float weight3;
    public final float weight4;
    public final float weight5;
    public final float weight6;
    public final float weight7;
    public final float weight8;
    public final float[] destData;
    public final float[] sourceData;

    public FloatRowConvolver(GrayF32 sourceImage,
                             int startRow,
                             GrayF32 destImage,
                             int length,
                             float[] sourceData,
                             float weight0,
                             float weight1,
                             float weight2,
                             float weight3,
                             float weight4,
                             float weight5,
                             float weight6,
                             float weight7,
                             float weight8,
                             float[] destData) {
        mode = 1;

        this.sourceImage = sourceImage;
        this.startRow = startRow;
        this.destImage = destImage;
        this.length = length;
        this.sourceData = sourceData;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.weight5 = weight5;
        this.weight6 = weight6;
        this.weight7 = weight7;
        this.weight8 = weight8;
        this.destData = destData;
    }

    public FloatRowConvolver(GrayF32 sourceImage,
                             GrayF32 destImage,
                             int startRow,
                             int length,
                             float[] sourceData,
                             float weight0,
                             float weight1,
                             float weight2,
                             float weight3,
                             float weight4,
                             float weight5,
                             float weight6,
                             float weight7,
                             float weight8,
                             float[] destData) {
        mode = 0;

        this.sourceImage = sourceImage;
        this.destImage = destImage;
        this.startRow = startRow;
        this.length = length;
        this.sourceData = sourceData;
        this.weight0 = weight0;
        this.weight1 = weight1;
        this.weight2 = weight2;
        this.weight3 = weight3;
        this.weight4 = weight4;
        this.weight5 = weight5;
        this.weight6 = weight6;
        this.weight7 = weight7;
        this.weight8 = weight8;
        this.destData = destData;
    }


    @Override
    public final void accept(int i) {
        byte mode = this.mode;
        GrayF32 sourceImage = this.sourceImage;
        GrayF32 destImage = this.destImage;
        int startRow = this.startRow;
        int length = this.length;
        float weight0 = this.weight0;
        float weight1 = this.weight1;
        float weight2 = this.weight2;
        float weight3 = this.weight3;
        float weight4 = this.weight4;
        float weight5 = this.weight5;
        float weight6 = this.weight6;
        float weight7 = this.weight7;
        float weight8 = this.weight8;
        float[] destData = this.destData;
        float[] sourceData = this.sourceData;

        // Mode 0 applies the 9-tap kernel down each column, mode 1 along the row.
        switch (mode) {
            case 0: {
                // Column pass: output row i is written in sourceImage's layout, while reads start
                // at row i - startRow in destImage's layout.
                int indexSrcMax = sourceImage.startIndex + sourceImage.stride * i;
                // Exactly length outputs, one per column. Each reads rows i - startRow through i -
                // startRow + 8, so with startRow 4 the kernel is centered on row i.
                int indexDstEnd = destImage.startIndex + (i - startRow) * destImage.stride + length;

                int indexDst = destImage.startIndex + (i - startRow) * destImage.stride;
                for (; indexDst < indexDstEnd; indexDst++) {
                    int index = indexDst;
                    float total = sourceData[index] * weight0;
                    index += destImage.stride;
                    total += sourceData[index] * weight1;
                    index += destImage.stride;
                    total += sourceData[index] * weight2;
                    index += destImage.stride;
                    total += sourceData[index] * weight3;
                    index += destImage.stride;
                    total += sourceData[index] * weight4;
                    index += destImage.stride;
                    total += sourceData[index] * weight5;
                    index += destImage.stride;
                    total += sourceData[index] * weight6;
                    index += destImage.stride;
                    total += sourceData[index] * weight7;
                    index += destImage.stride;
                    // The ninth tap is added in the store itself. The sum runs in weight order 0
                    // to 8, which fixes how float rounding accumulates.
                    destData[indexSrcMax++] = total + sourceData[index] * weight8;
                }
                break;
            }
            case 1: {
                // Row pass: writes start at column startRow of row i in sourceImage's layout, and
                // reads start at column 0 of row i in destImage's layout.
                int indexSrcMax = (i * sourceImage.stride + sourceImage.startIndex + startRow);
                int rowStart = (i * destImage.stride + destImage.startIndex - startRow);
                // Gives length - 2 * startRow outputs. With length 20 and startRow 4 that is 12
                // outputs, the last reading offsets 11 to 19.
                int indexDstEnd = rowStart + length - startRow;

                int indexDst = rowStart + startRow;
                for (; indexDst < indexDstEnd; indexDst++) {
                    int index = indexDst;
                    float total = sourceData[index] * weight0;
                    total += sourceData[++index] * weight1;
                    total += sourceData[++index] * weight2;
                    total += sourceData[++index] * weight3;
                    total += sourceData[++index] * weight4;
                    total += sourceData[++index] * weight5;
                    total += sourceData[++index] * weight6;
                    total += sourceData[++index] * weight7;
                    destData[indexSrcMax++] = total + sourceData[++index] * weight8;
                }
                break;
            }
        }
    }
}
