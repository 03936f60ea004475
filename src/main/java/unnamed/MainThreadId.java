package unnamed;

import android.os.Looper;

public abstract class MainThreadId {

    // The ID of the main thread, or -1 if it could not be read
    public static final long MAIN_THREAD_ID;

    static {
        long value;
        try {
            value = Looper.getMainLooper().getThread().getId();
        } catch (Exception ignore) {
            value = -1L;
        }
        MAIN_THREAD_ID = value;
    }
}
