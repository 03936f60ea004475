/*
 * Kotlin reflection reference for a property read with one argument, whose getter is built lazily
 * in PUBLICATION mode. In that mode, concurrent first calls may each build a getter, but only one
 * result is kept. get, invoke, getGetter and getFunction all read that same lazy getter. copy
 * makes an unbound reference for another container and origin, keeping the name and signature.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.jvm.internal.CallableReference;

public class DelegatedProperty extends PropertyRef implements Property1 {
    public final LazySerializers lazyGetter;

    @Override
    public final Property1Getter getGetter() {
        return (Property1GetterImpl) lazyGetter.getValue();
    }

    public DelegatedProperty(KDeclarationContainerImpl callableDescriptor2, String str, Object obj, PropertySignature signature, PropertyOrigin origin) {
        super(callableDescriptor2, str, obj, signature, origin);
        // Each getClass() call throws NullPointerException at once if its argument is null; obj is
        // not checked.
        callableDescriptor2.getClass();
        str.getClass();
        signature.getClass();
        origin.getClass();
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        this.lazyGetter = AnimationFactory.lazy(lazyThreadSafetyMode, new DelegatedPropertyInitializer(this, (byte) 0));
        AnimationFactory.lazy(lazyThreadSafetyMode, new DelegatedPropertyInitializer(this, (byte) 1));
    }

    @Override
    public final PropertyAccessor getFunction() {
        return (Property1GetterImpl) this.lazyGetter.getValue();
    }

    @Override
    public final Object get(Object obj) {
        return ((Property1GetterImpl) this.lazyGetter.getValue()).call(obj);
    }

    /**
     * Calling the reference as a function reads the property through the lazy getter.
     */
    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public ClassDescriptor copy(KDeclarationContainerImpl callableDescriptor2, PropertyOrigin origin) {
        callableDescriptor2.getClass();
        origin.getClass();
        // The copy has no bound receiver, whatever receiver this instance was created with.
        Object obj = CallableReference.NO_RECEIVER;
        PropertySignature signature = this.signature;
        return new DelegatedProperty(callableDescriptor2, this.name, obj, signature, origin);
    }
}
