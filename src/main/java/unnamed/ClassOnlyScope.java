/*
 * Wraps a delegate member scope so that lookups return only class descriptors. The three name-set
 * queries pass straight to the delegate, so they may list names that the filtered lookups then
 * drop. getContributedDescriptors narrows the caller's kind filter to classifier kinds and keeps
 * only ClassDescriptor results. getContributedClassifier returns the delegate's answer only when
 * it is a ClassDescriptorImpl or a MappingEntryImpl.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl;

public final class ClassOnlyScope extends MemberScopeImpl {

    public ClassOnlyScope(MemberScope memberscope) {
        // Calling getClass on the argument throws a NullPointerException at construction for a
        // null delegate, rather than at the first query.
        memberscope.getClass();
        delegate = memberscope;
    }

    @Override
    public final Set getFunctionNames() {
        return delegate.getFunctionNames();
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter descriptorkindfilter, SingleArgLambda singleargl) {
        descriptorkindfilter.getClass();
        int mask = DescriptorKindFilter.CLASSIFIERS_MASK;
        // Only the classifier bits of the requested mask survive; when none remain, i is 0 and an
        // empty list comes back without asking the delegate.
        int i = descriptorkindfilter.kindMask & mask;
        DescriptorKindFilter restricted;
        if (i == 0) {
            restricted = null;
        } else {
            // The caller's excludes carry over unchanged; only the kind mask is narrowed.
            restricted = new DescriptorKindFilter(i, descriptorkindfilter.excludes);
        }
        if (restricted == null) {
            return EmptyList.INSTANCE;
        }
        Iterable descriptors = (Iterable) delegate.getContributedDescriptors(restricted, singleargl);
        ArrayList result = new ArrayList();
        for (Object obj : descriptors) {
            // Descriptors that are not ClassDescriptor instances are dropped, so the list holds
            // class descriptors only.
            if (obj instanceof ClassDescriptor) {
                result.add(obj);
            }
        }

        return result;
    }

    @Override
    public final Set getVariableNames() {
        return delegate.getVariableNames();
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(Name name, NoLookupLocation nolookuplocation) {
        name.getClass();
        nolookuplocation.getClass();
        ClassifierDescriptor classifier = delegate.getContributedClassifier(name, nolookuplocation);
        if (classifier != null) {
            ClassDescriptorImpl classDescriptor = null;
            if (classifier instanceof ClassDescriptorImpl) {
                classDescriptor = (ClassDescriptorImpl) classifier;
            }
            if (classDescriptor != null)
                return classDescriptor;
            // Any other non-null classifier type falls through to null, the same answer as an
            // unknown name.
            if (classifier instanceof MappingEntryImpl) {
                return (MappingEntryImpl) classifier;
            }
        }
        return null;
    }

    @Override
    public final Set getClassifierNames() {
        return delegate.getClassifierNames();
    }

    @Override
    public final String toString() {
        return "Classes from " + delegate;
    }

    public final MemberScope delegate;
}
