/*
 * The a method takes the ScopeUpdateScope in frame slot 0 and wraps the tracker's set a in an s78.
 * It maps the scope to that s78 in map i and queues a qc4 on e. Nothing happens when a is null.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.ScopeUpdateScope;

public final class DefaultRowSorter extends ks7 {
    public static final DefaultRowSorter DEFAULT;

    public DefaultRowSorter(final int kind, final int size, final int flags) {
        super(kind, size, flags);
    }

    @Override
    public final void a(final ns7 executionFrame, final bt combiner, final zca params, final yb9 referenceTracker, final ms7 executionContext) {
        final ScopeUpdateScope releasable = (ScopeUpdateScope) executionFrame.b(0);

        Set set = referenceTracker.a;
        if (set == null) {
            return;
        }

        final s78 trackedSet = new s78(set);
        bx6 map;
        // The map is created on first need and kept on the tracker for later calls.
        if ((map = referenceTracker.i) == null) {
            long[] initialTable = xr9.a;
            map = new bx6();
            referenceTracker.i = map;
        }
        map.n(releasable, trackedSet);
        referenceTracker.e.b(new qc4(trackedSet, -1));
    }

    static {
        DEFAULT = new DefaultRowSorter(0, 1, 1);
    }
}
