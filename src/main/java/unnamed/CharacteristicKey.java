/*
 * Pairs a service UUID with a characteristic UUID as one immutable value. Equality and hashing
 * cover both fields, so two keys naming the same pair match in hash-based collections.
 */
package unnamed;

import java.util.UUID;

public final class CharacteristicKey implements CharacteristicRef {
    public final UUID characteristicUuid;
    public final UUID serviceUuid;

    /**
     * The service UUID comes first. Because equals compares field by field, swapping the arguments
     * builds a different key.
     */
    public CharacteristicKey(UUID uuid, UUID uuid2) {
        this.serviceUuid = uuid;
        this.characteristicUuid = uuid2;
    }

    @Override
    public final UUID getCharacteristicUuid() {
        return this.characteristicUuid;
    }

    @Override
    public final UUID getServiceUuid() {
        return this.serviceUuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof CharacteristicKey) && this.serviceUuid.equals(((CharacteristicKey) obj).serviceUuid) && this.characteristicUuid.equals(((CharacteristicKey) obj).characteristicUuid)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a characteristic hash of 5 and a service hash of 2 give 5 + 2 * 31 = 67.
        return this.characteristicUuid.hashCode() + (this.serviceUuid.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LazyCharacteristic(serviceUuid=" + this.serviceUuid + ", characteristicUuid=" + this.characteristicUuid + ")";
    }
}
