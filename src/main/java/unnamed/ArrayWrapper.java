/*
 * Wraps an array of entries so that equality, hashing and text follow its elements rather than the
 * array's identity, which lets it act as a map key or set element.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayWrapper {
    public final AbstractBaseEntry[] entries;

    public ArrayWrapper(AbstractBaseEntry[] entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != ArrayWrapper.class) {
            return false;
        }

        ArrayWrapper that = (ArrayWrapper) obj;
        // Compares element by element with each entry's equals; two null arrays also count as
        // equal.
        return Arrays.equals(this.entries, that.entries);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.entries);
    }

    @Override
    public final String toString() {
        return Arrays.toString(entries);
    }
}
