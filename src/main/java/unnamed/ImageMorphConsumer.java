/*
 * Runs one row of a binary 3x3 morphology pass over BoofCV GrayU8 images for each accept call:
 * kind 0 erodes and any other kind dilates. Each call starts one pixel past the row start in both
 * images and writes length outputs, reading the rows above and below through the stride, so y and
 * the covered columns must stay one pixel inside the border. The erode test relies on pixels being
 * 0 or 1, so that nine set neighbours sum to exactly 9.
 */
package unnamed;

import boofcv.struct.image.GrayU8;

import java.util.function.IntConsumer;

public final class ImageMorphConsumer implements IntConsumer {
   public final byte kind;
   public final GrayU8 input;
   public final GrayU8 output;
   public final int length;

   public ImageMorphConsumer(GrayU8 input, GrayU8 output, int length, byte kind) {
      this.kind = kind;
      this.input = input;
      this.output = output;
      this.length = length;
   }

   @Override
   public final void accept(int y) {
      int is;
      int ix;
      int nx;
      int pos;
      int dataSum;
      switch (this.kind) {
         case 0:
            is = (y * this.input.stride + this.input.startIndex + 1);
            int os = (y * this.output.stride + this.output.startIndex + 1);
            ix = is + this.length;
            pos = os;

            // Output is 1 only where the whole 3x3 neighbourhood is set.
            for(nx = is; nx < ix; ++nx) {
               // Adds the pixel, its left and right neighbours, and the three pixels above and the
               // three below.
               dataSum = this.input.data[nx - 1] + this.input.data[nx] + this.input.data[nx + 1] + this.input.data[nx + this.input.stride] + this.input.data[nx + this.input.stride - 1] + this.input.data[nx + this.input.stride + 1] + this.input.data[nx - this.input.stride] + this.input.data[nx - this.input.stride + 1] + this.input.data[nx - this.input.stride - 1];
               if (dataSum == 9) {
                  this.output.data[pos] = 1;
               } else {
                  this.output.data[pos] = 0;
               }

               ++pos;
            }

            return;
         default:
            is = (y * this.input.stride + this.input.startIndex + 1);
            ix = (y * this.output.stride + this.output.startIndex + 1);
            nx = is + this.length;
            int outPos = ix;

            // Output is 1 where any pixel of the 3x3 neighbourhood is set.
            for(pos = is; pos < nx; ++pos) {
               dataSum = this.input.data[pos - 1] + this.input.data[pos] + this.input.data[pos + 1] + this.input.data[pos + this.input.stride] + this.input.data[pos + this.input.stride - 1] + this.input.data[pos + this.input.stride + 1] + this.input.data[pos - this.input.stride] + this.input.data[pos - this.input.stride + 1] + this.input.data[pos - this.input.stride - 1];
               // Any nonzero sum sets the output, so a single set neighbour dilates into this
               // pixel.
               if (dataSum > 0) {
                  this.output.data[outPos] = 1;
               } else {
                  this.output.data[outPos] = 0;
               }

               ++outPos;
            }

            return;
      }
   }
}
