/*
 * Computes one output line of a 9-tap integer convolution over GrayU8 pixel arrays each time
 * accept(i) is called, reading unsigned bytes from sourceData and writing into destData. The
 * constructor that takes both images first sets mode 1, which runs the kernel down columns. The
 * constructor with startRow between the images sets mode 0, which runs it along a row; all other
 * fields are plain copies. Each output is the weighted sum plus rounding, divided by divisor with
 * integer division and narrowed to a byte. Fields never change after construction, and each call
 * writes only the destData positions derived from its own i.
 */
package unnamed;

import boofcv.struct.image.GrayU8;

import java.util.function.IntConsumer;

public final class ByteRowConvolver implements IntConsumer {

    /**
     * Fixed by which constructor was used; accept switches on it to pick the row or the column
     * pass.
     */
    public final byte mode;

    public final GrayU8 sourceImage;
    public final GrayU8 destImage;
    public final int startRow;
    public final int length;
    public final int weight0;
    public final int weight1;
    public final int weight2;
    public final int weight3;
    public final int weight4;
    public final int weight5;
    public final int weight6;
    public final int weight7;
    public final int weight8;
    /**
     * Zero makes every output division throw ArithmeticException.
     */
    public final int divisor;
    /**
     * Added to each weighted sum before the division, which truncates toward zero. With all nine
     * weights 1, divisor 9 and rounding 4, a neighborhood of 10s gives (90 + 4) / 9 = 10.
     */
    public final int rounding;
    public final byte[] destData;
    public final byte[] sourceData;

    public ByteRowConvolver(GrayU8 sourceImage,
                             GrayU8 destImage,
                             int startRow,
                             int length,
                             byte[] sourceData,
                             int weight0,
                             int weight1,
                             int weight2,
                             int weight3,
                             int weight4,
                             int weight5,
                             int weight6,
                             int weight7,
                             int weight8,
                             byte[] destData,
                             int rounding,
                             int divisor) {
        mode = 1;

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
        this.rounding = rounding;
        this.divisor = divisor;
    }

    public ByteRowConvolver(GrayU8 sourceImage,
                             int startRow,
                             GrayU8 destImage,
                             int length,
                             byte[] sourceData,
                             int weight0,
                             int weight1,
                             int weight2,
                             int weight3,
                             int weight4,
                             int weight5,
                             int weight6,
                             int weight7,
                             int weight8,
                             byte[] destData,
                             int rounding,
                             int divisor) {
        mode = 0;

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
        this.rounding = rounding;
        this.divisor = divisor;
    }

    // Mode 0 applies the 9-tap kernel along the row, mode 1 down each column.
    @Override
    public final void accept(int i) {
        byte mode = this.mode;
        GrayU8 sourceImage = this.sourceImage;
        GrayU8 destImage = this.destImage;
        int startRow = this.startRow;
        int length = this.length;
        int weight0 = this.weight0;
        int weight1 = this.weight1;
        int weight2 = this.weight2;
        int weight3 = this.weight3;
        int weight4 = this.weight4;
        int weight5 = this.weight5;
        int weight6 = this.weight6;
        int weight7 = this.weight7;
        int weight8 = this.weight8;
        int divisor = this.divisor;
        int rounding = this.rounding;
        byte[] destData = this.destData;
        byte[] sourceData = this.sourceData;

        switch (mode) {
            case 0: {
                // Row pass: writes start at column startRow of row i in sourceImage's layout,
                // while reads start at column 0 of row i in destImage's layout. The output for
                // read start k uses the nine values k through k + 8.
                int indexDst = (i * sourceImage.stride + sourceImage.startIndex + startRow);
                int rowStart = (i * destImage.stride + destImage.startIndex - startRow);
                // The loop yields length - 2 * startRow outputs. With length 100 and startRow 4
                // that is 92, and the last read is at offset 91 + 8 = 99, the row's final value.
                int indexSrcEnd = rowStart + length - startRow;
                int indexSrc = rowStart + startRow;

                for (; indexSrc < indexSrcEnd; indexSrc++) {
                    int index = indexSrc;
                    // & 0xff reads each byte as 0..255 instead of as a signed value.
                    int total = (sourceData[index] & 0xff) * weight0;
                    total += (sourceData[++index] & 0xff) * weight1;
                    total += (sourceData[++index] & 0xff) * weight2;
                    total += (sourceData[++index] & 0xff) * weight3;
                    total += (sourceData[++index] & 0xff) * weight4;
                    total += (sourceData[++index] & 0xff) * weight5;
                    total += (sourceData[++index] & 0xff) * weight6;
                    total += (sourceData[++index] & 0xff) * weight7;
                    total = total + (sourceData[++index] & 0xff) * weight8 + rounding;
                    // The cast keeps the low 8 bits, so a quotient of 256 is stored as 0.
                    destData[indexDst++] = (byte) (total / divisor);
                }
                break;
            }
            case 1: {
                // Column pass: output row i is written in sourceImage's layout, starting at that
                // row's first column.
                int indexSrcMax = sourceImage.startIndex + sourceImage.stride * i;
                // Reads begin at row i - startRow in destImage's layout and step one stride per
                // tap, so row i uses rows i - startRow through i - startRow + 8. With startRow 4
                // that is i - 4 to i + 4, and i below startRow would start before the image's
                // first row.
                int indexDstEnd = destImage.startIndex + (i - startRow) * destImage.stride + length;

                // One output per column, length columns in all, each read straight down its own
                // column.
                for (int indexDst = destImage.startIndex + (i - startRow) * destImage.stride; indexDst < indexDstEnd; indexDst++) {

                    int index = indexDst;
                    int total = (sourceData[index] & 0xff) * weight0;
                    index += destImage.stride;
                    total += (sourceData[index] & 0xff) * weight1;
                    index += destImage.stride;
                    total += (sourceData[index] & 0xff) * weight2;
                    index += destImage.stride;
                    total += (sourceData[index] & 0xff) * weight3;
                    index += destImage.stride;
                    total += (sourceData[index] & 0xff) * weight4;
                    index += destImage.stride;
                    total += (sourceData[index] & 0xff) * weight5;
                    index += destImage.stride;
                    total += (sourceData[index] & 0xff) * weight6;
                    index += destImage.stride;
                    total += (sourceData[index] & 0xff) * weight7;
                    index += destImage.stride;
                    total = total + (sourceData[index] & 0xff) * weight8 + rounding;
                    destData[indexSrcMax++] = (byte) (total / divisor);
                }
            }
        }
    }

}
