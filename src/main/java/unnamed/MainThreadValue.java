/*
 * A PostableValue whose setter stores a new value under the shared lock. When that value replaces
 * the NOT_SET marker, the setter also posts the instance's postTask to a main-looper handler kept
 * in AppState.
 */
package unnamed;

import android.os.Looper;

public class MainThreadValue extends PostableValue {
    public MainThreadValue() {
    }

    public MainThreadValue(Object value) {
        super(value);
    }

    public final void setValueOnMainThread(Object newValue) {
        boolean notifyObservers = false;
        synchronized (this.lock) {
            // Only a call that finds NOT_SET posts the task; a call that finds a real value just
            // overwrites it, so no second post is made.
            if (this.value == NOT_SET) {
                notifyObservers = true;
            }
            this.value = newValue;
        }
        if (!notifyObservers) {
            return;
        }
        AppState appState = AppState.getInstance();
        PostTask postTask = this.postTask;
        ThreadPoolHolder threadPoolHolder = appState.stateFlow;
        // The handler is created lazily, with a re-check under the holder's lock so that two
        // racing callers build only one.
        if (threadPoolHolder.handler == null) {
            synchronized (threadPoolHolder.lock) {
                if (threadPoolHolder.handler == null) {
                    threadPoolHolder.handler = SemanticsUtils.createAsyncHandler(Looper.getMainLooper());
                }
            }
        }
        threadPoolHolder.handler.post(postTask);
    }
}
