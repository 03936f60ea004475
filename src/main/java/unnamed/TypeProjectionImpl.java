/*
 * Type parameter view for Kotlin reflection, holding an owner, name, variance and an optional
 * descriptor. Only the constructor taking just an owner and a TypeParameterDescriptor fills
 * upperBounds. With the other two constructors the list stays null until set from outside, and
 * getUpperBounds fails until then.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.Lazy;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeProjectionImpl extends TypeParameterBase implements TypeParameterView, Lazy {

    public volatile List upperBounds;
    public final TypeParameterOwner owner;
    public final String name;
    public final KVariance variance;
    public final TypeParameterDescriptor boundType;

    public TypeProjectionImpl(TypeParameterOwner owner, String name, KVariance variance) {
        // Rejects a null name or variance before delegating, passing no descriptor.
        this((TypeParameterDescriptor) null, owner, Objects.requireNonNull(name), Objects.requireNonNull(variance));
    }

    public TypeProjectionImpl(TypeParameterDescriptor classifier, TypeParameterOwner owner, String name, KVariance variance) {
        super(owner);
        this.owner = owner;
        this.name = name;
        this.variance = variance;
        this.boundType = classifier;
    }

    public TypeProjectionImpl(TypeParameterOwner owner, TypeParameterDescriptor classifier) {
        super(owner);
        owner.getClass();
        String typeName = classifier.getName().asString();
        Variance declared = classifier.getDeclaredVariance();
        KVariance kind;
        // Maps the descriptor's declared variance onto KVariance one to one: invariant, in and
        // out.
        switch (declared) {
            case INVARIANT:
                kind = KVariance.INVARIANT;
                break;
            case IN_VARIANCE:
                kind = KVariance.IN;
                break;
            case OUT_VARIANCE:
                kind = KVariance.OUT;
                break;
            default:
                // Any other variance is reported through throwInternalError.
                XmlValueRules.throwInternalError();
                throw null;
        }

        classifier.isReified();
        this.owner = owner;
        this.name = typeName;
        this.variance = kind;
        this.boundType = classifier;
        Iterable bounds = classifier.getUpperBounds();
        ArrayList list = new ArrayList(CollectionUtils2.collectionSizeOrDefault(bounds, 10));
        // Each upper bound is wrapped in its own TypeProjectionHolder, in the descriptor's order.
        for (KotlinType bound : (Iterable<KotlinType>) bounds) {
            list.add(new TypeProjectionHolder(bound, null));
        }
        // Assigned only after the list is complete, so a reader of the volatile field never sees
        // it partly filled.
        this.upperBounds = list;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final KVariance getVariance() {
        return this.variance;
    }

    @Override
    public final List getUpperBounds() {
        List bounds = this.upperBounds;
        // Null means the list was never set, which is reported as an uninitialized property named
        // upperBounds.
        if (bounds == null) {
            Objects2.throwUninitialized("upperBounds");
            throw null;
        }
        return bounds;
    }

}
