/*
 * Function0 over an owner holder whose kind byte picks what it builds. Kind 0 inspects the
 * descriptor holder's signature for a receiver. Any other kind returns
 * CallableSupport.resolve(owner, false).
 */
package unnamed;

import kotlin.reflect.KParameter;
import kotlin.jvm.functions.Function0;

public final class ParameterProvider implements Function0 {
    public final byte kind;
    public final OwnerHolder owner;

    public ParameterProvider(OwnerHolder callableMemberDescriptor, byte kind) {
        this.kind = kind;
        owner = callableMemberDescriptor;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                NodeAccessScope scope = this.owner;
                DatabaseRow boundValue = scope.getDescriptorHolder().signature.receiver;
                // With a receiver, a ReflectParameter of kind VALUE is built with the parameter
                // count as its third argument, for example 2 for two parameters; without one, a
                // MethodBackedProperty wraps the descriptor holder.
                return boundValue != null
                        ? new ReflectParameter(scope, boundValue,
                        scope.getDescriptorHolder().parameters().size(), KParameter.Kind.VALUE,
                        (MetadataAnnotationContainer) scope.getDescriptorHolder().annotations.getValue())
                        : new MethodBackedProperty(scope.getDescriptorHolder());
            }
            default:
                return CallableSupport.resolve(this.owner, false);
        }
    }
}
