/*
 * Holds one shared SelectionColors, built once from a fixed color and that same color at 0.4
 * alpha.
 */
package unnamed;

public abstract class ColorPalette {
  public static final SelectionColors defaultColor;
  static {
    long color = ArrayUtils.toColor(4282550004L);
    defaultColor = new SelectionColors(color, ColorFormatter.withAlpha(0.4F, color));
  }
  public static final SelectionColors getDefaultColor() {
    return defaultColor;
  }
}
