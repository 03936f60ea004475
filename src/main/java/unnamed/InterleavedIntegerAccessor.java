/*
 * Reads one pixel of an interleaved integer image into the caller's array. In-bounds coordinates
 * use the image's direct get, and out-of-bounds reads are left to the subclass's readPixelSlow.
 */
package unnamed;

import boofcv.struct.image.InterleavedInteger;

public abstract class InterleavedIntegerAccessor extends ImageInterpolator2 {
  public final void readPixel(int i, int i2, int[] iArr) {
    if (((InterleavedInteger) this.image).isInBounds(i, i2)) {
      ((InterleavedInteger) this.image).get(i, i2, iArr);
    } else {
      readPixelSlow(i, i2, iArr);
    }
  }

  public abstract void readPixelSlow(int i, int i2, int[] iArr);
}
