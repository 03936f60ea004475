/*
 * A reflective wildcard type with at most one upper and one lower bound. A null upper bound is
 * reported as Object. The name is "? super X" when there is a lower bound, "? extends X" for an
 * upper bound other than Object, and "?" otherwise. equals and hashCode work on the bound arrays,
 * so it can equal any WildcardType with the same bounds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class WildcardTypeImpl implements WildcardType, Type {
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    public final Type[] getLowerBounds() {
        if (lowerBound == null) {
            return new Type[0];
        }
        return new Type[]{lowerBound};
    }

    public final String getTypeName() {
        if (lowerBound != null) {
            // A lower bound takes precedence, so the upper bound is not printed even when both are
            // set.
            return "? super " + SerializationHelper.typeToString(lowerBound);
        }
        if (upperBound != null) {
            // An upper bound of Object prints the same as an unbounded wildcard.
            return Intrinsics.areEqual(upperBound, Object.class) ? "?"
                    : "? extends " + SerializationHelper.typeToString(upperBound);
        }
        return "?";
    }

    public final Type[] getUpperBounds() {
        // Because null becomes Object, (null, null) and (Object, null) give the same bounds, equal
        // each other and hash alike.
        return new Type[]{upperBound != null ? upperBound : Object.class};
    }

    public final int hashCode() {
        // XOR of the content hashes of both bound arrays; the lower array is empty when there is
        // no lower bound.
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    public final boolean equals(Object obj) {
        return obj instanceof WildcardType
                && Arrays.equals(getUpperBounds(), ((WildcardType) obj).getUpperBounds())
                && Arrays.equals(getLowerBounds(), ((WildcardType) obj).getLowerBounds());
    }

    public final String toString() {
        return getTypeName();
    }

    /**
     * Upper bounds [Object], no lower bounds, name "?".
     */
    public static final WildcardTypeImpl UNBOUNDED = new WildcardTypeImpl(null, null);
}
