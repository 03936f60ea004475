/*
 * A nested-scroll connection whose readLongAt returns 0 for every index and ignores the given
 * default.
 */
package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class EmptyLongSource implements NestedScrollConnection {
    public final long readLongAt(int index, long defaultValue) {
        return 0L;
    }
}
