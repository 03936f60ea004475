/*
 * Reads one pixel's bands from a BoofCV interleaved float image.
 */
package unnamed;

import boofcv.struct.image.InterleavedF32;

public abstract class InterleavedF32Source extends ImageInterpolator2 {
    public final void readPixels(int i, int i2, float[] storeD) {
        if (((InterleavedF32) this.image).isInBounds(i, i2)) {
            ((InterleavedF32) this.image).unsafe_get(i, i2, storeD);
        } else {
            // Subclasses decide what goes into storeD for coordinates outside the image.
            readPixelsFallback(i, i2, storeD);
        }
    }

    public abstract void readPixelsFallback(int i, int i2, float[] storeD);
}
