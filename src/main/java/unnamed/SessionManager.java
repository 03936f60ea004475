/*
 * Holds the setup of a session manager built from a SessionConfig: context, listener, renderer,
 * clock and ownership flag are copied, and the timeout is stored negated. Start time, last event
 * and flags begin at their reset values (an unset sentinel, -1 and 0). Callbacks live in a
 * copy-on-write set, so iterating it can run while listeners are added or removed.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SessionManager {
    public final Context context;
    public final SessionListener listener;

    public Handler2 pendingRequest;

    public CodedOutput bufferPool;
    public final CopyOnWriteArraySet callbacks;

    public final SparseArray sessionIds;
    public final HandlerFactory renderer;

    public int retryCount;
    public Pair pendingPair;

    public final SessionState state;

    /**
     * Starts at the same unset sentinel used for timeouts.
     */
    public long startTimeUs;
    public int lastEvent;
    public final SessionClock clock;
    public final long timeoutUs;
    public final boolean ownsSession;
    public static final SessionOptions DEFAULT_OPTIONS;
    public byte flags;

    public SessionManager(SessionConfig config) {
        this.context = config.context;
        this.bufferPool = new CodedOutput((byte)5);
        SessionListener configListener = config.listener;
        // A config without a listener fails here with NullPointerException.
        configListener.getClass();
        this.listener = configListener;
        this.sessionIds = new SparseArray();
        ValueList defaultList = ArrayValueList.DEFAULT;
        SessionSettings defaultSettings = SessionSettings.DEFAULT;
        this.callbacks = new CopyOnWriteArraySet();
        this.ownsSession = config.ownsSession;
        this.renderer = config.renderer;
        long configured = config.timeoutUs;
        // The configured timeout is stored negated unless it is unset.
        long timeout = -9223372036854775807L;
        // Example: a configured 5000 becomes -5000, while the unset sentinel is kept as is instead
        // of being negated.
        if (configured != -9223372036854775807L) {
            timeout = -configured;
        }

        this.timeoutUs = timeout;
        this.clock = config.clock;
        // Built after clock and renderer are assigned because it takes both.
        this.state = new SessionState(config.stateSource, this.clock, this.renderer);
        FormatBuilder formatBuilder = new FormatBuilder();
        new FormatHolder(formatBuilder);
        this.startTimeUs = -9223372036854775807L;
        this.lastEvent = -1;
        this.flags = 0;

    }

    static {
        DEFAULT_OPTIONS = new SessionOptions((byte)0);
    }
}
