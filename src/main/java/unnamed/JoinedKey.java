/*
 * Value pair for use as a composite key. Equality compares both parts with null-safe equality,
 * toString labels them left and right, and the hash is firstHash * 31 + secondHash, where a null
 * part counts as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Object first;
    public final Object second;

    public JoinedKey(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof JoinedKey)) {
            return false;
        }
        JoinedKey other = (JoinedKey)object;
        if (!Intrinsics.areEqual(this.first, other.first)) {
            return false;
        }
        return Intrinsics.areEqual(this.second, other.second);
    }

    // Enum parts hash by ordinal so the key hash is stable across runs.
    @Override
    public int hashCode() {
        Object object = this.first;
        int firstHash = object instanceof Enum ? ((Enum)object).ordinal() : (object != null ? object.hashCode() : 0);
        object = this.second;
        int secondHash = 0;
        if (object instanceof Enum) {
            secondHash = ((Enum)object).ordinal();
        } else if (object != null) {
            secondHash = object.hashCode();
        }
        // Example: an enum at ordinal 2 paired with null gives 2 * 31 + 0 = 62, and (null, x)
        // hashes to x.hashCode().
        return firstHash * 31 + secondHash;
    }

    @Override
    public String toString() {
        Object left = this.first;
        Object right = this.second;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("JoinedKey(left=");
        stringBuilder.append(left);
        stringBuilder.append(", right=");
        stringBuilder.append(right);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
