/*
 * Lazily computes one of three views of a class, chosen by the kind byte. Kind 0 gives its nested
 * classes passed through ClassFilters, kind 1 a name-keyed map of its enum-constant fields, and
 * any other kind its declared plus inherited members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class EnumConstantsSupplier implements Function0 {
    public final byte kind;
    public final ClassInfoHolder source;

    public EnumConstantsSupplier(final ClassInfoHolder source, final byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final ClassInfoHolder holder = this.source;
        switch (kind) {
            case 0: {
                final Class<?>[] inner = holder.holder.javaClass.getDeclaredClasses();
                return CollectionUtils.toCollection(SequenceOps.toList(SequenceOps.map(new ClassSequenceFilter(ArraysKt.asSequence(inner),
                        false, ClassFilters.predicate), ClassFilters.mapper)));
            }
            case 1: {
                final Iterable<?> fields = holder.holder.getMembers();
                final ArrayList<Object> entries = new ArrayList<>();

                for (final Object entry : fields) {
                    // Each member is cast to FieldMemberWrapper, so a member of any other type
                    // fails with ClassCastException.
                    if (((FieldMemberWrapper) entry).field.isEnumConstant()) {
                        entries.add(entry);
                    }
                }

                final int expected = CapacityUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(entries, 10));
                // The map is sized from the entry count with a floor of 16. LinkedHashMap keeps
                // member order, and for a duplicate name the later entry replaces the earlier one.
                final int capacity = expected < 16 ? 16 : expected;
                final Map<Object, Object> map = new LinkedHashMap<>(capacity);

                for (final Object entry : entries) {
                    map.put(((FieldMemberWrapper) entry).getName(), entry);
                }

                return map;
            }
            default: {
                return MemberSupport.plus(holder.getDeclaredMembers(), (Iterable) holder.getInheritedMembers());
            }
        }
    }
}
