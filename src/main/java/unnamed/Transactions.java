package unnamed;

import android.os.SystemClock;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * User activity for the idle lock: every key or touch on the activity records its time here
 * (SystemClock.elapsedRealtime).
 */
public final class Transactions {
    public static final MutableStateFlow<Long> lastUserActivity = StateFlowKt.MutableStateFlow(SystemClock.elapsedRealtime());

    private Transactions() {
    }

    public static void recordUserActivity() {
        lastUserActivity.setValue(SystemClock.elapsedRealtime());
    }
}
