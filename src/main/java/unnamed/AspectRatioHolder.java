/*
 * Base type holding one public, mutable android.util.Rational aspect ratio.
 */
package unnamed;

import android.util.Rational;

public abstract class AspectRatioHolder {
    public Rational aspectRatio;
}
