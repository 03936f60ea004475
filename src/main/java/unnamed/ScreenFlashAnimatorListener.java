/*
 * Animator listener that logs and then runs a supplied task when an animation ends. Start, repeat
 * and cancel events are ignored.
 */
package unnamed;
import androidx.camera.core.Logger;

import android.animation.Animator;

public final class ScreenFlashAnimatorListener implements Animator.AnimatorListener {
    public final Runnable onEnd;

    public ScreenFlashAnimatorListener(Runnable taskRunnable2) {
        this.onEnd = taskRunnable2;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * Android's Animator also calls onAnimationEnd after a cancel, so the task runs even for a
     * cancelled animation.
     */
    public final void onAnimationEnd(Animator animator) {
        Logger.d("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd");
        this.onEnd.run();
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }
}
