/*
 * Immutable composite key over a ValueConverters owner, a Placeholder policy and a label, for
 * hash-based lookups: the hash is computed once at construction, and equality compares the same
 * three fields null-safely.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import androidx.compose.ui.text.Placeholder;

/**
 * Key over owner, policy and label with a precomputed hash.
 */
public final class CacheKey2 {
    public final int hash;
    public final String label;
    public final ValueConverters owner;
    public final Placeholder policy;
    public CacheKey2(ValueConverters valueConverters, Placeholder placeholder, String str) {
        this.owner = valueConverters;
        this.policy = placeholder;
        this.label = str;
        // Built from the same three values that equals compares, so equal keys always share a
        // hash, and the final fields keep it from going stale.
        this.hash = Arrays.hashCode(new Object[]{valueConverters, placeholder, str});
    }
    @Override
    public final boolean equals(Object obj) {
        // Any object other than this instance falls through to the field comparison, and null
        // fails the instanceof test and returns false.
        if (obj == null || obj != this) {
            if (!(obj instanceof CacheKey2)) {
                return false;
            }
            CacheKey2 cacheKey = (CacheKey2) obj;
            return Intrinsics.areEqual(this.owner, cacheKey.owner) && Intrinsics.areEqual(this.policy, cacheKey.policy) && Intrinsics.areEqual(this.label, cacheKey.label);
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return this.hash;
    }
}
