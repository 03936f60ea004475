/*
 * A ReferenceBase built from a queue, referent and hash that also carries another ReferenceBase,
 * which getNode returns.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class WeakNodeRef extends ReferenceBase {
  
  public final ReferenceBase node;
  
  public WeakNodeRef(
      final ReferenceQueue queue, final Object referent, final int hash, final ReferenceBase node) {
    super(queue, referent, hash);
    this.node = node;
  }
  
  @Override
  public final EntryKey getNode() {
    return node;
  }
}
