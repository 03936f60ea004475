/*
 * Supplies default lookups for a descriptor scope. Variable, function and general descriptor
 * queries return EmptyItems.INSTANCE, while the classifier and variable-name queries return null.
 * Class and package names are derived from getContributedDescriptors. A subclass that overrides
 * only that method therefore gets both name sets filled from its own descriptors.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class MemberScopeBase implements DescriptorScope {

    @Override
    public Collection getContributedVariables(Name name, NoLookupLocation location) {
        return (Collection) EmptyItems.INSTANCE;
    }

    @Override
    public Collection getContributedFunctions(Name name, NoLookupLocation location) {
        return (Collection) EmptyItems.INSTANCE;
    }

    @Override
    public MappingEntry getContributedClassifier(Name name, NoLookupLocation location) {
        return null;
    }

    @Override
    public Set getVariableNames() {
        // Returns null rather than an empty set, so callers must check for null.
        return null;
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindSelector indexOrName, NameFilter children) {
        return EmptyItems.INSTANCE;
    }

    @Override
    public Set getClassNames() {
        Iterable descriptors = (Iterable) this.getContributedDescriptors(DescriptorKindSelector.CLASSES, ValueKindMapper.ACCEPT_ALL);
        // The LinkedHashSet drops duplicate names and keeps the order in which they were first
        // seen. Descriptors that are not ClassMemberDescriptor are skipped even under the CLASSES
        // filter.
        Collection names = new LinkedHashSet();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof ClassMemberDescriptor) {
                Name name = ((ClassMemberDescriptor) descriptor).getName();
                names.add(name);
            }
        }

        return (Set) names;
    }

    @Override
    public Set getPackageNames() {
        // Uses the same filtering as getClassNames, but with the PACKAGES kind and
        // PackageMemberDescriptor.
        Iterable descriptors = (Iterable) this.getContributedDescriptors(DescriptorKindSelector.PACKAGES, ValueKindMapper.ACCEPT_ALL);
        Collection names = new LinkedHashSet();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof PackageMemberDescriptor) {
                Name name = ((PackageMemberDescriptor) descriptor).getName();
                names.add(name);
            }
        }

        return (Set) names;
    }
}
