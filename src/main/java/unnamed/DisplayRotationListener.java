/*
 * Watches display changes and forwards the current rotation of the display a View is shown on to a
 * RotationListener. Added and removed displays are ignored, so only a change to the view's own
 * display reaches the listener.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.View;

public final class DisplayRotationListener implements DisplayManager.DisplayListener {

    public final RotationListener listener;

    public final View view;

    public DisplayRotationListener(View view, RotationListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // getDisplay returns null while the view is not attached to a display. In that case, and
        // when the change concerns another display id, nothing is forwarded.
        Display display = this.view.getDisplay();
        if (display != null) {
            if (display.getDisplayId() != displayId) {
                display = null;
            }
            if (display != null) {
                int rotation = display.getRotation();
                this.listener.onRotationChanged(rotation);
            }
        }
    }

    @Override
    public final void onDisplayAdded(int integer) {}

    @Override
    public final void onDisplayRemoved(int integer) {}
}
