/*
 * Member scope that lists the package views beneath a package. collectDescriptors asks
 * parentPackage for the members under ownerModuleDescriptor and keeps those whose names pass
 * nameFilter and are not synthetic. It resolves each kept name to a package view and keeps the
 * views whose memberScope property check is false. Classifier names are always
 * DefaultQualifier.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.EmptyList;

public final class SubpackagesCollector extends MemberScopeBase {
    public final FrontendModuleKey ownerModuleDescriptor;
    public final TypeCheck parentPackage;

    public SubpackagesCollector(TypeCheck parentPackage, FrontendModuleKey packageView) {
        // The getClass calls make a null argument throw NullPointerException at construction.
        parentPackage.getClass();
        packageView.getClass();
        this.parentPackage = parentPackage;
        this.ownerModuleDescriptor = packageView;
    }

    @Override
    public final Collection collectDescriptors(DescriptorKindFilter kindFilter, SingleArgLambda nameFilter) {
        kindFilter.getClass();
        // Yields an empty list unless the filter accepts PACKAGES_MASK kinds.
        if (!kindFilter.acceptsKind(DescriptorKindFilter.PACKAGES_MASK)) {
            return EmptyList.INSTANCE;
        }
        FrontendModuleKey PackageViewDescriptorImpl = this.ownerModuleDescriptor;
        // The search still runs when the owner's descriptor is empty, unless the filter also
        // excludes SubpackageMarker.MARKER; that combination returns an empty list.
        if (!PackageViewDescriptorImpl.descriptor.isEmpty() || !kindFilter.excludes.contains(SubpackageMarker.MARKER)) {
            TypeCheck packageFragment = this.parentPackage;
            Collection listMembers = packageFragment.listMembers(PackageViewDescriptorImpl, nameFilter);
            // The size sets capacity only; skipped members leave the list shorter than
            // listMembers.
            ArrayList arrayList = new ArrayList(listMembers.size());
            Iterator it = listMembers.iterator();
            while (it.hasNext()) {
                Name name = ((FrontendModuleKey) it.next()).descriptor.getSource();
                PackageViewDescriptor found = null;
                // nameFilter runs on every listed name, synthetic ones included, because the
                // synthetic test comes after it.
                if (((Boolean) nameFilter.invoke(name)).booleanValue() && !name.synthetic) {
                    PackageViewDescriptor packageView = packageFragment.getPackageView(PackageViewDescriptorImpl.resolveKey(name));
                    // Views for which the property read through TicketUtils.runBlock yields true
                    // are dropped.
                    if (!((Boolean) TicketUtils.runBlock(packageView.memberScope, PackageViewDescriptor.PROPERTIES[1])).booleanValue()) {
                        found = packageView;
                    }
                }
                if (found != null) {
                    arrayList.add(found);
                }
            }
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set getClassifierNames() {
        return DefaultQualifier.INSTANCE;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.ownerModuleDescriptor + " from " + this.parentPackage;
    }
}
