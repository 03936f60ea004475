package unnamed;

/**
 * Stand-in for the Zebra printer SDK's discovery handler (the SDK is not served): what a network
 * discovery reports to.
 */
public interface DiscoveryHandler {
    void onPrinterFound(DeviceKey printer);

    void onDiscoveryError(String message);
}
