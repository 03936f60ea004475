/*
 * Presents one type projection as a type constructor that has no parameters and no declaration
 * descriptor and is never denotable. Its only supertype comes from the projection: the
 * projection's own type for OUT_VARIANCE, otherwise the nullable-any type of the member scope. The
 * member scope is read from the constructor of the projection's type, so every query goes back to
 * the projection given at construction.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.collections.CollectionsKt;

public final class CapturedTypeConstructor implements CapturedTypeSource {

    public final TypeProjectionBase projection;
    public TypeConstructorRef lowerBound;

    public CapturedTypeConstructor(TypeProjectionBase projection) {
        // A null projection fails here with NullPointerException, before any field is set.
        projection.getClass();
        this.projection = projection;
        if(this.getProjection().getVariance() == Variance.INVARIANT) {
            ;
        }
    }

    @Override
    public final TypeProjectionBase getProjection() {
        return this.projection;
    }

    @Override
    public final Collection getSupertypes() {
        ResolvedType supertype;
        // Any variance other than OUT_VARIANCE, INVARIANT included, falls back to nullableAnyType,
        // so the list always holds exactly one element.
        if(this.getProjection().getVariance() == Variance.OUT_VARIANCE) {
            supertype = this.getProjection().getType();
        } else {
            supertype = this.getMemberScope().nullableAnyType();
        }

        supertype.getClass();
        return CollectionsKt.listOf(supertype);
    }

    @Override
    public final BuiltinTypes getMemberScope() {
        BuiltinTypes scope = this.getProjection().getType().getConstructor().getMemberScope();
        scope.getClass();
        return scope;
    }

    @Override
    public final List getParameters() {
        return EmptyItems.INSTANCE;
    }

    @Override
    public final MappingEntry getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append("CapturedTypeConstructor(").append(this.getProjection()).append(")").toString();
    }
}
