/*
 * Looks up the configured host through the resolver once, then moves the shared state from a
 * pending value to the finished marker. The lookup result is discarded: a successful lookup and an
 * UnknownHostException run the same compare-and-set loop, and c() returns -1 on every path.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsResolveTask extends r4b {
    public final ServerAddress dnsConfig;
    public final LoaderFactory resolver;
    public final AtomicReference state;

    public DnsResolveTask(Settings2 settings, LoaderFactory resolver, ServerAddress dnsConfig) {
        // The task name is the host with " dns" appended, so a host "db" gives the name "db dns".
        super(dnsConfig.host.concat(" dns"), false);
        this.resolver = resolver;
        this.dnsConfig = dnsConfig;
        this.state = new AtomicReference(ResolveMarker.initial);
    }

    @Override // unnamed.r4b
    public final long c() {
        ResolveState current;
        ResolveMarker desired = ResolveMarker.finished;
        AtomicReference atomicReference = this.state;
        String str = this.dnsConfig.host;
        try {
            this.resolver.lookup(str);
            do {
                current = (ResolveState) atomicReference.get();
                // getClass throws NullPointerException if the shared state holds null.
                current.getClass();
                // Only a PendingResolve is replaced; any other state is left as it is and the loop
                // exits without retrying.
                if (!(current instanceof PendingResolve)) {
                    return -1L;
                }
            } while (!atomicReference.compareAndSet(current, desired));
            return -1L;
        } catch (UnknownHostException unused) {
            do {
                current = (ResolveState) atomicReference.get();
                current.getClass();
                if (!(current instanceof PendingResolve)) {
                    return -1L;
                }
            } while (!atomicReference.compareAndSet(current, desired));
            return -1L;
        }
    }
}
