package unnamed;

/**
 * Stand-in for the Zebra printer SDK's network discovery (the SDK is not served, and a Zebra printer
 * is a device that is not rebuilt): no Zebra printer answers on this machine, so the discovery
 * reports none and returns.
 */
public final class DiscoveryRunner {
    private DiscoveryRunner() {
    }

    public static void run(DiscoveryHandler handler) {
    }
}
