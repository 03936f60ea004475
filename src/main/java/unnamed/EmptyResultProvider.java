/*
 * A stateless MemberIndex singleton whose lookups find nothing. Member and field lookups return
 * null, findAll returns EmptyList.a, and each name query returns DefaultQualifier.INSTANCE.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class EmptyResultProvider implements MemberIndex {
    public static final EmptyResultProvider INSTANCE = new EmptyResultProvider();

    @Override
    public final Set getNames() {
        return DefaultQualifier.INSTANCE;
    }

    @Override
    public final MemberElement findMember(Name receiver) {
        // Still rejects a null name with NullPointerException, unlike findAll and findField.
        receiver.getClass();
        return null;
    }

    @Override
    public final Collection findAll(Name receiver) {
        return EmptyList.a;
    }

    @Override
    public final FieldMemberWrapper findField(Name receiver) {
        return null;
    }

    @Override
    public final Set getFieldNames() {
        return DefaultQualifier.INSTANCE;
    }

    @Override
    public final Set getMemberNames() {
        return DefaultQualifier.INSTANCE;
    }
}
