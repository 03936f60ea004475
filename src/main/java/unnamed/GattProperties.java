/*
 * Wraps a characteristic property bit mask and renders its set flags as names. Equality and hash
 * depend only on the stored byte.
 */
package unnamed;

import java.util.ArrayList;

public final class GattProperties {
    public final byte value;
    private static final int READ = 2;
    private static final int WRITE_NO_RESPONSE = 4;
    private static final int WRITE = 8;
    private static final int NOTIFY = 16;
    private static final int INDICATE = 32;

    public GattProperties(int value) {
        // Truncated to a byte; every flag tested here lies within the low 8 bits.
        this.value = (byte)value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof GattProperties && this.value == ((GattProperties)other).value) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Names are collected from the lowest tested bit upward, so value 18 (2 | 16) yields read
        // then notify; bits 1, 64 and 128 add no name.
        ArrayList names = new ArrayList<>();
        if ((this.value & READ) != 0) {
            names.add("read");
        }

        if ((this.value & WRITE_NO_RESPONSE) != 0) {
            names.add("writeWithoutResponse");
        }

        if ((this.value & WRITE) != 0) {
            names.add("write");
        }

        if ((this.value & NOTIFY) != 0) {
            names.add("notify");
        }

        if ((this.value & INDICATE) != 0) {
            names.add("indicate");
        }

        return CollectionUtils.joinToString(names, null, null, null, null, 63);
    }
}
