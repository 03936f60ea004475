/*
 * When an animator ends, pushes the owning transition's animation to its final fraction, then
 * passes the owner and the view to ViewTransitions.finish.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ViewTransition owner;
    public final View view;

    public AnimationEndListener(ViewTransition startScan, View nameSearch) {
        super();
        owner = startScan;
        view = nameSearch;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewTransition component = owner;
        // Fraction 1.0 is set before finish runs, so the animation sits at its end value even when
        // the animator was cancelled, because Android also calls onAnimationEnd after a cancel.
        component.animation.setFraction(1.0F);
        ViewTransitions.finish(component, view);
    }
}
