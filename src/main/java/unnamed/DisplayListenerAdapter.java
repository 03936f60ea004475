/*
 * In mode 0 the added, changed and removed events all do the same thing and invalidate the cache
 * together. In any other mode, added and removed events do nothing. A changed event calls b() on
 * the PreviewView only when the changed id matches the view's default display.
 */
package unnamed;

import android.view.Display;

import androidx.camera.view.PreviewView;

// Mode 0 drops the cached display data of its target; otherwise the target is a PreviewView refreshed when its display changes.
public final class DisplayListenerAdapter implements android.hardware.display.DisplayManager.DisplayListener {
    public final Object target;
    /**
     * The value 0 means target is a DisplayInfoCache, and any other value means a PreviewView. The
     * cast in each callback throws ClassCastException if target is the other type.
     */
    public final byte mode;

    public DisplayListenerAdapter(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        switch (mode) {
            case 0:
                DisplayInfoCache autoSuspendHelper = (DisplayInfoCache) target;
                // Both fields are cleared while holding the lock, so code synchronizing on the
                // same lock never sees one cleared and the other still set.
                synchronized (autoSuspendHelper.lock) {
                    autoSuspendHelper.cachedDisplay = null;
                    autoSuspendHelper.cachedSize = null;
                }
                break;
            default:
                handleAdded(displayId);
        }
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        switch (mode) {
            case 0:
                DisplayInfoCache autoSuspendHelper = (DisplayInfoCache) target;
                synchronized (autoSuspendHelper.lock) {
                    autoSuspendHelper.cachedDisplay = null;
                    autoSuspendHelper.cachedSize = null;
                }
                break;
            default:
                handleChanged(displayId);
        }
    }

    private void handleAdded(int displayId) {

    }

    private void handleChanged(int displayId) {
        PreviewView previewView = (PreviewView) target;
        Display display = previewView.getDefaultDisplay();
        // A null display, or an event for another display id, leaves the view untouched.
        if (display != null && display.getDisplayId() == displayId) {
            previewView.b();
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        switch (mode) {
            case 0:
                DisplayInfoCache autoSuspendHelper = (DisplayInfoCache) target;
                synchronized (autoSuspendHelper.lock) {
                    autoSuspendHelper.cachedDisplay = null;
                    autoSuspendHelper.cachedSize = null;
                }
                break;
            // Removal is ignored outside mode 0.
            default:
        }
    }
}
