/*
 * An insertion-ordered LinkedHashMap with a mutability flag. clear, put, putAll and remove each
 * call checkMutable and throw UnsupportedOperationException once the flag is false. EMPTY is a
 * shared frozen instance, and mutableCopy gives a new mutable map. equals and hashCode treat byte
 * array values by content, so maps holding equal bytes under the same keys compare equal and hash
 * alike. put and putAll reject null keys and values.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap extends LinkedHashMap {
    public static final ImmutableMap EMPTY;
    /**
     * Defaults to false. Only the no-argument constructor and mutableCopy set it to true.
     */
    public boolean mutable;

    static {
        ImmutableMap immutableMap = new ImmutableMap();
        EMPTY = immutableMap;
        immutableMap.mutable = false;
    }

    public ImmutableMap() {
        mutable = true;
    }

    /**
     * Copies through HashMap's constructor, which does not call the overridden putAll, so no
     * mutability check runs here. The flag stays false.
     */
    public ImmutableMap(Map map) {
        super(map);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * A byte array is hashed by content with ProtoHashing.partialHash, using its length as the
     * first argument. A result of 0 is turned into 1. A ProtoEnum throws, and any other object
     * uses its own hashCode.
     */
    public static int valueHash(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            int length = bytes.length;
            int hash = ProtoHashing.partialHash(length, bytes, 0, length);
            if (hash == 0) {
                return 1;
            }
            return hash;
        }
        if (obj instanceof ProtoEnum) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // An empty map answers with Collections.emptySet() instead of its own entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        // Returns false for a non-Map or for a different size, and true for the same instance.
        // Otherwise every key must be present in the other map with an equal value.
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this != map) {
                if (size() != map.size()) {
                    return false;
                }
                for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object value = entry.getValue();
                    Object obj2 = map.get(entry.getKey());
                    // Byte arrays are compared by content
                    if (!(value instanceof byte[] && obj2 instanceof byte[]
                            ? Arrays.equals((byte[]) value, (byte[]) obj2) : value.equals(obj2))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Each entry adds key hash XOR value hash, so the sum does not depend on iteration
            // order. For example, key hash 6 with value hash 3 adds 5.
            hash += valueHash(entry.getKey()) ^ valueHash(entry.getValue());
        }
        return hash;
    }

    public final ImmutableMap mutableCopy() {
        // An empty source yields a fresh map, which the no-argument constructor makes mutable.
        if (isEmpty()) {
            return new ImmutableMap();
        }
        ImmutableMap immutableMap = new ImmutableMap(this);
        // The copy constructor leaves the flag false, so it is switched on after copying.
        immutableMap.mutable = true;
        return immutableMap;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        byte[] emptyBytes = ProtoHashing.EMPTY_BYTE_ARRAY;
        // getClass throws NullPointerException on a null key or value before anything is inserted.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked for null before super.putAll runs. A map with a null
        // leaves this map unchanged.
        for (Object obj : map.keySet()) {
            byte[] emptyBytes = ProtoHashing.EMPTY_BYTE_ARRAY;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }
}
