/*
 * Waits for a view to be attached to a window, then hands the activity's window token to the
 * tracker. The activity is held only weakly, and the listener removes itself on the first attach,
 * so it fires at most once per registration.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class ActivityTokenAttachListener implements View.OnAttachStateChangeListener {
    public final ActivityTokenTracker owner;
    public final WeakReference activityRef;

    public ActivityTokenAttachListener(ActivityTokenTracker tracker, Activity activity) {
        tracker.getClass();
        this.owner = tracker;
        this.activityRef = new WeakReference(activity);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.getClass();
        // Removed before any early return, so a collected activity or a missing token still ends
        // the listening.
        view.removeOnAttachStateChangeListener(this);
        Activity activity = (Activity)this.activityRef.get();
        IBinder binder = null;
        Window window = activity != null ? activity.getWindow() : null;
        WindowManager.LayoutParams attrs = window != null ? window.getAttributes() : null;
        if (attrs != null) {
            binder = attrs.token;
        }
        if (activity == null || binder == null) {
            return;
        }
        this.owner.onWindowToken(binder, activity);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getClass();
    }
}
