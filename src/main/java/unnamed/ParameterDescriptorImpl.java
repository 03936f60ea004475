package unnamed;

import java.util.Objects;

public final class ParameterDescriptorImpl extends ValueParameterCopy {
    public final LazyHolder lazyHolder;

    public ParameterDescriptorImpl(Module module, ValueParameterCopy valueParameterCopy, int index, SizedItemSet sizedItemSet, SourceElement2 sourceElement, KotlinType kotlinType, boolean declaredReal, boolean hidden, boolean suspend, KotlinType outType, Defaults3 defaults, Thunk2 lazyValue) {
        super(module, valueParameterCopy, index, sizedItemSet, sourceElement, kotlinType, declaredReal, hidden, suspend, outType, defaults);
        this.lazyHolder = new LazyHolder(lazyValue);
    }

    @Override
    public final ValueParameterCopy newCopy(DeclarationContainer declarationContainer, SourceElement2 sourceElement, int index) {
        // The copy has a null original, default defaults and a fresh supplier bound to this
        // instance. Annotations and type must be non-null, or NullPointerException is thrown.
        return new ParameterDescriptorImpl(declarationContainer, null, index, (SizedItemSet) Objects.requireNonNull(getAnnotations()), sourceElement, (KotlinType) Objects.requireNonNull(getType()), isDeclaredReal(), this.isHidden, this.isSuspend, this.outType, Defaults3.DEFAULT, new ValueSupplier(this, (byte) 19));
    }
}
