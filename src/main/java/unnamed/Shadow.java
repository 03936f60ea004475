/*
 * Value type for a shadow made of a packed color, a packed offset and a blur radius, compared and
 * hashed by all three and printed with formatted color and offset.
 */
package unnamed;
import androidx.compose.ui.geometry.Offset;

public final class Shadow {

  /**
   * None has zero blur radius and zero offset.
   */
  public static final Shadow None = new Shadow(0.0f, ArrayUtils.toColor(4278190080L), 0);
  public final float blurRadius;
  public final long color;
  public final long offset;

  /**
   * Arguments run blur radius, color, offset, unlike the field order.
   */
  public Shadow(float f, long j, long j2) {
    this.color = j;
    this.offset = j2;
    this.blurRadius = f;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Shadow)) {
      return false;
    }
    Shadow shadow = (Shadow) other;
    int color = ColorFormatter.COLOR_MARKER;
    // The blur radius is compared with ==, so a NaN radius never equals another instance.
    return ColorEquality.isEqual(this.color, shadow.color) && Offset.d(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
  }

  @Override
  public final int hashCode() {
    int color = ColorFormatter.COLOR_MARKER;
    // The color hash is multiplied by 31 and combined with the offset, then the blur hash is
    // added.
    return Float.hashCode(this.blurRadius) + HashCombiner.combineLong(Long.hashCode(this.color) * 31, 31, this.offset);
  }

  @Override
  public final String toString() {
    return StringBuilderFactory.buildPrefix("Shadow(color=", ColorFormatter.format(this.color), ", offset=", Offset.l(this.offset), ", blurRadius=").append(this.blurRadius).append(')').toString();
  }
}
