/*
 * Holds one static android LruCache shared by all callers, sized 16.
 */
package unnamed;

import android.util.LruCache;

public abstract class LruCacheHolder {
    public static final LruCache cache = new LruCache(16);
}
