/*
 * Mutable Map whose contents live in an AtomicReference holding a persistent map snapshot. Reads
 * fetch the current snapshot and query it. put and remove derive a new snapshot from the current
 * one and publish it with compare-and-set, retrying when another thread swapped the reference
 * first. clear and putAll hand a transform to MediaUtils.updateAtomic instead.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Pair;
import kotlin.jvm.internal.markers.KMutableMap;

public final class CopyOnWriteMap implements Map, KMutableMap {
    public final AtomicReference state;

    /**
     * The entries are copied and loaded into a builder started from the empty map, so the first
     * snapshot is complete before it is published.
     */
    public CopyOnWriteMap(Pair... entries) {
        Pair[] copy = Arrays.copyOf(entries, entries.length);
        PersistentHashMap empty = PersistentHashMap.EMPTY;
        PersistentHashMapBuilder builder = new PersistentHashMapBuilder(empty);
        MapUtils.fill(builder, copy);
        PersistentHashMap initial = builder.build();
        this.state = new AtomicReference<>(initial);
    }

    @Override
    public final void clear() {
        FailedDrawResult clearAction = new FailedDrawResult((byte) 4);
        MediaUtils.updateAtomic(this.state, clearAction);
    }

    @Override
    public final boolean containsKey(Object key) {
        return ((PersistentMap)this.state.get()).containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return ((MapLike)((PersistentMap)this.state.get())).containsValue(value);
    }

    @Override
    public final Set entrySet() {
        // The views come from whatever snapshot is current at the call, so entrySet, keySet and
        // values can reflect different snapshots if writes happen between them.
        return MapUtils.asReadOnlyMap(((Map)this.state.get())).entrySet();
    }

    @Override
    public final Object get(Object key) {
        return ((PersistentMap)this.state.get()).get(key);
    }

    @Override
    public final boolean isEmpty() {
        return ((MapLike)((PersistentMap)this.state.get())).isEmpty();
    }

    @Override
    public final Set keySet() {
        return MapUtils.asReadOnlyMap(((Map)this.state.get())).keySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        // Retry until the updated snapshot is swapped in without interference.
        while(true) {
            AtomicReference reference = this.state;
            PersistentMap current = (PersistentMap)reference.get();
            // previous is read from the same snapshot the update starts from, so the returned old
            // value belongs to the swap that succeeds.
            Object previous = current.get(key);
            PersistentMap updated = current.putEntry(key, value);
            // If putEntry returns the same instance, nothing changed and the loop ends without a
            // CAS. Otherwise a failed CAS means another writer won, and the loop starts over from
            // the newer snapshot.
            if(updated == current || HashCombiner.compareAndSet(reference, current, updated)) {
                return previous;
            }
        }
    }

    @Override
    public final void putAll(Map map) {
        // An empty source map returns at once, so no update is attempted.
        if(map.isEmpty()) {
            return;
        }
        MapMerge mapMerge = new MapMerge(map, (byte)0);
        MediaUtils.updateAtomic(this.state, mapMerge);
    }

    @Override
    public final Object remove(Object key) {
        while(true) {
            AtomicReference reference = this.state;
            PersistentMap current = (PersistentMap)reference.get();
            Object previous = current.get(key);
            // A non-null previous value means the loop keeps retrying the removal until its CAS
            // succeeds, then returns that value. A null (key absent, or mapped to null) takes the
            // else branch, which ends with null whether or not an entry was removed.
            if(previous != null) {
                if(HashCombiner.compareAndSet(reference, current, current.removeEntry(key))) {
                    return previous;
                }
            }
            else {
                PersistentMap updated = current.removeEntry(key);
                if(updated == current || HashCombiner.compareAndSet(reference, current, updated)) {
                    break;
                }
            }
        }
        return null;
    }

    @Override
    public final int size() {
        return ((MapLike)((PersistentMap)this.state.get())).getSize();
    }

    @Override
    public final Collection values() {
        return MapUtils.asReadOnlyMap(((Map)this.state.get())).values();
    }
}
