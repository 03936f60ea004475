/*
 * Composite hash key that pairs a Class with an array of JavaType parts. Its hash comes from the
 * class and a caller-supplied seed. Equality checks the stored hash, then class identity, then
 * each part in order.
 */
package unnamed;

import java.util.Objects;
import com.fasterxml.jackson.databind.JavaType;

public final class ClassKey2 {
    public final JavaType[] parts;
    public final Class<?> type;
    public final int hash;

    public ClassKey2(Class<?> cls, JavaType[] parts, int seed) {
        this.type = cls;
        this.parts = parts;
        // The parts array does not feed the hash, so keys that differ only in parts share a bucket
        // and are told apart by equals.
        this.hash = cls.hashCode() * 31 + seed;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null || other.getClass() != ClassKey2.class) {
            return false;
        }
        ClassKey2 otherKey = (ClassKey2) other;
        // Cheap checks run before the element walk, and classes are compared by identity rather
        // than by equals.
        if (this.hash != otherKey.hash || this.type != otherKey.type) {
            return false;
        }
        JavaType[] otherParts = otherKey.parts;
        JavaType[] ownParts = this.parts;
        int length = ownParts.length;
        if (length != otherParts.length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!Objects.equals(ownParts[i], otherParts[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.type.getName().concat("<>");
    }
}
