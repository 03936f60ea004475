/*
 * Holds a gesture target and tracking state for a GestureDetector whose listener receives this
 * handler.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
    public final GestureTarget listener;
    public int state;
    public boolean longPressed;
    public final GestureDetector gestureDetector;

    public GestureHandler(Context context, GestureTarget listener) {
        this.listener = listener;
        this.state = 0;
        // The listener receives this handler before the constructor finishes.
        this.gestureDetector = new GestureDetector(context, new GestureListener(this));
    }
}
