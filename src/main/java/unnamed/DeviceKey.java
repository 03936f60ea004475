/*
 * Identifies a device by the attribute map it is built from. The address comes from the map's
 * ADDRESS entry, and equality and hashing combine that address with the trimmed serial number.
 */
package unnamed;

import java.util.HashMap;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public final class DeviceKey extends DeviceEntry {
    public DeviceKey(HashMap hashMap) {
        super((String) hashMap.get("ADDRESS"));
        // Keeps the caller's map itself, so later edits to SERIAL_NUMBER change equals and
        // hashCode.
        this.attributes = hashMap;
    }

    // Two keys are equal when their trimmed serial numbers (missing ones count as "UNKNOWN") and addresses match.
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DeviceKey)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        DeviceKey deviceKey = (DeviceKey) obj;
        String str = (String) deviceKey.attributes.get("SERIAL_NUMBER");
        // Null and empty serials both become UNKNOWN and match each other. A blank serial such as
        // "  " is not empty and trims to "", so it matches neither.
        if (str == null || str.isEmpty()) {
            str = "UNKNOWN";
        }
        String str2 = (String) this.attributes.get("SERIAL_NUMBER");
        if (str2 == null || str2.isEmpty()) {
            str2 = "UNKNOWN";
        }
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(str2.trim(), str.trim());
        equalsBuilder.append(this.address, deviceKey.address);
        return equalsBuilder.isEquals();
    }

    @Override
    public final int hashCode() {
        String str = (String) this.attributes.get("SERIAL_NUMBER");
        if (str == null || str.isEmpty()) {
            str = "UNKNOWN";
        }
        // Uses the same normalized serial and address as equals, keeping hashes of equal keys
        // equal.
        return new HashCodeBuilder(47, 3).append(this.address).append(str.trim()).toHashCode();
    }
}
