/*
 * Hands out BufferPool instances. Kind 0 builds a new pool on every call. Any other kind goes
 * through a per-thread cache, whose soft references may also be recorded in a shared map and tied
 * to a reference queue.
 */
package unnamed;

import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;

public final class ByteCache implements Serializable {
  public static final ByteCache UNPOOLED = new ByteCache((byte) 0);
  public static final ByteCache POOLED = new ByteCache((byte) 1);

  public final byte kind;

  public ByteCache(byte kind) {
    this.kind = kind;
  }

  public final BufferPool acquire() {
    ThreadLocal threadLocal;
    switch (kind) {
      case 0:
        return new BufferPool();
      default:
        // One pool per thread, held softly so it can be reclaimed
        threadLocal = PoolHolder.threadLocal;
        SoftReference reference = (SoftReference) threadLocal.get();
        BufferPool pool = 
            reference == null
                ? null
                : (BufferPool) reference.get();
        // Reached both when the thread has no reference yet and when its pool has been collected,
        // and in either case a new pool takes its place.
        if (pool == null) {
          pool = new BufferPool();
          ThreadLocal2 format = PoolHolder.registry;
          SoftReference reference2 =
              format != null
                  ? new SoftReference(pool, (ReferenceQueue) format.queue)
                  : new SoftReference(pool);
          if (format != null) {
            ((ConcurrentHashMap) format.map).put(reference2, Boolean.TRUE);
            Object ref;
            // Drains references that the collector has queued so that the registry map drops their
            // entries. This purge runs only when a new pool is created.
            while ((ref = ((ReferenceQueue) format.queue).poll()) != null) {
              ((ConcurrentHashMap) format.map).remove(ref);
            }
          }
          threadLocal.set(reference2);
        }
        return pool;
    }
  }
}
