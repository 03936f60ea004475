/*
 * Value holder that pairs a device manufacturer and a model string; it is compared, hashed and
 * printed by both fields.
 */
package unnamed;

public final class DeviceInfo {

    public final String manufacturer;
    public final String model;
    public DeviceInfo(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceInfo) {
                DeviceInfo other = (DeviceInfo)obj;
                return this.manufacturer.equals(other.manufacturer) && this.model.equals(other.model);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
    public int hashCode() {
        // The manufacturer is weighted by 31 so swapped values usually hash differently. Equal
        // objects always hash alike because both methods use the same two fields.
        return 31 * this.manufacturer.hashCode() + this.model.hashCode();
    }

    public String toString() {
        return "DeviceInfo(manufacturer=" + this.manufacturer + ", model=" + this.model + ')';
    }
}
