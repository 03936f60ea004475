/*
 * Holds shared animation specs that are built once when the class loads: two cubic Bézier easings
 * and a CoroutineErrors value made with variant 15.
 */
package unnamed;

public abstract class MotionSpecs {

    public static final androidx.compose.animation.core.CubicBezierEasing emphasizedEasing;

    public static final androidx.compose.animation.core.CubicBezierEasing standardEasing;

    public static final CoroutineErrors springSpec;

    static {
        // Control points (0.4, 0) and (0.2, 1) give a curve that starts slowly and settles gently
        // at the end.
        standardEasing = new androidx.compose.animation.core.CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new androidx.compose.animation.core.CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        // With the second control point at (1, 1), this curve keeps accelerating until it ends.
        emphasizedEasing = new androidx.compose.animation.core.CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        springSpec = new CoroutineErrors(((byte)15));
    }
}
