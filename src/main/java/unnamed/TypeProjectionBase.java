/*
 * Base type projection whose defaults report a star projection with out variance, leaving only the
 * type to subclasses; refine returns the same object. Equality, hashing and text are final and
 * built only from the getters, so a subclass overriding them changes all three together.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public abstract class TypeProjectionBase implements TypeProjection {

    public Variance getVariance() {
        return Variance.OUT_VARIANCE;
    }

    public abstract KotlinType getType();

    public boolean isStarProjection() {
        return true;
    }


    public TypeProjectionBase refine(IdentityConverter typeRefinerTypeConstructor) {
        return this;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TypeProjectionBase)) {
            return false;
        }
        TypeProjectionBase intersectTypeConstructor = (TypeProjectionBase) obj;
        // Two instances of any subclasses match when their star flag, variance and type all agree.
        if (isStarProjection() == intersectTypeConstructor.isStarProjection() && getVariance() == intersectTypeConstructor.getVariance() && getType().equals(intersectTypeConstructor.getType())) {
            return true;
        }
        return false;
    }


    public final int hashCode() {
        int hashCode = getVariance().hashCode();
        // Variance hash times 31, plus 19 for a nullable type, else 17 for a star projection, else
        // the type's own hash. Nullability is checked first, so getType is called even for star
        // projections.
        return (hashCode * 31) + (KotlinTypeUtils.isNullable(getType()) ? 19 : isStarProjection() ? 17 : getType().hashCode());
    }


    public final String toString() {
        // Star projections print as * whatever their type. Invariant ones print just the type;
        // others print the variance, a space and the type.
        if (isStarProjection()) {
            return "*";
        }
        if (getVariance() == Variance.INVARIANT) {
            return getType().toString();
        }
        return getVariance() + " " + getType();
    }
}
