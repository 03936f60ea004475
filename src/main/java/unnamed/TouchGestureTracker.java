/*
 * Holds per-gesture touch state (start and last positions, distance, pointer state, consumed flag)
 * together with a callback. It also holds a GestureDetector whose DoubleTapPositionListener is
 * given this tracker.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

public final class TouchGestureTracker {
    public float startX;
    public float startY;
    public boolean moving;
    public float lastX;
    public float lastY;
    public float distance;
    public byte pointerState;
    public boolean consumed;
    public final int touchSlop;
    public final GestureCallback callback;
    public final boolean tapEnabled;
    public final boolean dragEnabled;
    public final GestureDetector gestureDetector;

    public TouchGestureTracker(Context context, GestureCallback callback) {
        // twice the system touch slop
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() << 1;
        this.callback = callback;
        this.tapEnabled = true;
        this.dragEnabled = true;
        this.gestureDetector = new GestureDetector(context, new DoubleTapPositionListener(this));
    }

    /**
     * Any nonzero pointerState counts as down, and 0 is the only up value.
     */
    public final boolean isPointerDown() {
        return this.pointerState != 0;
    }
}
