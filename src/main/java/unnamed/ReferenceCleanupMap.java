/*
 * ih6 variant that owns two ReferenceQueues, one for keys and one for values. f passes keyQueue to
 * the inherited a and valueQueue to b, while e only drains keyQueue by polling until poll returns
 * null and discards what it gets.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ReferenceCleanupMap extends ih6 {
    public final ReferenceQueue keyQueue = new ReferenceQueue();
    public final ReferenceQueue valueQueue = new ReferenceQueue();

    public ReferenceCleanupMap(com.google.common.collect.f map, int i) {
        super(map, i);
    }

    @Override // unnamed.ih6
    public final void e() {
        while (this.keyQueue.poll() != null) {
        }
    }

    @Override // unnamed.ih6
    public final void f() {
        a(this.keyQueue);
        b(this.valueQueue);
    }

    @Override // unnamed.ih6
    public final ih6 l() {
        // Returns this same instance, not a new one.
        return this;
    }
}
