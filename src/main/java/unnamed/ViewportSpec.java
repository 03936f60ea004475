/*
 * Mutable holder for a rotation in degrees, an aspect ratio, a width and a height.
 */
package unnamed;

import android.util.Rational;

public final class ViewportSpec {
    public int rotationDegrees;
    public Rational aspectRatio;
    public int width;
    public int height;
}
