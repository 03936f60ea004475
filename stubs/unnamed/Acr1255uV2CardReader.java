package unnamed;

import android.bluetooth.BluetoothDevice;

import com.obvario.smartcardio.BluetoothTerminalManager;

import java.util.UUID;

/**
 * Stand-in for the card-reader library's ACR1255U-J1 V2 reader (the ACS library is a device
 * vendor's and not served): a {@link BluetoothCardReader2} on its own GATT service, which the scan
 * callback sets on each reader it makes. The stand-in knows none of the reader's UUIDs: each is
 * the nil UUID, which no device advertises.
 */
public final class Acr1255uV2CardReader extends BluetoothCardReader2 {
    public static final UUID SERVICE_UUID = new UUID(0L, 0L);
    public static final UUID WRITE_CHARACTERISTIC_UUID = new UUID(0L, 0L);
    public static final UUID READ_CHARACTERISTIC_UUID = new UUID(0L, 0L);
    public static final UUID[] SERVICE_UUIDS = {SERVICE_UUID};

    public Acr1255uV2CardReader(BluetoothTerminalManager manager, BluetoothDevice device, String name) {
        super(manager, device, name);
    }
}
