/*
 * Wraps a string key as a value object. Equality, hashing and the printed form all derive from key
 * alone, so two instances holding equal strings match as map keys.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OpaqueKey)) {
                return false;
            }
            OpaqueKey other = (OpaqueKey) obj;
            return key.equals(other.key);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a key of abc prints as OpaqueKey(key=abc).
        return TextUtils2.concat3("OpaqueKey(key=", key, ")");
    }

    public OpaqueKey(String key) {
        this.key = key;
    }
}
