package unnamed;

/**
 * Shared easing curves and a spring spec, created once when the class loads.
 */
public abstract class MotionSpecs {

    public static final EasingCurve emphasizedEasing;

    public static final EasingCurve standardEasing;

    public static final CoroutineErrors springSpec;

    static {
        standardEasing = new EasingCurve(0.4f, 0.0f, 0.2f, 1.0f);
        new EasingCurve(0.0f, 0.0f, 0.2f, 1.0f);
        emphasizedEasing = new EasingCurve(0.4f, 0.0f, 1.0f, 1.0f);
        springSpec = new CoroutineErrors(((byte)15));
    }
}
