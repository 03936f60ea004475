/*
 * Read-only iterator over a MappableList's items; it applies the list's mapper to each element
 * only when next is called.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappingIterator implements Iterator, KMappedMarker {

  public final MappableList source;
  public final Iterator iterator;

  public MappingIterator(MappableList iterable) {
    this.source = iterable;
    this.iterator = iterable.items.iterator();
  }

  @Override
  public final boolean hasNext() {
    return this.iterator.hasNext();
  }

  @Override
  public final Object next() {
    // The mapper runs on every next call, and results are not cached.
    return source.mapper.invoke(this.iterator.next());
  }

  @Override
  public final void remove() {
    // Removal is always refused, which keeps the mapped view read-only.
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
