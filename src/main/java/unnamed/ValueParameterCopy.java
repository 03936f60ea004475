/*
 * Descriptor for a value parameter identified by its position in its containing callable. Each
 * instance links to an original, which the constructor sets to the instance itself when none is
 * given, and getOriginal follows these links to such a root. newCopy builds a new root for another
 * container, and getValueParameters gathers the parameter at the same index from each entry the
 * container reports.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class ValueParameterCopy extends DescriptorBase implements ValueParameterModel {
    public final int index;
    public final boolean mayCopyOriginal;
    public final boolean isHidden;
    public final boolean isSuspend;
    public final TypeInfo outType;
    /**
     * Never null once constructed; a root points to itself.
     */
    public final ValueParameterCopy original;

    @Override
    public final DescriptorNode getOriginalPlain() {
        return this.getOriginal();
    }

    public ValueParameterCopy(CallableOwner container, ValueParameterCopy original, int index, SizedItemSet annotations, Name source, TypeInfo type, boolean mayCopyOriginal, boolean isHidden, boolean isSuspend, TypeInfo outType, Defaults3 defaults) {
        super(container, annotations, source, type, defaults);
        this.index = index;
        this.mayCopyOriginal = mayCopyOriginal;
        this.isHidden = isHidden;
        this.isSuspend = isSuspend;
        this.outType = outType;
        this.original = original == null ? this : original;
    }

    @Override
    public final CallableNode substitute(TypeSubstitutor substitutor) {
        // Only an empty substitution is accepted; any mapping throws rather than producing a
        // substituted copy.
        if (!substitutor.substitution.isEmpty()) {
            throw new UnsupportedOperationException();
        }
        return this;
    }

    @Override
    public final CompanionValue getCompanionObject() {
        return null;
    }

    @Override
    public final CallableNode getOriginalDescriptor() {
        return this.getOriginal();
    }

    @Override
    public final VisibilityKind getVisibility() {
        return VisibilityKinds.DEFAULT;
    }

    public ValueParameterCopy newCopy(DeclarationContainer newContainer, Name source, int index) {
        SizedItemSet annotations = Objects.requireNonNull(this.getAnnotations());
        TypeInfo type = Objects.requireNonNull(this.getType());
        // The copy's flag is the combined check, so it stays set only if the owner's kind is real.
        boolean declaredReal = this.isDeclaredReal();
        TypeInfo outType = this.outType;
        Defaults3 defaultSource = Defaults3.DEFAULT;
        // Null original makes the copy its own root, and the defaults source is reset to
        // Defaults3.DEFAULT.
        return new ValueParameterCopy(newContainer, null, index, annotations, source, type, declaredReal, this.isHidden, this.isSuspend, outType, defaultSource);
    }

    @Override
    public final Object accept(Visitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    public final boolean isDeclaredReal() {
        // The cast to ContextHolder3 runs only when mayCopyOriginal is true, and a container of
        // another type then throws ClassCastException.
        return this.mayCopyOriginal && ((ContextHolder3) this.getContainingDeclaration()).getKind().isReal();
    }

    @Override
    public final CallableOwner getContainingDeclaration() {
        DescriptorNode containingDeclaration = super.getContainingDeclaration();
        return (CallableOwner) containingDeclaration;
    }

    @Override
    public final ValueParameterCopy getOriginal() {
        final ValueParameterCopy original = this.original;
        // Stops at a root: for a chain A to B where B is its own original, A returns B.
        if (original == this) {
            return this;
        }
        return original.getOriginal();
    }

    @Override
    public final Collection getValueParameters() {
        Collection collection = this.getContainingDeclaration().getValueParameters();
        Iterable iterable = (Iterable) collection;
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
        for (CallableOwner owner : (Iterable<CallableOwner>) iterable) {
            // Every entry needs at least index + 1 parameters, or get throws.
            list.add((ValueParameterCopy) owner.getValueParameterList().get(this.index));
        }
        return list;
    }

    @Override
    public final boolean hasDefaultValue() {
        return false;
    }
}
