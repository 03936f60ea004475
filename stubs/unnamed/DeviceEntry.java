package unnamed;

import java.util.Map;

/**
 * Stand-in for the Zebra printer SDK's discovered printer (the SDK is not served; DeviceKey, its
 * network kind, is in the tree): the printer's address and the discovery's data about it.
 */
public class DeviceEntry {
    public final String address;
    protected Map<String, String> attributes;

    public DeviceEntry(String address) {
        this.address = address;
    }

    /** The discovery's data (PORT_NUMBER, MODEL, SYSTEM_NAME, SERIAL_NUMBER, ...). */
    public Map<String, String> getProperties() {
        return attributes;
    }
}
