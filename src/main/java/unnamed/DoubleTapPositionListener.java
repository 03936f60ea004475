/*
 * On a double tap, copies the event's x into the shared tracker's lastY and its y into
 * velocityThreshold, then sets pointerState to 1. This listener only writes into that tracker and
 * keeps no state of its own.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapPositionListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchGestureTracker target;

    public DoubleTapPositionListener(TouchGestureTracker touchGestureTracker) {
        this.target = touchGestureTracker;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // Works as a null check: a null event throws here, before any tracker field is written.
        motionEvent.getClass();
        TouchGestureTracker touchGestureTracker = this.target;
        touchGestureTracker.lastY = motionEvent.getX();
        touchGestureTracker.velocityThreshold = motionEvent.getY();
        touchGestureTracker.pointerState = 1;
        // Returning true reports the double tap as handled.
        return true;
    }
}
