/*
 * On every animator frame, logs the current animated value and applies it as the alpha of a
 * ScreenFlashView, so the view's opacity follows the animation.
 */
package unnamed;
import androidx.camera.core.Logger;
import androidx.camera.view.ScreenFlashView;

import android.animation.ValueAnimator;

public final class ScreenFlashAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final ScreenFlashView view;

  public ScreenFlashAnimationListener(ScreenFlashView screenFlashView) {
    this.view = screenFlashView;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    Object animatedValue =
        valueAnimator.getAnimatedValue();
    Logger.d(
        "ScreenFlashView",
        "animateToFullOpacity: value = " + ((Float) animatedValue).floatValue());
    animatedValue =
        valueAnimator.getAnimatedValue();
    // The value is fetched again after logging and must be a Float; otherwise the cast throws
    // ClassCastException.
    float value = ((Float) animatedValue).floatValue();
    this.view.setAlpha(value);
  }

}
