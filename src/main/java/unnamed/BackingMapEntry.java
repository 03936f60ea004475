/*
 * Provides a live entry view over one slot of a BuilderHashMap's key and value arrays. It
 * snapshots the map's modCount at creation, and getKey, getValue and setValue compare that
 * snapshot with the current count before touching the arrays. They throw
 * ConcurrentModificationException once the map has been modified after the entry was obtained.
 * equals, hashCode and toString read through these accessors and so carry the same check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableMap;

public final class BackingMapEntry implements Map.Entry, KMutableMap.Entry {
    public final BuilderHashMap backingMap;
    public final int expectedModCount;
    public final int index;

    public BackingMapEntry(BuilderHashMap mapBuilder, int i) {
        // getClass makes a null map fail here with a NullPointerException rather than later.
        mapBuilder.getClass();
        this.backingMap = mapBuilder;
        this.index = i;
        this.expectedModCount = mapBuilder.modCount;
    }

    public final void checkForComodification() {
        if (this.backingMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        checkForComodification();
        return this.backingMap.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        checkForComodification();
        Object[] objArr = this.backingMap.values;
        // The values array can still be null when no value has been stored yet; getValue then
        // fails here.
        Objects.requireNonNull(objArr);
        return objArr[this.index];
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        // Follows the Map.Entry contract: key hash XOR value hash, with null counting as 0. For
        // example, key hash 5 and value hash 3 give 6.
        int iHashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return iHashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        checkForComodification();
        BuilderHashMap mapBuilder = this.backingMap;
        // The map must accept writes before any value is stored.
        mapBuilder.checkIsMutable();
        Object[] objArr = mapBuilder.values;
        // The values array is allocated lazily, with the same length as keys, so this entry's
        // index is always in range.
        if (objArr == null) {
            int length = mapBuilder.keys.length;
            if (length < 0) {
                ThrowHelper.throwIllegalArgumentWithMessage("capacity must be non-negative.");
                return null;
            }
            objArr = new Object[length];
            mapBuilder.values = objArr;
        }
        int i = this.index;
        // Returns the previous value, which is null when the array was allocated just above.
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override // java.util.Map.Entry
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
