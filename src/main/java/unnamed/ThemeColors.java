package unnamed;

public abstract class ThemeColors {
  /**
   * Shared curve constants created once at class load; each takes four float parameters.
   */
  public static final BezierCurve primaryColor;
  public static final BezierCurve accentColor;
  public static final BezierCurve successColor;
  public static final BezierCurve shadowColor;
  static {
    new BezierCurve(0.2F, 0.0F, 0.0F, 1.0F);
    accentColor = new BezierCurve(0.3F, 0.0F, 0.8F, 0.15F);
    successColor = new BezierCurve(0.05F, 0.7F, 0.1F, 1F);
    new BezierCurve(0.4F, 0.0F, 0.2F, 1.0F);
    new BezierCurve(0.4F, 0.0F, 1.0F, 1.0F);
    new BezierCurve(0.0F, 0.0F, 0.2F, 1.0F);
    new BezierCurve(0.0F, 0.0F, 1.0F, 1.0F);
    // Uses the same values (0.2, 0, 0, 1) as the first curve but is a separate instance.
    primaryColor = new BezierCurve(0.2F, 0.0F, 0.0F, 1.0F);
    new BezierCurve(0.3F, 0.0F, 1.0F, 1.0F);
    shadowColor = new BezierCurve(0.0F, 0.0F, 0.0F, 1.0F);
  }
}
