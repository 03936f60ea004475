/*
 * Key that bundles a raw key, an equivalence strategy and a value. Two keys match when they have
 * equal strategies, the strategy finds their raw keys equivalent, and their values are equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {

    public final Object key;
    public final EquivalenceStrategy equivalence;
    public final CacheValue value;

    public CacheKey(Object key, EquivalenceStrategy equivalence, CacheValue value) {
        this.key = key;
        this.equivalence = equivalence;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CacheKey)) {
            return false;
        }

        CacheKey key2 = (CacheKey) obj;
        return Intrinsics.areEqual(equivalence, key2.equivalence)
                && equivalence.equivalent(key, key2.key) && value.equals(key2.value);
    }

    /**
     * The hash uses the same parts as equals in a 31-multiplier chain, (strategyHash * 31 +
     * strategy.hash(key)) * 31 + valueHash, so equal keys hash alike as long as the strategy's
     * hash agrees with its equivalent.
     */
    @Override
    public final int hashCode() {
        EquivalenceStrategy equiv = this.equivalence;
        int hash = equiv.hashCode();
        hash *= 31;
        int hash2 = equiv.hash(key);
        hash += hash2;
        hash *= 31;
        hash2 = value.hashCode();
        hash += hash2;
        return hash;
    }
}
