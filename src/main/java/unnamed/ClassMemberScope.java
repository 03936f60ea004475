/*
 * Serves the members of one class as a lookup scope built on two lists, one of functions and one
 * of properties, each kept in a StorageLazyValue. The constructor pairs each value with a
 * MemberListLoader made from this scope and a distinct selector byte. Every lookup reads its list
 * through TicketUtils.runBlock, using the matching key from memberProperties. Name lookups scan
 * the list linearly, the descriptor query returns both lists joined, and classifier lookup always
 * yields null.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.jvm.internal.Intrinsics;

public final class ClassMemberScope
        extends MemberScopeBase {
    /**
     * Index 0 is the key for the functions list and index 1 the key for the properties list. Every
     * read below picks its key by these fixed positions, so reordering the array would swap the
     * two keys.
     */
    public final static PropertyKey[] memberProperties = new PropertyKey[]{
            new PropertyReference(ClassMemberScope.class, "functions", "getFunctions()Ljava/util/List;", 0),

            new PropertyReference(ClassMemberScope.class, "properties", "getProperties()Ljava/util/List;", 0)};
    public final ClassSource jClass;
    public final boolean isStaticScope;
    public final StorageLazyValue functionsValue;
    public final StorageLazyValue propertiesValue;

    public ClassMemberScope(ClassDescriptor3 container, ClassSource jClass, boolean isStaticScope) {
        super();
        // Throws NullPointerException when container is null; the container is then handed to both
        // StorageLazyValue objects.
        container.getClass();
        this.jClass =
                jClass;
        this.isStaticScope =
                isStaticScope;
        ClassKind kind =
                ClassKind.CLASS;
        MemberListLoader functionsInit =
                new MemberListLoader(this, (byte) 0);
        functionsValue =
                new StorageLazyValue(container, functionsInit);

        MemberListLoader propertiesInit = new MemberListLoader(this, (byte) 1);
        propertiesValue =
                new StorageLazyValue(container, propertiesInit);
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, SingleArgLambda nameFilter) {
        // Only kindFilter is checked, and only for null. Neither filter narrows the result, which
        // lists all functions followed by all properties.
        kindFilter.getClass();
        PropertyKey[] properties = memberProperties;
        PropertyKey functionsKey = properties[0];
        List functions = (List) TicketUtils.runBlock(functionsValue, functionsKey);
        PropertyKey propertiesKey = properties[1];
        List properties1 = (List) TicketUtils.runBlock(propertiesValue, propertiesKey);
        return CollectionUtils.plus(functions, properties1);
    }

    @Override
    public final Collection getContributedFunctions(Name name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        PropertyKey functionsKey = memberProperties[0];
        // Keeps the entries whose name equals the argument, using Intrinsics.areEqual, which
        // treats two nulls as equal, and preserves list order. With no match, the fresh
        // ResultCollection comes back empty, and each call scans the whole list.
        Iterable iterable = (List) TicketUtils.runBlock(functionsValue, functionsKey);
        ResultCollection result = new ResultCollection();
        Iterator iterator = iterable.iterator();
        while (true) {
            Iterator remaining = iterator;
            if (remaining.hasNext()) {
                Object o = remaining.next();
                Object element1 = o;
                if (Intrinsics.areEqual(((FunctionMember) element1).getName(), name))
                    result.add(o);
            } else {
                return result;
            }
        }
    }

    @Override
    public final MappingEntry getContributedClassifier(Name name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        // This scope contributes no classifiers, so callers get null once the null checks pass.
        return null;
    }

    @Override
    public final Collection getContributedVariables(Name name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        PropertyKey propertiesKey = memberProperties[1];
        // Runs the same linear name filter as getContributedFunctions, but over the properties
        // list. Every property sharing the name ends up in the result.
        Iterable iterable = (List) TicketUtils.runBlock(propertiesValue, propertiesKey);
        ResultCollection result = new ResultCollection();
        Iterator it = iterable.iterator();
        while (true) {
            Iterator iterator = it;
            if (iterator.hasNext()) {
                Object obj = iterator.next();
                PropertyMember property = (PropertyMember) obj;
                if (Intrinsics.areEqual(property.getName(), name))
                    result.add(obj);
            } else {
                return result;
            }
        }
    }
}
