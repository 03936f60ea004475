/*
 * Describes an error class for Kotlin reflection: an OPEN, CLASS-kind descriptor in
 * ErrorUtils.errorModule with one constructor and an error member scope. The constructor first
 * builds that class constructor and gives it an ERROR_CLASS error return type. Only then does it
 * pass scope, constructor set and primary constructor to initialize. Type substitution leaves the
 * descriptor unchanged, while getErrorScope makes a fresh error scope on each call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorBase;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class ErrorClassDescriptor
        extends ClassDescriptorBase {
    public ErrorClassDescriptor(Name sourceElement) {
        ErrorUtils errorUtils = ErrorUtils.INSTANCE;
        super(ErrorUtils.errorModule, sourceElement,
                Modality.OPEN, ClassKind.CLASS,
                EmptyList.INSTANCE, ClassDescriptor3.DEFAULT);
        String[] messages = new String[2];
        EmptyIterable emptyIterable = JpegImageCodec.EMPTY;
        ClassConstructor errorConstructor = new ClassConstructor(this, null,
                emptyIterable, true,
                CallableMemberDescriptor.Kind.DECLARATION, Defaults3.DEFAULT);
        // The constructor receives its empty parameter list and default visibility before its name
        // is read for the scope message and before initialize sees it.
        errorConstructor.initialize(EmptyList.INSTANCE, VisibilityKinds.DEFAULT);

        ErrorScopeKind scopeKind =
                ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        // The first scope message is the constructor's name identifier and the second is empty;
        // name.getClass() then fails fast if that identifier is null.
        String name = messages[0] = errorConstructor.getName().identifier;
        messages[1] = "";
        name.getClass();
        ErrorMemberScope scope = ErrorUtils.createErrorScope(scopeKind, messages);
        ErrorTypeKind typeKind;
        errorConstructor.returnType =
                new ErrorTypeInstance(ErrorUtils.createErrorTypeConstructor(typeKind = ErrorTypeKind.ERROR_CLASS),
                        scope, typeKind, EmptyList.INSTANCE, false);
        initialize(scope, SingleResourceUtil.setOf(errorConstructor), errorConstructor);
    }

    @Override
    public final ClassDescriptorNode refine(TypeSubstitutor substitutor) {
        // Substitution has no effect here, so both this method and getMemberScope return the same
        // instance.
        substitutor.getClass();
        return this;
    }

    @Override
    public final DeclarationNode getMemberScope(TypeSubstitutor substitutor) {
        substitutor.getClass();
        return this;
    }

    @Override
    public final MemberLookupScope getErrorScope(TypeSubstitutionInfo typeSubstitution) {
        ErrorScopeKind kind =
                ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        String[] messages = new String[2];
        (messages[0] =
                getName().identifier).getClass();

        // Unlike the scope built in the constructor, this one records the substitution's text as
        // its second message.
        messages[1] = typeSubstitution.toString();
        return ErrorUtils.createErrorScope(kind, messages);
    }

    @Override
    public final String toString() {
        String name = getName().asString();
        name.getClass();
        return name;
    }
}
