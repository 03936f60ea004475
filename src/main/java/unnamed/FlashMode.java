/*
 * Small value type wrapping one byte, with three shared instances holding 0, 1 and 2 in VALUES.
 * Equality and hashing use only the byte, so a freshly built FlashMode(1) equals VALUES.get(1).
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FlashMode {

    public static final List VALUES;

    public final byte value;

    static {
        FlashMode first = new FlashMode(0);
        FlashMode second = new FlashMode(1);
        FlashMode third = new FlashMode(2);
        VALUES = CollectionsKt.listOf(new FlashMode[]{first, second, third});
    }

    public FlashMode(int value) {
        // The int is narrowed to a byte, so FlashMode(256) holds 0 and equals the first shared
        // instance.
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FlashMode) {
            byte otherValue = ((FlashMode) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the byte alone, which keeps hashCode consistent with equals.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "FlashMode(value=" + this.value + ')';
    }
}
