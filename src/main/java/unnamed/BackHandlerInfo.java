/*
 * Value key that pairs an owner object with a long key. Equality and hashing use both, so it can
 * serve as a map or set key.
 */
package unnamed;

public final class BackHandlerInfo extends BaseKey {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof BackHandlerInfo) {
            BackHandlerInfo other = (BackHandlerInfo) obj;
            // owner must be non-null, because equals and hashCode call its methods and the
            // constructor does not check it.
            if (this.owner.equals(other.owner) && this.compositeKey == other.compositeKey) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: an owner hash of 2 and a key of 5 give 2 * 31 + 5 = 67.
        int result = this.owner.hashCode() * 31;
        return Long.hashCode(this.compositeKey) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackHandlerInfo(owner=");
        sb.append(this.owner);
        sb.append(", compositeKey=");
        sb.append(this.compositeKey);
        sb.append(')');
        return sb.toString();
    }
}
