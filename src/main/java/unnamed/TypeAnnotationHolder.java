/*
 * Value type keyed only by identifier: equals compares identifiers with o55.h, and hashCode uses
 * the identifier's hash. a returns null for every key, and getAnnotations returns xg3.a. toString
 * prints the class name, a colon and the identifier.
 */
package unnamed;

import java.util.Collection;

public final class TypeAnnotationHolder extends uu8 implements lb5 {
    public final l64 identifier;

    public TypeAnnotationHolder(l64 identifier) {
        super();
        this.identifier = identifier;
    }

    @Override
    public final c99 a(l64 key) {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeAnnotationHolder) {
            l64 other = ((TypeAnnotationHolder) obj).identifier;
            if (o55.h(this.identifier, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        return xg3.a;
    }

    @Override
    public final int hashCode() {
        return this.identifier.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder(TypeAnnotationHolder.class.getName()).append(": ").append(this.identifier).toString();
    }
}
