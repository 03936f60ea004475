/*
 * Four shared cubic-bezier easing curves for animations, built once when the class loads; despite
 * the field names, each field holds an easing curve, not a color. Each curve bends animation
 * progress through two control points (x1, y1) and (x2, y2), with the ends fixed at (0, 0) and (1,
 * 1).
 */
package unnamed;
import androidx.compose.animation.core.CubicBezierEasing;

public abstract class ThemeColors {
  public static final CubicBezierEasing primaryColor;
  public static final CubicBezierEasing accentColor;
  public static final CubicBezierEasing successColor;
  public static final CubicBezierEasing shadowColor;
  static {
    new CubicBezierEasing(0.2F, 0.0F, 0.0F, 1.0F);
    // Control points (0.3, 0) and (0.8, 0.15): progress starts slowly and climbs sharply near the
    // end.
    accentColor = new CubicBezierEasing(0.3F, 0.0F, 0.8F, 0.15F);
    // Control points (0.05, 0.7) and (0.1, 1): progress rises steeply at first, then eases out.
    successColor = new CubicBezierEasing(0.05F, 0.7F, 0.1F, 1F);
    new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
    new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
    new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
    new CubicBezierEasing(0.0F, 0.0F, 1.0F, 1.0F);
    primaryColor = new CubicBezierEasing(0.2F, 0.0F, 0.0F, 1.0F);
    new CubicBezierEasing(0.3F, 0.0F, 1.0F, 1.0F);
    // Control points (0, 0) and (0, 1): a strong ease-out that covers most of the distance early.
    shadowColor = new CubicBezierEasing(0.0F, 0.0F, 0.0F, 1.0F);
  }
}
