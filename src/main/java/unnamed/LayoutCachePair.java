/*
 * Immutable pairing of a mutable layout state with its TypedHolder3 cache entry; neither field is
 * checked for null.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class LayoutCachePair {
    public final MutableState layoutState;
    public final TypedHolder3 cacheEntry;
    
    public LayoutCachePair(MutableState layoutState, TypedHolder3 cacheEntry) {
        this.layoutState = layoutState;
        this.cacheEntry = cacheEntry;
    }
}
