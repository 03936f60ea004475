package unnamed;

import java.util.UUID;

/**
 * Names a Bluetooth GATT characteristic by its service UUID and its own UUID (CharacteristicKey).
 */
public interface CharacteristicRef {
    UUID getCharacteristicUuid();

    UUID getServiceUuid();
}
