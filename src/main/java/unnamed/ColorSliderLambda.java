/*
 * Stores every argument of one ColorSliders.colorSlider call and replays them each time invoke
 * runs with a Composer. All fields are final and set once in the constructor, so every run draws
 * with the same modifier, style, border, thumb settings, orientation and callbacks. The second
 * argument to invoke is checked only for its type.
 */
package unnamed;

import com.github.skydoves.colorpicker.compose.SliderOrientation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ColorSliderLambda implements Function2 {

  public final Modifier modifier;
  public final ColorPickerStyle style;
  public final float cornerRadius;
  public final float borderWidth;
  public final long borderColor;
  public final float thumbRadius;
  public final long thumbColor;
  public final float thumbBorderWidth;
  public final SliderPaint thumbPaint;
  public final SliderOrientation orientation;
  public final Function1 onValueChange;
  public final Function0 onDragStarted;
  public final Function0 onDragStopped;

  public ColorSliderLambda(Modifier modifier, ColorPickerStyle style, float cornerRadius, float borderWidth,
                           long borderColor, float thumbRadius, long thumbColor, float thumbBorderWidth,
                           SliderPaint thumbPaint, SliderOrientation orientation,
                           Function1 onValueChange, Function0 onDragStarted, Function0 onDragStopped, int changed) {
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

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // The changed flags passed on are derived from the fixed value 7 on every call, whatever
    // changedArg holds.
    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
    ColorSliders.colorSlider(this.modifier, this.style, this.cornerRadius, this.borderWidth, this.borderColor,
        this.thumbRadius, this.thumbColor, this.thumbBorderWidth,
        this.thumbPaint, this.orientation, this.onValueChange, this.onDragStarted, this.onDragStopped, composer, flags);
    // Returns Unit because Function2 needs an Object result and the call produces none.
    return Unit.INSTANCE;
  }
}
