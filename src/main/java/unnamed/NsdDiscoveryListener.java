/*
 * Receives Android network service discovery callbacks and keeps the shared DiscoveryState in
 * step. Found services are added to discoveredKeys and, unless excluded, pushed into the service
 * channel; lost services are removed again. Both paths use the key from
 * NsdEsclDiscovery.serviceKey, so found and lost events for one service match. A failed start is
 * logged as a warning, and the other stop and lifecycle callbacks do nothing.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import co.touchlab.kermit.Severity;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.channels.Channel;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
    public final DiscoveryState $state;
    public final NsdEsclDiscovery discovery;
    public final Channel $serviceChannel;

    public NsdDiscoveryListener(DiscoveryState discoveryState, NsdEsclDiscovery nsdEsclDiscovery, Channel channel) {
        this.$state = discoveryState;
        this.discovery = nsdEsclDiscovery;
        this.$serviceChannel = channel;
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        AppLogger logger = this.discovery.logger;
        String tag = logger.tag;
        Severity severity = Severity.Warn;
        // Logs only when the configured minimum severity is not above Warn in enum order, so a
        // minimum of Error suppresses the message.
        if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, tag, "Discovery of " + serviceType + " failed: " + errorCode, null);
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStarted(String serviceType) {
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStopped(String serviceType) {
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceFound(NsdServiceInfo serviceInfo) {
        // The key is added before the exclusion check, so excluded services are still tracked and
        // a later onServiceLost removes them too; sending does not depend on whether the key was
        // already present.
        String serviceKey = NsdEsclDiscovery.serviceKey(serviceInfo);
        DiscoveryState discoveryState = this.$state;
        ((ConcurrentHashMap.KeySetView) discoveryState.discoveredKeys).add(serviceKey);
        // Services already excluded are not reported again
        if (!((ConcurrentHashMap.KeySetView) discoveryState.excludedKeys).contains(serviceKey)) {
            // trySend never suspends the callback thread, and its result is not checked here.
            this.$serviceChannel.trySend_JP2dKIU(serviceInfo);
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceLost(NsdServiceInfo serviceInfo) {
        ((ConcurrentHashMap.KeySetView) this.$state.discoveredKeys).remove(NsdEsclDiscovery.serviceKey(serviceInfo));
    }
}
