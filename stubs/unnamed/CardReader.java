package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.obvario.smartcardio.BluetoothTerminal;
import com.obvario.smartcardio.BluetoothTerminalManager;

import com.sydelio.hardware.nfc.AcsReaderStandIn;

import java.util.UUID;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the card-reader library's two-slot reader (the ACR1555U terminal type; the ACS
 * library is a device vendor's and not served): the members its slots ({@link ReaderSlot}), the
 * scan callback and the manager use. The reader's own Bluetooth protocol is not rebuilt: the
 * reader links to the reader stand-in at its device's address (AcsReaderStandIn) where one stands,
 * whose contactless slot (slot 0) it powers on and exchanges APDUs with; without one, every
 * exchange fails as not connected.
 */
public class CardReader extends BluetoothTerminal {
    /** The nil UUID: the stand-in knows no service of the reader, and no device advertises this one. */
    public static final UUID[] SERVICE_UUIDS = {new UUID(0L, 0L)};

    /** The reader's slots, filled by the scan callback. */
    public final BluetoothTerminal[] slots = new BluetoothTerminal[2];

    /** Sequence number of the next command. */
    public byte sequence;

    /** The reader stand-in linked to, and the command last sent to each slot. */
    private AcsReaderStandIn linked;
    private final byte[][] sent = new byte[2][];

    public CardReader(BluetoothTerminalManager manager, BluetoothDevice device, String name) {
        super(manager, device, name);
    }

    /** The linked reader stand-in's word that a card is (or no longer is) held to its contactless slot. */
    public void cardPresence(boolean present) {
        BluetoothTerminal slot = slots[0];
        if (slot == null) {
            return;
        }
        int previous;
        synchronized (slot.stateHolder) {
            previous = slot.stateHolder.kindB;
            if (present == previous > 1) {
                return;
            }
            slot.stateHolder.kindB = (byte) (present ? 2 : 1);
        }
        slot.onCardPresenceChanged(previous, present ? 2 : 1);
    }

    private AcsReaderStandIn linkedReader() throws DeviceNotConnectedException {
        AcsReaderStandIn reader = linked;
        if (reader == null) {
            throw new DeviceNotConnectedException();
        }
        return reader;
    }

    public void sendCommand(byte[] command, long timeout, byte slot)
            throws InterruptedException, TimeoutException, DeviceNotConnectedException {
        linkedReader();
        sent[slot] = command;
    }

    /** The answer to the slot's last command: to a power-on (0x63) of the contactless slot, the card's ATR. */
    public byte[] receiveResponse(byte slot, long timeout)
            throws InterruptedException, TimeoutException, DeviceNotConnectedException, CardRemovedException {
        AcsReaderStandIn reader = linkedReader();
        byte[] command = sent[slot];
        sent[slot] = null;
        if (slot != 0 || command == null || command[0] != 0x63) {
            throw new TimeoutException("No answer from slot " + slot);
        }
        byte[] atr = reader.answerToReset();
        if (atr == null) {
            throw new CardRemovedException();
        }
        return atr;
    }

    public void negotiate(AtrParser parser, long timeout) throws TimeoutException, DeviceNotConnectedException {
        throw new DeviceNotConnectedException();
    }

    public byte[] transceiveRaw(byte slot, byte[] apdu, int length, long timeout) throws DeviceNotConnectedException, CardRemovedException {
        AcsReaderStandIn reader = linkedReader();
        byte[] answer = slot == 0 ? reader.transmit(java.util.Arrays.copyOf(apdu, length)) : null;
        if (answer == null) {
            throw new CardRemovedException();
        }
        return answer;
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
        AcsReaderStandIn reader = AcsReaderStandIn.at(device.getAddress());
        if (reader == null) {
            throw new DeviceNotConnectedException();
        }
        if (linked != reader) {
            linked = reader;
            connectionState = 2;
            reader.link(this);
        }
    }

    @Override
    public synchronized void disconnect() {
        AcsReaderStandIn reader = linked;
        linked = null;
        if (reader != null) {
            reader.unlink(this);
            cardPresence(false);
        }
        super.disconnect();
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
