/*
 * Lazy provider, chosen by kind, over a class's data. Kind 1 resolves each type parameter of the
 * owner's class descriptor through the context's resolver into a new list, in declaration order.
 * Kind 0 returns null, and any other kind returns ComposeTicketUi.collectAllParameters for the
 * owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public final class TypeArgumentsProvider implements Function0 {
    public final byte kind;
    public final ClassDataHolder owner;

    public TypeArgumentsProvider(ClassDataHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ClassDataHolder owner = this.owner;
        switch (kind) {
            case 0:
                ClassDescriptor ownerClassDescriptor = ClassSupport.findOwner(owner);
                if (ownerClassDescriptor != null) {
                    Object data = owner.details.value;
                }
                return null;
            case 1:
                ClassDescriptor descriptor = owner.descriptor;
                ArrayList typeParameters = descriptor.getTypeParameters();
                // The capacity hint comes from sizeOrDefault on the parameter list with 10 as
                // fallback; it only sizes the list and does not limit it.
                List result = new ArrayList(CollectionUtils2.sizeOrDefault(typeParameters, 10));

                Iterator iterator = typeParameters.iterator();
                while (iterator.hasNext()) {
                    TypeParameterDescriptor parameter = (TypeParameterDescriptor) iterator.next();
                    TypeParameterDescriptor key = ((ElementFactory) owner.context.resolver)
                            .create(parameter);

                    // An unresolved parameter is treated as an internal error and raised as an
                    // AssertionError naming the parameter and the class, rather than being added
                    // as null.
                    if (key == null) {
                        throw new AssertionError("Parameter " + parameter + " surely belongs to class " + descriptor
                                + ", so it must be resolved");
                    }
                    result.add(key);
                }

                return result;
            default:
                return ComposeTicketUi.collectAllParameters(owner);
        }
    }
}
