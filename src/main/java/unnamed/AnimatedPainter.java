/*
 * Modifier node that draws its content and then paints a colour over it. bind gets a colour from
 * the animator, passing sizeState's last colour when it has one. While sizeState is tracking and
 * its controller's bindings flag is true, the controller's active value replaces that colour, and
 * the final colour is stored back as lastColor.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class AnimatedPainter extends Modifier.Node implements ActionHandler {
  public ShapeSource shape;
  public ColorSchemeSource colorScheme;
  public PainterState sizeState;
  public ColorAnimator animator;

  @Override
  public final void bind(ScanResult2 $this$bind) {
    // Content is drawn first, so the rectangle drawn below lands on top of it.
    $this$bind.drawContent();
    Object target;
    ModifierJob colorValue = this.animator.animate(new PainterCallback(this, (byte) 0),
      this.sizeState.hasLastColor() ? new ColorFormatter(this.sizeState.lastColor) : null,
      null,
      new PainterCallback(this, (byte) 1)
    );

    PainterState sizeStateCopy = this.sizeState;
    long newColor = ((ColorFormatter) colorValue.getValue()).value;
    CameraXController cameraXController = sizeStateCopy.controller;
    if (sizeStateCopy.isTracking()) {
      StateHolder snapshotState = (StateHolder) cameraXController.bindings;
      target = snapshotState.getValue();
      if (((Boolean) target).booleanValue()) {
        target = cameraXController.activeBindings;
        StateHolder snapshotValue = (StateHolder) target;
        target = snapshotValue.getValue();
        newColor = ((ColorFormatter) target).value;
      }
    }
    // The stored colour is the one chosen after any override, so the next bind passes that colour
    // to animate.
    if (sizeStateCopy.isTracking()) {
      sizeStateCopy.lastColor = newColor;
    }

    // A colour with zero alpha would paint nothing, so the rectangle call is skipped.
    if (ColorFormatter.alpha(newColor) == 0f) {
      return;
    } else {
      ColorSchemeSource colorSchemeCopy = this.colorScheme;
      ValueHandle localValue = colorSchemeCopy.current;
      ShapeSource localApply = this.shape;
      ValueHandle localValue2 = localApply.current;
      DrawHelpers.drawRect($this$bind, newColor, 0L, 0L, 0.0F, 126);
      return;
    }
  }


}
