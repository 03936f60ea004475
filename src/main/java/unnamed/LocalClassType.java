/*
 * Wraps a TypeInfo as a ClassifierKey, taking equality, hashing and the LocalClass(type=...) text
 * all from that type. The type must not be null, because hashCode and equals call into it.
 */
package unnamed;

public final class LocalClassType
        extends ClassifierKey {
    public final TypeInfo type;

    public LocalClassType(TypeInfo localClassType) {
        type =
                localClassType;
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + type + ")";
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof LocalClassType &&
                type.equals(((LocalClassType) other).type)) {
            return true;
        } else
            return false;
    }
}
