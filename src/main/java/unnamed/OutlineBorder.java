/*
 * Draws a shape style on a StyleTarget in one or two passes. The base pass sets the shape, then a
 * fill and a stroke of strokeWidth, both taken from the palette for the filled and closed state.
 * When the node resolved from the owner's registry has the 4 bit set in its flags, an outline pass
 * follows at outlineWidth with the palette's outline variants. During that pass both animation
 * targets are set to outlineStyle, and they are restored afterwards.
 */
package unnamed;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.ui.graphics.Shape;

public final class OutlineBorder implements Style {
  public final boolean filled;
  public final float strokeWidth;
  public final StatePalette paint;
  public final float outlineWidth;
  public final AnimationSpec outlineStyle;
  public final Shape shape;
  public final boolean closed;

  public OutlineBorder(Shape outlineFactory, StatePalette palette, boolean z, boolean z2, float f, AnimationSpec dispatchTarget, float f2) {
    this.shape = outlineFactory;
    this.paint = palette;
    this.filled = z;
    this.closed = z2;
    this.strokeWidth = f;
    this.outlineStyle = dispatchTarget;
    this.outlineWidth = f2;
  }

  @Override
  public final void draw(StyleTarget styleTarget) {
    AnimationVector animationVector;
    AnimationSpec dispatchTarget = this.outlineStyle;
    float f = this.outlineWidth;
    styleTarget.setShape(this.shape);
    StatePalette palette = this.paint;
    boolean z = this.filled;
    boolean z2 = this.closed;
    // The third argument false picks the base fill and color, and the outline pass passes true.
    styleTarget.setFill(palette.resolveFill(z, z2, false));
    long color = palette.resolveColor(z, z2, false);
    float f2 = this.strokeWidth;
    ComposeUtils5.setSizeFraction(styleTarget, f2, color);
    PhotoCaptureViewModel photoCaptureViewModel = styleTarget.owner;
    photoCaptureViewModel.getClass();
    KSerializerFactoryRegistry kSerializerFactoryRegistry = photoCaptureViewModel.nodes.registry;
    // Without this flag bit, drawing ends after the base pass and the animation targets are never
    // touched.
    if ((((FlaggedNode) ComposeGlobals.resolve(kSerializerFactoryRegistry.head, kSerializerFactoryRegistry)).flags & 4) != 0) {
      animationVector = styleTarget.primaryTarget;
      AnimationVector animationVector2 = styleTarget.secondaryTarget;
      try {
        styleTarget.primaryTarget = dispatchTarget;
        styleTarget.secondaryTarget = dispatchTarget;
        styleTarget.setFill(palette.resolveFill(z, z2, true));
        long outlineColor = palette.resolveColor(z, z2, true);
        float f3 = f;
        ComposeUtils5.setSizeFraction(styleTarget, f3, outlineColor);
      } finally {
        styleTarget.primaryTarget = animationVector;
        styleTarget.secondaryTarget = animationVector2;
      }
    }
  }
}
