/*
 * Lets a wrapped sequence be iterated once. getAndSet hands the source to a single iterator()
 * caller, even among concurrent threads, and every later call finds null and reports an error.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements SourceSequence {
    public final AtomicReference sourceRef;

    public OnceSequence(SourceSequence source) {
        this.sourceRef = new AtomicReference(source);
    }

    @Override // unnamed.SourceSequence
    public final Iterator iterator() {
        SourceSequence sourceSequence = (SourceSequence) this.sourceRef.getAndSet((Object) null);
        if (sourceSequence != null) {
            return sourceSequence.iterator();
        }
        CoroutineErrors.reportError("This sequence can be consumed only once.");
        return null;
    }
}
