package unnamed;

import com.github.skydoves.colorpicker.compose.SliderOrientation;

/**
 * Captures every colorSlider argument so the same call can be run again with identical values.
 */
public final class ColorSliderLambda implements TwoArgLambda {

  public final Modifier5 modifier;
  public final ColorPickerStyle style;
  public final float cornerRadius;
  public final float borderWidth;
  public final long borderColor;
  public final float thumbRadius;
  public final long thumbColor;
  public final float thumbBorderWidth;
  public final SliderPaint thumbPaint;
  public final SliderOrientation orientation;
  public final SingleArgLambda onValueChange;
  public final Thunk2 onDragStarted;
  public final Thunk2 onDragStopped;

  /**
   * changed is accepted but never stored; the flags passed on come from updateFlags(7) instead.
   */
  public ColorSliderLambda(Modifier5 modifier, ColorPickerStyle style, float cornerRadius, float borderWidth,
                           long borderColor, float thumbRadius, long thumbColor, float thumbBorderWidth,
                           SliderPaint thumbPaint, SliderOrientation orientation,
                           SingleArgLambda onValueChange, Thunk2 onDragStarted, Thunk2 onDragStopped, int changed) {
    this.modifier = modifier;
    this.style = style;
    this.cornerRadius = cornerRadius;
    this.borderWidth = borderWidth;
    this.borderColor = borderColor;
    this.thumbRadius = thumbRadius;
    this.thumbColor = thumbColor;
    this.thumbBorderWidth = thumbBorderWidth;
    this.thumbPaint = thumbPaint;
    this.orientation = orientation;
    this.onValueChange = onValueChange;
    this.onDragStarted = onDragStarted;
    this.onDragStopped = onDragStopped;
  }

  /**
   * Runs colorSlider with the captured arguments and the given composer, then returns the unit
   * value.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    UiComposer composer = (UiComposer) composerArg;
    ((Integer) changedArg).getClass();
    int flags = ComposeUtils2.updateFlags(7);
    ColorSliders.colorSlider(this.modifier, this.style, this.cornerRadius, this.borderWidth, this.borderColor,
        this.thumbRadius, this.thumbColor, this.thumbBorderWidth,
        this.thumbPaint, this.orientation, this.onValueChange, this.onDragStarted, this.onDragStopped, composer, flags);
    return UnitValue.INSTANCE;
  }
}
