/*
 * Immutable pair of a KmVariance and a TypeNode with value equality; STAR is the instance whose
 * variance and type are both null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.km.KmVariance;
import kotlin.jvm.internal.Intrinsics;

public final class KmTypeProjection {
    public static final KmTypeProjection STAR = new KmTypeProjection(null, null);
    public final KmVariance variance;
    public final TypeNode type;

    public KmTypeProjection(KmVariance var, TypeNode type) {
        this.variance = var;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KmTypeProjection)) return false;
        KmTypeProjection that = (KmTypeProjection) other;
        
        // Variance is compared by reference, as enum constants allow; type uses a null-safe
        // equals, so two null types match.
        if (this.variance != that.variance) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        KmVariance v = this.variance;
        // Null parts count as 0, so STAR hashes to 0.
        int result = (v == null ? 0 : v.hashCode()) * 31;
        TypeNode t = this.type;
        return result + (t != null ? t.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "KmTypeProjection(variance=" + this.variance + ", type=" + this.type + ")";
    }
}
