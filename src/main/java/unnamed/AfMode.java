/*
 * Value type wrapping one byte mode code, with equality, hash and toString based only on that
 * byte. VALUES holds one instance for each code from 0 to 5, in order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AfMode {
    public static final List VALUES = CollectionsKt.listOf(new AfMode[]{new AfMode(0), new AfMode(1), new AfMode(2), new AfMode(3), new AfMode(4), new AfMode(5)});
    public final byte value;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AfMode) && this.value == ((AfMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AfMode(value=" + this.value + ')';
    }

    public AfMode(int i) {
        // The int is narrowed by a cast, so 256 is stored as 0 and 255 as -1.
        this.value = (byte) i;
    }
}
