package unnamed;

import java.util.List;

/**
 * Kind 0 wraps a TypeLookup2 in a ClassDescriptor. Any other kind resolves an UnresolvedClassInput
 * into a LocalClassInfo.
 */
public final class TypeMapper implements SingleArgLambda {
    public final byte kind;
    public final CallDispatcher factory;

    public TypeMapper(CallDispatcher factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        CallDispatcher factory = this.factory;

        switch (kind) {
            case 0:
                TypeLookup2 lookup = (TypeLookup2) input;
                return new ClassDescriptor((TypeCheck) factory.readyCalls, lookup, (byte) 0);

            default:
                UnresolvedClassInput typeRef = (UnresolvedClassInput) input;
                ClassOwner owner = typeRef.owner;
                List type = typeRef.arguments;

                // Unresolved owners are reported and give no result
                if (owner.unresolved) {
                    XmlValueRules.throwUnsupportedOperation(owner, "Unresolved local class: ");
                    return null;
                }

                // Figure out the "outerType" part
                TypeResult outerType;
                ClassOwner parentOwner = owner.getOuter();

                if (parentOwner != null) {
                    // There's an outer type: resolve it with the remaining arguments
                    int startIndex = 1;
                    List subList = CollectionUtils.sublistFrom(type, startIndex);
                    outerType = factory.invokeFunction(parentOwner, subList);

                } else {
                    // No parent: look the owner up with the resolver
                    ResolverFunction resolverFn = (ResolverFunction) factory.runningCalls;
                    TypeId typeId = owner.key;
                    outerType = (TypeResult) resolverFn.invoke(typeId);
                }

                // Figure out the "index" part
                // firstOrNull returns Integer or null
                Integer firstType = (Integer) CollectionUtils.firstOrNull(type);
                // An empty argument list gives index 0.
                int indexValue = firstType != null ? firstType.intValue() : 0;

                // Create the actual result object
                boolean isLocal = owner.isLocal();
                ClassDescriptor3 nameResolver = (ClassDescriptor3) factory.executorService;
                String fullName = owner.getLocalName();

                return new LocalClassInfo(nameResolver, outerType, fullName, isLocal, indexValue);
        }
    }
}
