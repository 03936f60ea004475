/*
 * Pairs a name with a LogSessionIdHolder. From API 31 the holder starts at LOG_SESSION_ID_NONE;
 * below 31 it is null, so readers must check it. PRELOAD is one shared instance named "preload".
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

/**
 * Holds a name and, from API 31 on, a log session id holder.
 */
public final class SessionHolder2 {
    public static final SessionHolder2 PRELOAD;

    public final LogSessionIdHolder session;
    public final String name;

    static {
        new SessionHolder2("");
        PRELOAD = new SessionHolder2("preload");
    }

    public SessionHolder2(String name) {
        this.name = name;
        LogSessionIdHolder session;
        // LogSessionId exists only from API 31, so it is touched only inside this branch.
        if (Build.VERSION.SDK_INT >= 31) {
            session = new LogSessionIdHolder();
            session.logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        } else {
            session = null;
        }
        this.session = session;
    }
}
