/*
 * Precomputes a 101-entry table of a cubic Bezier easing curve. Entry i holds the curve's y at the
 * parameter whose x equals i/100, and easingParameters linearly interpolates over the table,
 * returning a value and a slope. logRatio is a separate logarithm helper over velocity and
 * friction.
 */
package unnamed;
import androidx.compose.animation.AndroidFlingSpline;
import kotlin.ranges.RangesKt;

public abstract class CubicBezierEasing {
    public static final float[] easingTable = new float[101];

    static {
        // Bisection search for the curve parameter of each of the 100 sample points
        float low = 0.0F;
        // low is not reset between samples: the targets rise, so the previous solution is a valid
        // lower bound and shortens each search.
        float lowAlt = 0.0F;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0F;
            float high = 1.0F;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            while (true) {
                t = (high - low) / 2.0F + low;
                oneMinusT = 1.0F - t;
                weight = t * 3.0F * oneMinusT;
                cube = t * t * t;
                // x of the curve, whose inner control values are 0.175 and 0.35, with the end
                // points 0 and 1.
                float x = (0.35000002F * t + 0.175F * oneMinusT) * weight + cube;
                // Bisection stops once x lies within 1e-5 of the target.
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    high = t;
                    continue;
                }
                low = t;
            }
            // Evaluates y at the found parameter, with inner control values 0.5 and 1.
            easingTable[i] = (oneMinusT * 0.5F + t) * weight + cube;
            float highAlt = 1.0F;
            while (true) {
                float s = (highAlt - lowAlt) / 2.0F + lowAlt;
                float oneMinusS = 1.0F - s;
                float y = s * s * s + (oneMinusS * 0.5F + s) * (s * 3.0F * oneMinusS);
                if (Math.abs(y - target) < 1e-05) {
                    break;
                }
                if (y > target) {
                    highAlt = s;
                    continue;
                }
                lowAlt = s;
            }
        }
        // The loop fills indexes 0 to 99 only, so the end point is set directly.
        easingTable[100] = 1.0F;
    }

    public static double logRatio(float velocity, float friction) {
        // Returns ln(|velocity| × 0.35 / friction). For example, velocity 1000 and friction 350
        // give ln 1 = 0.
        return Math.log((double) (Math.abs(velocity) * 0.35F) / friction);
    }

    public static AndroidFlingSpline.FlingResult easingParameters(float f) {
        float clamped = RangesKt.coerceIn(f, 0.0f, 1.0f);
        // Takes the floor of the position within the table. For example, 0.237 gives index 23 and
        // start 0.23, so the value is table[23] + 0.007 × slope.
        int index = (int) (clamped * 100.0f);
        // An input of 1 (or more, after clamping) would need table[101], so the end point is
        // returned with slope 0.
        if (index >= 100) {
            return new AndroidFlingSpline.FlingResult(1.0f, 0.0f);
        }
        float start = index / 100.0f;
        float startValue = easingTable[index];
        float endValue = easingTable[index + 1];
        float steps = 100;
        // step is 0.01, up to float rounding, so slope is the table difference divided by one
        // sample spacing.
        float step = ((index + 1) / steps) - start;
        float slope = (endValue - startValue) / step;
        return new AndroidFlingSpline.FlingResult(startValue + ((clamped - start) * slope), slope);
    }
}
