/*
 * Copies every band value of pixel (x, y) from the interleaved image into m; for a pixel outside
 * the image, fillDefault runs instead and zeros m unless a subclass overrides it.
 */
package unnamed;

import boofcv.struct.image.InterleavedF64;

import java.util.Arrays;

public abstract class PixelReaderBase extends ImageInterpolator2 {
    public final void readPixels(int x, int y, double[] m) {
        if (((InterleavedF64) image).isInBounds(x, y)) {
            ((InterleavedF64) image).unsafe_get(x, y, m);
        } else {
            fillDefault(x, y, m);
        }
    }

    public void fillDefault(int x, int y, double[] m) {
        Arrays.fill(m, 0.0);
    }
}
