/*
 * A descriptor whose containing scope is computed lazily on first request and then reused. Copies
 * keep this descriptor's source but take the new container and substitutor arguments.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class LazyDescriptor extends DescriptorBase implements DescriptorMarker {
    public final LazySerializers lazyDescriptor;

    public LazyDescriptor(KDeclarationContainerImpl methodInfo, Source source, Substitutor classFile) {
        super(methodInfo, source, classFile);
        // PUBLICATION mode lets several threads run the initializer at once and keeps the first
        // value published; the ScopeHandler is given this instance.
        this.lazyDescriptor = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new ScopeHandler(this, (byte) 12));
    }

    @Override
    public final DescriptorBase copyInstance(KDeclarationContainerImpl methodInfo, Substitutor classFile) {
        // The getClass() calls act as null checks, so a null argument throws NullPointerException
        // before any copy is built.
        methodInfo.getClass();
        classFile.getClass();
        return new LazyDescriptor(methodInfo, this.getSource(), classFile);
    }

    @Override
    public final ScopeType getContainingScope() {
        // The lazy value is cast to ScopeImpl, so the ScopeHandler must produce one or this throws
        // ClassCastException.
        return (ScopeImpl)this.lazyDescriptor.getValue();
    }

    @Override
    public final ClassDescriptor copy(KDeclarationContainerImpl methodInfo, Substitutor classFile) {
        methodInfo.getClass();
        classFile.getClass();
        return new LazyDescriptor(methodInfo, this.getSource(), classFile);
    }
}
