/*
 * Decides whether a size matches a target aspect ratio. A size passes on an exact ratio match, or
 * on a near match when its area is at least that of a reference size. isAspectRatioCompatible
 * picks which dimension to scale, and isCloseToRatio applies the tolerance test.
 */
package unnamed;

import androidx.core.util.Preconditions;

import android.util.Rational;
import android.util.Size;

public abstract class AspectRatios {
    public static final Rational RATIO_4_3 = new Rational(4, 3);
    public static final Rational RATIO_3_4 = new Rational(3, 4);
    public static final Rational RATIO_16_9 = new Rational(16, 9);
    public static final Rational RATIO_9_16 = new Rational(9, 16);

    public static boolean isAspectRatioCompatible(Size size, Rational rational, Size size2) {
        if (rational == null) {
            return false;
        }
        if (rational.equals(new Rational(size.getWidth(), size.getHeight()))) {
            return true;
        }
        int width = size.getWidth();
        if (size.getHeight() * width >= (size2.getWidth() * size2.getHeight())) {
            int width2 = size.getWidth();
            int height = size.getHeight();
            Rational inverse = new Rational(rational.getDenominator(), rational.getNumerator());
            // Only dimensions divisible by 16 are used as targets, and when both are, the scaled
            // one is first shrunk by 16. Example: 1920x1088 at 16/9 checks 16*1072/9 = 1905.8
            // against (1904, 1936) and passes.
            return width2 % 16 == 0 ? height % 16 == 0 ? isCloseToRatio(Math.max(0, height - 16), width2, rational) || isCloseToRatio(Math.max(0, width2 - 16), height, inverse) : isCloseToRatio(height, width2, rational) : height % 16 == 0 && isCloseToRatio(width2, height, inverse);
        }
        return false;
    }

    public static boolean isCloseToRatio(int i, int i2, Rational rational) {
        Preconditions.checkArgument(i2 % 16 == 0);
        double numerator = (double) (rational.getNumerator() * i) / rational.getDenominator();
        // Both bounds are exclusive: 1080 at 16/9 scales to exactly 1920, which lies inside (1904,
        // 1936) for i2 = 1920.
        return numerator > ((double) Math.max(0, i2 - 16)) && numerator < ((double) (i2 + 16));
    }
}
