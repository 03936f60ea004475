/*
 * Applies a seven-weight convolution to one image row per accept call, which suits per-row
 * parallel loops. The constructor chosen sets the mode: in the vertical pass the seven samples are
 * one destination stride apart, and in the horizontal pass they are adjacent. The float array
 * named kernel holds the sample data, while k0 to k5 and scale are the seven weights. Reads are
 * laid out by destination's startIndex and stride. Sums go into output at positions laid out by
 * source's startIndex and stride.
 */
package unnamed;

import boofcv.struct.image.GrayF32;

import java.util.function.IntConsumer;

public final class GrayF32RowKernel implements IntConsumer {

   /**
    * 0 for the vertical pass and 1 for the horizontal pass; it is set only by which constructor is
    * used.
    */
   public final byte mode;
   public final GrayF32 source;
   public final int sourceOffset;
   public final GrayF32 destination;
   public final int length;
   public final float[] kernel;
   public final float k0;
   public final float k1;
   public final float k2;
   public final float k3;
   public final float k4;
   public final float k5;
   public final float scale;
   public final float[] output;

   /**
    * Vertical-pass constructor: width is stored as sourceOffset, the row shift applied before
    * reading, and offset is stored as length, the number of outputs per row.
    */
   public GrayF32RowKernel(GrayF32 src, GrayF32 dst, int width, int offset, float[] kernel,
         float k0, float k1, float k2, float k3, float k4, float k5, float scale, float[] output) {
      this.mode = 0;
      this.source = src;
      this.destination = dst;
      this.sourceOffset = width;
      this.length = offset;
      this.kernel = kernel;
      this.k0 = k0;
      this.k1 = k1;
      this.k2 = k2;
      this.k3 = k3;
      this.k4 = k4;
      this.k5 = k5;
      this.scale = scale;
      this.output = output;
   }

   /**
    * Horizontal-pass constructor: startX is the margin trimmed from both ends, so each row yields
    * dstWidth - 2*startX outputs.
    */
   public GrayF32RowKernel(GrayF32 src, int startX, GrayF32 dst, int dstWidth, float[] kernel,
         float k0, float k1, float k2, float k3, float k4, float k5, float scale, float[] output) {
      this.mode = 1;
      this.source = src;
      this.sourceOffset = startX;
      this.destination = dst;
      this.length = dstWidth;
      this.kernel = kernel;
      this.k0 = k0;
      this.k1 = k1;
      this.k2 = k2;
      this.k3 = k3;
      this.k4 = k4;
      this.k5 = k5;
      this.scale = scale;
      this.output = output;
   }

   @Override
   public final void accept(int row) {
      switch (this.mode) {
         case 0: {
            // 7-tap convolution down the columns
            int consume = this.source.startIndex + this.source.stride * row;
            // Reading starts sourceOffset rows above the output row, so row r uses input rows r -
            // sourceOffset through r - sourceOffset + 6. For example, sourceOffset 3 gives the
            // centred window r-3 to r+3.
            int off = this.destination.startIndex + this.destination.stride * (row - this.sourceOffset);
            // Each call writes length outputs, moving one column right per step.
            int end = off + this.length;
            while (off < end) {
               int stride = this.destination.stride;
               int q = off;
               float total = this.kernel[q] * this.k0;
               q += stride;
               total += this.kernel[q] * this.k1;
               q += stride;
               total += this.kernel[q] * this.k2;
               q += stride;
               total += this.kernel[q] * this.k3;
               q += stride;
               total += this.kernel[q] * this.k4;
               q += stride;
               total += this.kernel[q] * this.k5;
               q += stride;
               // The seventh tap takes scale as its weight.
               this.output[consume] = total + this.kernel[q] * this.scale;
               off = off + 1;
               consume = consume + 1;
            }
            return;
         } default: {
            // 7-tap convolution along the row
            int rx = (row * this.source.stride + this.source.startIndex + this.sourceOffset);
            int ke = (row * this.destination.stride + this.destination.startIndex - this.sourceOffset);
            // ke + sourceOffset is the row start in destination, and max stops 2*sourceOffset
            // short of it plus length. For example, length 20 and sourceOffset 3 give 14 outputs,
            // and the last window, i+6, still falls inside the first 20 samples.
            int max = this.length + ke - this.sourceOffset;

            for (int i = ke + this.sourceOffset; i < max; i++) {
               float total = this.kernel[i] * this.k0;
               total += this.kernel[i + 1] * this.k1;
               total += this.kernel[i + 2] * this.k2;
               total += this.kernel[i + 3] * this.k3;
               total += this.kernel[i + 4] * this.k4;
               total += this.kernel[i + 5] * this.k5;
               this.output[rx] = total + this.kernel[i + 6] * this.scale;
               rx++;
            }
            return;
         }
      }
   }
}
