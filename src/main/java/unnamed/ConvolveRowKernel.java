/*
 * Computes one output row per accept call and writes only into output row row. Each output sample
 * is a weighted sum of seven unsigned input samples plus offset, integer-divided by divisor and
 * stored as a byte. The mode sets the spacing between the seven samples: vertical modes step
 * input.stride bytes between taps, horizontal modes step by the band count.
 */
package unnamed;

import boofcv.struct.image.InterleavedU8;

import java.util.function.IntConsumer;

/**
 * Applies a seven-tap kernel to one row of an interleaved 8-bit image.
 * The mode selects the direction and the band count: 0, 1 and any other value
 * work vertically on 2, 4 and 3 bands; 2, 3 and 4 work horizontally on 4, 2 and 3 bands.
 * In vertical modes {@code columns} is the number of pixels in the row and {@code rows}
 * the kernel offset; in horizontal modes {@code columns} is the kernel offset and
 * {@code rows} the image width.
 */
public final class ConvolveRowKernel implements IntConsumer {
   public final byte mode;
   public final InterleavedU8 output;
   public final int columns;
   public final int rows;
   public final InterleavedU8 input;
   /**
    * Bytes of the input image, located through input.startIndex and input.stride, which are read
    * again for each pixel.
    */
   public final byte[] inputData;
   /**
    * tap0 weights the first of the seven samples (topmost row or leftmost pixel) and tap6 weights
    * the last.
    */
   public final int tap0;
   public final int tap1;
   public final int tap2;
   public final int tap3;
   public final int tap4;
   public final int tap5;
   public final int tap6;
   /**
    * Receives the results at positions computed from output.startIndex and output.stride.
    */
   public final byte[] outputData;
   /**
    * Added to the sum before dividing, so offset = divisor / 2 makes the truncating division round
    * to nearest.
    */
   public final int offset;
   /**
    * Must be nonzero, because Java integer division by zero throws ArithmeticException at the
    * first sample.
    */
   public final int divisor;

   /**
    * Both constructors set the same fields and differ only in where columns, rows and input sit in
    * the argument list.
    */
   public ConvolveRowKernel(InterleavedU8 output, int columns, InterleavedU8 input, int rows, byte[] inputData,
         int tap0, int tap1, int tap2, int tap3, int tap4, int tap5, int tap6, byte[] outputData, int offset,
         int divisor, byte mode) {
      this.mode = mode;
      this.output = output;
      this.columns = columns;
      this.input = input;
      this.rows = rows;
      this.inputData = inputData;
      this.tap0 = tap0;
      this.tap1 = tap1;
      this.tap2 = tap2;
      this.tap3 = tap3;
      this.tap4 = tap4;
      this.tap5 = tap5;
      this.tap6 = tap6;
      this.outputData = outputData;
      this.offset = offset;
      this.divisor = divisor;
   }

   public ConvolveRowKernel(InterleavedU8 output, int columns, int rows, InterleavedU8 input, byte[] inputData,
         int tap0, int tap1, int tap2, int tap3, int tap4, int tap5, int tap6, byte[] outputData, int offset,
         int divisor, byte mode) {
      this.mode = mode;
      this.output = output;
      this.columns = columns;
      this.rows = rows;
      this.input = input;
      this.inputData = inputData;
      this.tap0 = tap0;
      this.tap1 = tap1;
      this.tap2 = tap2;
      this.tap3 = tap3;
      this.tap4 = tap4;
      this.tap5 = tap5;
      this.tap6 = tap6;
      this.outputData = outputData;
      this.offset = offset;
      this.divisor = divisor;
   }

   /**
    * Samples are read as unsigned values (byte & 0xff), so a stored 0xC8 counts as 200, not -56.
    */
   @Override
   public final void accept(int row) {
      switch (mode) {
         case 0: {
            // vertical, two bands
            int outIndex = output.stride * row + output.startIndex;
            for (int x = 0; x < columns; x++) {
               int inStart = input.startIndex;
               int inStride = input.stride;
               // Tap k reads input row row - rows + k at pixel x. With offset 3 and row 5 that is
               // rows 2 through 8, so these reads stay inside the image only when row is at least
               // the offset.
               int index0 = (row - rows) * inStride + inStart + (x << 1);
               int index1 = index0 + inStride;
               int index2 = index0 + (inStride << 1);
               int index3 = inStride * 3 + index0;
               int index4 = index0 + (inStride << 2);
               int index5 = inStride * 5 + index0;
               int index6 = inStride * 6 + index0;
               for (int band = 0; band < 2; band++) {
                  int sum = (inputData[index0 + band] & 0xff) * tap0
                        + (inputData[index1 + band] & 0xff) * tap1
                        + (inputData[index2 + band] & 0xff) * tap2
                        + (inputData[index3 + band] & 0xff) * tap3
                        + (inputData[index4 + band] & 0xff) * tap4
                        + (inputData[index5 + band] & 0xff) * tap5
                        + (inputData[index6 + band] & 0xff) * tap6;
                  // The division truncates toward zero and the cast keeps the low 8 bits. With all
                  // taps 1, all samples 10, offset 3 and divisor 7, the result is (70 + 3) / 7 =
                  // 10, while a quotient of 300 would be stored as 44.
                  outputData[outIndex + band] = (byte) ((sum + offset) / divisor);
               }
               // Moves to the next interleaved pixel, two bytes further on.
               outIndex += 2;
            }
            return;
         }
         case 1: {
            // vertical, four bands
            int outIndex = output.stride * row + output.startIndex;
            for (int x = 0; x < columns; x++) {
               int inStart = input.startIndex;
               int inStride = input.stride;
               // Same layout as the two-band case, with x << 2 stepping four bytes per pixel.
               int index0 = (row - rows) * inStride + inStart + (x << 2);
               int index1 = index0 + inStride;
               int index2 = index0 + (inStride << 1);
               int index3 = inStride * 3 + index0;
               int index4 = index0 + (inStride << 2);
               int index5 = inStride * 5 + index0;
               int index6 = inStride * 6 + index0;
               for (int band = 0; band < 4; band++) {
                  int sum = (inputData[index0 + band] & 0xff) * tap0
                        + (inputData[index1 + band] & 0xff) * tap1
                        + (inputData[index2 + band] & 0xff) * tap2
                        + (inputData[index3 + band] & 0xff) * tap3
                        + (inputData[index4 + band] & 0xff) * tap4
                        + (inputData[index5 + band] & 0xff) * tap5
                        + (inputData[index6 + band] & 0xff) * tap6;
                  outputData[outIndex + band] = (byte) ((sum + offset) / divisor);
               }
               outIndex += 4;
            }
            return;
         }
         case 2: {
            // horizontal, four bands
            int outIndex = output.stride * row + output.startIndex + (columns << 2);
            // x runs from the offset up to width - offset, exclusive. Offset 3 and width 10 give x
            // = 3 to 6 and leave pixels 7 to 9 unwritten.
            for (int x = columns; x < rows - columns; x++) {
               int inStart = input.startIndex;
               // Tap k reads pixel x - offset + k of the same row, four bytes apart. For x = 3 and
               // offset 3 that is pixels 0 to 6.
               int inIndex = input.stride * row + inStart + (x - columns << 2);
               for (int band = 0; band < 4; band++) {
                  int sum = (inputData[inIndex + band] & 0xff) * tap0
                        + (inputData[inIndex + band + 4] & 0xff) * tap1
                        + (inputData[inIndex + band + 8] & 0xff) * tap2
                        + (inputData[inIndex + band + 12] & 0xff) * tap3
                        + (inputData[inIndex + band + 16] & 0xff) * tap4
                        + (inputData[inIndex + band + 20] & 0xff) * tap5
                        + (inputData[inIndex + band + 24] & 0xff) * tap6;
                  outputData[outIndex + band] = (byte) ((sum + offset) / divisor);
               }
               outIndex += 4;
            }
            return;
         }
         case 3: {
            // horizontal, two bands
            int outIndex = output.stride * row + output.startIndex + (columns << 1);
            for (int x = columns; x < rows - columns; x++) {
               int inStart = input.startIndex;
               int inIndex = input.stride * row + inStart + (x - columns << 1);
               for (int band = 0; band < 2; band++) {
                  int sum = (inputData[inIndex + band] & 0xff) * tap0
                        + (inputData[inIndex + band + 2] & 0xff) * tap1
                        + (inputData[inIndex + band + 4] & 0xff) * tap2
                        + (inputData[inIndex + band + 6] & 0xff) * tap3
                        + (inputData[inIndex + band + 8] & 0xff) * tap4
                        + (inputData[inIndex + band + 10] & 0xff) * tap5
                        + (inputData[inIndex + band + 12] & 0xff) * tap6;
                  outputData[outIndex + band] = (byte) ((sum + offset) / divisor);
               }
               outIndex += 2;
            }
            return;
         }
         case 4: {
            // horizontal, three bands
            int outIndex = columns * 3 + (output.stride * row + output.startIndex);
            for (int x = columns; x < rows - columns; x++) {
               int inStart = input.startIndex;
               int inIndex = ((x - columns) * 3 + input.stride * row + inStart);
               for (int band = 0; band < 3; band++) {
                  int sum = (inputData[inIndex + band] & 0xff) * tap0
                        + (inputData[inIndex + band + 3] & 0xff) * tap1
                        + (inputData[inIndex + band + 6] & 0xff) * tap2
                        + (inputData[inIndex + band + 9] & 0xff) * tap3
                        + (inputData[inIndex + band + 12] & 0xff) * tap4
                        + (inputData[inIndex + band + 15] & 0xff) * tap5
                        + (inputData[inIndex + band + 18] & 0xff) * tap6;
                  outputData[outIndex + band] = (byte) ((sum + offset) / divisor);
               }
               outIndex += 3;
            }
            return;
         }
         // Reached by mode 5 and by any other value outside 0 to 4, including negative bytes.
         default: {
            // vertical, three bands
            int outIndex = output.stride * row + output.startIndex;
            int x = 0;
            while (x < columns) {
               int inStart = input.startIndex;
               int inStride = input.stride;
               // Same row addressing as the two-band vertical case, with three bytes per pixel.
               int index0 = x * 3 + ((row - rows) * inStride + inStart);
               int index1 = index0 + inStride;
               int index2 = index0 + (inStride << 1);
               int index3 = inStride * 3 + index0;
               int index4 = index0 + (inStride << 2);
               int index5 = inStride * 5 + index0;
               int index6 = inStride * 6 + index0;
               for (int band = 0; band < 3; band++) {
                  int sum = (inputData[index0 + band] & 0xff) * tap0
                        + (inputData[index1 + band] & 0xff) * tap1
                        + (inputData[index2 + band] & 0xff) * tap2
                        + (inputData[index3 + band] & 0xff) * tap3
                        + (inputData[index4 + band] & 0xff) * tap4
                        + (inputData[index5 + band] & 0xff) * tap5
                        + (inputData[index6 + band] & 0xff) * tap6;
                  outputData[outIndex + band] = (byte) ((sum + offset) / divisor);
               }
               x++;
               outIndex += 3;
            }
            return;
         }
      }
   }
}
