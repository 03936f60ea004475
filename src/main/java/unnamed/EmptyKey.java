/*
 * Has no state: an EmptyKey equals every object of exactly this class and always hashes to 0, so a
 * hash map keeps at most one such key.
 */
package unnamed;

public final class EmptyKey {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            final Class<?> otherClass = other.getClass();
            if (EmptyKey.class == otherClass) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
