/*
 * Declaration contract that adds a modality, a flag, entries, two member slots, an owner, a value
 * and an owner-taking copy to naming and scope.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.km.Modality;

public interface ModalDeclaration extends NamedDeclaration, DeclarationScope {
    boolean isFlagged();

    List getEntries();

    MemberSlot firstSlot();

    Modality getModality();

    MemberSlot secondSlot();

    ModalDeclaration copy(DeclarationOwner owner, CopyOptions options);

    DeclarationOwner getOwner();

    Object getValue();
}
