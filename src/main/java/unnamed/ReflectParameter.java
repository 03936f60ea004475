/*
 * Reflection parameter backed by a descriptor. The constructor null-checks its inputs, takes the
 * name from the descriptor tag and sets up the type holder. The accessors return the stored fields
 * or read the descriptor's vararg flag and secondary entry, so getName, isVararg, hasDefault and
 * getType all derive from what the constructor received.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KParameter;

public final class ReflectParameter extends ParameterBase {
    public final CallableRef callable;
    public final ObserverSet descriptor;
    public final int index;
    public final KParameter.Kind kind;
    public final String name;
    public final LazySerializers lazyType;

    public ReflectParameter(CallableRef callable, ObserverSet descriptor, int index, KParameter.Kind kind, ParameterContext context) {
        // The getClass calls reject a null descriptor, kind or context up front; callable is not
        // checked.
        descriptor.getClass();
        kind.getClass();
        context.getClass();
        this.callable = callable;
        this.descriptor = descriptor;
        this.index = index;
        this.kind = kind;
        String str = descriptor.tag;
        // A tag containing "<" yields a null name, so getName can return null; any other tag is
        // used as is.
        this.name = ByteConverter.contains(str, "<", false) ? null : str;
        // The type comes from a SwitchedContinuation holding this parameter and the context, and
        // getType reads it back through lazyType.
        this.lazyType = AnimationFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchedContinuation(this, context, (byte) 24));
    }

    @Override
    public final boolean isSupportedCallable() {
        // The accepted callables are constructors, members of a package container, and those
        // ClipKt.isTopLevel accepts. Anything else goes to throwPathError with the container, the
        // callable name and this parameter's name.
        if (!(this.callable instanceof ConstructorRef) && !(this.callable.getContainer() instanceof PackageContainer) && !ClipKt.isTopLevel(this.callable)) {
            DispatchHelper.throwPathError(new StringBuilder("Only constructors and top-level callables are supported for now: ").append(this.callable.getContainer()), this.callable.getName(), this.name);
            return false;
        }
        // For an accepted callable the result is the same descriptor flag lookup that isVararg
        // performs.
        PropertyKey propertyKey = DescriptorFlags.delegatedProperties[56];
        return DescriptorFlags.varargFlag.getValue(this.descriptor, propertyKey);
    }

    @Override
    public final boolean hasDefault() {
        // A parameter counts as having a default exactly when its descriptor has a non-null
        // secondary entry.
        ObserverSet observerSet = this.descriptor.secondary;
        boolean z;
        if (observerSet != null) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final CallableBase getCallable() {
        return this.callable;
    }

    @Override
    public final boolean isVararg() {
        PropertyKey propertyKey = DescriptorFlags.delegatedProperties[56];
        return DescriptorFlags.varargFlag.getValue(this.descriptor, propertyKey);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final KParameter.Kind getKind() {
        return this.kind;
    }

    @Override
    public final ParameterType getType() {
        return (ParameterType) this.lazyType.getValue();
    }
}
