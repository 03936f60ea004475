/*
 * Turns the NsdManager resolve callbacks into a single CancellableContinuation result. A stopped
 * resolution resumes with an empty ResolveOutcome. A failure is logged at Debug and resumes with
 * ResolverBusy.a or an empty outcome. Success resumes with the resolved service info. Every resume
 * is skipped once the continuation is no longer active, and a success arriving then goes to
 * $onResolved instead.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import co.touchlab.kermit.Severity;

import kotlinx.coroutines.CancellableContinuation;

public final class NsdResolveListener implements NsdManager.ResolveListener {
    public final CancellableContinuation $continuation;
    public final CallbackFactory $onResolved;
    public final NsdEsclDiscovery this$0;

    public NsdResolveListener(CancellableContinuation cancellableContinuationImpl, CallbackFactory callbackFactory, NsdEsclDiscovery nsdEsclDiscovery) {
        this.$continuation = cancellableContinuationImpl;
        this.$onResolved = callbackFactory;
        this.this$0 = nsdEsclDiscovery;
    }

    @Override
    public final void onResolutionStopped(NsdServiceInfo nsdServiceInfo) {
        // A null NsdServiceInfo throws here, before the continuation is touched.
        nsdServiceInfo.getClass();
        CancellableContinuation cancellableContinuationImpl = this.$continuation;
        // The isActive check keeps a cancelled or already-resumed continuation from being resumed
        // a second time, which would throw.
        if (cancellableContinuationImpl.isActive()) {
            cancellableContinuationImpl.resumeWith(new ResolveOutcome(null));
        }
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo nsdServiceInfo, int i) {
        nsdServiceInfo.getClass();
        TaggedLogger logger = this.this$0.logger;
        Severity severity = Severity.Debug;
        // The log line is built only when the configured minimum severity is Debug or lower.
        if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, logger.tag, "Couldn't resolve " + nsdServiceInfo.getServiceName() + ": " + i, null);
        }
        // error code 3: the resolver is still busy with another request
        Object obj = i == 3 ? ResolverBusy.a : new ResolveOutcome(null);
        CancellableContinuation cancellableContinuationImpl = this.$continuation;
        if (cancellableContinuationImpl.isActive()) {
            cancellableContinuationImpl.resumeWith(obj);
        }
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        CancellableContinuation cancellableContinuationImpl = this.$continuation;
        if (cancellableContinuationImpl.isActive()) {
            cancellableContinuationImpl.resumeWith(new ResolveOutcome(nsdServiceInfo));
        } else {
            this.$onResolved.invoke(nsdServiceInfo);
        }
    }
}
