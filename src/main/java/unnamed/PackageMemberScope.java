/*
 * Member scope for one package fragment built from a ProtoMessage. The constructor hands the
 * message's type table, version requirements, functions, properties and type aliases, plus the
 * resolver, version and components, to MemberScopeBase. Lookups then combine those declarations
 * with classes from the components' classFactories. getContributedFunctions adds every class each
 * factory lists for the package, and containsClassifierName also asks each factory. Classifier
 * lookups are recorded with the lookup tracker before delegating.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.EmptyList;

public final class PackageMemberScope extends MemberScopeBase {
    /**
     * The package name taken from the container; it is the key for factory queries and for new
     * class descriptors.
     */
    public final Scope2 packageFragment;
    public final NavigatorHost container;
    public final ProtoMessage proto;
    public final String debugName;

    public PackageMemberScope(NavigatorHost container, ProtoMessage proto,
            MappingSource nameResolver,
            BinaryVersion metadataVersion, ContainerSource source,
            MapperState components, String debugName,
            Function0 classNames) {
        // requireNonNull makes construction fail with NullPointerException if components,
        // nameResolver, metadataVersion or any of the listed proto fields is null. container,
        // source and classNames are not checked.
        super(new UploadArgs(
                Objects.requireNonNull(components),
                Objects.requireNonNull(nameResolver),
                container,
                new PackageRegistry(Objects.requireNonNull(proto.typeTable)),
                RequirementTables.create(Objects.requireNonNull(proto.versionRequirements)),
                Objects.requireNonNull(metadataVersion),
                source,
                null,
                EmptyList.INSTANCE),
                Objects.requireNonNull(proto.functions),
                Objects.requireNonNull(proto.properties),
                Objects.requireNonNull(proto.typeAliases),
                classNames);

        this.container = container;
        this.proto = proto;
        this.debugName = debugName;
        // container must be a PackageFragmentBase, otherwise this cast throws ClassCastException.
        this.packageFragment = ((PackageFragmentBase) container).fqName;
    }

    @Override
    public final Collection getContributedFunctions(DescriptorKindFilter kindFilter,
            SingleArgLambda nameFilter) {
        kindFilter.getClass();
        List normalDeclarations = computeDescriptors(kindFilter, nameFilter,
                NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
        // context is inherited from the base; its components must be a MapperState.
        Iterable packageFragments = (Iterable) ((MapperState) context.components).classFactories;
        ArrayList newlyAddedDeclarations = new ArrayList();
        // Every factory contributes all the classes it reports for this package name.
        for (ClassFactory fragment : (Iterable<ClassFactory>) packageFragments) {
            ListAppenderKt.addAll(newlyAddedDeclarations,
                    (Iterable) fragment.getAllClasses(this.packageFragment));
        }
        // The computed declarations and the factory-provided classes are combined and returned
        // together.
        return CollectionUtils.plus(normalDeclarations, newlyAddedDeclarations);
    }

    @Override
    public final void computeImplicitFunctions(ArrayList result, SingleArgLambda nameFilter) {
    }

    @Override
    public final MappingEntry getContributedClassifier(
            Name name,
            NoLookupLocation location) {
        name.getClass();
        location.getClass();
        // The lookup is recorded before delegating, so it is tracked even when no classifier is
        // found.
        ConnectionViews.recordLookup((LookupTracker) ((MapperState) context.components).lookupTracker,
                location, this.container, name);
        return super.getContributedClassifier(name, location);
    }

    @Override
    public final ClassOwner getClassDescriptor(Name name) {
        name.getClass();
        // Builds a new ClassOwner for any name, without checking that such a class exists.
        return new ClassOwner(this.packageFragment, name);
    }

    @Override
    public final Set getFunctionNames() {
        // All three name getters return the same DefaultQualifier.INSTANCE object.
        return DefaultQualifier.INSTANCE;
    }

    @Override
    public final Set getVariableNames() {
        return DefaultQualifier.INSTANCE;
    }

    @Override
    public final Set getClassifierNames() {
        return DefaultQualifier.INSTANCE;
    }

    @Override
    public final boolean containsClassifierName(Name name) {
        name.getClass();
        // Names known to the scope are checked first. After that, the first factory that would
        // create the class makes the answer true.
        if (getClassNames().contains(name)) {
            return true;
        }
        Iterable factories = (Iterable) ((MapperState) context.components).classFactories;
        for (ClassFactory factory : (Iterable<ClassFactory>) factories) {
            if (factory.shouldCreateClass(packageFragment, name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return this.debugName;
    }
}
