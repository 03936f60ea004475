/*
 * Reads pixels of an InterleavedF32 image through two InterpolatorAxis objects that map x and y to
 * indices, after which the image's n writes the pixel into output. setImage must run before any
 * read; it hands the image's c and d to the two axes.
 */
package unnamed;

import boofcv.struct.image.ImageBase;
import boofcv.struct.image.InterleavedF32;

public final class InterleavedImageTransform extends InterleavedF32Source {

   public InterpolatorAxis rowSource;
   public InterpolatorAxis colorSource;


   @Override
   public final void setImage(ImageBase image) {
      // Any other ImageBase type throws ClassCastException here.
      ImageBase interleaved = (InterleavedF32) image;
      this.image       = interleaved;
      InterpolatorAxis rSource = this.rowSource;
      InterpolatorAxis cSource = this.colorSource;
      rSource .source = interleaved.c;
      cSource .source = interleaved.d;
   }

   @Override
   public final void readPixelsFallback(int x, int y, float[] output) {
   ((InterleavedF32)this.image).n(this.rowSource.mapIndex(x), this.colorSource.mapIndex(y), output);
   }

   @Override
   public final ImageInterpolator2 copy() {
      InterpolatorAxis newColorSource = this.colorSource.copy();
      InterpolatorAxis newRowSource = this.rowSource.copy();
      InterleavedImageTransform newTransform = new InterleavedImageTransform();
      newTransform.rowSource = newRowSource;
      newTransform.colorSource = newColorSource;
      // The axes are copied but the image is not, so the copy needs its own setImage before
      // reading.
      return (ImageInterpolator2)newTransform;
   }

}
