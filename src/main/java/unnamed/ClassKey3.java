/*
 * Wraps a Class as a key: equality is identity of the wrapped class, ordering compares class
 * names, and the hash is the name's hash, computed once in the constructor.
 */
package unnamed;

import java.io.Serializable;

public final class ClassKey3 implements Comparable, Serializable {
    public final Class type;
    public final String name;
    public final int hash;

    public ClassKey3(Class type) {
        this.type = type;
        String name = type.getName();
        this.name = name;
        this.hash = name.hashCode();
    }

    @Override
    public final int compareTo(Object other) {
        return this.name.compareTo(((ClassKey3) other).name);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Requires an exact class match, so an object of another type is never equal.
        if (other.getClass() != ClassKey3.class) {
            return false;
        }
        return ((ClassKey3) other).type == this.type;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
