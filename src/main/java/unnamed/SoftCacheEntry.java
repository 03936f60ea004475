/*
 * A soft-reference cache entry that starts with a null referent.
 */
package unnamed;

import java.lang.ref.SoftReference;

public class SoftCacheEntry extends SoftReference implements CacheEntry {
   protected SoftCacheEntry() {
      // The referent is null, so get on this entry returns null.
      super((Object)null);
   }
}
