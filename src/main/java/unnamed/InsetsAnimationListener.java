/*
 * On each ValueAnimator frame, advances the host's animation driver to the animator's fraction. It
 * then builds new insets from the start insets with a builder chosen by API level. For each type
 * bit from 1 to 512, types outside typeMask keep their start value, while types inside it are
 * blended between start and end using the driver's interpolated fraction. The result is dispatched
 * to the view, with the host as the only running animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHost host;
    public final InsetsHolder startInsets;
    public final InsetsHolder endInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationListener(
            AnimationHost host,
            InsetsHolder startInsets,
            InsetsHolder endInsets,
            int typeMask,
            View view
    ) {
        this.host = host;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animationFraction = animation.getAnimatedFraction();
        AnimationDriver driver = host.driver;
        driver.setFraction(animationFraction);
        // Read after setFraction, so the interpolated value reflects this frame's progress.
        float interpolatedFraction = driver.interpolatedFraction();
        PathInterpolator DEFAULT_INTERPOLATOR = InsetsAnimationUtils.interpolator;
        IndexedValueSetter setter;
        // Picks the builder by SDK level, newest first; every builder is seeded from startInsets.
        if (Build.VERSION.SDK_INT >= 36) {
            setter = new DefaultRecord(startInsets);
        } else if (Build.VERSION.SDK_INT >= 35) {
            setter = new Api35InsetsSetter(startInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            setter = new Api34InsetsSetter(startInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            setter = new Api31InsetsSetter(startInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            setter = new Api30InsetsSetter(startInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            setter = new Api29InsetsSetter(startInsets);
        } else {
            setter = new LegacyInsetsSetter(startInsets);
        }
        {
            // Walks the ten single-bit masks 1, 2, 4 and so on up to 512, doubling the bit on each
            // pass.
            for (int type = 1; type <= 512; type <<= 1) {
                if ((typeMask & type) == 0) {
                    EdgeInsets insets = startInsets.impl.getInsets(type);
                    setter.bindIndexedItem(type, insets);
                } else {
                    EdgeInsets startInsetsForType = startInsets.impl.getInsets(type);
                    EdgeInsets endInsetsForType = endInsets.impl.getInsets(type);
                    // Example: an interpolated fraction of 0.25 gives 0.75 here; with start left
                    // 40 and end left 0 the left offset is 40 * 0.75 + 0.5 = 30.5, truncated to
                    // 30. At fraction 1 every offset is 0.
                    float fraction = 1.0F - interpolatedFraction;
                    int interpolatedLeft = (int) ((startInsetsForType.left - endInsetsForType.left) * fraction + 0.5);
                    int interpolatedTop = (int) ((startInsetsForType.top - endInsetsForType.top) * fraction + 0.5);
                    int interpolatedRight = (int) ((startInsetsForType.right - endInsetsForType.right) * fraction + 0.5);
                    int interpolatedBottom = (int) ((startInsetsForType.bottom - endInsetsForType.bottom) * fraction + 0.5);
                    EdgeInsets interpolatedInsets = InsetsHolder.subtractInsets(
                            startInsetsForType,
                            interpolatedLeft,
                            interpolatedTop,
                            interpolatedRight,
                            interpolatedBottom
                    );
                    setter.bindIndexedItem(type, interpolatedInsets);
                }
            }

            InsetsHolder insets = setter.build();
            // The host is wrapped as the single running animation passed with the insets.
            List runningAnimations = Collections.singletonList(host);
            InsetsAnimationUtils.dispatchInsets(view, insets, runningAnimations);
        }
    }
}
