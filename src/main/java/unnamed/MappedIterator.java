/*
 * Iterator with two modes, fixed by the constructor used. Mode 0 walks a chain of Node2 values and
 * asks the subclass for each successor through nextNode. Mode 1 wraps another iterator and maps
 * each of its elements through extractValue, which by default returns a map entry's value. Removal
 * is supported only in mode 1, where it is passed on to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class MappedIterator implements Iterator {

    public final byte mode; 
    public Object state; // Node2 or Iterator

    public MappedIterator(Node2 state) {
        this.mode = 0;
        this.state = state;
    }

    public MappedIterator(Iterator state) {
        state.getClass();
        this.mode = 1;
        this.state = state;
    }

    public abstract Node2 nextNode();

    public Object extractValue(Object item) {
        // The default mapping casts each element to Map.Entry, so any other element type fails
        // with ClassCastException unless a subclass overrides this method.
        return ((Map.Entry) item).getValue();
    }

    @Override
    public final boolean hasNext() {
        byte mode = this.mode;
        switch (mode) {
            // In node mode the held node is the next element, so iteration ends once nextNode has
            // returned null.
            case 0: return null != ((Node2) this.state);
            default: return ((Iterator) this.state).hasNext();
        }
    }

    @Override
    public final Object next() {
        byte mode = this.mode;
        switch (mode) {
            case 0: {
            Node2 node;
            if (hasNext()) {
                node = (Node2) this.state;
                // The current node is kept before advancing, so state now holds whatever nextNode
                // returned, and the next call will hand that out.
                this.state = this.nextNode();
            } else {
                // When the chain is exhausted, CoroutineErrors.noSuchElement is called instead of
                // handing out a node.
                CoroutineErrors.noSuchElement();
                node = null;
            }
            return node; }
            default: {
                return this.extractValue(((Iterator) this.state).next());
            }
        }
    }
    
    
    @Override
    public final void remove() {
        byte mode = this.mode;
        switch (mode) {
            case 0: 
                throw new UnsupportedOperationException();
            default: 
                ((Iterator) this.state).remove(); 
        }
    }
}
