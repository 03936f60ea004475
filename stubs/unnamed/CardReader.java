package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.obvario.smartcardio.BluetoothTerminal;
import com.obvario.smartcardio.BluetoothTerminalManager;

import java.util.UUID;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the card-reader library's two-slot reader (the ACR1555U terminal type; the ACS
 * library is a device vendor's and not served): the members its slots ({@link ReaderSlot}), the
 * scan callback and the manager use. The reader's own Bluetooth protocol is not rebuilt: no such
 * reader is ever attached here, so every exchange with it fails as not connected.
 */
public class CardReader extends BluetoothTerminal {
    /** The nil UUID: the stand-in knows no service of the reader, and no device advertises this one. */
    public static final UUID[] SERVICE_UUIDS = {new UUID(0L, 0L)};

    /** The reader's slots, filled by the scan callback. */
    public final BluetoothTerminal[] slots = new BluetoothTerminal[2];

    /** Sequence number of the next command. */
    public byte sequence;

    public CardReader(BluetoothTerminalManager manager, BluetoothDevice device, String name) {
        super(manager, device, name);
    }

    public void sendCommand(byte[] command, long timeout, byte slot)
            throws InterruptedException, TimeoutException, DeviceNotConnectedException {
        throw new DeviceNotConnectedException();
    }

    public byte[] receiveResponse(byte slot, long timeout)
            throws InterruptedException, TimeoutException, DeviceNotConnectedException {
        throw new DeviceNotConnectedException();
    }

    public void negotiate(AtrParser parser, long timeout) throws TimeoutException, DeviceNotConnectedException {
        throw new DeviceNotConnectedException();
    }

    public byte[] transceiveRaw(byte slot, byte[] apdu, int length, long timeout) throws DeviceNotConnectedException {
        throw new DeviceNotConnectedException();
    }

    public byte[] controlRaw(byte slot, byte[] command, int length, long timeout) throws DeviceNotConnectedException {
        throw new DeviceNotConnectedException();
    }

    /** Powers the card on again after a failed protocol negotiation. */
    public void reinitialize() throws TimeoutException, DeviceNotConnectedException {
        throw new DeviceNotConnectedException();
    }

    @Override
    public byte[] transmitControl(int controlCode, byte[] command, int maxResponseLength, long timeout)
            throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
        throw new DeviceNotConnectedException();
    }

    @Override
    public byte[] transmitApduWithTimeout(byte[] apdu, int length, long timeout)
            throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, ApduStatusException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
        throw new DeviceNotConnectedException();
    }

    @Override
    public void setMasterKey(byte[] key) {
    }

    @Override
    public void handleCharacteristic(BluetoothGattCharacteristic characteristic) {
    }

    @Override
    public int getTerminalType() {
        return BluetoothTerminalManager.TERMINAL_TYPE_ACR1555U;
    }

    @Override
    public void openTerminal(long timeout)
            throws InterruptedException, TimeoutException, DataException, PowerException, CardAbsentException, UnexpectedMessageException, ReaderClosedException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, InvalidResponseException, NamedFailure, SequenceException, NotificationException, ErrorCodeException2, TextException, AuthenticationFailedException, MessageException6, CardRemovedException, ReaderIoException {
        throw new DeviceNotConnectedException();
    }

    @Override
    public byte[] powerOnCard(long timeout)
            throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardResetException, CardPoweredOffException, CharacteristicNotFoundException, ApduStatusException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
        throw new DeviceNotConnectedException();
    }

    @Override
    public int selectProtocol(int preferredProtocols, long timeout) throws ProtocolMismatchException {
        return 0;
    }
}
