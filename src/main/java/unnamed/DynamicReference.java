/*
 * Holds a reference string and a dynamic flag as a ReferenceOr variant with value semantics.
 * Equality, hashing and the text form all use both fields.
 */
package unnamed;

import io.ktor.openapi.ReferenceOr;

public final class DynamicReference implements ReferenceOr {
    public final String ref;
    public final boolean isDynamic;

    public DynamicReference(String ref, boolean isDynamic) {
        // Rejects a null ref with NullPointerException before any field is set.
        ref.getClass();
        this.ref = ref;
        this.isDynamic = isDynamic;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DynamicReference) {
                DynamicReference other = (DynamicReference) o;
                if (Objects2.areEqual(ref, other.ref) && isDynamic == other.isDynamic) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * ref hash + flag hash, matching equals on the same two
        // fields.
        int result = ref.hashCode() * 31;
        return Boolean.hashCode(isDynamic) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Reference(ref=").append(ref).append(", isDynamic=").append(isDynamic).append(')').toString();
    }

    @Override
    public final Object valueOrNull() {
        // Delegates to the interface default and casts its result to Void, so the only value it
        // can return is null.
        return (Void) ReferenceOr.super.valueOrNull();
    }
}
