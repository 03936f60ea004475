/*
 * An immutable holder of three nullable values with value equality. equals compares each position
 * with null-safe equality, hashCode folds the three hashes with multiplier 31, and toString prints
 * them in parentheses.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        // Positions must match in order, so (a, b, c) does not equal (b, a, c).
        return Intrinsics.areEqual(this.first, triple.first) && Intrinsics.areEqual(this.second, triple.second) && Intrinsics.areEqual(this.third, triple.third);
    }

    public final int hashCode() {
        Object first = this.first;
        int thirdHash = 0;
        int firstHash = first == null ? 0 : first.hashCode();
        Object second = this.second;
        int secondHash = second == null ? 0 : second.hashCode();
        // Hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026; a null element counts as 0.
        int partial = ((firstHash * 31) + secondHash) * 31;
        Object third = this.third;
        if (third != null) {
            thirdHash = third.hashCode();
        }
        return partial + thirdHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(", ");
        // StringBuilderHelper.appendValue appends the third value and the closing ')', and its
        // returned string is the result.
        return StringBuilderHelper.appendValue(sb, this.third, ')');
    }
}
