/*
 * Parameter descriptor that adds a lazily computed value to its base class and produces copies of
 * itself for a new owner, name and index.
 */
package unnamed;

import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ParameterDescriptorImpl extends ValueParameterCopy {
    public final Lazy lazyHolder;

    public ParameterDescriptorImpl(Module module, ValueParameterCopy valueParameterCopy, int index, SizedItemSet sizedItemSet, Name sourceElement, KotlinType kotlinType, boolean declaredReal, boolean hidden, boolean suspend, KotlinType outType, Defaults3 defaults, Function0 lazyValue) {
        super(module, valueParameterCopy, index, sizedItemSet, sourceElement, kotlinType, declaredReal, hidden, suspend, outType, defaults);
        // The supplier runs at most once, on the first read of lazyHolder.
        this.lazyHolder = LazyKt.lazy(lazyValue);
    }

    @Override
    public final ValueParameterCopy newCopy(DeclarationContainer declarationContainer, Name sourceElement, int index) {
        // The copy has no original parameter, carries over annotations, type and flags, resets
        // defaults to DEFAULT and gets a fresh lazy supplier; null annotations or type throw
        // NullPointerException.
        return new ParameterDescriptorImpl(declarationContainer, null, index, (SizedItemSet) Objects.requireNonNull(getAnnotations()), sourceElement, (KotlinType) Objects.requireNonNull(getType()), isDeclaredReal(), this.isHidden, this.isSuspend, this.outType, Defaults3.DEFAULT, new ValueSupplier(this, (byte) 19));
    }
}
