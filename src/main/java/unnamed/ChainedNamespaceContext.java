/*
 * Resolves XML namespace bindings through a chain of scopes. Each instance keeps its own bindings
 * in a SimpleNamespaceContext. When a local lookup finds nothing, it asks its parent, which does
 * the same up to the root. A prefix lookup treats an empty URI as unbound and ends with "" when no
 * scope has it, while a URI lookup treats null as unbound. getPrefixes merges local and inherited
 * prefixes into a set, and iterator yields the parent's bindings before the local ones.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashSet;
import java.util.Iterator;

import nl.adaptivity.xmlutil.SimpleNamespaceContext;
import kotlin.jvm.internal.Intrinsics;

public final class ChainedNamespaceContext implements NamespaceScope {

    // Chain to a parent for delegation.
    public final ChainedNamespaceContext parent;

    // Internal context for this scope.
    public final SimpleNamespaceContext namespaces;

    /**
     * The two arrays become this scope's bindings; a null parent marks the root of the chain.
     */
    public ChainedNamespaceContext(ChainedNamespaceContext parent, String[] prefixes, String[] namespaceUris) {
        this.parent = parent;
        namespaces = new SimpleNamespaceContext((CharSequence[])prefixes, (CharSequence[])namespaceUris);
    }

    @Override
    public final String getNamespaceURI(String prefix) {
        // A null prefix fails here with NullPointerException before any scope is searched.
        prefix.getClass();

        String namespaceURI = namespaces.getNamespaceURI(prefix);
        // An empty string from the local context means no local binding, so the parent chain
        // decides; a null answer from the parent is replaced by "".
        if (Intrinsics.areEqual(namespaceURI, "")) {
            ChainedNamespaceContext parent = this.parent;
            if (parent != null) {
                String parentUri = parent.getNamespaceURI(prefix);
                if (parentUri != null)
                    return parentUri;
            }
            return "";
        }
        return namespaceURI;
    }

    @Override
    public final String getPrefix(String namespaceUri) {
        namespaceUri.getClass();

        String prefix = namespaces.getPrefix(namespaceUri);
        // Recursion climbs the chain until some scope knows the URI or the root returns null.
        if (prefix == null) {
            ChainedNamespaceContext parent = this.parent;
            if (parent != null) {
                return parent.getPrefix(namespaceUri);
            }
            return null;
        }
        return prefix;
    }

    @Override
    public final Iterator getPrefixes(String namespaceUri) {
        namespaceUri.getClass();

        /*
            Returns an iterator for namespace prefixes bound to a given namespace, by searching all contexts recursively.
         */
        SimpleNamespaceContext namespaces = this.namespaces;
        ChainedNamespaceContext parent = this.parent;

        // At the root the local iterator is returned as is, with no copy or deduplication.
        if (parent == null) {
            return namespaces.getPrefixes(namespaceUri);
        } else {
            // The set drops prefixes found both here and in an ancestor; its iteration order is
            // unspecified.
            HashSet hashSet = new HashSet();
            Iterator<String> prefixes = namespaces.getPrefixes(namespaceUri);

            while (prefixes.hasNext()) {
                hashSet.add((String)prefixes.next());
            }

            ItemSequence iterator = SequenceUtils.asSequence(parent.getPrefixes(namespaceUri));
            DispatchingFunction2 transform = new DispatchingFunction2(this, (byte)11);

            // Inherited prefixes reach the set only if they pass the filter predicate bound to
            // this context.
            FilterSequence filtered = new FilterSequence(iterator, true, transform);
            FilterSequenceIterator iterator2 = new FilterSequenceIterator(filtered);

            while(iterator2.hasNext()) {
                hashSet.add((String)iterator2.next());
            }

            Iterator iterator3 = hashSet.iterator();
            iterator3.getClass();

            return iterator3;
        }
    }

    @Override
    public final Iterator iterator() {
        SimpleNamespaceContext namespaces = this.namespaces;
        ChainedNamespaceContext parent = this.parent;

        // The parent's bindings are used only when its iterator has at least one entry; with an
        // empty local scope the parent's iterator is returned alone.
        if (parent != null && parent.iterator().hasNext()) {
            if (namespaces.size() == 0)
                return parent.iterator();

            ItemSequence iterator3 = SequenceUtils.asSequence(parent.iterator());
            ItemSequence iterator4 = SequenceUtils.asSequence(namespaces.iterator());
            // Parent bindings come first, and unlike getPrefixes nothing is deduplicated here.
            return new BlockIterator(SequenceUtils.flatten(ArrayHelpers.asSequence(new ItemSequence[]{iterator3, iterator4})));
        } else {
            return namespaces.iterator();
        }
    }
}
