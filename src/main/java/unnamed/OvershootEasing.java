/*
 * Evaluates the kernel at distance x. The result is even in x, equals 1 at x = 0, and is 0 at x =
 * 1 and for any x of 2 or more.
 */
package unnamed;

/**
 * Cubic convolution kernel; {@link #tension} is the kernel's free parameter.
 */
public final class OvershootEasing extends AbstractSizedBuffer {

    public float tension;

    public final float ease(float x) {
        float t = tension;
        if (x < 0f) x = -x;

        final float i = 2f + t;
        final float xx = x;

        if (x <= 1f) {
            final float m = xx * xx;
            return (i * m * xx - (t + 3f) * m + 1f);
        }

        if (x < 2f) {
            final float m = xx * xx;
            // With tension -0.5 and x = 1.5, the terms give -6 - 1.6875 + 5.625 + 2 = -0.0625.
            return (8f * t * xx + (t * m * xx - 5f * t * m) - t * 4f);
        }

        return 0f;
    }

    public OvershootEasing(int i) {
        super(i);
    }
}
