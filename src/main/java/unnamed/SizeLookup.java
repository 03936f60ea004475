/*
 * Answers size queries from an AccessMatrix: its set of keys, the size stored for a video quality
 * under a client session, and the keys of that session's entry. Lookups that find nothing return
 * null or an empty list instead of throwing.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;

public final class SizeLookup implements SizeProvider {
    public final AccessMatrix source;

    public SizeLookup(AccessMatrix source, CaptureRequestState state) {
        this.source = source;
        // attach() runs once at construction, and the state object itself is not kept.
        state.attach();
    }

    @Override
    public final Set getItems() {
        return source.keys;
    }

    @Override
    public final Size getSize(VideoQuality quality, ClientSession session) {
        AccessMatrix source = this.source;
        source.getClass();
        quality.getClass();
        // Null is returned when the session has no entry or the entry holds no size for the
        // quality.
        AccessEntry entry = source.getEntry(session);
        if (entry != null) {
            SizeHolder holder = entry.getSize(quality);
            if (holder != null) {
                return holder.size.toSize();
            }
        }
        return null;
    }

    @Override
    public final List getKeys(ClientSession session) {
        AccessMatrix source = this.source;
        source.getClass();
        AccessEntry entry = source.getEntry(session);
        if (entry != null) {
            // Returns a new ArrayList built from the entry's key set each time.
            return new ArrayList<>(entry.entries.keySet());
        }
        return EmptyList.INSTANCE;
    }
}
