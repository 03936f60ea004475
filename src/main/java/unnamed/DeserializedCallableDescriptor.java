/*
 * Property descriptor that adds no behavior of its own and passes every constructor argument, in
 * the same order, to PropertyDescriptorBase.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class DeserializedCallableDescriptor extends PropertyDescriptorBase {
    /**
     * The parameter named source is a Name and deserializationComponentForDelegatedMember is a
     * Pair; both are forwarded unchanged, so what they mean is set entirely by the superclass
     * constructor, and reordering parameters here would misassign them there.
     */
    public DeserializedCallableDescriptor(DeclarationContainer containingDeclaration,
                                          AnnotationSet annotations,
                                          Modality modality,
                                          VisibilityKind visibility,
                                          boolean isVar,
                                          Name source,
                                          NameTable nameResolver,
                                          TypeTable typeTable,
                                          CallableMemberDescriptor.Kind annotatedCallableKind,
                                          boolean isDelegate,
                                          Pair deserializationComponentForDelegatedMember) {
        super(
                containingDeclaration, annotations, modality,
                visibility, isVar, source, nameResolver, typeTable,
                annotatedCallableKind, isDelegate,
                deserializationComponentForDelegatedMember
        );
    }
}
