/*
 * Presents an ItemLookup of namespace bindings as a freezable namespace context. Prefix and URI
 * lookups go straight to the lookup. freeze builds a SimpleNamespaceContext from the lookup's
 * entries array. getPrefixes chains an index range, a filter and a map into one sequence and
 * iterates it. The adapter keeps the lookup itself, so later changes to it show through every
 * method except an already frozen result.
 */
package unnamed;

import java.util.Iterator;

import nl.adaptivity.xmlutil.SimpleNamespaceContext;

public final class NamespaceContextAdapter implements FreezableNamespaceContext {
    public final ItemLookup namespaces;
    
    public NamespaceContextAdapter(final ItemLookup namespaces) {
        this.namespaces = namespaces;
    }
    
    @Override
    public final FreezableNamespaceContext freeze() {
        // With 3 bindings, 3 << 1 = 6, so entries 0 to 5 are taken and any spare capacity past
        // them is left out.
        final ItemLookup namespaces = this.namespaces;
        // each namespace takes a prefix slot and a URI slot, hence twice the size
        return new SimpleNamespaceContext((String[]) ArrayUtils.copyOfRange(namespaces.entries, 0, namespaces.size() << 1));
    }
    
    @Override
    public final String getNamespaceURI(final String prefix) {
        return this.namespaces.getNamespaceURI(prefix);
    }
    
    @Override
    public final String getPrefix(final String namespaceURI) {
        return this.namespaces.getPrefix(namespaceURI);
    }
    
    @Override
    public final Iterator getPrefixes(final String namespaceURI) {
        final ItemLookup namespaces = this.namespaces;
        // walks the indices from last to first, keeps those bound to the URI and maps them to their prefixes
        final int last = namespaces.size() - 1;
        // Counting down means bindings added later are yielded first. With size 0, last is -1 and
        // the range from -1 down to 0 is empty, so the iterator has no elements.
        final IntProgressionRange indices = new IntProgressionRange(last, 0, -1);
        final IterableSequence indexSequence = new IterableSequence(indices, (byte) 1);
        final BoundPredicate matchesUri = new BoundPredicate(namespaces, namespaceURI, (byte) 28);
        final FilteredSequence matching = new FilteredSequence(indexSequence, true, matchesUri);
        final BoundMapper toPrefix = new BoundMapper(namespaces, (byte) 12);
        final MappedSequence prefixes = new MappedSequence(matching, toPrefix);
        return new SequenceIterator(prefixes);
    }
    
    @Override
    public final Iterator iterator() {
        return new SwitchingIterator(this.namespaces, (byte) 3);
    }
}
