/*
 * A no-argument supplier whose kind decides what it builds from owner. Kind 0 builds a type from
 * owner's constructor with default projections and owner's scope. Kind 1 wraps that scope in a
 * ClassOnlyScope, and any other kind wraps owner in a DescriptorWrapper.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.jvm.functions.Function0;

public final class SubstitutionSupplier implements Function0 {

    public final byte kind;
    public final DescriptorOwner owner;

    public SubstitutionSupplier(DescriptorOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        DescriptorOwner owner = this.owner;
        switch (this.kind) {
            case 0: {
                TypeScope scope = owner.getScope();
                // The ScopeRefiner gets this supplier and kind 1.
                ScopeRefiner supplier = new ScopeRefiner(this, (byte) 1);
                AnnotationSet annotations = TypeHelpers.emptyAnnotations;
                // An error owner returns an UNABLE_TO_SUBSTITUTE_TYPE error type, named by
                // owner.toString(), before its constructor info is read.
                if (ErrorTypeSupport.isError(owner)) {
                    return ErrorTypeSupport.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, owner.toString());
                }
                ConstructorInfo constructor = owner.getConstructorInfo();
                // Builds the type's arguments as default projections of the constructor's own
                // parameters.
                List parameters = TypeHelpers.defaultProjections(constructor.getParameters());
                return MediaUtils3.createTypeWithScope(AttributeHolder.standard, constructor, parameters, false,
                    scope, supplier);
            }
            case 1:
                return new ClassOnlyScope(owner.getScope());
            default:
                return new DescriptorWrapper(owner);
        }
    }
}
