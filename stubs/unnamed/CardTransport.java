package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.obvario.smartcardio.BluetoothTerminal;
import com.obvario.smartcardio.BluetoothTerminalManager;

import java.util.UUID;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the card-reader library's two-slot transport (the AMR220-C terminal type; the ACS
 * library is a device vendor's and not served): the members its slots ({@link IccCardWrapper},
 * {@link PiccCardAdapter}), the scan callback and the manager use. The reader's own Bluetooth
 * protocol is not rebuilt: no such reader is ever attached here, so every exchange fails as not
 * connected.
 */
public class CardTransport extends BluetoothTerminal {
    /** The nil UUID: the stand-in knows no service of the reader, and no device advertises this one. */
    public static final UUID[] SERVICE_UUIDS = {new UUID(0L, 0L)};

    /** The transport's slots, filled by the scan callback. */
    public final BluetoothTerminal[] slots = new BluetoothTerminal[2];

    /** Sequence number of the next command. */
    public byte sequence;

    public CardTransport(BluetoothTerminalManager manager, BluetoothDevice device, String name) {
        super(manager, device, name);
    }

    /** A command frame: type, sequence number and payload. */
    public static byte[] buildCommand(byte type, byte sequence, byte[] payload, int length) {
        byte[] frame = new byte[2 + length];
        frame[0] = type;
        frame[1] = sequence;
        if (length > 0) {
            System.arraycopy(payload, 0, frame, 2, length);
        }
        return frame;
    }

    public byte[] sendCommand(byte[] command, long timeout, byte expectedType)
            throws InterruptedException, TimeoutException, DeviceNotConnectedException {
        throw new DeviceNotConnectedException();
    }

    public byte[] readResponse(byte slot, long timeout)
            throws InterruptedException, TimeoutException, DeviceNotConnectedException {
        throw new DeviceNotConnectedException();
    }

    public byte[] readResponse(byte pollInterval, byte retryCount, byte timeoutValue, long timeout)
            throws InterruptedException, TimeoutException, DeviceNotConnectedException {
        throw new DeviceNotConnectedException();
    }

    public byte[] transmit(long timeout, int length, byte[] apdu) throws DeviceNotConnectedException {
        throw new DeviceNotConnectedException();
    }

    public void configure(AtrParser parser, long timeout) throws TimeoutException, DeviceNotConnectedException {
        throw new DeviceNotConnectedException();
    }

    /** Powers the card on again after a failed protocol configuration. */
    public void reconnect() throws TimeoutException, DeviceNotConnectedException {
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
        return BluetoothTerminalManager.TERMINAL_TYPE_AMR220_C;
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
