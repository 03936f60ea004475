/*
 * Property reference whose getter and delegate are one lazily built value, created through a
 * ValueSupplier that is handed this property. Both accessors read that same value. copy rebuilds
 * the property under a new owner with no bound receiver.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public class LazyProperty extends PropertyRef {

    /**
     * Initialised right after the superclass constructor returns, in PUBLICATION mode, with this
     * passed to the supplier.
     */
    public final LazyGetter lazyGetter = AnimationFactory.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new ValueSupplier(this, (byte) 9));

    public LazyProperty(KDeclarationContainerImpl parent,
                        String name,
                        Object optionalInstance,
                        TypeRef propertyType,
                        CopyOptions copyOptions) {
        super(parent,
                name,
                optionalInstance,
                propertyType,
                copyOptions);
    }

    @Override
    public final PropertyGetter getGetter() {
        // Getter and delegate read the same lazy value, cast to ScopeDelegate.
        return (ScopeDelegate) this.lazyGetter.getValue();
    }

    @Override
    public final PropertyDelegate getDelegate() {
        return (ScopeDelegate) this.lazyGetter.getValue();
    }

    @Override
    public ClassDescriptor copy(KDeclarationContainerImpl newOwner,
                                CopyOptions property) {
        // The copy keeps this name and type, takes the new owner and options, and uses NO_RECEIVER
        // in place of any bound instance; it builds its own lazy value rather than sharing this
        // one.
        return new LazyProperty(newOwner,
                this.name,
                ReceiverConstants.NO_RECEIVER,
                this.type,
                property);
    }
}
